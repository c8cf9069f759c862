/*
 * Shows the video categories as tabs over a swiping pager. The category list sits in one shared
 * `dataList`, and the pager adapter holds that same list. The list is filled from the cache under
 * key "video" when an entry exists, or otherwise from the server, and each fill notifies the
 * adapter. A good server reply is written back to that cache key. Leaving the foreground releases
 * every video player.
 */
package com.pritania.fragment;

import android.support.v4.view.ViewPager;
import android.util.TypedValue;

import cn.jzvd.Jzvd;

import com.astuetz.PagerSlidingTabStrip;
import com.google.gson.reflect.TypeToken;
import com.pritania.BaseFragment;
import com.pritania.R;
import com.pritania.adapter.VideoPagerAdapter;
import com.pritania.model.Type;
import com.pritania.model.TypeBean;
import com.pritania.util.CacheUtil;
import com.pritania.util.GenericsCallback;
import com.pritania.util.JsonGenericsSerializator;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Description：视频
 */

public class VideoFragment extends BaseFragment {


    PagerSlidingTabStrip tabVideo;
    ViewPager vpVideo;

    private VideoPagerAdapter adapter;
    private List<Type> dataList;


    @Override
    protected int getLayout() {
        return R.layout.fragment_video;
    }

    @Override
    protected void initLayout() {
        init();
    }

    private void init() {
        // The list must exist before `loadData`, because both the cache callback and the server
        // callback clear and refill this same instance.
        dataList = new ArrayList<>();
        loadData();
        adapter = new VideoPagerAdapter(getChildFragmentManager(), dataList);
        vpVideo.setAdapter(adapter);
        tabVideo.setViewPager(vpVideo);
        // Converts 4 dp to whole pixels for the gap between pages, scaled by screen density; at
        // density 2.0 it gives 8 px.
        int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        vpVideo.setPageMargin(pageMargin);
        vpVideo.setCurrentItem(0);
    }

    private void loadData() {
        // A null from the cache means no stored entry, and only then is the server asked.
        CacheUtil.getInstance().getCache("video", (CacheUtil.Callback<List>) list -> {
            if (list != null) {
                dataList.clear();
                dataList.addAll(list);
                adapter.notifyDataSetChanged();
                return;
            }
            loadServerData();
        }, new TypeToken<List<Type>>() {
        }.getType());
    }

    private void loadServerData() {
        OkHttpUtils
                .get()
                .url("http://203.0.113.1/news-app/video/findspflall")
                .build()
                .execute(new GenericsCallback<TypeBean>(new JsonGenericsSerializator()) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(TypeBean response, int id) {
                        // The reply can arrive after the fragment has been detached, so the list
                        // and adapter are left alone in that case.
                        if (!isAdded()) {
                            return;
                        }
                        // Only code 1 counts as success; any other reply leaves the current tabs
                        // unchanged.
                        if (response != null && response.getCode() == 1) {
                            dataList.clear();
                            dataList.addAll(response.getData());
                            adapter.notifyDataSetChanged();
                            // Stores the fresh categories so the next `loadData` takes the cache
                            // path.
                            CacheUtil.cache("video", response.getData());
                        }
                    }
                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any playing video when this screen goes to the background.
        Jzvd.releaseAllVideos();
    }
}
