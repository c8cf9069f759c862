package com.pritania.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import com.pritania.App;
import com.pritania.Backend;
import com.pritania.R;
import com.pritania.cache.token.SpToken;
import com.pritania.cache.user.SpUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The bargain jobs: the list, your own bargain and its cut, sharing its code, helping a friend. */
@RunWith(RobolectricTestRunner.class)
public class KnifeTest {

    /**
     * A regex template for the share text. %s takes the remaining percentage, so "100.0" gives
     * 还差100.0%. %% becomes a literal percent sign, and the code between the ￥ signs is any eight
     * capitals or digits.
     */
    private static final String SHARE = "我正在砍100元现金红包还差%s%%，快来帮我助力一下！你也可以拿到~￥[A-Z0-9]{8}￥\n"
            + "1.长按-复制这段话\n2.点下面的链接下载安装app，然后打开就行了！\n"
            + "http://203.0.113.10:7009/static/html/download.html";

    @Test
    public void bargainButtonAsksLoginThenListsActivitiesWithHelpersAndRulesAndAStaleLoginOffersPoints() throws Exception {
        MainActivity main = App.launch();
        login(main, "k_browse");

        int timers = App.timers();
        App.click(main.findViewById(R.id.iv_add));
        // The tap only records an intent. Building the activity by hand through a controller lets
        // the test destroy it later.
        ActivityController<KnifeListActivity> screen =
                Robolectric.buildActivity(KnifeListActivity.class, started(main, KnifeListActivity.class.getName())).setup();
        KnifeListActivity list = screen.get();
        // The list screen's data has arrived once the marquee names the new user.
        Backend.await(() -> App.texts(list.findViewById(R.id.marquee_view)).contains("k_browse"));
        assertEquals(Arrays.asList("限时免费", "活动规则"), App.texts(list.findViewById(R.id.toolbar)));
        List<String> rows = App.texts(list.findViewById(R.id.recycler_view));
        // The first row is the red-packet bargain this user just started: nothing cut yet and a
        // countdown just under 24 hours.
        assertEquals(Arrays.asList("100元现金红包", "已砍0.00%"), rows.subList(0, 2));
        assertTrue(rows.get(2), rows.get(2).matches("23:59:\\d\\d"));
        assertEquals("继续砍价", rows.get(3));
        assertEquals("王者荣耀888点券", rows.get(4));
        assertTrue(rows.get(5), rows.get(5).matches("已有\\d+人参与"));
        assertEquals("点击免费拿", rows.get(6));
        App.click(list.findViewById(R.id.tv_rule));
        assertTrue(showing(list, "砍价规则"));
        // The running row's countdown: one at a time through a rebind, none once the list is left
        ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().notifyDataSetChanged();
        // A rebind must leave exactly one extra timer, not one per bind.
        Backend.await(() -> App.timers() == timers + 1);
        screen.pause().stop().destroy();
        Backend.await(() -> App.timers() == timers);

        SpToken.saveToken("stale");
        App.click(main.findViewById(R.id.iv_add));
        Backend.await(() -> showing(main, "观看广告获取积分兑换福利"));
    }

    @Test
    public void ownBargainStartedFromTheListIsCutOnceAfterTheAd() throws Exception {
        MainActivity main = App.launch();
        login(main, "k_cutter");
        App.click(main.findViewById(R.id.iv_add));
        KnifeListActivity list = (KnifeListActivity) App.start(started(main, KnifeListActivity.class.getName()));
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recycler_view);
        // Child 1 is the second activity, the 888 voucher; its button starts this user's own
        // bargain for it.
        App.click(rows.getChildAt(1).findViewById(R.id.btn_knife));
        // Counted while the list's own timer runs, so only the chop screen's countdown is compared
        // at the end.
        int timers = App.timers();
        ActivityController<ChopAKnifeForSelfActivity> screen = Robolectric.buildActivity(ChopAKnifeForSelfActivity.class,
                started(list, ChopAKnifeForSelfActivity.class.getName())).setup();
        ChopAKnifeForSelfActivity chop = screen.get();
        Backend.await(() -> App.texts(chop.findViewById(R.id.tv_time)).get(0).matches("23:59:\\d\\d 后结束"));
        assertEquals(Arrays.asList("k_cutter", "王者荣耀888点券", "已砍", "0.0", "金币，还差", "888.0", "金币"),
                App.texts(chop.getWindow().getDecorView()).subList(1, 8));
        assertEquals(View.GONE, chop.findViewById(R.id.ll_knife_record).getVisibility());

        App.click(chop.findViewById(R.id.btn_help_for_friends));
        // One cut takes 10% of 888: 88.8 is cut, 888 − 88.8 = 799.2 is left, and the progress bar
        // stands at 10.
        Backend.await(() -> App.texts(chop.findViewById(R.id.tv_now_money)).contains("88.8"));
        assertEquals("哇偶，距离现金红包又更近一步了呢~~~", ShadowToast.getTextOfLatestToast());
        assertEquals("799.2", App.texts(chop.findViewById(R.id.tv_need_money)).get(0));
        assertEquals(10, ((ProgressBar) chop.findViewById(R.id.progress)).getProgress());
        assertEquals(Arrays.asList("k_cutter", "砍掉", "88.8金币"), App.texts(chop.findViewById(R.id.rv_knife_record)));

