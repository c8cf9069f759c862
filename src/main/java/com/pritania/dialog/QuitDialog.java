/*
 * Quit confirmation dialog: each of its two buttons closes it and then reports the choice to the
 * optional Listener.
 */
package com.pritania.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.pritania.R;

/**
 * 退出弹窗
 */
public class QuitDialog extends CenterDialog {

    /**
     * Optional; both buttons check for null, so without a listener they just close the dialog.
     */
    private Listener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_quit, container, false);
        Button btnConfirm = view.findViewById(R.id.btn_confirm);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        btnConfirm.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        });
        btnCancel.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        });
        return view;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * onConfirm or onCancel fires once per tap, after dismiss; closing the dialog with back calls
     * neither.
     */
    public interface Listener {
        void onConfirm();

        void onCancel();
    }

}
