/*
 * Plain Dialog with the app's dialog style that shows the loading layout. Touches outside do not
 * close it, but back can still cancel it.
 */
package com.pritania.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.pritania.R;

/**
 * 加载中弹窗：一个居中的小圆形进度条加"加载中..."文字
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.DialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        // Only outside touches are blocked; cancelable stays at its default, so back still closes
        // the dialog.
        setCanceledOnTouchOutside(false);
    }
}
