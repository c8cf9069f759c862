/*
 * Drives the whole app under Robolectric against the server that Backend waits on. It covers the
 * first article type's list with its feed ad and caches, an article opened through its ad dialog
 * and counted as read, a welfare H5 page whose 30-second countdown adds 50 points once, and the
 * daily sign-in streak reward. Each test starts from App.launch and reads the UI through App
 * helpers. The private helpers reach into the pager's first page, replay the page-loaded callback
 * that Robolectric's WebView never fires, and fetch read counts and cache entries through the same
 * asynchronous callbacks the app uses, waiting on Backend.await.
 */
package com.pritania.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.pritania.App;
import com.pritania.Backend;
import com.pritania.R;
import com.pritania.activity.H5Activity;
import com.pritania.activity.MainActivity;
import com.pritania.activity.PictureDetailActivity;
import com.pritania.common.ScoreManager;
import com.pritania.http.ClassCallBack;
import com.pritania.http.MyHttpUtil;
import com.pritania.http.Result;
import com.pritania.model.Picture;
import com.pritania.model.PictureListBean;
import com.pritania.model.Type;
import com.pritania.util.CacheUtil;
import com.pritania.util.DateUtil;
import com.pritania.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;

@RunWith(RobolectricTestRunner.class)
public class PicFragmentTest {

    @Test
    public void articleOfATypeOpensAfterTheAdWithItsTextAndCountsARead() throws Exception {
        MainActivity main = App.launch();
        RecyclerView list = firstTypeList(main);
        // The list fills from a server reply, so positions are read only after the first article's
        // title appears.
        Backend.await(() -> App.texts(list).contains("王者荣耀新手入门攻略"));
        // Asked with a fresh request before the article is opened, so the detail page's visit must
        // raise it to count + 1, awaited further down.
        int count = readCount(1);
        // Article, its read count, then a feed ad.
        assertEquals(Arrays.asList("王者荣耀新手入门攻略", "阅读量：" + count, "广告"), App.texts(list).subList(0, 3));
        // The ad bound again into another holder, as when scrolling recycles rows, moves there
        RecyclerView.Adapter adapter = list.getAdapter();
        // Adapter position 1 is the feed ad row; a fresh holder of its view type is made and bound
        // by hand.
        RecyclerView.ViewHolder other = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(other, 1);
        // Exactly one child: the ad view sits in the new holder's container once, neither missing
        // nor added twice.
        assertEquals(1, ((ViewGroup) other.itemView.findViewById(R.id.iv_listitem_express)).getChildCount());
        // Loading the list writes both caches: three types under "pic", and three articles of type
        // 1 under "pic_detail" plus the type id.
        assertEquals(3, cached("pic", new TypeToken<List<Type>>() {}.getType()).size());
        assertEquals(3, cached("pic_detail1", new TypeToken<List<Picture>>() {}.getType()).size());

        App.click(list.findViewHolderForAdapterPosition(0).itemView);
        // Tapping the row opens a dialog first; its confirm button shows the ad and then starts
        // the detail page.
        Dialog ad = last(App.dialogs(main));
        assertTrue(App.texts(ad.getWindow().getDecorView()).contains("观看广告学习详细教程"));
        App.click(ad.findViewById(R.id.btn_confirm));
        // Peeking leaves the recorded intent in place, so getNextStartedActivity can still take
        // it; Robolectric records started activities without launching them, hence App.start.
        Backend.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity detail = App.start(shadowOf(main).getNextStartedActivity());
        assertTrue(detail instanceof PictureDetailActivity);
        assertEquals("王者荣耀新手入门攻略", ((TextView) detail.findViewById(R.id.tvPicDetailSubject)).getText().toString());
        // The article body goes in through loadDataWithBaseURL, so its HTML is looked for in the
        // last data handed to the WebView.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.webviewPic)).getLastLoadDataWithBaseURL().data
                .contains("<p>新手先练熟一个英雄，再学习补兵与支援的时机。</p>"));
        // The header image arrives asynchronously, so the test waits for a drawable instead of
        // checking at once.
        Backend.await(() -> ((ImageView) detail.findViewById(R.id.ivPicDetail)).getDrawable() != null);
        // Opening the article is what the server counts: the count read at the start must grow by
        // exactly one.
        Backend.await(() -> readCount(1) == count + 1);

