/*
 * Dialog prompting the user to install companion apps. Confirm walks PACKAGES in order, starts the
 * intent for the first package that is not installed, then closes; the close icon only dismisses.
 */
package com.pritania.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.pritania.R;
import com.pritania.util.ApkUtil;
import com.pritania.util.IntentUtil;

/**
 * 引导安装配套应用
 */
public class GuideDialog extends CenterDialog {

    /**
     * Checked in this order, so the second package is offered only once the first is installed.
     */
    private static final String[] PACKAGES = {"com.sw.battery3", "com.wzyd.t1"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_guide, container, false);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        Button btnConfirm = view.findViewById(R.id.btn_confirm);
        ivClose.setOnClickListener(v -> {
            dismiss();
        });
        btnConfirm.setOnClickListener(v -> {
            // 打开第一个还没安装的配套应用
            for (String pkg : PACKAGES) {
                if (!ApkUtil.isInstall(getActivity(), pkg)) {
                    startActivity(IntentUtil.getIntentByPackageName(getActivity(), pkg));
                    // break ensures at most one intent is started per tap.
                    break;
                }
            }
            // Runs whether or not an intent was started, so when every package is installed,
            // confirm just closes the dialog.
            dismiss();
        });
        return view;
    }

}
