/*
 * Opens the draws screen from the Mine tab and enters draws through direct backend posts. It then
 * checks that the two pager pages list the entered and the won prizes, and that a token the
 * backend rejects produces refusal toasts. The private started helper pulls the MyLuckDrawActivity
 * intent out of the intents the main activity asked for, skipping any others.
 */
package com.pritania.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.pritania.App;
import com.pritania.Backend;
import com.pritania.R;
import com.pritania.cache.token.SpToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** My draws / my wins, from the Mine tab's btn_my_luck_draw. */
@RunWith(RobolectricTestRunner.class)
public class MyLuckDrawActivityTest {

    @Test
    public void myDrawsListEveryEnteredPrizeAndMyWinsTheDrawnOneAndARefusalIsToasted() throws Exception {
        MainActivity main = App.launch();
        App.click(main.findViewById(R.id.btnMine));
        App.click(main.findViewById(R.id.btn_my_luck_draw));
        // Logging in after the click stores the token that the direct posts below send.
        App.wechatLogin(main, "j8-mine");
        // Draw 2 (countLimit 3, a seed player in it) is drawn when a second player joins after us.
        Backend.post("app/takeDraw", "{\"id\":\"2\"}", SpToken.getToken());
        Backend.post("app/takeDraw", "{\"id\":\"3\"}", SpToken.getToken());
        Backend.post("app/takeDraw", "{\"id\":\"2\"}", Backend.login("j8-mine-other"));
        // The screen is started by hand from the intent MainActivity asked for.
        MyLuckDrawActivity mine = (MyLuckDrawActivity) App.start(started(main));
        assertEquals(List.of("全部抽奖", "中奖纪录"), App.texts(mine.findViewById(R.id.tab_layout)));
        ViewGroup pages = (ViewGroup) mine.findViewById(R.id.vp_luck_draw);
        // Both pager pages must exist and show some text before their lists are compared.
        Backend.await(() -> pages.getChildCount() == 2
                && !App.texts(pages.getChildAt(0)).isEmpty() && !App.texts(pages.getChildAt(1)).isEmpty());
        assertEquals(List.of("爱奇艺黄金会员年卡", "华为手环4"), App.texts(pages.getChildAt(0)));
        // The first page lists every entered prize in display order, and the second only the one
        // that was drawn.
        assertEquals(List.of("爱奇艺黄金会员年卡"), App.texts(pages.getChildAt(1)));
        // Counting the toasts shown so far lets the wait below count only new ones.
        int toasts = ShadowToast.shownToastCount();

        // The backend no longer knows the stored token: both lists are refused with its message.
        SpToken.saveToken("expired");
        App.click(main.findViewById(R.id.btn_my_luck_draw));
        App.start(started(main));
        // Each tab: the app's own "登录过期，请重新绑定账号~~" and the backend's message.
        Backend.await(() -> ShadowToast.shownToastCount() >= toasts + 4);
        assertTrue(ShadowToast.showedToast("登录过期，请重新登录"));
    }

    private static Intent started(MainActivity from) {
        Intent[] found = new Intent[1];
        Backend.await(() -> {
            // Intents are taken off the queue one at a time until the MyLuckDrawActivity one turns
            // up, and non-matching ones are consumed and dropped. The loop ends when the queue is
            // empty, so the next try of the wait condition reads intents that arrive later.
            for (Intent i; found[0] == null && (i = shadowOf(from).getNextStartedActivity()) != null; ) {
                found[0] = MyLuckDrawActivity.class.getName().equals(i.getComponent().getClassName()) ? i : null;
            }
            return found[0] != null;
        });
        return found[0];
    }
}
