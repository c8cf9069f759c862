package com.pritania;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Every screen: sets its layout, binds its views, then lets the screen fill them.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound only after the layout is set, and initLayout runs last, so the bound
        // fields are filled when a screen uses them.
        setContentView(getLayout());
        unbinder = ButterKnife.bind(this);
        setStatusBar();
        initLayout();
    }

    protected abstract int getLayout();

    protected abstract void initLayout();

    /**
     * An empty hook that runs after binding and before initLayout.
     */
    protected void setStatusBar() {
    }

    /**
     * For layouts with R.id.toolbar and R.id.tv_title_name: shows the title, back closes the screen.
     */
    protected void initToolBar(String title) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(view -> finish());
        ((TextView) findViewById(R.id.tv_title_name)).setText(title);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Bound fields are cleared here and must not be used afterwards.
        unbinder.unbind();
    }
}
