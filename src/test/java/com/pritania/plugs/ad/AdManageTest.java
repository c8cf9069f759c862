/*
 * Checks AdManage's reward ads on a plain Robolectric activity, with today's view count preset in
 * SPUtils. The count picks which ad plug is shown, each skipped score video still adds its reward
 * once, and score videos stop adding points at 60 views a day. The ad classes post their loads to
 * the main looper, so each call is followed by idling it.
 */
package com.pritania.plugs.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.pritania.common.ScoreManager;
import com.pritania.util.DateUtil;
import com.pritania.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdManageTest {
    // Colours of the two ad stand-ins' placeholders
    private static final int PANGOLIN = 0xFFE8A317;
    private static final int GDT = 0xFF1E88E5;

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private void setTimes(long times) {
        // Today's count lives under "times" plus today's yyyyMMdd date, stored as a long.
        SPUtils.put(activity, "times" + DateUtil.format("yyyyMMdd", new Date()), times);
    }

    @Test
    public void servingPlugDependsOnTodaysCount() {
        // Boundaries on both sides: counts 0 to 35 and from 51 show one plug, and 36 to 50 show
        // the other. For example, 35 and 51 give PANGOLIN, while 36 and 50 give GDT.
        long[][] cases = {{0, PANGOLIN}, {35, PANGOLIN}, {36, GDT}, {50, GDT}, {51, PANGOLIN}, {70, PANGOLIN}};
        for (long[] c : cases) {
            setTimes(c[0]);
            List<Object> calls = new ArrayList<>();
            AdManage.getInstance().showRewardAd(activity, "code", calls::add);
            shadowOf(Looper.getMainLooper()).idle();
            Dialog shown = ShadowDialog.getLatestDialog();
            ViewGroup content = shown.findViewById(android.R.id.content);
            // The first child of the dialog's content is the ad view, and its background colour
            // tells which plug served it.
            int colour = ((ColorDrawable) content.getChildAt(0).getBackground()).getColor();
            assertEquals("times " + c[0], (int) c[1], colour);
            // The list is fresh for each case, so each show must call back exactly once.
            assertEquals(1, calls.size());
        }
    }

    @Test
    public void skippedVideoRewardsOnce() {
        ScoreManager scores = ScoreManager.getInstance();
        List<Object> calls = new ArrayList<>();
        setTimes(0);
        TTRewardVideoAd.skipNext = true;
        AdManage.getInstance().showScoreVideo(activity, 20, calls::add);
        shadowOf(Looper.getMainLooper()).idle();
        TTRewardVideoAd.skipNext = true;
        // The second show goes through com.pritania.ad.AdManage, a separate class of the same
        // name. Two shows of 20 raise the count from 0 to 2 and the score to 2 × 20 = 40.
        com.pritania.ad.AdManage.getInstance().showScoreVideo(activity, 20, calls::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, calls.size());
        assertEquals(2, scores.getTimes(activity));
        assertEquals(40L, (long) scores.getScore(activity));
    }

    @Test
    public void scoreVideoStopsAddingAtSixtyADay() {
        ScoreManager scores = ScoreManager.getInstance();
        List<Object> calls = new ArrayList<>();
        setTimes(59);
        // At 59, one more video is allowed: the count reaches 60 and the value passed to the
        // callback equals the score afterwards.
        AdManage.getInstance().showScoreVideo(activity, false, calls::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls.size());
        assertTrue(scores.getScore(activity) > 0);
        assertEquals((long) scores.getScore(activity), (long) (int) calls.get(0));
        assertEquals(60, scores.getTimes(activity));

        long before = scores.getScore(activity);
        // At 60, the call adds nothing, never calls back and shows the daily-limit toast instead.
        AdManage.getInstance().showScoreVideo(activity, 20, calls::add);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls.size());
        assertEquals(before, (long) scores.getScore(activity));
        assertEquals("今日积分获取已达上限，明天再试", ShadowToast.getTextOfLatestToast());
    }
}
