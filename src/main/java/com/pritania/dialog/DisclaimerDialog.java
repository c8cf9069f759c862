/*
 * Dialog showing the disclaimer. Its confirm button records in SpFirst that the user acknowledged
 * it, then closes the dialog.
 */
package com.pritania.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.pritania.R;
import com.pritania.cache.first.SpFirst;

/**
 * 免责声明，点"我知道了"后不再弹出
 */
public class DisclaimerDialog extends CenterDialog {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_disclaimer, container, false);
        Button btnConfirm = view.findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(v -> {
            // Only this button saves the flag. Closing the dialog any other way, such as with
            // back, records nothing.
            SpFirst.saveIKnow(true);
            dismiss();
        });
        return view;
    }

}
