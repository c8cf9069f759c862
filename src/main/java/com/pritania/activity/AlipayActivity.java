/*
 * Shows a fixed tutorial layout and, during setup, tries to open the Alipay app through a deep
 * link, then reports by toast whether that worked.
 */
package com.pritania.activity;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.pritania.BaseActivity;
import com.pritania.R;

/**
 * 支付宝教程
 */
public class AlipayActivity extends BaseActivity {

    @Override
    protected void initLayout() {
        openAlipayPayPage();
        initToolBar("支付宝红包领取教程");
    }

    /**
     * Checks whether any installed activity handles the alipayqr scheme before starting it, so a
     * device without such an app gets a toast instead of a failed launch.
     */
    private void openAlipayPayPage() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipayqr://platformapi/startapp?saId=20001003"));
        if (intent.resolveActivity(getPackageManager()) == null) {
            Toast.makeText(this, "请安装支付宝后重试", Toast.LENGTH_SHORT).show();
        } else {
            startActivity(intent);
            Toast.makeText(this, "红包码复制成功，打开支付宝首页粘贴搜索即可领取超大红包", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_alipay;
    }
}
