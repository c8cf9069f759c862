/*
 * Base MaterialDialog builder for modal dialogs: back presses and outside taps do not cancel it.
 * It carries a result object that starts as the Context and that setResult can replace. onClick
 * and onBeep are empty hooks for subclasses.
 */
package com.pritania.dialog;

import android.content.Context;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

public class BaseDialog extends MaterialDialog.Builder implements View.OnClickListener {

    protected Object resultObject;
    protected int calledByViewId;
    protected MaterialDialog dialog;

    public BaseDialog(Context context) {
        super(context);
        this.resultObject = context;
        cancelable(false);
        canceledOnTouchOutside(false);
    }

    @Override
    public void onClick(View view) {
    }

    public void setResult(Object result) {
        resultObject = result;
    }

    protected void onBeep() {
    }
}
