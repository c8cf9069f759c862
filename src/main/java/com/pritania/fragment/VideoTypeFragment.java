/*
 * Shows one video category as a refreshable list, with feed ads mixed in. The `flposition`
 * argument picks both the cache key "video_detail" plus that number and the `fid` sent to the
 * server. The first load uses the cache and falls back to the server, while a pull to refresh
 * always asks the server. After each load, ads are requested, and each video is followed by one
 * ad, with leftover ads appended. Ads are rendered as they arrive, and every ad still in the list
 * is destroyed with the fragment.
 */
package com.pritania.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pritania.BaseFragment;
import com.pritania.R;
import com.pritania.adapter.VideoAdapter;
import com.pritania.common.ConfigManager;
import com.pritania.model.Video;
import com.pritania.model.VideoBean;
import com.pritania.plugs.ad.pangolin.TTAdManagerHolder;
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

public class VideoTypeFragment extends BaseFragment {


    SmartRefreshLayout srlVideoVP;
    RecyclerView rvVideoVP;

    private static final String ARG_POSITION = "position";
    private static final String ARG_FLPOSITION = "flposition";

    /**
     * Category number read from the arguments; it forms the cache key and the server query.
     */
    private int flposition;
    private VideoAdapter adapter;
    /**
     * Typed as Object because it holds `Video` items and `TTNativeExpressAd` objects side by side.
     */
    private List<Object> dataList;
    private TTAdManager ttAdManager;
    private TTAdNative ttAdNative;

    public static VideoTypeFragment newInstance(int position, int flposition) {
        VideoTypeFragment fragment = new VideoTypeFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        args.putInt(ARG_FLPOSITION, flposition);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_video_vp;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires creation through `newInstance`; otherwise `getArguments()` is null and this
        // call throws.
        flposition = getArguments().getInt(ARG_FLPOSITION);
        ttAdManager = TTAdManagerHolder.get();
        //step3:创建TTAdNative对象,用于调用广告请求接口
        ttAdNative = ttAdManager.createAdNative(getActivity());
        // Made here, before `initLayout`, so `initListView` can hand the adapter this same list
        // instance.
        dataList = new ArrayList<>();
    }

    @Override
    protected void initLayout() {
        // The adapter has to exist before any load, since every load path calls
        // `adapter.notifyDataSetChanged()`.
        initListView();
        onLoad();
    }

    private void initListView() {
        rvVideoVP.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new VideoAdapter(getActivity(), dataList);
        rvVideoVP.setAdapter(adapter);
    }

    private void onLoad() {
        loadDataByUrl();
        // A pull to refresh asks the server, even for a cached list.
        srlVideoVP.setOnRefreshListener(refreshLayout -> loadServerData());
    }


    private void loadDataByUrl() {
        CacheUtil.getInstance().getCache("video_detail" + flposition, (CacheUtil.Callback<List>) list -> {
            if (list != null) {
                // Guarded because the bound views can be null once the bindings are cleared.
                if (srlVideoVP != null) {
                    srlVideoVP.finishRefresh(true);
                }
                dataList.clear();
                dataList.addAll(list);
                adapter.notifyDataSetChanged();
                // The cached path also asks for ads, sized to the number of videos.
                loadInfoFlowAd(dataList.size());
                return;
            }
            loadServerData();
        }, new TypeToken<List<Video>>() {
        }.getType());
    }

    private void loadServerData() {
        OkHttpUtils
                .get()
                .url("http://203.0.113.1/news-app/video/findspflby?fid=" + flposition)
                .build()
                .execute(new GenericsCallback<VideoBean>(new JsonGenericsSerializator()) {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (srlVideoVP != null) {
                            srlVideoVP.finishRefresh(false);
                        }
                        // Even when the request fails, ads are still requested with a count of 10.
                        loadInfoFlowAd(10);
                    }

                    @Override
                    public void onResponse(VideoBean response, int id) {
                        // On a non-success reply the old list stays, but ads are still requested
                        // below.
                        if (response != null && response.getCode() == 1) {
                            if (srlVideoVP != null) {
                                srlVideoVP.finishRefresh(true);
                            }
                            dataList.clear();
                            dataList.addAll(response.getData());
                            adapter.notifyDataSetChanged();
                            CacheUtil.cache("video_detail" + flposition, response.getData());
                        }
                        // Runs after a good reply or a failed one, so a refresh adds a new batch
                        // of ads.
                        loadInfoFlowAd(dataList.size());
                    }
                });
    }

    /**
     * 加载feed广告
     */
    private void loadInfoFlowAd(int count) {
        // The count is raised to at least 8. For example, 5 videos ask for 8 ads; after merging, 5
        // pairs of video and ad are followed by the 3 spare ads, giving 13 rows.
        if (count < 8) {
            count = 8;
        }
        //step4:创建feed广告请求类型参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ConfigManager.getInstance().getInfoFlow())
                .setSupportDeepLink(true)
                .setAdCount(count)
                .setExpressViewAcceptedSize(640, 280)
                .setImageAcceptedSize(640, 280)
                .build();
        //step5:请求广告，加载到广告后混合进列表数据
        ttAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null) {
                    return;
                }
                // Listeners are set and rendering starts before the ads enter the list, so a
                // render success can refresh a list that already holds them.
                bindAdListener(ads);
                mergeData(ads);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 将广告数据混合进已有数据
     */
    private void mergeData(List<TTNativeExpressAd> ads) {
        //将广告数据混合进已有数据
        if (dataList == null) {
            return;
        }
        // Builds the mixed order. With [v1, v2] and ads [a1, a2, a3], it gives v1 a1 v2 a2 a3.
        // `remove(0)` empties the caller's `ads` list as it goes.
        List<Object> lastData = new ArrayList<>();
        for (Object bean : dataList) {
            lastData.add(bean);
            if (ads != null && ads.size() > 0) {
                lastData.add(ads.remove(0));
            }
        }
        if (ads != null && ads.size() > 0) {
            lastData.addAll(ads);
        }
        // The list is refilled in place because the adapter keeps a reference to this exact list.
        dataList.clear();
        dataList.addAll(lastData);
    }


    private void bindAdListener(List<TTNativeExpressAd> ads) {
        for (TTNativeExpressAd ad : ads) {
            ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {

                @Override
                public void onAdClicked(View view, int type) {
                }

                @Override
                public void onAdShow(View view, int type) {
                }

                @Override
                public void onRenderFail(View view, String msg, int code) {
                }

                @Override
                public void onRenderSuccess(View view, float width, float height) {
                    //返回view的宽高 单位 dp
                    adapter.notifyDataSetChanged();
                }
            });
            //调用render方法后sdk才会开始渲染广告view
            ad.render();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only ads that made it into the list are destroyed here.
        if (dataList != null) {
            for (Object o : dataList) {
                if (o instanceof TTNativeExpressAd) {
                    ((TTNativeExpressAd) o).destroy();
                }
            }
        }
    }
}
