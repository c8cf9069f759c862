/*
 * Finds KnifeListActivity's toolbar, list, title and marquee views under a root view and writes
 * them into the activity's fields. It also sends taps on the rule text to the activity's
 * no-argument onViewClicked. unbind reverses both steps and may run only once per binding.
 */
package com.pritania.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gongwen.marqueen.MarqueeView;
import com.pritania.R;

public class KnifeListActivity_ViewBinding implements Unbinder {
    private KnifeListActivity target;

    private View tvRuleView;

    public KnifeListActivity_ViewBinding(KnifeListActivity target) {
        // The one-argument form searches from the window's decor view, so the activity's content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public KnifeListActivity_ViewBinding(final KnifeListActivity target, View view) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has another type, naming
        // the field in the message.
        target.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvTitleName = Utils.findRequiredViewAsType(view, R.id.tv_title_name, "field 'mTvTitleName'", TextView.class);
        target.mMarqueeView = Utils.findRequiredViewAsType(view, R.id.marquee_view, "field 'mMarqueeView'", MarqueeView.class);
        View tvRule = Utils.findRequiredView(view, R.id.tv_rule, "method 'onViewClicked'");
        tvRuleView = tvRule;
        // The debouncing listener ignores further taps until the current one has been handled.
        tvRule.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        KnifeListActivity target = this.target;
        // target is cleared just below, so a second unbind throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mToolbar = null;
        target.mRecyclerView = null;
        target.mTvTitleName = null;
        target.mMarqueeView = null;

        tvRuleView.setOnClickListener(null);
        tvRuleView = null;
    }
}
