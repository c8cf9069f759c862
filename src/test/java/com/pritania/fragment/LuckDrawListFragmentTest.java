/*
 * Exercises the lucky-draw tab and the draw detail and participant screens through the Backend
 * helper. The tab layout and grids are checked against stubs/server/seed.json, entering and
 * sharing are driven by taps, and participants are seeded by direct posts. The helpers chain:
 * drawTab opens the tab and waits for its first grid, grid taps a type and returns that page's
 * loaded RecyclerView, openDraw logs a user in from a guest tap and starts the detail screen, and
 * started waits for an intent of a given class. pullToRefresh fakes a full drag gesture and then
 * finishes the spinner's animation by reflection, because the refresh only begins at that
 * animation's end.
 */
package com.pritania.fragment;

import static com.pritania.Backend.login;
import static com.pritania.Backend.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pritania.App;
import com.pritania.Backend;
import com.pritania.R;
import com.pritania.activity.DrawUsersActivity;
import com.pritania.activity.LuckDrawDetailActivity;
import com.pritania.activity.MainActivity;
import com.pritania.cache.token.SpToken;
import com.pritania.dialog.LoginDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.FileReader;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The lucky-draw tab (btnVideo): draws by type, entering a draw, inviting friends, participants. */
@RunWith(RobolectricTestRunner.class)
public class LuckDrawListFragmentTest {

