/*
 * Hosts the app's four-tab home screen and drives the share-code and reward flows around it.
 * initLayout runs init, which binds the tabs, shows the picture fragment, loads products and
 * remote config, and checks launch extras for an install reward. It then asks for permissions and
 * shows the red-packet, guide and disclaimer dialogs. Tab clicks go through switchFragment, which
 * hides the current fragment and shows or adds the target. On every resume the clipboard is
 * scanned for a code between two '￥' or two '$' marks. Such a code opens the share-info screen or
 * sends a draw-help request, after a login dialog when the user is not logged in.
 */
package com.pritania.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;
import cn.jzvd.Jzvd;

import com.jaeger.library.StatusBarUtil;
import com.pritania.BaseActivity;
import com.pritania.BaseApplication;
import com.pritania.R;
import com.pritania.cache.first.SpFirst;
import com.pritania.cache.user.SpUser;
import com.pritania.common.ConfigManager;
import com.pritania.dialog.LoadingDialog;
import com.pritania.fragment.DownloadFragment;
import com.pritania.fragment.LuckDrawListFragment;
import com.pritania.fragment.MineFragment;
import com.pritania.fragment.PicFragment;
import com.pritania.fragment.VideoFragment;
import com.pritania.http.ClassCallBack;
import com.pritania.http.MyHttpUtil;
import com.pritania.http.Result;
import com.pritania.model.ConfigBean;
import com.pritania.model.CustomerServiceBean;
import com.pritania.model.FirstKinfeActivityInfoBean;
import com.pritania.model.KnifeCodeBean;
import com.pritania.model.KnifeInfoBean;
import com.pritania.model.KnifeListBean;
import com.pritania.model.Products;
import com.pritania.plugs.ad.AdManage;
import com.pritania.plugs.bugly.BuglyPlug;
import com.pritania.plugs.login.UmThreePlatformAuthManager;
import com.pritania.util.ApkUtil;
import com.pritania.util.CacheUtil;
import com.pritania.util.DialogUtil;
import com.pritania.util.HttpUtil;
import com.pritania.util.JsonUtil;
import com.pritania.util.SPUtils;
import com.pritania.util.ToastUtil;
import com.pritania.util.log.KLog;
import com.pritania.view.MainButton;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class MainActivity extends BaseActivity {

    /**
     * Tab ids passed to MainButton.setType in initButton, one per bottom button.
     */
    public final static int FRAGMENT_PIC = 1;//图片
    public final static int FRAGMENT_VIDEO = 2;//视频
    public final static int FRAGMENT_DOWNLOAD = 3;//下载
    public final static int FRAGMENT_MINE = 4;//我的

    @BindView(R.id.btnPic)
    MainButton btnPic;

    @BindView(R.id.btnVideo)
    MainButton btnVideo;

    @BindView(R.id.btnDownload)
    MainButton btnDownload;

    @BindView(R.id.btnMine)
    MainButton btnMine;

    /**
     * Each fragment is created once with the activity and reused, so switchFragment only adds it
     * the first time and later just shows it.
     */
    private Fragment fragmentPic = new PicFragment();
    private Fragment fragmentVideo = new VideoFragment();
    private Fragment fragmentLuckDrawList = new LuckDrawListFragment(); //抽奖活动列表
    private Fragment fragmentDownload = new DownloadFragment();
    private Fragment fragmentMine = new MineFragment();
    /**
     * Starts as a bare Fragment that is never added, so the first switchFragment call hides this
     * placeholder before adding the real tab.
     */
    private Fragment currentFragment = new Fragment();

    /**
     * Filled by queryCustomerServiceInfo; while it is empty, a click on the customer-service entry
     * fetches it again instead of opening the dialog.
     */
    private List<CustomerServiceBean.ListBean> mCustomerServiceList = new ArrayList<>();
    /**
     * Records whether the last clipboard code came from the '￥' pair (true) or the '$' pair
     * (false); onResume sets it before calling showLoginDialog.
     */
    private boolean isKinfe;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
    }

    @Override
    protected void initLayout() {
        // init binds the buttons and shows the first tab before the mine button is made visible
        // and any dialogs are stacked on top.
        init();
        btnMine.setVisibility(View.VISIBLE);

        // 权限检查
        AndPermission.with(this)
                .runtime()
                .permission(permissions)
                .start();

        //领取红包弹窗
        showHongBaoDialog(getSupportFragmentManager());

        // The guide dialog appears when either of the two named packages is missing, not only when
        // both are.
        if (!ApkUtil.isInstall(this, "com.sw.battery3") || !ApkUtil.isInstall(this, "com.wzyd.t1")) {
            DialogUtil.showGuideDialog(getSupportFragmentManager());
        }

        // Prefetches with isClick false, so failures stay silent and no loading dialog is shown.
        queryCustomerServiceInfo(false);

        if (!SpFirst.isKnow()) {
            DialogUtil.showDisclaimerDialog(getSupportFragmentManager());
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new auth manager is built for each result and handed the same request and result
        // codes.
        UmThreePlatformAuthManager umPlatformManager = new UmThreePlatformAuthManager(this);
        umPlatformManager.onActivityResult(requestCode, resultCode, data);
    }

    private void showHongBaoDialog(FragmentManager manager) {
        // Opening the red packet starts the chain showKnifeDialog → login check →
        // getFirstKnifeActivity → queryDefaultKnifeInfo.
        DialogUtil.showHongBaoDialog(manager).setOnOpenListener(() -> showKnifeDialog());
    }

    private void init() {
        // Starts the feed-ad load with both numeric arguments at zero.
        AdManage.getInstance().loadInfoFlowAd(this, 0, 0);

        //bugly
        BuglyPlug.getInstance().init(this);

        initButton();
        // Only this first switch uses commit(); the tab clicks use commitAllowingStateLoss.
        switchFragment(fragmentPic).commit();


        // Errors are ignored, so the application's products stay unset when this request fails.
        MyHttpUtil.get("http://203.0.113.10:7009/static/json/products.json").execute(new ClassCallBack<Products>() {
            @Override
            public void onResponse(Products response, int id) {
                BaseApplication.setProducts(response);
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });

        // Responses that are empty or fail to parse are dropped without effect.
        HttpUtil.asyncGet(ConfigManager.getInstance().getConfigUrl(), msg -> {
            if (!TextUtils.isEmpty(msg)) {
                ConfigBean bean = JsonUtil.toBean(msg, ConfigBean.class);
                if (bean != null) {
                    // finish() only schedules teardown, so the bean is still stored and the cache
                    // check below still runs after a destroy value of 1.
                    if (bean.getDestroy() == 1) {
                        MainActivity.this.finish();
                    }
                    BaseApplication.setConfigBean(bean);

                    // 如果服务器的cache不等于本地缓存的cache, 那么清除缓存
                    String localCache = (String) SPUtils.get(this, "cache", "");
                    // On a fresh install the stored value is "", so any non-empty server cache
                    // value clears the cache once and then stores that value.
                    if (!localCache.equals(bean.getCache())) {
                        CacheUtil.cleanCache(this);
                        SPUtils.put(this, "cache", bean.getCache());
                    }
                }
            }
        });


        // 接受渠道参数
        String channel = getIntent().getStringExtra("type");
        String origin = getIntent().getStringExtra("origin");
        // Both extras must be non-empty; otherwise no reward dialog is shown.
        if (!TextUtils.isEmpty(channel) && !TextUtils.isEmpty(origin)) {
            // 跟本地签名进行对比
            String signature = ApkUtil.getApkFileSign(this);
            // The "type" extra must equal the app's signature string, ignoring case.
            if (channel.equalsIgnoreCase(signature)) {
                // 如果origin已经存在, 那么不用再重复奖励积分
                String exist = (String) SPUtils.get(this, origin, "");
                // The origin string itself is the preference key. The first launch with a given
                // origin stores "1" and shows the reward dialog; later launches with it show the
                // already-rewarded dialog.
                if (TextUtils.isEmpty(exist)) {
                    // 没有保存, 需要保存并且给积分奖励
                    SPUtils.put(this, origin, "1");
                    DialogUtil.showInstallRewardDialog(this, getSupportFragmentManager());
                } else {
                    DialogUtil.showInstallRewardedDialog(this, getSupportFragmentManager());
                }
            }
        }
    }

    /**
     * Matches the initial tab: only the picture button starts checked, in step with the commit in
     * init.
     */
    private void initButton() {
        btnPic.setType(FRAGMENT_PIC);
        btnPic.setChecked(true);

        btnVideo.setType(FRAGMENT_VIDEO);
        btnVideo.setChecked(false);

        btnDownload.setType(FRAGMENT_DOWNLOAD);
        btnDownload.setChecked(false);

        btnMine.setType(FRAGMENT_MINE);
        btnMine.setChecked(false);
    }


    /**
     * Returns the transaction uncommitted, so the caller chooses commit or
     * commitAllowingStateLoss. currentFragment is updated before the commit happens.
     */
    public FragmentTransaction switchFragment(Fragment targetFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A new fragment is added to R.id.fragment with its class name as tag, so each tab keeps
        // its state while hidden instead of being replaced.
        if (!targetFragment.isAdded()) {
            if (null != currentFragment) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.fragment, targetFragment, targetFragment.getClass().getName());
        } else {
            // When the target is already added and is also the current fragment, hide and show act
            // on the same fragment.
            transaction.hide(currentFragment).show(targetFragment);
        }
        currentFragment = targetFragment;
        return transaction;
    }

    /**
     * Each tab case checks its own button, unchecks the other three, then swaps the fragment.
     */
    @OnClick({R.id.btnPic, R.id.btnVideo, R.id.btnDownload, R.id.btnMine, R.id.iv_add, R.id.tv_customer_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnPic:
                btnPic.setChecked(true);
                btnVideo.setChecked(false);
                btnDownload.setChecked(false);
                btnMine.setChecked(false);
                switchFragment(fragmentPic).commitAllowingStateLoss();
                // Stops any playing video when leaving for a non-video tab.
                Jzvd.releaseAllVideos();
                break;
            case R.id.btnVideo:
                btnVideo.setChecked(true);
                btnPic.setChecked(false);
                btnDownload.setChecked(false);
                btnMine.setChecked(false);
                // The button typed FRAGMENT_VIDEO shows the luck-draw list fragment.
                switchFragment(fragmentLuckDrawList).commitAllowingStateLoss();
                break;
            case R.id.btnDownload:
                btnDownload.setChecked(true);
                btnVideo.setChecked(false);
                btnPic.setChecked(false);
                btnMine.setChecked(false);
                switchFragment(fragmentDownload).commitAllowingStateLoss();
                Jzvd.releaseAllVideos();
                break;
            case R.id.btnMine:
                btnMine.setChecked(true);
                btnVideo.setChecked(false);
                btnPic.setChecked(false);
                btnDownload.setChecked(false);
                switchFragment(fragmentMine).commitAllowingStateLoss();
                Jzvd.releaseAllVideos();
                break;
            case R.id.iv_add:
                queryActivitiesList();
                break;
            // Opens the dialog with the cached list when there is one; otherwise it fetches with
            // isClick true, which shows the dialog once the data arrives.
            case R.id.tv_customer_service:
                //客服
                if (mCustomerServiceList.size() != 0) {
                    DialogUtil.showCustomerServiceDialog(getSupportFragmentManager()).setData(mCustomerServiceList);
                } else {
                    queryCustomerServiceInfo(true);
                }
                break;
        }
    }


    //获取活动列表
    private void queryActivitiesList() {
        // Logged-out users get the no-argument login dialog, whose success runs
        // getFirstKnifeActivity rather than coming back here.
        if (SpUser.checkLogin()) {
            MyHttpUtil.postWithToken("app/getActivities", new HashMap<>()).execute(new ClassCallBack<Result<KnifeListBean>>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    DialogUtil.showGetScoreDialog(MainActivity.this, "观看广告获取积分兑换福利");

                }

                @Override
                public void onResponse(Result<KnifeListBean> response, int id) {
                    // Any result code other than 1, like a network error, shows the ad-for-points
                    // prompt.
                    if (response.getResultCode() == 1) {
                        startActivity(new Intent(MainActivity.this, KnifeListActivity.class)
                                .putExtra(ChopAKnifeForSelfActivity.KEY_INFO, response.getResultBody()));
                    } else {
                        DialogUtil.showGetScoreDialog(MainActivity.this, "观看广告获取积分兑换福利");
                    }
                }
            });
        } else {
            //登录
            showLoginDialog();
        }
    }

    //获取默认活动信息
    private void queryDefaultKnifeInfo(int activityId) {
        // activityId comes from getFirstKnifeActivity, or is 1 when that lookup fails. A result
        // code of 1 opens ChopAKnifeForSelfActivity with the code bean.
        HashMap<String, String> params = new HashMap<>();
        params.put("activityId", String.valueOf(activityId));
        MyHttpUtil.postWithToken("app/getShareCode", params).execute(new ClassCallBack<Result<KnifeCodeBean>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                DialogUtil.showGetScoreDialog(MainActivity.this, "观看广告获取积分兑换福利");
            }

            @Override
            public void onResponse(Result<KnifeCodeBean> response, int id) {
                if (response.getResultCode() == 1) {
                    startActivity(new Intent(MainActivity.this, ChopAKnifeForSelfActivity.class)
                            .putExtra(ChopAKnifeForSelfActivity.KEY_INFO, response.getResultBody()));
                } else {
                    DialogUtil.showGetScoreDialog(MainActivity.this, "观看广告获取积分兑换福利");
                }
            }
        });
    }

    /**
     * Returns the text of the first clip item, or null when there is no clip, no items, or the
     * item has no text.
     */
    public static String getCopy(Context context) {
        ClipboardManager clipboardManager = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboardManager.getPrimaryClip();
        if (clip != null) {
            if (clip.getItemCount() > 0) {
                CharSequence cs = clip.getItemAt(0).getText();
                if (cs != null) {
                    return cs.toString();
                }
            }
        }
        return null;


    }

    // 获取客服信息
    private void queryCustomerServiceInfo(boolean isClick) {
        // With isClick true a loading dialog is shown and cancelled on every outcome, and errors
        // are toasted. With false, only a successful response has an effect.
        LoadingDialog loadingDialog = new LoadingDialog(MainActivity.this);
        if (isClick) {
            loadingDialog.show();
        }
        MyHttpUtil.post("app/getCusSers", new HashMap<>()).execute(new ClassCallBack<Result<CustomerServiceBean>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (isClick) {
                    ToastUtil.show(e.getMessage());
                    loadingDialog.cancel();
                }
            }

            @Override
            public void onResponse(Result<CustomerServiceBean> response, int id) {
                if (response.getResultCode() == 1) {
                    // The cached list is replaced on every success, even during the silent
                    // prefetch.
                    mCustomerServiceList = response.getResultBody().getList();
                    if (isClick) {
                        loadingDialog.cancel();
                        DialogUtil.showCustomerServiceDialog(getSupportFragmentManager()).setData(mCustomerServiceList);
                    }
                } else {
                    if (isClick) {
                        ToastUtil.show(response.getResultMsg());
                        loadingDialog.cancel();
                    }
                }
            }
        });
    }

    //获取默认活动的信息
    private void getFirstKnifeActivity() {
        // Falls back to activity id 1 on a network error or a result code other than 1.
        MyHttpUtil.post("app/getFirstActivity", new HashMap<>()).execute(new ClassCallBack<Result<FirstKinfeActivityInfoBean>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                queryDefaultKnifeInfo(1);
            }

            @Override
            public void onResponse(Result<FirstKinfeActivityInfoBean> response, int id) {
                if (response.getResultCode() == 1) {
                    queryDefaultKnifeInfo(response.getResultBody().getInfo().getId());
                } else {
                    queryDefaultKnifeInfo(1);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so a code left on the clipboard is handled again until
        // clearClipboard empties it.
        String input = getCopy(MainActivity.this);

        if (TextUtils.isEmpty(input)) {
            return;
        }
        String knifeCode = "";
        String luckDrawCode = "";
        // getPosition returns the index just after the nth mark. For "a￥XYZ￥b", knifePos is 2 and
        // knifeEndPos is 6, so substring(2, 5) gives "XYZ".
        int knifePos = getPosition(input, 1, '￥');
        int knifeEndPos = getPosition(input, 2, '￥');
        int luckDrawPos = getPosition(input, 1, '$');
        int luckDrawEndPos = getPosition(input, 2, '$');
        // 口令需要成对的起止符号
        if (knifePos != -1 && knifeEndPos != -1 || luckDrawPos != -1 && luckDrawEndPos != -1) {
            // With one mark of a pair missing, that code stays "". Adjacent marks such as "￥￥"
            // give substring(1, 1) == "".
            if (knifePos != -1 && knifeEndPos != -1) {
                knifeCode = input.substring(knifePos, knifeEndPos - 1);
            }
            if (luckDrawPos != -1 && luckDrawEndPos != -1) {
                luckDrawCode = input.substring(luckDrawPos, luckDrawEndPos - 1);
            }
            if (TextUtils.isEmpty(knifeCode) && TextUtils.isEmpty(luckDrawCode)) {
                return;
            }
            KLog.e("knifeCode==" + knifeCode);
            KLog.e("luckDrawCode==" + luckDrawCode);
            // When both codes are present, the '￥' code wins and the '$' code is ignored.
            if (!TextUtils.isEmpty(knifeCode)) {
                isKinfe = true;
                //查询分享口令内容
                if (!SpUser.checkLogin()) {
                    showLoginDialog(knifeCode, isKinfe);
                } else {
                    queryKnifeInfo(knifeCode);
                }
            } else if (!TextUtils.isEmpty(luckDrawCode)) {
                isKinfe = false;
                if (!SpUser.checkLogin()) {
                    showLoginDialog(luckDrawCode, isKinfe);
                } else {
                    takeDrawHelp(luckDrawCode);
                }
            }
        }
    }

    //帮助好友助力抽奖
    private void takeDrawHelp(String shareCode) {
        // The clipboard is cleared only on a result code of 1. Failures only toast the message, so
        // the code is tried again on the next resume.
        HashMap<String, String> params = new HashMap<>();
        params.put("shareCode", shareCode);
        MyHttpUtil.postWithToken("app/takeDrawHelp", params).execute(new ClassCallBack<Result<KnifeInfoBean>>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtil.show(e.getMessage());
            }

            @Override
            public void onResponse(Result<KnifeInfoBean> response, int id) {
                if (response.getResultCode() == 1) {
                    ToastUtil.show("帮好友助力成功~");
                    clearClipboard();
                } else {
                    ToastUtil.show(response.getResultMsg());
                }
            }
        });
    }

    /**
     * Replaces the clip with empty text so the next onResume returns early instead of reusing the
     * same code.
     */
    private void clearClipboard() {
        ClipboardManager clipboardManager = (ClipboardManager) this.getSystemService(
                Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Label", "");
        clipboardManager.setPrimaryClip(clipData);
    }

    //登录逻辑
    private void showLoginDialog(String code, boolean isKnfif) {
        // After login, the code is sent to the same handler that onResume would have called for
        // its kind.
        DialogUtil.showLoginDialog(getSupportFragmentManager()).setLoginListener(() -> {
            if (isKnfif) {
                queryKnifeInfo(code);
            } else {
                takeDrawHelp(code);
            }
        });

    }

    //查询当前登录用户的专享分享口令内容
    private void queryKnifeInfo(String code) {
        // A result code of 1 opens HelpFriendsChopAKnifeActivity and clears the clipboard. Any
        // other code or a network error does nothing, so the code is read again on the next
        // resume.
        HashMap<String, String> params = new HashMap<>();
        params.put("shareCode", code);
        MyHttpUtil.postWithToken("app/getShareInfo", params).execute(new ClassCallBack<Result<KnifeInfoBean>>() {
            @Override
            public void onResponse(Result<KnifeInfoBean> response, int id) {
                if (response.getResultCode() == 1) {
                    startActivity(new Intent(MainActivity.this, HelpFriendsChopAKnifeActivity.class)
                            .putExtra(HelpFriendsChopAKnifeActivity.KEY_INFO, response.getResultBody()));
                    clearClipboard();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    /**
     * Counts occurrences of mark from the start and returns the index after the pos-th one, or -1
     * if there are fewer. For "$ab$" with pos 2 it returns 4.
     */
    public int getPosition(String input, int pos, char mark) {
        char[] charArray = input.toCharArray();
        int num = 0;
        for (int i = 0; i < charArray.length; i++) {
            if (charArray[i] == mark) {
                num++;
            }
            // This check runs after counting, so the returned index points just past the mark
            // itself.
            if (num == pos) {
                return i + 1;
            }
        }
        return -1;
    }


    /**
     * Reached only from the red-packet dialog's open listener.
     */
    private void showKnifeDialog() {
        if (SpUser.checkLogin()) {
            //获取默认活动的信息
            getFirstKnifeActivity();
        } else {
            //登录
            showLoginDialog();
        }
    }

    //登录逻辑
    private void showLoginDialog() {
        // Login success here always leads to the default activity flow, whatever screen asked for
        // login.
        DialogUtil.showLoginDialog(getSupportFragmentManager()).setLoginListener(() -> getFirstKnifeActivity());
    }

    @Override
    public void onBackPressed() {
        // When the video player consumes the back press, the quit dialog is skipped.
        if (Jzvd.backPress()) {
            return;
        }
        DialogUtil.showQuitDialog(this);
    }


    /**
     * Requested at runtime in initLayout; the result is not handled here.
     */
    private static final String[] permissions = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.REQUEST_INSTALL_PACKAGES,
    };
}
