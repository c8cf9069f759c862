/*
 * Checks the ScoreManager singleton against values it keeps in SharedPreferences through SPUtils,
 * under the keys "score", "rate" and "times" followed by a date. The tests cover four things:
 * random additions depend on the balance and rate, fixed additions branch on the amount, the daily
 * count starts over each day, and the rate is capped. Each test writes the stored values it needs
 * directly before calling the manager.
 */
package com.pritania.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.pritania.util.DateUtil;
import com.pritania.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class ScoreManagerTest {
    private Activity activity;
    /**
     * The singleton is shared across tests, so each check sets the stored values it relies on
     * first.
     */
    private final ScoreManager manager = ScoreManager.getInstance();

    @Before
    public void setUp() {
        // A plain created Activity is enough as the Context for preference reads and writes.
        activity = Robolectric.buildActivity(Activity.class).create().get();
    }

    @Test
    public void randomScoreBandDependsOnBalance() {
        // {balance, rate, min, max} of the amount added
        long[][] bands = {
                {0, 200, 70, 140}, {1500, 0, 30, 80}, {2500, 130, 50, 80}, {3500, 130, 40, 70},
                {5000, 150, 40, 80}, {7000, 0, 20, 50}, {8000, 0, 10, 39}, {8800, 0, 10, 29},
                {9100, 0, 1, 5}, {9300, 0, 1, 1}, {10280, 500, 0, 0}};
        for (long[] b : bands) {
            // The rate is part of each band. For example, balance 0 with rate 200 must add 70 to
            // 140.
            SPUtils.put(activity, "rate", b[1]);
            // Forty draws per band each start from the same reset balance, so the range is sampled
            // without the balance drifting into the next band.
            for (int i = 0; i < 40; i++) {
                SPUtils.put(activity, "score", b[0]);
                int added = manager.addRandomScore(activity);
                assertTrue("balance " + b[0] + " added " + added, added >= b[2] && added <= b[3]);
                // The stored score must be the balance plus exactly the returned amount. For the
                // last band, balance 10280 with rate 500, that is 10280 + 0.
                assertEquals(b[0] + added, (long) manager.getScore(activity));
            }
        }
    }

    @Test
    public void addScoreBranchesOnTheAmount() {
        // {balance, amount, stored}
        long[][] cases = {{500, 100, 600}, {500, 9600, 9650}, {500, 9900, 9901}, {500, 20000, 20000}};
        // From the table, 500 plus 100 stores 600, but an amount of 9600 stores 9650 and 9900
        // stores 9901, while 20000 is stored as is.
        for (long[] c : cases) {
            SPUtils.put(activity, "score", c[0]);
            manager.addScore(activity, (int) c[1]);
            assertEquals("amount " + c[1], c[2], (long) manager.getScore(activity));
        }
    }

    @Test
    public void timesCountOnlyToday() {
        // A count of 40 under yesterday's key must not show up today, because the key carries the
        // date.
        SPUtils.put(activity, "times" + DateUtil.before("yyyyMMdd", new Date(), 1), 40L);
        assertEquals(0, manager.getTimes(activity));
        manager.addTimes(activity);
        manager.addTimes(activity);
        // Two additions on a fresh day count 2.
        assertEquals(2, manager.getTimes(activity));
    }

    @Test
    public void rateIsCappedButIncrementIsNot() {
        long added = manager.addRate(activity);
        assertTrue(added >= 5 && added <= 24);
        // From a fresh rate, one step adds 5 to 24 and is stored unchanged.
        assertEquals(added, manager.getRate(activity));

        SPUtils.put(activity, "rate", 996L);
        added = manager.addRate(activity);
        assertTrue(added >= 5 && added <= 24);
        // From 996, any step of at least 5 would pass 1000, so the stored rate stops at 1000 while
        // the returned step stays in its range.
        assertEquals(1000, manager.getRate(activity));
    }
}