    @Test
    public void tabsComeFromDrawTypesAndEachPageGridsItsDrawsAndRefreshes() throws Exception {
        // The path is relative to the working directory; the expected titles and cards are all
        // derived from this file rather than written out.
        JsonObject seed = JsonParser.parseReader(new FileReader("stubs/server/seed.json")).getAsJsonObject();
        View tab = drawTab(App.launch());
        List<String> titles = new ArrayList<>();
        for (JsonElement t : seed.getAsJsonArray("drawTypes")) {
            titles.add(t.getAsJsonObject().get("title").getAsString());
        }
        assertEquals(titles, App.texts(tab.findViewById(R.id.tab_layout)));
        for (int i = 0; i < titles.size(); i++) {
            RecyclerView grid = grid(tab, i);
            String type = seed.getAsJsonArray("drawTypes").get(i).getAsJsonObject().get("id").getAsString();
            // Each draw of type i shows three texts in seed order: the first prize, a second-prize
            // line and the count limit; for example, a second prize "P" with count 3 becomes
            // "二等奖：PX3份".
            List<String> expected = new ArrayList<>();
            for (JsonElement e : seed.getAsJsonArray("draws")) {
                JsonObject d = e.getAsJsonObject();
                if (d.get("typeId").getAsString().equals(type)) {
                    expected.add(d.get("firstPrize").getAsString());
                    expected.add("二等奖：" + d.get("secondPrize").getAsString() + "X" + d.get("secondPrizeCount").getAsString() + "份");
                    expected.add(d.get("countLimit").getAsString());
                }
            }
            // The type title is the failure message, so a failure names the page whose grid
            // differs.
            assertEquals(titles.get(i), expected, App.texts(grid));
            assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        }

        // Pulled down: the spinner turns while the list is asked again, then stops.
        RecyclerView grid = grid(tab, 0);
        // The grid's parent is taken to be the refresh layout; the cast fails if the layout
        // nesting changes.
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) grid.getParent();
        List<?> before = ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData();
        pullToRefresh(refresh);
        assertTrue(refresh.isRefreshing());
        Backend.await(() -> !refresh.isRefreshing());
        // A new data list of the same size shows the list was fetched again and replaced rather
        // than appended to.
        assertNotSame(before, ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData());
        assertEquals(before.size(), grid.getAdapter().getItemCount());
    }

    @Test
    public void enteringADrawPlaysTheAdTakesPartAndThenWaitsForTheDraw() throws Exception {
        LuckDrawDetailActivity detail = openDraw("j8-enter", 0, 0);
        TextView count = (TextView) detail.findViewById(R.id.tv_partake_num);
        RecyclerView people = (RecyclerView) detail.findViewById(R.id.rv_people);
        TextView button = (TextView) detail.findViewById(R.id.btn_luck_draw);
        // Participant count read before entering; the later checks expect it to be one higher.
        int joined = Integer.parseInt(count.getText().toString());
        assertTrue(App.texts(detail.getWindow().getDecorView()).containsAll(
                List.of("iPhone 11 一台", "100元话费", "100", "满100人自动开奖，邀请好友助力可提高中奖率", "点击抽奖")));
        // The stand-in lists the first 20 participants.
        assertEquals(Math.min(joined, 20), people.getAdapter().getItemCount());

        App.click(button);
        // Polls until the button shows the waiting text, which appears only after the entry
        // succeeds.
        Backend.await(() -> "待开奖".contentEquals(button.getText()));
        assertEquals("您已成功参与抽奖，待开奖~~~", ShadowToast.getTextOfLatestToast());
        assertEquals(String.valueOf(joined + 1), count.getText().toString());
        // For example, 19 joined gives 20 rows after entering, while a count of 20 or more stays
        // at 20 rows.
        assertEquals(Math.min(joined + 1, 20), people.getAdapter().getItemCount());

        // Tapped again: no ad, no request (the backend would refuse a second entry with a toast).
        int toasts = ShadowToast.shownToastCount();
        App.click(button);
        // A real sleep followed by a main-looper idle gives any background reply time to arrive
        // and post its toast, so an unchanged toast count means nothing was sent.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void invitingFriendsSharesTheEntrysCodeOnceEntered() throws Exception {
        LuckDrawDetailActivity detail = openDraw("j8-invite", 0, 0);
        // Before entering, the share button only toasts and starts no activity.
        App.click(detail.findViewById(R.id.tv_share_friends));
        assertEquals("请先参与抽奖哦~~~", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());

        TextView button = (TextView) detail.findViewById(R.id.btn_luck_draw);
        App.click(button);
        Backend.await(() -> "待开奖".contentEquals(button.getText()));
        App.click(detail.findViewById(R.id.ll_share01));
        Intent share = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // Entrants still needed is 100 minus the shown count; for example, a count of 37 gives 63.
        int left = 100 - Integer.parseInt(((TextView) detail.findViewById(R.id.tv_partake_num)).getText().toString());
        assertTrue(text, text.startsWith("我正在参加iPhone 11 一台抽奖活动，还差" + left + "人开奖"));
        // Captures the word characters between "~$" and a "$" followed by a newline, which is the
        // share code embedded in the text.
        Matcher code = Pattern.compile("~\\$(\\w+)\\$\n").matcher(text);
        assertTrue(text, code.find());

        // It is this user's entry code: a friend can help with it.
        JsonObject help = post("app/takeDrawHelp", "{\"shareCode\":\"" + code.group(1) + "\"}", login("j8-invite-friend"));
        assertEquals(1, help.get("resultCode").getAsInt());
    }

    @Test
    public void allParticipantsArePagedSixtyAtATimeUntilAShortPage() throws Exception {
        // Started explicitly because these posts run before any App.launch.
        Backend.start();
        // 61 entries make the list one longer than a page of 60, so paging needs a second, short
        // page holding one entry.
        for (int i = 0; i < 61; i++) {
            post("app/takeDraw", "{\"id\":\"4\"}", login("j8-player" + i));
        }
        LuckDrawDetailActivity detail = openDraw("j8-viewer", 1, 1);
        String joined = ((TextView) detail.findViewById(R.id.tv_partake_num)).getText().toString();
        App.click(detail.findViewById(R.id.tv_show_all_people));
        // The second page fails (the login expires once the first is asked for); a tap on the footer asks again
        ActivityController<DrawUsersActivity> screen = Robolectric.buildActivity(DrawUsersActivity.class,
                started(detail, DrawUsersActivity.class)).create();
        String token = SpToken.getToken();
        SpToken.saveToken("stale");
        DrawUsersActivity users = screen.start().postCreate(null).resume().visible().get();
        RecyclerView grid = (RecyclerView) users.findViewById(R.id.rv_people);
        Backend.await(() -> App.texts(grid).contains("加载失败，请点我重试"));
        SpToken.saveToken(token);
        // With 60 rows at positions 0 to 59, position 60 is the footer holding the failure text;
        // tapping it asks for the second page again.
        App.click(grid.findViewHolderForAdapterPosition(60).itemView);
        Backend.await(() -> App.texts(grid).contains("没有更多数据"));
        assertEquals("61", joined);
        // 60 from the first page plus 1 from the second.
        assertEquals(61, ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().size());
        assertEquals(joined, ((TextView) users.findViewById(R.id.tv_people)).getText().toString());
    }

    /** MainActivity's lucky-draw tab, its first grid loaded: the tab's view. */
    private static View drawTab(MainActivity main) {
        App.click(main.findViewById(R.id.btnVideo));
        // Fragments are looked up by their class name, used as the tag.
        View tab = main.getSupportFragmentManager().findFragmentByTag(LuckDrawListFragment.class.getName()).getView();
        // The pages come with the types' reply.
        Backend.await(() -> tab.findViewById(R.id.rv_luck_draw) != null
                && ((RecyclerView) tab.findViewById(R.id.rv_luck_draw)).getChildCount() > 0);
        return tab;
    }

    /** Taps the tab's i-th type: its loaded grid. */
    private static RecyclerView grid(View tab, int i) {
        // Child 0 of the TabLayout is its strip of tab views, so child i of that strip is the i-th
        // tab.
        App.click(((ViewGroup) ((TabLayout) tab.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(i));
        LuckDrawListFragment list = (LuckDrawListFragment) ((MainActivity) tab.getContext())
                .getSupportFragmentManager().findFragmentByTag(LuckDrawListFragment.class.getName());
        RecyclerView grid = list.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_luck_draw + ":" + i).getView().findViewById(R.id.rv_luck_draw);
        Backend.await(() -> grid.getChildCount() > 0);
        return grid;
    }

    /** A guest taps a draw, is asked to log in and logs in as the user: the draw's screen. */
    private static LuckDrawDetailActivity openDraw(String user, int type, int position) throws Exception {
        MainActivity main = App.launch();
        RecyclerView grid = grid(drawTab(main), type);
        // Drains every activity started so far, so the null check after the tap sees only what the
        // tap itself started.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the start-up permission screen
        }
        App.click(grid.getChildAt(position));
        // A guest tap starts no screen; it shows the LoginDialog instead.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LoginDialog));
        App.wechatLogin(main, user);
        // The detail intent started after login is found, and the screen is launched from it.
        return (LuckDrawDetailActivity) App.start(started(main, LuckDrawDetailActivity.class));
    }

    /**
     * Pulls the layout down past the trigger. Robolectric runs view animations without draw passes,
     * so the end of the spinner's move into place (View.onAnimationEnd, which starts the refresh)
     * is delivered here.
     */
    private static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        // Down near the top, then twenty moves of 50 px each down to 1000 px, far past the trigger
        // distance, then up.
        for (int y = 50; y <= 1000; y += 50) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, 1000, 0));
        // One second of looper time lets the release animation run before its end is delivered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // View.onAnimationEnd is protected, so it is reached through reflection.
        Method end = View.class.getDeclaredMethod("onAnimationEnd");
        end.setAccessible(true);
        for (int i = 0; i < layout.getChildCount(); i++) {
            // Matched by simple name rather than by type; only the spinner child receives the
            // call.
            if (layout.getChildAt(i).getClass().getSimpleName().equals("CircleImageView")) {
                end.invoke(layout.getChildAt(i));
            }
        }
    }

    /** Waits until the activity has started one of the class, skipping others (the permission screen). */
    private static Intent started(Activity from, Class<?> cls) {
        Intent[] found = new Intent[1];
        Backend.await(() -> {
            // Each poll takes started intents until one of the class is found or none are left;
            // intents of other classes are consumed and dropped.
            for (Intent i; found[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                found[0] = cls.getName().equals(i.getComponent().getClassName()) ? i : null;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
