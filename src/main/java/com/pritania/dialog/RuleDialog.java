/*
 * Shows the rule text as a centred dialog built from the dialog_rule layout. The close icon is its
 * only interactive part and dismisses the dialog.
 */
package com.pritania.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pritania.R;

/**
 * 砍价规则
 */
public class RuleDialog extends CenterDialog {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves the inflated view unattached, so the caller of onCreateView
        // attaches the returned view.
        View view = inflater.inflate(R.layout.dialog_rule, container, false);
        ImageView ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(v -> {
            dismiss();
        });
        return view;
    }

}
