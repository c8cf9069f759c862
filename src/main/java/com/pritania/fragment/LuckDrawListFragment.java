/*
 * Hosts the lucky-draw categories as tabs over a ViewPager. initLayout first binds an adapter over
 * the empty mTypeList and then requests the category types. A successful, non-empty reply refills
 * that same list and notifies the adapter, so the tabs and pages appear. An empty or failed reply
 * leaves the pager as it was.
 */
package com.pritania.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.pritania.BaseFragment;
import com.pritania.R;
import com.pritania.adapter.LuckDrawListAdapter;
import com.pritania.dialog.LoadingDialog;
import com.pritania.http.ClassCallBack;
import com.pritania.http.MyHttpUtil;
import com.pritania.http.Result;
import com.pritania.model.TabTypeBean;
import com.pritania.model.Type;
import com.pritania.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;
import okhttp3.Call;

public class LuckDrawListFragment extends BaseFragment {
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.vp_luck_draw)
    ViewPager mViewPager;

    private LuckDrawListAdapter mLuckDrawListAdapter;
    /**
     * Shared with LuckDrawListAdapter: the adapter is built over this list, and the response
     * handler changes it in place instead of creating a new adapter.
     */
    private List<Type> mTypeList = new ArrayList<>();

    @Override
    protected void initLayout() {
        // The pager is set up with an empty list before the request, so the tabs fill in once the
        // response arrives.
        initTab(mTypeList);
        queryLuckDrawList();
    }

    private void initTab(List<Type> data) {
        mLuckDrawListAdapter = new LuckDrawListAdapter(getChildFragmentManager(), data);
        mViewPager.setAdapter(mLuckDrawListAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
    }

    /**
     * 请求抽奖列表类型
     */
    private void queryLuckDrawList() {
        LoadingDialog loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.show();

        // The type request sends no parameters.
        HashMap<String, String> mapParams = new HashMap<>();


        MyHttpUtil.post("app/getDrawType", mapParams).execute(new ClassCallBack<Result<TabTypeBean>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(e.getMessage());
                loadingDialog.cancel();
            }

            @Override
            public void onResponse(Result<TabTypeBean> result, int id) {
                loadingDialog.cancel();
                if (result.getResultCode() == 1) {
                    TabTypeBean tabTypeBean = result.getResultBody();
                    // A null body, null list or empty list keeps the existing tabs instead of
                    // clearing them.
                    if (tabTypeBean != null&&tabTypeBean.getList() != null&&tabTypeBean.getList().size()!=0) {
                        mTypeList.clear();
                        mTypeList.addAll(tabTypeBean.getList());
                        mLuckDrawListAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.show(result.getResultMsg());
                }
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_luck_draw_list;
    }
}
