/*
 * Shows a share prompt. The share button builds a message around a link from the app config, or a
 * built-in fallback link, and passes it to the share plug. When a share succeeds, a per-day
 * counter in shared preferences allows at most five rewarded shares per calendar day. Each reward
 * adds a bonus rate through ScoreManager, shows a result dialog and refreshes the rate TextView if
 * one is registered. onStart sizes the window to a fraction of the screen.
 */
package com.pritania.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.pritania.BaseActivity;
import com.pritania.BaseApplication;
import com.pritania.R;
import com.pritania.common.ScoreManager;
import com.pritania.model.ConfigBean;
import com.pritania.plugs.share.SharePlug;
import com.pritania.util.DateUtil;
import com.pritania.util.DialogUtil;
import com.pritania.util.SPUtils;

import java.util.Date;

public class ShareDialog extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_tip, container, false);
        Button closeBtn = view.findViewById(R.id.iv_close);
        Button shareBtn = view.findViewById(R.id.btn_share);
        shareBtn.setOnClickListener(v -> {
            String url;
            ConfigBean configBean = BaseApplication.getConfigBean();
            // The fallback link is used when the config has not loaded or its share field is
            // empty.
            if (configBean == null || TextUtils.isEmpty(configBean.getShare())) {
                url = "https://www.download-page.example/static/html/download.html";
            } else {
                url = configBean.getShare();
            }
            String share = "卧槽，给你推荐个好东西，可以免费兑换各种游戏皮肤、会员、红包。。\n你把下面链接复制到浏览器打开就可以了\n\n\n" + url;
            SharePlug.getInstance().oneKeyShare(getActivity(), url, "免费福利", share, success -> {
                if (success) {
                    // The key is "share_count" followed by today's yyyyMMdd date, so each day
                    // starts a new counter at 0. Counts 0 through 4 pass, giving five rewards, and
                    // once 5 is stored every later share that day hits the limit toast.
                    long count = (Long) SPUtils.get(getActivity(), "share_count" + DateUtil.format("yyyyMMdd", new Date()), 0L);
                    if (count > 4) {
                        Toast.makeText(getActivity(), "今日分享已达上限~", Toast.LENGTH_LONG).show();
                    } else {
                        shareResult();
                        // The counter is incremented and stored only when a reward was given, and
                        // the pre-increment stores the new value.
                        SPUtils.put(getActivity(), "share_count" + DateUtil.format("yyyyMMdd", new Date()), ++count);
                    }
                } else {
                    // A failed or cancelled share gives no reward and leaves the counter
                    // unchanged.
                    Toast.makeText(getActivity(), "好东西要记得分享给朋友哦^_^", Toast.LENGTH_LONG).show();
                }
            });
        });
        closeBtn.setOnClickListener(v -> {
            dismiss();
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        // For example, a 1080×1920 screen gives a 918×1056 window.
        params.width = (int) (metrics.widthPixels * 0.85);
        params.height = (int) (metrics.heightPixels * 0.55);
        window.setAttributes(params);
    }

    private void shareResult() {
        // 分享后获得暴击率
        float rate = ScoreManager.getInstance().addRate(getActivity());
        // The rate shown is the returned value divided by 10. For example, 5 is shown as 0.5%.
        DialogUtil.showGetScoreDialog((BaseActivity) getActivity(), "恭喜您获得了 " + rate / 10 + "% 暴击率");
        TextView tvrate = BaseApplication.getRateTv();
        if (tvrate != null) {
            // The total rate is divided by 10 the same way, so a total of 25 shows as 2.5%.
            tvrate.setText(ScoreManager.getInstance().getRate(getActivity()) / 10f + "%");
        }
    }

}
