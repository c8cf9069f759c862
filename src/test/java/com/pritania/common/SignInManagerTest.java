/*
 * Checks SignInManager's once-a-day sign-in and its streak count against SharedPreferences keys
 * made of "signIn" and a yyyyMMdd date. The tests write those keys directly for past days before
 * calling the manager.
 */
package com.pritania.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
public class SignInManagerTest {
    private Activity activity;
    private final SignInManager manager = SignInManager.getInstance();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).create().get();
    }

    /**
     * Marks each of the 1 to days days before today as signed, leaving today unmarked.
     */
    private void signDaysBefore(int days) {
        for (int i = 1; i <= days; i++) {
            SPUtils.put(activity, "signIn" + DateUtil.before("yyyyMMdd", new Date(), i), true);
        }
    }

    @Test
    public void signInOnceADay() {
        assertFalse(manager.isSignIn(activity));
        assertTrue(manager.signIn(activity));
        assertTrue(manager.isSignIn(activity));
        // A second sign-in on the same day returns false.
        assertFalse(manager.signIn(activity));
    }

    @Test
    public void streakCountsPreviousDaysPlusToday() {
        signDaysBefore(2);
        assertEquals(2, manager.getHistroyDate(activity));
        manager.signIn(activity);
        // Two past days without today count as 2, and today's sign-in makes 3.
        assertEquals(3, manager.getHistroyDate(activity));
    }

    @Test
    public void streakStartsOverAfterSevenDays() {
        signDaysBefore(6);
        manager.initHistroyDate(activity);
        // Six past days keep the streak at 6 through initHistroyDate.
        assertEquals(6, manager.getHistroyDate(activity));

        signDaysBefore(7);
        // Seven past days make a full week, after which the count reads 0. initHistroyDate and
        // today's sign-in then start it over at 1.
        assertEquals(0, manager.getHistroyDate(activity));
        manager.initHistroyDate(activity);
        manager.signIn(activity);
        assertEquals(1, manager.getHistroyDate(activity));
    }
}
