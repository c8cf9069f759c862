/*
 * Binds ScoreTypeFragment's grid. The constructor finds the gvScore view in source and stores it
 * in the fragment's gridView field, failing if the view is missing or not a GridView. unbind
 * clears that field and drops the target, so a second unbind throws IllegalStateException.
 */
package com.pritania.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritania.R;

public class ScoreTypeFragment_ViewBinding implements Unbinder {
    private ScoreTypeFragment target;

    public ScoreTypeFragment_ViewBinding(ScoreTypeFragment target, View source) {
        this.target = target;

        target.gridView = Utils.findRequiredViewAsType(source, R.id.gvScore, "field 'gridView'", GridView.class);
    }

    @Override
    public void unbind() {
        ScoreTypeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gridView = null;
    }
}
