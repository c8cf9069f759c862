/*
 * Shows a dialog where the user types a redemption code and, for one of four fixed codes, adds a
 * fixed number of points once. Input is trimmed and compared exactly. A matching code that has not
 * been used sets its own stored flag, adds the points, opens a follow-up dialog with the same
 * amount and closes. A repeated code, an unknown code or empty input only shows a toast, and the
 * dialog stays open so the user can try again.
 */
package com.pritania.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.pritania.R;
import com.pritania.cache.exchangecode.SpExchangeCode;
import com.pritania.common.ScoreManager;
import com.pritania.util.DialogUtil;
import com.pritania.util.ToastUtil;

public class ScoreExchangeDialog extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is created, or the dialog style would not
        // apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A transparent window background means only the inflated layout's own drawing is visible,
        // with no default dialog frame behind it.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_score_exchange, container, false);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        EditText etScoreCode = view.findViewById(R.id.et_score_code);
        Button btnExchange = view.findViewById(R.id.btn_exchange);
        ivClose.setOnClickListener(v -> {
            dismiss();
        });
        btnExchange.setOnClickListener(v -> {
            // Surrounding spaces are dropped, so " 123 " is compared as "123". The match is exact
            // and case-sensitive.
            String str = etScoreCode.getText().toString().trim();
            if (TextUtils.isEmpty(str)) {
                ToastUtil.show("请输入兑换码~");
            } else {
                if (TextUtils.equals(str, "18181025")) {
                    // Each code has its own persisted flag. It is written before the points are
                    // added, so entering the same code later takes the else branch and never pays
                    // twice.
                    if (!SpExchangeCode.getExchangeCode01()) {
                        SpExchangeCode.saveExchangeCode01(true);
                        ScoreManager.getInstance().addScore(getActivity(), 100);
                        // The amount passed to the follow-up dialog is the same amount just added,
                        // 100 here.
                        DialogUtil.showLoopDialog(getActivity(), getActivity().getSupportFragmentManager(), 100);
                        dismiss();
                    } else {
                        ToastUtil.show("您已兑换过该兑换码了哦~");
                    }
                } else if (TextUtils.equals(str, "99353599")) {
                    // The same one-time pattern follows, with 200 points and the second flag.
                    if (!SpExchangeCode.getExchangeCode02()) {
                        SpExchangeCode.saveExchangeCode02(true);
                        ScoreManager.getInstance().addScore(getActivity(), 200);
                        DialogUtil.showLoopDialog(getActivity(), getActivity().getSupportFragmentManager(), 200);
                        dismiss();
                    } else {
                        ToastUtil.show("您已兑换过该兑换码了哦~");
                    }
                } else if (TextUtils.equals(str, "66886688")) {
                    // The same pattern follows with 100 points, but it checks a separate third
                    // flag, so this code is counted apart from the first.
                    if (!SpExchangeCode.getExchangeCode03()) {
                        SpExchangeCode.saveExchangeCode03(true);
                        ScoreManager.getInstance().addScore(getActivity(), 100);
                        DialogUtil.showLoopDialog(getActivity(), getActivity().getSupportFragmentManager(), 100);
                        dismiss();
                    } else {
                        ToastUtil.show("您已兑换过该兑换码了哦~");
                    }
                } else if (TextUtils.equals(str, "JHM3000FLZX")) {
                    // The same pattern follows with the largest award, 3000 points, under the
                    // fourth flag.
                    if (!SpExchangeCode.getExchangeCode04()) {
                        SpExchangeCode.saveExchangeCode04(true);
                        ScoreManager.getInstance().addScore(getActivity(), 3000);
                        DialogUtil.showLoopDialog(getActivity(), getActivity().getSupportFragmentManager(), 3000);
                        dismiss();
                    } else {
                        ToastUtil.show("您已兑换过该兑换码了哦~");
                    }
                } else {
                    // Any other non-empty input ends up here, and nothing is stored.
                    ToastUtil.show("请输入正确的兑换码~");
                }
            }
        });
        return view;
    }

    /**
     * This only calls super, so the window keeps the size from the style rather than a screen
     * fraction.
     */
    @Override
    public void onStart() {
        super.onStart();
    }
}
