/*
 * Each test launches a fresh MainActivity and observes it through dialog texts, toasts, started
 * intents and SharedPreferences values. Three private helpers search the activity's showing
 * dialogs. dialogTexts gathers their texts, button returns one text view by exact text, and find
 * walks a view tree depth first. Tests that change the backend's config or the proxy port put the
 * old values back in finally blocks, so later tests start from the defaults.
 */
package com.pritania.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pritania.App;
import com.pritania.Backend;
import com.pritania.BaseApplication;
import com.pritania.R;
import com.pritania.cache.first.SpFirst;
import com.pritania.cache.token.SpToken;
import com.pritania.cache.user.SpUser;
import com.pritania.dialog.LoadingDialog;
import com.pritania.http.ClassCallBack;
import com.pritania.http.MyHttpUtil;
import com.pritania.http.Result;
import com.pritania.model.LuckDrawInfoBean;
import com.pritania.util.CacheUtil;
import com.pritania.util.DialogUtil;
import com.pritania.util.SPUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileReader;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * The jobs of the main screen itself: start-up pop-ups and remote config, a friend's draw code on
 * the clipboard, customer service, quit.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void startUpAsksPermissionsShowsPopUpsStoresProductsAndObeysRemoteConfig() throws Exception {
        JsonObject seed = seed();
        // Clearing the products first makes the wait below prove that this launch fetched them,
        // not that an earlier test left them set.
        BaseApplication.setProducts(null);
        MainActivity main = App.launch();

        // AndPermission asks through its PermissionActivity, which asks Android.
        Intent ask = shadowOf(main).getNextStartedActivity();
        // The first started intent must target the permission library's activity. Starting it by
        // hand lets the test read what that activity asked Android for.
        assertEquals(PermissionActivity.class.getName(), ask.getComponent().getClassName());
        Activity permission = App.start(ask);
        assertEquals(Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.REQUEST_INSTALL_PACKAGES),
                Arrays.asList(shadowOf(permission).getLastRequestedPermission().requestedPermissions));
        // The main activity's next intent carries the platform's request-permissions action.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());

        // All three start-up pop-ups must be showing together, matched by their button texts.
        assertTrue(dialogTexts(main).containsAll(Arrays.asList("开", "立即安装", "我知道了")));
        // The condition needs both the products list and the "cache" preference equal to "1", the
        // value the finally block below restores as the backend's default.
        Backend.await(() -> BaseApplication.getProducts() != null && "1".equals(SPUtils.get(main, "cache", "")));
        // Serializing the products with Gson and reparsing them compares JSON trees, so member
        // order and formatting in the seed file do not matter.
        assertEquals(seed.get("products"), JsonParser.parseString(new Gson().toJson(BaseApplication.getProducts())));

        App.click(button(main, "我知道了"));
        // Dismissing that pop-up must be recorded in SpFirst.
        assertTrue(SpFirst.isKnow());
        App.click(button(main, "开"));
        // The "开" button leads to WeChat login, after which the activity asks to start another
        // screen. Robolectric does not launch it, so the test starts it by hand.
        App.wechatLogin(main, "j12hongbao");
        Backend.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity chop = App.start(shadowOf(main).getNextStartedActivity());
        assertTrue(chop instanceof ChopAKnifeForSelfActivity);
        // The started screen must show the title of the seed's first activities entry.
        Backend.await(() -> App.texts(chop.getWindow().getDecorView())
                .contains(seed.getAsJsonArray("activities").get(0).getAsJsonObject().get("title").getAsString()));

        // Both sister apps installed, the server's config changed: no guide, no disclaimer; closed and caches cleared.
        for (String pkg : new String[]{"com.sw.battery3", "com.wzyd.t1"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            // Registering each package with the shadow PackageManager makes it look installed to
            // the app on the next launch.
            shadowOf(main.getPackageManager()).installPackage(info);
        }
        // An entry cached under "j12" lets the test check afterwards that the config change
        // cleared the cache.
        CacheUtil.cache("j12", "cached");
        // The "cache" value "2" differs from the stored "1", and that difference, together with
        // "destroy" set to 1, drives the second launch.
        Backend.stub().config("destroy", 1);
        Backend.stub().config("cache", "2");
        try {
            MainActivity again = App.launch();
            List<String> popUps = dialogTexts(again);
            assertTrue(popUps.contains("开") && !popUps.contains("立即安装") && !popUps.contains("我知道了"));
            Backend.await(again::isFinishing);
            assertEquals("2", SPUtils.get(again, "cache", ""));
            // The sentinel "none" tells a callback that delivered null apart from one that never
            // ran.
            Object[] cached = {"none"};
            CacheUtil.getInstance().getCache("j12", data -> cached[0] = data, String.class);
            // Idling the main looper runs anything the cache posted there before the sentinel is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            // A null here means the callback ran and found nothing under "j12".
            assertNull(cached[0]);
        } finally {
            Backend.stub().config("destroy", 0);
            Backend.stub().config("cache", "1");
        }
    }

    @Test
    public void friendsDrawCodeOnClipboardIsHelpedOnceAfterLogin() throws Exception {
        MainActivity first = App.launch();
        DialogUtil.showLoginDialog(first.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        // The first user logs in from the login dialog and then enters draw 1 to obtain a share
        // code.
        App.wechatLogin(first, "j12drawer");
        String[] code = new String[1];
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "1");
        // The share code comes from the takeDraw response body. An error leaves code[0] null, so
        // the wait condition below is never met.
        MyHttpUtil.postWithToken("app/takeDraw", params).execute(new ClassCallBack<Result<LuckDrawInfoBean>>() {
            @Override
            public void onResponse(Result<LuckDrawInfoBean> response, int id) {
                code[0] = response.getResultBody().getInfo().getShareCode();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
            }
        });
        Backend.await(() -> code[0] != null);
        // The friend's phone: nobody logged in, the shared text on the clipboard.
        SpUser.clear();
        // Clearing both the user and the token makes the next launch behave as a phone with nobody
        // logged in.
        SpToken.clear();

        ClipboardManager clipboard = (ClipboardManager) first.getSystemService(Context.CLIPBOARD_SERVICE);
        // The code sits between two '$' signs inside the share text, which is the form this test
        // expects the launched activity to pick out.
        String shared = "我正在参加抽奖活动，快来一起参与！你也可以拿到~$" + code[0] + "$\n1.长按-复制这段话";
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", shared));
        MainActivity friend = App.launch();
        App.wechatLogin(friend, "j12helper");
        Backend.await(() -> "帮好友助力成功~".equals(ShadowToast.getTextOfLatestToast()));
        // After helping, the clipboard must be emptied so the same code is not picked up again on
        // a later launch.
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // The same text is put back and the app relaunched while the helper is still logged in.
        // That launch must toast the already-helped message instead of helping a second time.
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", shared));
        App.launch();
        Backend.await(() -> "您已经为好友助力过了~".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void customerServiceListsTheServersEntriesAndCopiesANumber() throws Exception {
        List<String> entries = new ArrayList<>();
        for (JsonElement e : seed().getAsJsonArray("cusSers")) {
            // Each entry is expected as two separate texts in order: the nickname followed by a
            // full-width colon, then the number.
            entries.add(e.getAsJsonObject().get("nickName").getAsString() + "：");
            entries.add(e.getAsJsonObject().get("num").getAsString());
        }
        Backend.start();
        // The port is read after Backend.start so the finally block can put back whatever value is
        // in use.
        String port = System.getProperty("http.proxyPort");
        int down;
        try (ServerSocket socket = new ServerSocket(0)) {
            // Binding port 0 gets a free port from the OS. Closing the socket at once leaves a
            // port nothing listens on.
            down = socket.getLocalPort();
        }
        // The server cannot be reached: the proxy setting points at a closed port.
        OkHttpUtils.getOkHttpClient().connectionPool().evictAll();
        System.setProperty("http.proxyPort", String.valueOf(down));
        MainActivity main;
        try {
            main = App.launch();
            main.findViewById(R.id.tv_customer_service).performClick();
            Dialog loading = ShadowDialog.getLatestDialog();
            // The click must show a LoadingDialog at once, and the failed request must then
            // dismiss it.
            assertTrue(loading instanceof LoadingDialog && loading.isShowing());
            Backend.await(() -> !loading.isShowing());
            shadowOf(Looper.getMainLooper()).idle();
            // The toast carries the connection failure's message, naming the closed port.
            assertEquals("Failed to connect to /127.0.0.1:" + down, ShadowToast.getTextOfLatestToast());
        } finally {
            System.setProperty("http.proxyPort", port);
        }

        // The same view is clicked again with the proxy restored, and this time the request
        // reaches the backend.
        main.findViewById(R.id.tv_customer_service).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog && loading.isShowing());
        Backend.await(() -> dialogTexts(main).containsAll(entries));
        // By the time all entries show, the loading dialog must already be hidden.
        assertFalse(loading.isShowing());

        App.click(button(main, "复制"));
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // button returns the first "复制" it finds, so the copied number is the first entry's:
        // entries.get(1), right after its nickname.
        assertEquals(entries.get(1), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("微信号已复制到粘贴板~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backAsksToQuitConfirmPlaysTheAdChainCancelCloses() throws Exception {
        MainActivity main = App.launch();
        main.onBackPressed();
        // Idling lets the quit dialog come up before its buttons are searched.
        shadowOf(Looper.getMainLooper()).idle();
        App.click(button(main, "继续赚积分"));
        Backend.await(() -> dialogTexts(main).contains("立即翻倍"));
        assertFalse(main.isFinishing());
        // Choosing to keep earning must leave the activity open, lead on to the dialog offering
        // "立即翻倍", and leave a stored score above zero.
        assertTrue((long) SPUtils.get(main, "score", 0L) > 0);

        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        App.click(button(main, "残忍退出"));
        // The other button finishes the activity at once.
        assertTrue(main.isFinishing());
    }

    private static JsonObject seed() throws Exception {
        // Opens a new reader on each call and returns the file's top-level object.
        return JsonParser.parseReader(new FileReader("stubs/server/seed.json")).getAsJsonObject();
    }

    /** The texts of every showing dialog of the activity. */
    private static List<String> dialogTexts(MainActivity main) {
        List<String> texts = new ArrayList<>();
        for (Dialog d : App.dialogs(main)) {
            // Texts come from each dialog's decor view, so titles and buttons are included, in
            // dialog order.
            texts.addAll(App.texts(d.getWindow().getDecorView()));
        }
        return texts;
    }

    /** The showing text view with this text in any dialog of the activity. */
    private static TextView button(MainActivity main, String text) {
        // Dialogs are searched in App.dialogs order and the first match wins, so a text shown in
        // two dialogs resolves to the earlier one.
        for (Dialog d : App.dialogs(main)) {
            TextView v = find(d.getWindow().getDecorView(), text);
            if (v != null) {
                return v;
            }
        }
        // An AssertionError fails the test naming the missing text, instead of a later
        // NullPointerException at the click.
        throw new AssertionError("no " + text);
    }

    private static TextView find(View view, String text) {
        // The view is checked before its children, and the whole text must match, not just part of
        // it.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            // Children are searched depth first in index order, stopping at the first match.
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView v = find(g.getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        // Returns null when nothing in this subtree matches, so the caller moves on to the next
        // sibling or dialog.
        return null;
    }
}