        // A pull to refresh asks the server, though the type is cached: the new read count shows
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) list.getParent();
        // Both conditions must hold: the raised count shows the list came from the server rather
        // than the cache, and the stopped spinner shows the refresh finished.
        App.pull(refresh);
        Backend.await(() -> App.texts(list).contains("阅读量：" + (count + 1)) && !refresh.isRefreshing());
    }

    @Test
    public void welfarePageAddsItsPointsOnceAfterThirtySecondsOfTheLoadedPage() throws Exception {
        MainActivity main = App.launch();
        RecyclerView list = firstTypeList(main);
        Backend.await(() -> App.texts(list).contains("王者荣耀新手入门攻略"));

        // Left before its 30 seconds are up: no points
        ActivityController<H5Activity> left = openRow(main, list, 2);
        pageLoaded(left.get());
        left.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(0L, (long) ScoreManager.getInstance().getScore(main));

        H5Activity page = openRow(main, list, 2).get();
        View countdown = page.findViewById(R.id.progress);
        assertTrue(countdown.isShown());
        // Nothing counts before the page has loaded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(0L, (long) ScoreManager.getInstance().getScore(main));

        // A redirect finishes a second load
        pageLoaded(page);
        // Two finished loads still give 50 points, not 100: a second onPageFinished does not start
        // a second countdown.
        pageLoaded(page);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        // When the countdown ends, its view is hidden, the 50 points are added and a dialog offers
        // more points.
        assertFalse(countdown.isShown());
        assertEquals(50L, (long) ScoreManager.getInstance().getScore(page));
        assertTrue(App.texts(last(App.dialogs(page)).getWindow().getDecorView()).contains("继续获得积分（点击后继续观看广告）"));

        // Reopening the page after the award shows no countdown from the start, and a load plus 31
        // seconds adds nothing, so the award is kept to once.
        H5Activity again = openRow(main, list, 2).get();
        assertFalse(again.findViewById(R.id.progress).isShown());
        pageLoaded(again);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals(50L, (long) ScoreManager.getInstance().getScore(again));
        // No points dialog.
        assertNull(again.getSupportFragmentManager().getFragments());
    }

    @Test
    public void signInAddsTheStreakDaysRewardOncePerDay() throws Exception {
        // Marks the two days before today as signed in (key "signIn" plus the date i days back as
        // yyyyMMdd), giving a two-day streak before launch.
        for (int i = 1; i <= 2; i++) {
            SPUtils.put(RuntimeEnvironment.getApplication(), "signIn" + DateUtil.before("yyyyMMdd", new Date(), i), true);
        }
        MainActivity main = App.launch();
        // The mine tab registers the points view.
        App.click(main.findViewById(R.id.btnMine));
        App.click(main.findViewById(R.id.btnPic));
        View panel = main.findViewById(R.id.layout_sign_in);
        // With two days done, the panel shows the streak tip and the rewards still unclaimed for
        // days 3 to 7: 88, 118, 166, 188 and 266.
        assertEquals(Arrays.asList("已签到2天，连续签到7天领取大奖", "88", "118", "166", "188", "266"), dayTexts(panel));

        Button signIn = (Button) main.findViewById(R.id.btn_signIn);
        App.click(signIn);
        // One second of main-looper time lets the posted score and panel updates run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Today is day 3, so sign-in adds the first unclaimed reward: 0 + 88 = 88 points; 88 then
        // leaves the list and the tip reads 3 days.
        assertEquals(88L, (long) ScoreManager.getInstance().getScore(main));
        assertEquals("88", ((TextView) main.findViewById(R.id.tv_account)).getText().toString());
        assertEquals(Arrays.asList("已签到3天，连续签到7天领取大奖", "118", "166", "188", "266"), dayTexts(panel));
        assertTrue(App.texts(last(App.dialogs(main)).getWindow().getDecorView()).contains("继续获得积分（点击后继续观看广告）"));

        assertEquals("明日再来", signIn.getText().toString());
        assertFalse(signIn.isClickable());
        // Dialogs are counted first, so a second sign-in that opened one would show as a larger
        // count.
        int dialogs = App.dialogs(main).size();
        App.click(signIn); // even through its listener
        assertEquals(88L, (long) ScoreManager.getInstance().getScore(main));
        assertEquals(dialogs, App.dialogs(main).size());
    }

    /** The list of the first article type (the pager's first page). */
    private static RecyclerView firstTypeList(MainActivity main) {
        // PicFragment is added with its class name as tag.
        Fragment pic = main.getSupportFragmentManager().findFragmentByTag(PicFragment.class.getName());
        // FragmentPagerAdapter tags each page fragment as "android:switcher:" + pager id + ":" +
        // item id; the pager creates page 0 later, hence the wait.
        String tag = "android:switcher:" + R.id.vpPic + ":0";
        Backend.await(() -> pic.getChildFragmentManager().findFragmentByTag(tag) != null);
        return (RecyclerView) pic.getChildFragmentManager().findFragmentByTag(tag).getView().findViewById(R.id.rvPicVP);
    }

    /** Taps the row at the position (scrolled into view) and opens the H5 page it starts. */
    private static ActivityController<H5Activity> openRow(MainActivity main, RecyclerView list, int position) {
        // The holder exists only once the RecyclerView lays the row out after the scroll, so the
        // test waits for it.
        list.scrollToPosition(position);
        Backend.await(() -> list.findViewHolderForAdapterPosition(position) != null);
        App.click(list.findViewHolderForAdapterPosition(position).itemView);
        // The tap starts H5Activity with the row's Picture as a serializable extra; its target URL
        // confirms that the row is the welfare page.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("http://203.0.113.10:7009/static/html/welfare1.html",
                ((Picture) intent.getSerializableExtra("picture")).getToUrl());
        // Robolectric only records the started intent, so the activity is built from it and set up
        // (create, start, resume). The controller is returned so a test can drive it on to
        // destroy.
        ActivityController<H5Activity> page = Robolectric.buildActivity(H5Activity.class, intent).setup();
        assertEquals("http://203.0.113.10:7009/static/html/welfare1.html",
                shadowOf((WebView) page.get().findViewById(R.id.webview)).getLastLoadedUrl());
        return page;
    }

    /** The platform's page-loaded event, through the WebView's own client. */
    private static void pageLoaded(H5Activity page) {
        WebView web = (WebView) page.findViewById(R.id.webview);
        // Robolectric's WebView loads nothing and never calls onPageFinished, so the test calls
        // the app's own client with the last loaded URL.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
    }

    /** The sign-in panel's texts after the button row: the streak tip and the unclaimed days' rewards. */
    private static List<String> dayTexts(View panel) {
        List<String> texts = App.texts(panel);
        // Drops the day labels that start with 第 and the button's two texts. This leaves the
        // streak tip and the reward amounts still to claim.
        texts.removeIf(t -> t.startsWith("第") || t.equals("签到") || t.equals("明日再来"));
        return texts;
    }

    private static Dialog last(List<Dialog> dialogs) {
        // The most recent of App.dialogs; throws IndexOutOfBoundsException when no dialog was
        // shown.
        return dialogs.get(dialogs.size() - 1);
    }

    private static List<?> cached(String key, java.lang.reflect.Type type) {
        AtomicReference<List<?>> data = new AtomicReference<>();
        // The callback may answer later, so the value is held in an AtomicReference and awaited; a
        // key with no entry answers null and never ends the wait.
        CacheUtil.getInstance().getCache(key, (CacheUtil.Callback<List<?>>) data::set, type);
        Backend.await(() -> data.get() != null);
        return data.get();
    }

    /** The article's read count as the app gets it from the server on a new request. */
    private static int readCount(int id) {
        AtomicReference<Integer> count = new AtomicReference<>();
        // The request always asks for type 1 (fid "1"), so id must be an article of that type, or
        // the count stays null and the final wait never ends.
        MyHttpUtil.post("news/get_type_detail", Collections.singletonMap("fid", "1"))
                .execute(new ClassCallBack<Result<PictureListBean>>() {
                    @Override
                    public void onResponse(Result<PictureListBean> response, int i) {
                        for (Picture p : response.getResultBody().getNews()) {
                            if (p.getId() == id) {
                                count.set(p.getCount());
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        // A failed request fails the test instead of leaving the wait running.
                        throw new AssertionError(e);
                    }
                });
        Backend.await(() -> count.get() != null);
        return count.get();
    }
}
