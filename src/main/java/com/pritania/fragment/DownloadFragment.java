/*
 * Shows a pull-to-refresh list that mixes download entries, a banner and native express ads.
 * initLayout creates the ad loader, then init builds the adapter over the shared dataList. After
 * that, onLoad starts the first load and registers the refresh listener. Each load reads the
 * "download" cache entry, falls back to the server when the cache yields null, fills dataList and
 * then requests ads that are appended after the entries. A banner request runs alongside every
 * load, and isOnRefresh decides whether that request shows a loading dialog.
 */
package com.pritania.fragment;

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
import com.pritania.adapter.DownloadAdapter;
import com.pritania.common.ConfigManager;
import com.pritania.dialog.LoadingDialog;
import com.pritania.http.ClassCallBack;
import com.pritania.http.MyHttpUtil;
import com.pritania.http.Result;
import com.pritania.model.BannerBean;
import com.pritania.model.Download;
import com.pritania.model.DownloadBean;
import com.pritania.plugs.ad.pangolin.TTAdManagerHolder;
import com.pritania.util.CacheUtil;
import com.pritania.util.GenericsCallback;
import com.pritania.util.JsonGenericsSerializator;
import com.pritania.util.ToastUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;
import okhttp3.Call;

public class DownloadFragment extends BaseFragment {
    @BindView(R.id.rvDownload)
    RecyclerView mRecyclerView;
    @BindView(R.id.srlDownload)
    SmartRefreshLayout srlDownload;

    private DownloadAdapter adapter;
    /**
     * Backing list handed to DownloadAdapter; it holds data entries followed by TTNativeExpressAd
     * objects, which is why the element type is Object.
     */
    private List<Object> dataList;
    private TTAdManager ttAdManager;
    private TTAdNative ttAdNative;

    /**
     * True only while a pull-to-refresh load is in flight; the refresh listener sets it and either
     * banner callback clears it, so a pull skips the blocking dialog.
     */
    boolean isOnRefresh = false;

    @Override
    protected void initLayout() {
        ttAdManager = TTAdManagerHolder.get();
        // Created before init() because every load path ends in loadInfoFlowAd, which uses
        // ttAdNative.
        ttAdNative = ttAdManager.createAdNative(getActivity());

        init();
    }

    private void init() {
        dataList = new ArrayList<>();
        initListView();

        onLoad();
    }

    private void initListView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter receives dataList itself; the loaders below mutate that list and call
        // notifyDataSetChanged instead of giving the adapter a new list.
        adapter = new DownloadAdapter(getActivity(), dataList);
        mRecyclerView.setAdapter(adapter);
    }

    private void queryBanner() {
        LoadingDialog loadingDialog = new LoadingDialog(getActivity());
        if (!isOnRefresh) {
            loadingDialog.show();
        }
        MyHttpUtil.post("app/getBanners", new HashMap<>()).execute(new ClassCallBack<Result<BannerBean>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(e.getMessage());
                isOnRefresh = false;
                loadingDialog.cancel();
            }

            @Override
            public void onResponse(Result<BannerBean> response, int id) {
                isOnRefresh = false;
                loadingDialog.cancel();
                // Result code 1 marks success; any other code shows the server's message and
                // leaves the current banner untouched.
                if (response.getResultCode() == 1) {
                    adapter.setBanner(response.getResultBody().getList());
                } else {
                    ToastUtil.show(response.getResultMsg());
                }
            }
        });
    }

    private void onLoad() {
        loadData();
        // Registered after the first loadData call, so the initial load runs with isOnRefresh
        // false and shows the banner dialog.
        srlDownload.setOnRefreshListener(refreshLayout -> {
            isOnRefresh = true;
            loadData();
        });
    }

    private void loadData() {
        // A non-null cached list is shown at once and ends the refresh indicator; a null result
        // goes to loadServerData, which does the same from the network. Both paths finish with
        // loadInfoFlowAd, so ads land after the entries.
        CacheUtil.getInstance().getCache(
                "download",
                (CacheUtil.Callback<List>) datas -> {
                    if (datas == null) {
                        loadServerData();
                        return;
                    }

                    if (srlDownload != null) {
                        srlDownload.finishRefresh(true);
                    }
                    dataList.clear();
                    dataList.addAll(datas);
                    adapter.notifyDataSetChanged();

                    loadInfoFlowAd();
                },
                new TypeToken<List<Download>>() {
                }.getType()
        );

        // Issued on every load, whether the list came from the cache or the server.
        queryBanner();
    }

    private void loadServerData() {
        String url = "http://203.0.113.1/news-app/appDwonload/findApp";
        OkHttpUtils
                .get()
                .url(url)
                .build()
                .execute(new GenericsCallback<DownloadBean>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // srlDownload can already be null here if the view binding was cleared
                        // before the response arrived, so every use of it is guarded.
                        if (srlDownload != null) {
                            srlDownload.finishRefresh(false);
                        }

                        // Ads are still requested after a failed list load, so the list may end up
                        // holding only ads.
                        loadInfoFlowAd();
                    }

                    @Override
                    public void onResponse(DownloadBean response, int id) {
                        // Only a non-null body with code 1 replaces the list and rewrites the
                        // cache; otherwise the previous content stays and the indicator reports
                        // failure.
                        if (response != null && response.getCode() == 1) {
                            if (srlDownload != null) {
                                srlDownload.finishRefresh(true);
                            }
                            dataList.clear();
                            dataList.addAll(response.getData());
                            adapter.notifyDataSetChanged();

                            // Stored under the same "download" key that loadData reads, so the
                            // next load is served from this copy.
                            CacheUtil.cache("download", response.getData());
                        } else if (srlDownload != null) {
                            srlDownload.finishRefresh(false);
                        }

                        loadInfoFlowAd();
                    }
                });
    }

    private void loadInfoFlowAd() {
        // Asks for up to 10 express ads sized 640x280 for the slot id supplied by ConfigManager.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ConfigManager.getInstance().getInfoFlow())
                .setSupportDeepLink(true)
                .setAdCount(10)
                .setExpressViewAcceptedSize(640, 280)
                .setImageAcceptedSize(640, 280)
                .build();

        ttAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads != null) {
                    // Listeners are attached and rendering started before the ads join dataList,
                    // so each render result reaches onRenderSuccess.
                    bindAdListener(ads);
                    dataList.addAll(ads);
                    adapter.notifyDataSetChanged();
                }
            }
        });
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
                    // A finished render changes the ad's view, so the list is redrawn to pick it
                    // up.
                    adapter.notifyDataSetChanged();
                }
            });

            ad.render();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dataList != null) {
            // Each ad object still in dataList is destroyed along with the fragment; non-ad
            // entries are skipped by the instanceof check.
            for (Object object : dataList) {
                if (object instanceof TTNativeExpressAd) {
                    ((TTNativeExpressAd) object).destroy();
                }
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_download;
    }
}
