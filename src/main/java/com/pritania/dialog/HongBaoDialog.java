/*
 * Red-envelope dialog. The open button closes it and then notifies the listener set by
 * setOnOpenListener; the close icon only dismisses.
 */
package com.pritania.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.pritania.R;

/**
 * 领取红包弹窗，点"开"进入砍价
 */
public class HongBaoDialog extends CenterDialog {

    /**
     * Optional; it is held only in this field, so it is lost if the system recreates the dialog.
     */
    private OnOpenListener mOnOpenListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_hong_bao, container, false);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        Button btnOpen = view.findViewById(R.id.btn_open);
        ivClose.setOnClickListener(v -> {
            dismiss();
        });
        btnOpen.setOnClickListener(v -> {
            // dismiss comes before the callback, and the callback is skipped when no listener was
            // set.
            dismiss();
            if (mOnOpenListener != null) {
                mOnOpenListener.onOpen();
            }
        });
        return view;
    }

    public void setOnOpenListener(OnOpenListener onOpenListener) {
        this.mOnOpenListener = onOpenListener;
    }

    /**
     * onOpen fires once per tap of the open button; closing by the icon or back never calls it.
     */
    public interface OnOpenListener {
        void onOpen();
    }

}
