/*
 * Shows one picture category as a vertical list and mixes in-feed express ads into it. The
 * category id comes from the flposition argument. onCreate prepares the ad loader and dataList,
 * and initLayout attaches the adapter before loading. Data comes from the per-category cache, or
 * from the server on a miss or a pull to refresh, and each load is followed by an ad request sized
 * to the list. Loaded ads are rendered, woven between the pictures in dataList and destroyed with
 * the fragment.
 */
package com.pritania.fragment;

import android.os.Bundle;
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
import com.pritania.adapter.PictureAdapter;
import com.pritania.common.ConfigManager;
import com.pritania.http.ClassCallBack;
import com.pritania.http.MyHttpUtil;
import com.pritania.http.Result;
import com.pritania.model.Picture;
import com.pritania.model.PictureListBean;
import com.pritania.plugs.ad.pangolin.TTAdManagerHolder;
import com.pritania.util.CacheUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import butterknife.BindView;
import okhttp3.Call;

public class PicTypeFragment extends BaseFragment {
    @BindView(R.id.srlPicVP)
    SmartRefreshLayout srlPicVP;
    @BindView(R.id.rvPicVP)
    RecyclerView rvPicVP;

    private static final String ARG_POSITION = "position";
    private static final String ARG_FLPOSITION = "flposition";
    private int flposition;

    /**
     * Holds Picture entries and TTNativeExpressAd objects side by side; it is cleared and
     * refilled, never replaced, after initListView hands it to the adapter.
     */
    private List<Object> dataList;
    private PictureAdapter adapter;

    private TTAdManager ttAdManager;
    private TTAdNative ttAdNative;

    /**
     * Stores both values as fragment arguments so they are restored with the fragment; onCreate
     * reads flposition back from them.
     */
    public static PicTypeFragment newInstance(int position, int flposition) {
        PicTypeFragment fragment = new PicTypeFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_POSITION, position);
        args.putInt(ARG_FLPOSITION, flposition);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_pic_vp;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments returns null unless arguments were set, as newInstance does.
        flposition = getArguments().getInt(ARG_FLPOSITION);

        ttAdManager = TTAdManagerHolder.get();
        ttAdNative = ttAdManager.createAdNative(getActivity());

        dataList = new ArrayList<>();
    }

    @Override
    protected void initLayout() {
        // The adapter must exist before onLoad, because a cache hit calls
        // adapter.notifyDataSetChanged.
        initListView();
        onLoad();
    }

    private void initListView() {
        rvPicVP.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PictureAdapter(getActivity(), dataList);
        rvPicVP.setAdapter(adapter);
    }

    private void onLoad() {
        loadData();
        // A pull to refresh asks the server, even for a type that is cached.
        srlPicVP.setOnRefreshListener(refreshLayout -> {
           loadServerData();
        });
    }

    private void loadData() {
        // Each category has its own key; flposition 3 reads "pic_detail3".
        CacheUtil.getInstance().getCache("pic_detail" + flposition, new CacheUtil.Callback<List>() {
            @Override
            public void onSuccess(List list) {
                if (list != null) {
                    // srlPicVP can be null once the view bindings are cleared, so it is checked
                    // before the refresh is ended.
                    if (srlPicVP != null){
                        srlPicVP.finishRefresh(true);
                    }
                    dataList.clear();
                    dataList.addAll(list);
                    adapter.notifyDataSetChanged();
                    // Requests ads sized to the freshly loaded list, with loadInfoFlowAd raising
                    // the count to at least 8.
                    loadInfoFlowAd(dataList.size());
                } else {
                    loadServerData();
                }
            }
        }, new TypeToken<List<Picture>>() {
        }.getType());
    }

    private void loadServerData() {
        HashMap<String, String> params = new HashMap<>();
        // The server selects the category by the fid parameter.
        params.put("fid", String.valueOf(flposition));
        MyHttpUtil.post("news/get_type_detail", params).execute(new ClassCallBack<Result<PictureListBean>>() {
            @Override
            public void onResponse(Result<PictureListBean> response, int id) {
                if (response.getResultCode() == 1) {
                    if (srlPicVP != null) srlPicVP.finishRefresh(true);
                    dataList.clear();
                    dataList.addAll(response.getResultBody().getNews());
                    adapter.notifyDataSetChanged();

                    // Category 25 is never cached, so every load for it goes to the server; it
                    // also gets no ads.
                    if (flposition != 25) {
                        CacheUtil.cache("pic_detail" + flposition, dataList);
                    }
                } else if (srlPicVP != null) {
                    srlPicVP.finishRefresh(false);
                }

                // This also runs for result codes other than 1, so ads are still requested against
                // whatever the list holds.
                if (flposition != 25) {
                    loadInfoFlowAd(dataList.size());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (srlPicVP != null) srlPicVP.finishRefresh(false);
                // After a failure, 10 ads are requested and merged into the current list, except
                // for type 25.
                if (flposition != 25) {
                    loadInfoFlowAd(10);
                }
            }
        });
    }

    private void loadInfoFlowAd(int count) {
        // Raises small requests to 8: a count of 5 asks for 8 ads, while a count of 12 stays 12.
        if (count < 8) {
            count = 8;
        }

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ConfigManager.getInstance().getInfoFlow())
                .setSupportDeepLink(true)
                .setAdCount(count)
                .setExpressViewAcceptedSize(640, 280)
                .setImageAcceptedSize(640, 280)
                .build();
        ttAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // Listeners are bound before mergeData because mergeData removes ads from the list
                // as it places them; in the other order the loop would see an empty list and
                // render nothing.
                if (list != null) {
                    //绑定监听器
                    bindAdListener(list);
                    //合并图片和广告内容
                    mergeData(list);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }


    /**
     * 合并图片和广告内容
     *
     * @param list 广告集合
     */
    private void mergeData(List<TTNativeExpressAd> list) {
        if (dataList == null) {
            return;
        }

        // Places one ad after each item and appends leftover ads at the end: items A, B, C with
        // ads x, y, z, w give A x B y C z w. With fewer ads than items, the later items get none.
        List<Object> adLists = new ArrayList<>();
        for (Object object : dataList) {
            adLists.add(object);
            if (list != null && list.size() > 0) {
                // remove(0) drains the ad list the caller passed in.
                adLists.add(list.remove(0));
            }
        }
        if (list != null && list.size() > 0) {
            adLists.addAll(list);
        }
        dataList.clear();
        dataList.addAll(adLists);
    }

    /**
     * 绑定监听器
     *
     * @param list 广告集合
     */
    private void bindAdListener(List<TTNativeExpressAd> list) {
        for (TTNativeExpressAd ad : list) {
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
                    // Each finished render refreshes the whole list so the rendered ad view is
                    // picked up.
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
            // Ads in the list are destroyed with the fragment; the type check skips picture
            // entries.
            for (Object object : dataList) {
                if (object instanceof TTNativeExpressAd) {
                    ((TTNativeExpressAd) object).destroy();
                }
            }
        }
    }
}
