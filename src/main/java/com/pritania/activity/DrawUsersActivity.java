/*
 * Shows a paged grid of the users who joined a draw. The draw id and a preformatted join count
 * come in through the Intent. getDrawUsers posts "app/getDrawUsers" with page and pageSize. The
 * first load replaces the adapter data behind a loading dialog. Later pages come from the
 * adapter's load-more callback and are appended. page, num and isLoadMore together decide when the
 * list has ended.
 */
package com.pritania.activity;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.pritania.BaseActivity;
import com.pritania.R;
import com.pritania.adapter.DrawUserAdapter;
import com.pritania.dialog.LoadingDialog;
import com.pritania.http.ClassCallBack;
import com.pritania.http.MyHttpUtil;
import com.pritania.http.Result;
import com.pritania.model.DrawUsersBean;
import com.pritania.util.ToastUtil;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * 参与抽奖人
 */
public class DrawUsersActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    TextView mTvTitleName;
    Toolbar mToolbar;
    TextView mTvPeople;
    RecyclerView mRvPeople;
    private String mId;
    private DrawUserAdapter mAdapter;
    /**
     * 1-based page number of the last page requested.
     */
    private int page = 1;
    /**
     * Page size sent to the server. It also serves as the end test: fewer than num times page
     * items in total means the last page came back short.
     */
    private int num = 60;
    /**
     * This is set on the first load-more request and not cleared afterwards.
     */
    private boolean isLoadMore = false;
    public static String KEY_ID = "KEY_ID";
    public static String KEY_COUNT = "KEY_COUNT";

    /**
     * The join count is passed as display text and is shown as-is.
     */
    public static void start(BaseActivity from, String id, String joinCount) {
        Intent intent = new Intent(from, DrawUsersActivity.class);
        intent.putExtra(KEY_COUNT, joinCount);
        intent.putExtra(KEY_ID, id);
        from.startActivity(intent);
    }


    @Override
    protected void initLayout() {
        mTvTitleName.setText("参与抽奖用户");
        mToolbar.setNavigationOnClickListener(v -> finish());
        Intent intent = getIntent();
        mId = intent.getStringExtra(KEY_ID);
        String mJoinCount = intent.getStringExtra(KEY_COUNT);
        mTvPeople.setText(mJoinCount);
        mAdapter = new DrawUserAdapter();
        // The grid has ten columns.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 10);
        mRvPeople.setLayoutManager(gridLayoutManager);
        mRvPeople.setAdapter(mAdapter);
        mAdapter.setOnLoadMoreListener(this, mRvPeople);
        mAdapter.setLoadMoreView(new SimpleLoadMoreView());
        getDrawUsers();

    }

    @Override
    public void onLoadMoreRequested() {
        // A short page means there is nothing more to load. For example, 45 items on page 1 is
        // less than 60, so no request is made.
        if (mAdapter.getData().size() < (num * page)) {
            return;
        }
        isLoadMore = true;
        // The page is increased before the request and decreased again on any failure, so the same
        // page is asked for on retry.
        page++;
        getDrawUsers();
    }

    private void getDrawUsers() {
        // The dialog is only shown on the first load, but cancel is still called on every path.
        LoadingDialog loadingDialog = new LoadingDialog(this);
        if (!isLoadMore) {
            loadingDialog.show();
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("id", mId);
        map.put("pageSize", String.valueOf(num));
        map.put("page", String.valueOf(page));
        MyHttpUtil.postWithToken("app/getDrawUsers", map).execute(new ClassCallBack<Result<DrawUsersBean>>() {
            @Override
            public void onError(Call call, Exception e, int requestId) {
                ToastUtil.show(e.getMessage());
                loadingDialog.cancel();
                // A failed page is asked again on a tap of the footer.
                if (isLoadMore) {
                    page--;
                    loadMoreFail();
                }
            }

            @Override
            public void onResponse(Result<DrawUsersBean> response, int requestId) {
                loadingDialog.cancel();


                if (response.getResultCode() == 1) {
                    List<DrawUsersBean.ListBean> list = response.getResultBody().getList();
                    if (response.getResultBody().getList() != null) {
                        if (isLoadMore) {
                            mAdapter.addData(mAdapter.getData().size(), list);
                            // After appending, a short total ends loading. On page 2, 60 plus 30
                            // is 90, which is less than 120, so load-more ends.
                            if (mAdapter.getData().size() < (num * page)) {
                                loadMoreEnd();

                            } else {
                                loadMoreComplete();
                            }
                        } else {
                            mAdapter.setNewData(list);
                            // A first page of exactly 60 items leaves load-more enabled for page
                            // 2.
                            if (mAdapter.getData().size() < (num * page)) {
                                loadMoreEnd();
                            }
                        }
                    } else {
                        // A null list counts as the end of the data. On a first load it also
                        // clears the adapter.
                        loadMoreEnd();
                        mAdapter.setEnableLoadMore(true);
                        if (!isLoadMore) {
                            mAdapter.setNewData(list);
                        }
                    }
                } else {
                    ToastUtil.show(response.getResultMsg());
                    if (isLoadMore) {
                        page--;
                        loadMoreFail();
                    }
                }
            }
        });
    }

    public void loadMoreEnd() {
        mAdapter.loadMoreEnd();
    }

    public void loadMoreFail() {
        mAdapter.loadMoreFail();
    }

    public void loadMoreComplete() {
        mAdapter.loadMoreComplete();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_draw_users;
    }
}