        // A share refreshes the bargain: still one cut of this user's, so the button still cuts
        App.click(chop.findViewById(R.id.btn_crit_for_friends));
        // The share intent is consumed before waiting for the refresh the share set off.
        started(chop, Intent.ACTION_SEND);
        Backend.replied();
        assertEquals("砍一刀", App.texts(chop.findViewById(R.id.tv_knife)).get(0));

        // Leaving the screen ends its countdown
        screen.pause().stop().destroy();
        Backend.await(() -> App.timers() == timers);
    }

    @Test
    public void bargainCodeIsSharedFromBothButtonsThenTheSpeedDialogShows() throws Exception {
        MainActivity main = App.launch();
        // login returns the intent for this user's bargain of the first activity, the 100 yuan red
        // packet.
        ChopAKnifeForSelfActivity chop = (ChopAKnifeForSelfActivity) App.start(login(main, "k_sharer"));
        App.click(chop.findViewById(R.id.btn_crit_for_friends));
        String text = started(chop, Intent.ACTION_SEND).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.matches(String.format(SHARE, "100.0")));
        Backend.await(() -> showing(chop, "继续分享加速"));

        // Each tap cuts 10 percent, so the total cut reads 10.0 and then 20.0.
        for (String jd : new String[]{"10.0", "20.0"}) {
            App.click(chop.findViewById(R.id.btn_help_for_friends));
            Backend.await(() -> App.texts(chop.findViewById(R.id.tv_now_money)).contains(jd));
        }
        assertEquals("加速砍价", App.texts(chop.findViewById(R.id.tv_knife)).get(0));
        // After two cuts the same button shares instead of cutting, and 100 − 20 = 80.0 percent
        // remains.
        App.click(chop.findViewById(R.id.btn_help_for_friends));
        String again = started(chop, Intent.ACTION_SEND).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(again, again.matches(String.format(SHARE, "80.0")));
        // Both shares of one bargain carry the same code between the ￥ signs.
        assertEquals(text.split("￥")[1], again.split("￥")[1]);
        Backend.await(() -> showing(chop, "20.0"));
    }

    @Test
    public void friendsCopiedCodeOpensHisBargainAfterLoginAndHelpingCutsIt() throws Exception {
        MainActivity main = App.launch();
        Activity chop = App.start(login(main, "k_owner"));
        App.click(chop.findViewById(R.id.btn_crit_for_friends));
        String text = started(chop, Intent.ACTION_SEND).getStringExtra(Intent.EXTRA_TEXT);

        // Dropping the stored user and token makes the next MainActivity start logged out.
        SpUser.clear();
        SpToken.clear();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        // After the login, this share text on the clipboard leads the new MainActivity to the
        // owner's bargain.
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", text));
        MainActivity friend = (MainActivity) App.start(new Intent(main, MainActivity.class));
        assertTrue(showing(friend, "微信登录"));
        App.wechatLogin(friend, "k_friend");
        int timers = App.timers();
        ActivityController<HelpFriendsChopAKnifeActivity> screen = Robolectric.buildActivity(HelpFriendsChopAKnifeActivity.class,
                started(friend, HelpFriendsChopAKnifeActivity.class.getName())).setup();
        HelpFriendsChopAKnifeActivity help = screen.get();
        assertEquals(Arrays.asList("帮好友砍价", "k_owner", "100元现金红包", "已领取", "0.0", "元，还差", "100.0", "元可提现"),
                App.texts(help.getWindow().getDecorView()).subList(0, 8));
        // The clipboard is left empty once the code has been used.
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        App.click(help.findViewById(R.id.btn_help_for_friends));
        // The friend's cut takes 10 yuan of the 100, leaving 90.0 still needed.
        Backend.await(() -> App.texts(help.findViewById(R.id.tv_need_money)).contains("90.0"));
        assertEquals("哇偶，您的好友距离现金红包又更近一步了呢~~~", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("k_friend", "为你助力", "10.0元"), App.texts(help.findViewById(R.id.rv_knife_record)));

        screen.pause().stop().destroy();
        Backend.await(() -> App.timers() == timers);
    }

    /**
     * Taps the bargain button logged out and logs in through the dialog it opens; the login goes
     * on to open your bargain of the first activity: its intent.
     */
    private static Intent login(MainActivity main, String user) {
        App.click(main.findViewById(R.id.iv_add));
        assertTrue(showing(main, "微信登录"));
        App.wechatLogin(main, user);
        // The login goes straight on to the user's own bargain; its start intent is returned for
        // the caller to start.
        return started(main, ChopAKnifeForSelfActivity.class.getName());
    }

    /** Waits until the activity starts the named class (or action), skipping other starts. */
    private static Intent started(Activity from, String what) {
        // A one-element array lets the lambda hand back its result.
        Intent[] hit = new Intent[1];
        Backend.await(() -> {
            // Drains started intents in order until one matches, dropping those that do not. If
            // the queue runs dry, await idles the looper and tries again.
            for (Intent i; hit[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                // Explicit intents are matched by class name, and implicit ones such as
                // ACTION_SEND by action.
                hit[0] = what.equals(i.getComponent() == null ? i.getAction() : i.getComponent().getClassName()) ? i : null;
            }
            return hit[0] != null;
        });
        return hit[0];
    }

    /**
     * True when any showing dialog fragment of the activity has a visible text equal to text.
     */
    private static boolean showing(FragmentActivity activity, String text) {
        for (Dialog d : App.dialogs(activity)) {
            if (App.texts(d.getWindow().getDecorView()).contains(text)) {
                return true;
            }
        }
        return false;
    }
}
