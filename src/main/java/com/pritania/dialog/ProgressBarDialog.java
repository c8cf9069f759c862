/*
 * Indeterminate progress dialog built on BaseDialog. show fills in the message, using the title or
 * a default loading text when the title is empty. It then switches to an indeterminate bar, builds
 * the dialog and keeps it, so dismissDialogBar can close it later. The Fragment constructor uses
 * the Fragment's Activity as context and stores the Fragment as the result.
 */
package com.pritania.dialog;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;

public class ProgressBarDialog extends BaseDialog {

    private MaterialDialog progressDialog;
    private String title;

    public ProgressBarDialog(Context context, String title) {
        super(context);
        this.title = title;
    }

    public ProgressBarDialog(Context context) {
        super(context);
    }

    public ProgressBarDialog(Fragment fragment) {
        this(fragment.getActivity());
        setResult(fragment);
    }

    /**
     * Runs on every show, so a title of null or "" falls back to the loading text; progress(true,
     * 0) asks for an indeterminate bar with no maximum.
     */
    private void initialize() {
        if (!TextUtils.isEmpty(title)) {
            super.content(title);
        } else {
            super.content("加载中...");
        }
        super.progress(true, 0);
    }

    @Override
    public MaterialDialog show() {
        initialize();
        progressDialog = super.show();
        return progressDialog;
    }

    /**
     * Does nothing if show was never called; after repeated shows only the last dialog built is
     * dismissed.
     */
    public void dismissDialogBar() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
