/*
 * Shows one category of lucky-draw items in a two-column grid with swipe-to-refresh. newInstance
 * stores the category id in the arguments, and initLayout reads it back, wires the adapter, click
 * listener and refresh listener, then requests the list. queryLuckDrawList posts the id and, on
 * success, hands the items to the adapter. The fragment is its own refresh listener, and
 * isOnRefresh keeps the loading dialog hidden during pulls.
 */
package com.pritania.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.pritania.BaseFragment;
import com.pritania.R;
import com.pritania.adapter.LuckDrawAdapter;
import com.pritania.decoration.LuckDrawItemDecoration;
import com.pritania.dialog.LoadingDialog;
import com.pritania.http.ClassCallBack;
import com.pritania.http.MyHttpUtil;
import com.pritania.http.Result;
import com.pritania.listener.LuckDrawListener;
import com.pritania.model.LuckDrawListBean;
import com.pritania.util.ToastUtil;

import java.util.HashMap;

import butterknife.BindView;
import okhttp3.Call;

public class LuckDrawFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Argument key shared by newInstance and initLayout.
     */
    private static final String KEY_ID = "KEY_ID";

    @BindView(R.id.rv_luck_draw)
    RecyclerView mRvLuckDraw;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    private int mId;
    private LuckDrawAdapter mLuckDrawAdapter;
    /**
     * Limits the decoration to the first successful response, so refreshes do not attach it again.
     */
    private boolean isFirstLoad = true;
    private LuckDrawItemDecoration mLuckDrawItemDecoration;
    boolean isOnRefresh = false;

    /**
     * Create the fragment through this factory: initLayout calls getArguments().getInt, which
     * throws a NullPointerException if no arguments were set.
     */
    public static LuckDrawFragment newInstance(int id) {
        LuckDrawFragment fragment = new LuckDrawFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_ID, id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initLayout() {
        mId = getArguments().getInt(KEY_ID);
        mLuckDrawAdapter = new LuckDrawAdapter();
        mLuckDrawItemDecoration = new LuckDrawItemDecoration(getActivity());
        mRvLuckDraw.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mRvLuckDraw.setAdapter(mLuckDrawAdapter);
        mLuckDrawAdapter.setOnItemClickListener(new LuckDrawListener(getActivity(), getActivity().getSupportFragmentManager()));

        mRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        mRefreshLayout.setOnRefreshListener(this);

        queryLuckDrawList();
    }

    /**
     * 请求抽奖列表
     */
    private void queryLuckDrawList() {
        LoadingDialog loadingDialog = new LoadingDialog(getActivity());
        if (!isOnRefresh) {
            loadingDialog.show();
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("id", String.valueOf(mId));

        MyHttpUtil.post("app/getDrawInfoListByType", params).execute(new ClassCallBack<Result<LuckDrawListBean>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Both callbacks stop the spinner, clear isOnRefresh and close the dialog before
                // looking at the result, so a failed request never leaves the UI waiting.
                mRefreshLayout.setRefreshing(false);
                isOnRefresh = false;
                ToastUtil.show(e.getMessage());
                loadingDialog.cancel();
            }

            @Override
            public void onResponse(Result<LuckDrawListBean> response, int id) {
                mRefreshLayout.setRefreshing(false);
                isOnRefresh = false;
                loadingDialog.cancel();

                if (response.getResultCode() == 1) {
                    mLuckDrawAdapter.setNewData(response.getResultBody().getList());

                    /*** ItemDecoration **/
                    try {
                        // Removing before adding keeps at most one copy of the decoration in the
                        // RecyclerView, even if it were already attached.
                        if (mLuckDrawItemDecoration != null && isFirstLoad) {
                            mRvLuckDraw.removeItemDecoration(mLuckDrawItemDecoration);
                            mRvLuckDraw.addItemDecoration(mLuckDrawItemDecoration);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Cleared only inside the success branch, so the decoration goes on with the
                    // first response that has result code 1, even if earlier requests failed.
                    isFirstLoad = false;
                } else {
                    ToastUtil.show(response.getResultMsg());
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Marks this load as a pull so queryLuckDrawList skips the dialog; its callbacks reset the
        // flag.
        isOnRefresh = true;
        queryLuckDrawList();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_luck_draw;
    }
}
