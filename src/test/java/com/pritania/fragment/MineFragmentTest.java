/*
 * Drives the mine tab of the launched main screen through its header, login, points earning,
 * exchange codes, sharing, product pages, exchange feed and member-account screens. Each test
 * checks toasts, dialogs, started intents and the values SPUtils keeps in the application's
 * preferences. Every test except the recreation one calls openMine first, which sets the main and
 * mine fields that text, dialog, grid, tapProduct and browsed read. Points and rate are read back
 * as longs from the "score" and "rate" keys, and daily limits are reached by writing the
 * day-stamped counters directly. await and awaitStarted poll through Backend.await, while dialog
 * and browsed look only at what is already showing or started.
 */
package com.pritania.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.pritania.App;
import com.pritania.Backend;
import com.pritania.BaseApplication;
import com.pritania.R;
import com.pritania.activity.AllVideoActivity;
import com.pritania.activity.ExchangeDetailActivity;
import com.pritania.activity.MainActivity;
import com.pritania.cache.token.SpToken;
import com.pritania.cache.user.SpUser;
import com.pritania.model.KnifePeopleBean;
import com.pritania.util.DateUtil;
import com.pritania.util.DialogUtil;
import com.pritania.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** The mine tab (btnMine): points header, login, earning, codes, sharing, products, feed, members. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    /**
     * Application context for SPUtils, so values can be seeded before the main screen exists.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    private MainActivity main;
    private View mine;

    @Test
    public void headerShowsPointsRateAndGuestUid() throws Exception {
        SPUtils.put(app, "score", 1234L);
        SPUtils.put(app, "rate", 25L);
        openMine();
        assertEquals("1234", text(R.id.tv_account));
        // The rate is stored in tenths of a percent, so 25 shows as 2.5%.
        assertEquals("2.5%", text(R.id.tv_rate));
        // A guest's uid line is the prefix followed by the uid stored under "uid".
        assertEquals("游客:" + SPUtils.get(app, "uid", ""), text(R.id.tv_uid));
    }

    @Test
    public void wechatLoginFromAvatarStoresTokenAndShowsUser() throws Exception {
        openMine();
        App.click(mine.findViewById(R.id.iv_user));
        App.click(dialog("微信登录").findViewById(R.id.btn_wechat_login));
        // Without the login app installed, the dialog's button only toasts, leaving no user and an
        // empty token.
        assertEquals("您没有安装微信，请先安装！", ShadowToast.getTextOfLatestToast());
        assertFalse(SpUser.checkLogin());
        assertEquals("", SpToken.getToken());

        // The helper completes a login as "alice", after which a token is stored and the uid line
        // shows the name.
        App.wechatLogin(main, "alice");
        assertFalse(SpToken.getToken().isEmpty());
        assertEquals("alice", text(R.id.tv_uid));
        ImageView avatar = mine.findViewById(R.id.iv_user);
        // the bind-account picture gives way to the avatar Glide loads from the user's icon URL
        Backend.await(() -> avatar.getDrawable() != null && !(avatar.getDrawable() instanceof BitmapDrawable));
        // Once logged in, no showing dialog may still contain the login title.
        assertTrue(App.dialogs(main).stream().noneMatch(d -> App.texts(d.getWindow().getDecorView()).contains("微信登录")));
    }

    @Test
    public void getScoreWatchesAdsForPointsDoubleAndLoopUntilDailyCap() throws Exception {
        openMine();
        App.click(mine.findViewById(R.id.btn_getScore));
        App.click(dialog("观看广告获取积分兑换福利").findViewById(R.id.btn_confirm));
        // The doubling dialog appears after the ad reward, which is already saved by then and lies
        // between 30 and 100 points.
        Dialog doubleKill = await("立即翻倍");
        long first = score();
        assertTrue(first >= 30 && first <= 100);
        App.click(doubleKill.findViewById(R.id.ll_confirm));
        await("继续获得积分");
        // Lets posted work finish before the doubled score and header are read; for example, 40
        // points become 80.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(2 * first, score());
        assertEquals(String.valueOf(2 * first), text(R.id.tv_account));

        // The counter key is "times" plus today's yyyyMMdd date; a value of 60 marks the daily cap
        // as reached, so the next ad gives no points.
        SPUtils.put(app, "times" + DateUtil.format("yyyyMMdd", new Date()), 60L);
        App.click(mine.findViewById(R.id.btn_getScore));
        App.click(dialog("观看广告获取积分兑换福利").findViewById(R.id.btn_confirm));
        Backend.await(() -> "今日积分获取已达上限，明天再试".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2 * first, score());
    }

    @Test
    public void pointsDialogKeepsItsPointsWhenItsScreenIsRecreated() {
        // Gives every MediaPlayer data source empty media info, so any player created during the
        // test does not hit Robolectric's missing-info error.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        DialogUtil.showDoubleKillDialog(screen.get().getSupportFragmentManager(), 20, null);
        shadowOf(Looper.getMainLooper()).idle();
        // Recreate destroys the activity and builds a new one; the fragment manager restores the
        // DialogFragment, which must still show 20 and its button.
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The restored dialog is the only fragment on this fresh screen, hence index 0.
        DialogFragment shown = (DialogFragment) screen.get().getSupportFragmentManager().getFragments().get(0);
        List<String> texts = App.texts(shown.getDialog().getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("20", "立即翻倍")));
    }

    @Test
    public void exchangeCodeAddsItsPointsOnce() throws Exception {
        openMine();
        App.click(mine.findViewById(R.id.btn_score_exchange));
        Dialog exchange = dialog("兑换");
        EditText code = exchange.findViewById(R.id.et_score_code);
        View button = exchange.findViewById(R.id.btn_exchange);
        // Empty input, then a wrong code, then the valid one, each with its own response; starting
        // from a score of 0, the valid code yields 200.
        App.click(button);
        assertEquals("请输入兑换码~", ShadowToast.getTextOfLatestToast());
        code.setText("12345678");
        App.click(button);
        assertEquals("请输入正确的兑换码~", ShadowToast.getTextOfLatestToast());
        code.setText("99353599");
        App.click(button);
        await("继续获得积分");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(200L, score());
        assertEquals("200", text(R.id.tv_account));
        // A successful exchange closes the dialog.
        assertFalse(exchange.isShowing());

        App.click(mine.findViewById(R.id.btn_score_exchange));
        exchange = dialog("兑换");
        ((EditText) exchange.findViewById(R.id.et_score_code)).setText("99353599");
        App.click(exchange.findViewById(R.id.btn_exchange));
        // The code is remembered, so a second use only toasts and the score stays at 200.
        assertEquals("您已兑换过该兑换码了哦~", ShadowToast.getTextOfLatestToast());
        assertEquals(200L, score());
    }

    @Test
    public void shareRaisesCritRateFiveTimesADay() throws Exception {
        openMine();
        App.click(mine.findViewById(R.id.ll_rate));
        View share = dialog("分享好友 提升暴击率").findViewById(R.id.btn_share);
        App.click(share);
        // Waits for the stored rate to leave 0; a share grants between 5 and 24 tenths, shown as
        // 0.5% to 2.4%.
        Backend.await(() -> (Long) SPUtils.get(app, "rate", 0L) > 0);
        long rate = (Long) SPUtils.get(app, "rate", 0L);
        assertTrue(rate >= 5 && rate <= 24);
        // For example, a stored 12 shows as 1.2%, both in the header and in the result dialog.
        assertEquals(rate / 10f + "%", text(R.id.tv_rate));
        assertNotNull(dialog("恭喜您获得了 " + rate / 10f + "% 暴击率"));

        // Five shares recorded under today's "share_count" key hit the limit, so a further share
        // only toasts and leaves the rate unchanged.
        SPUtils.put(app, "share_count" + DateUtil.format("yyyyMMdd", new Date()), 5L);
        App.click(share);
        Backend.await(() -> "今日分享已达上限~".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(rate, (long) (Long) SPUtils.get(app, "rate", 0L));
    }

    @Test
    public void productsFromProductsJsonExchangeForPoints() throws Exception {
        openMine();
        List<String> tabs = App.texts(mine.findViewById(R.id.tabPic));
        assertEquals(Arrays.asList("会员尊享", "王者皮肤", "CF", "和平精英", "迷你世界", "视频会员", "网盘会员", "外卖红包"), tabs);
        // tab 0 (gongzhonghao) is only in products.json; its image URL has no file extension
        assertEquals(Arrays.asList("关注公众号领福利", "0"), App.texts(grid(0)));
        // Tab 0, position 0 is a product priced at 0 that only shows a follow prompt.
        tapProduct(0, 0);
        assertNotNull(dialog("关注我们的微信公众号，即可免费领取关注公众号领福利"));

        tapProduct(1, 1);
        // Tab 1, position 1 costs 10288 points; with the default score it is refused, and with
        // 20000 it asks for confirmation.
        assertNotNull(dialog("积分不足，赶紧赚积分吧"));
        SPUtils.put(app, "score", 20000L);
        tapProduct(1, 1);
        MaterialDialog pay = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(App.texts(pay.getWindow().getDecorView()).contains("确定花10288积分兑换王者荣耀皮肤·猪八戒?"));
        App.click(pay.getActionButton(DialogAction.POSITIVE));
        // Confirming with an empty contact field only toasts and keeps the dialog open.
        assertEquals("请填写您的QQ号，否则客服无法联系发放所兑换的宝贝", ShadowToast.getTextOfLatestToast());
        ((EditText) pay.findViewById(R.id.etQQ)).setText("10001");
        App.click(pay.getActionButton(DialogAction.POSITIVE));
        // 20000 - 10288 = 9712, which is saved and shown in the header.
        assertEquals(9712L, score());
        assertEquals("9712", text(R.id.tv_account));
        assertFalse(pay.isShowing());

        tapProduct(1, 0);
        App.click(dialog("确定花0积分兑换王者特权体验卡").findViewById(R.id.btn_confirm));
        // The 0-point card opens its link after confirmation; the second tap opens the link
        // straight away, without the dialog.
        assertEquals("http://dwz.win/pmE", browsed());
        tapProduct(1, 0);
        assertEquals("http://dwz.win/pmE", browsed());
        tapProduct(2, 0);
        // Tab 2, position 0 only toasts.
        assertEquals("更多宝贝敬请期待", ShadowToast.getTextOfLatestToast());
        tapProduct(7, 0);
        // Tab 7 links out to two external pages; none of these taps costs points, as the score
        // stays at 9712.
        assertTrue(browsed().startsWith("https://promotion-waimai.meituan.com/"));
        tapProduct(7, 1);
        assertTrue(browsed().startsWith("https://h5.ele.me/"));
        assertEquals(9712L, score());

        // Without products.json, pages made from now on show the built-in catalogue.
        BaseApplication.setProducts(null);
        // Tab 5, built from the built-in list: each of its first two items is followed by its
        // price, 10860.
        assertEquals(Arrays.asList("爱奇艺月卡", "10860", "腾讯月卡", "10860"), App.texts(grid(5)).subList(0, 4));
    }

    @Test
    public void luckOpensExchangeFeedWithBackendNames() throws Exception {
        openMine();
        App.click(mine.findViewById(R.id.btn_luck));
        Intent intent = awaitStarted(ExchangeDetailActivity.class);
        List<String> names = new ArrayList<>();
        for (KnifePeopleBean.UsersBean user : ((KnifePeopleBean) intent.getSerializableExtra(ExchangeDetailActivity.KEY_INFO)).getUsers()) {
            names.add(user.getName());
        }
        // The feed intent carries a serialized KnifePeopleBean, whose users must include the names
        // the backend holds.
        assertTrue(names.toString(), names.containsAll(Arrays.asList("小鱼儿", "花无缺", "燕南天")));
        // The screen's timer posts a scroll every 1 ms until the screen is destroyed: read it, then destroy it.
        int timers = App.timers();
        ActivityController<ExchangeDetailActivity> feed = Robolectric.buildActivity(ExchangeDetailActivity.class, intent).setup();
        // Read while the screen is alive; each user name must appear in its own congratulation
        // line.
        String hits = ((TextView) feed.get().findViewById(R.id.hit_user_tv)).getText().toString();
        feed.destroy();
        Backend.await(() -> App.timers() == timers);
        for (String name : names) {
            assertTrue(hits, hits.contains("恭喜用户" + name + "刚刚兑换了"));
        }

        // The tab left before the reply: nothing opens
        App.click(mine.findViewById(R.id.btn_luck));
        Fragment tab = main.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName());
        // commitNow removes the tab at once, before the reply to the second tap is let through.
        main.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        Backend.replied();
        // A reply that arrives for a removed fragment must start no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void memberAccountsOpenWithTitleAndBackendList() throws Exception {
        openMine();
        App.click(mine.findViewById(R.id.ll_all_video));
        // Each entry opens the same screen, told apart by the title extra.
        assertEquals("全网音乐影视会员共享账号", awaitStarted(AllVideoActivity.class).getStringExtra(AllVideoActivity.KEY_TITLE));
        App.click(mine.findViewById(R.id.ll_baidu_wangpan));
        Activity members = App.start(awaitStarted(AllVideoActivity.class));
        ListView list = members.findViewById(R.id.list_item);
        // The adapter is set once the list reply arrives; idling then lays out its rows.
        Backend.await(() -> list.getAdapter() != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("百度网盘会员共享账号", "百度网盘超级会员", "爱奇艺VIP会员", "腾讯视频VIP会员"),
                App.texts(members.getWindow().getDecorView()));
        // A tapped type asks app/getMemberInfo for its id and shows the account the backend holds.
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        // Waits until the newest dialog is the MaterialDialog holding the account.
        Backend.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertEquals(Arrays.asList("爱奇艺VIP会员", "账号：iqiyi_share01\n密码：gl123456", "确定"),
                App.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
    }

    private void openMine() throws Exception {
        main = App.launch();
        // Waits for the product catalogue so the tab's pages are built from it rather than from
        // the built-in one.
        Backend.await(() -> BaseApplication.getProducts() != null);
        App.click(main.findViewById(R.id.btnMine));
        mine = main.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName()).getView();
    }

    private String text(int id) {
        return ((TextView) mine.findViewById(id)).getText().toString();
    }

    private long score() {
        return (Long) SPUtils.get(app, "score", 0L);
    }

    /** The showing dialog with this text. */
    private Dialog dialog(String text) {
        // Only dialogs showing now are searched and nothing waits, so callers use await when the
        // dialog follows a reply.
        for (Dialog d : App.dialogs(main)) {
            if (App.texts(d.getWindow().getDecorView()).contains(text)) {
                return d;
            }
        }
        throw new AssertionError("no dialog with " + text);
    }

    private Dialog await(String text) {
        // Polls until some showing dialog holds the text, then looks that dialog up.
        Backend.await(() -> App.dialogs(main).stream().anyMatch(d -> App.texts(d.getWindow().getDecorView()).contains(text)));
        return dialog(text);
    }

    private Intent awaitStarted(Class<?> cls) {
        Intent[] found = new Intent[1];
        Backend.await(() -> {
            Intent i;
            // Drains every started intent and keeps the last one of the class, skipping intents
            // without a component.
            while ((i = shadowOf(main).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) {
                    found[0] = i;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The grid of the product page at this tab, after tapping the tab. */
    private GridView grid(int tab) {
        // The tab strip is child 0 of tabPic, and child tab of that strip is the tab that gets
        // tapped.
        App.click(((ViewGroup) ((ViewGroup) mine.findViewById(R.id.tabPic)).getChildAt(0)).getChildAt(tab));
        for (Fragment f : main.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName())
                .getChildFragmentManager().getFragments()) {
            // Pages are matched by their "position" argument, not by their index in the fragment
            // list.
            if (f.getArguments().getInt("position") == tab) {
                return f.getView().findViewById(R.id.gvScore);
            }
        }
        throw new AssertionError("no page " + tab);
    }

    private void tapProduct(int tab, int position) {
        GridView grid = grid(tab);
        // The position doubles as the item id here; idling delivers the tap's posted work.
        grid.performItemClick(grid.getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String browsed() {
        Intent i;
        // Discards started intents up to the first view intent and returns its URI, or null if
        // there is none.
        while ((i = shadowOf(main).getNextStartedActivity()) != null) {
            if (Intent.ACTION_VIEW.equals(i.getAction())) {
                return i.getDataString();
            }
        }
        return null;
    }
}
