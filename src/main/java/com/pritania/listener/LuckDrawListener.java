/*
 * Handles taps on a list of draws. The tapped item's id is posted with the user's token to
 * app/getDrawInfo. A result code of 1 opens LuckDrawDetailActivity with the returned details,
 * while any other code or a network error shows a toast. A logged-out user first sees the login
 * dialog, and the request then runs only from its login callback. A loading dialog covers the
 * request and is cancelled on both outcomes.
 */
package com.pritania.listener;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pritania.BaseActivity;
import com.pritania.activity.LuckDrawDetailActivity;
import com.pritania.cache.user.SpUser;
import com.pritania.dialog.LoadingDialog;
import com.pritania.http.ClassCallBack;
import com.pritania.http.MyHttpUtil;
import com.pritania.http.Result;
import com.pritania.model.LuckDrawInfoBean;
import com.pritania.model.LuckDrawListBean;
import com.pritania.util.DialogUtil;
import com.pritania.util.ToastUtil;

import java.util.HashMap;

import okhttp3.Call;

/**
 * A tap on a draw opens its detail screen; a user who is not logged in logs in first.
 */
public class LuckDrawListener implements BaseQuickAdapter.OnItemClickListener {
    private Activity mActivity;
    private FragmentManager mFragmentManager;

    /**
     * The activity must be a BaseActivity, because a successful reply casts it to one to start the
     * detail screen.
     */
    public LuckDrawListener(Activity activity, FragmentManager fragmentManager) {
        mActivity = activity;
        mFragmentManager = fragmentManager;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes the adapter holds LuckDrawListBean.ListBean items, with position
        // indexing its data list.
        LuckDrawListBean.ListBean item = (LuckDrawListBean.ListBean) adapter.getData().get(position);
        if (!SpUser.checkLogin()) {
            // The lambda captures the item, so its id is still available when the login callback
            // runs later.
            DialogUtil.showLoginDialog(mFragmentManager).setLoginListener(() -> queryLuckDrawInfo(item.getId()));
        } else {
            queryLuckDrawInfo(item.getId());
        }
    }

    /**
     * 获取抽奖详情
     */
    private void queryLuckDrawInfo(int id) {
        LoadingDialog loadingDialog = new LoadingDialog(mActivity);
        loadingDialog.show();
        HashMap<String, String> map = new HashMap<>();
        map.put("id", String.valueOf(id));
        MyHttpUtil.postWithToken("app/getDrawInfo", map).execute(new ClassCallBack<Result<LuckDrawInfoBean>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(e.getMessage());
                loadingDialog.cancel();
            }

            @Override
            public void onResponse(Result<LuckDrawInfoBean> response, int id) {
                loadingDialog.cancel();
                if (response.getResultCode() == 1) {
                    LuckDrawDetailActivity.start((BaseActivity) mActivity, response.getResultBody());
                } else {
                    ToastUtil.show(response.getResultMsg());
                }
            }
        });
    }
}
