/*
 * Records one sign-in flag per calendar day under signIn plus the date as yyyyMMdd, and derives a
 * run of consecutive sign-ins from the flags at offsets 1 to 7 from DateUtil.before.
 * initHistroyDate removes the offset 1 flag once all seven are set, so the run restarts.
 */
package com.pritania.common;

import android.app.Activity;

import com.pritania.util.DateUtil;
import com.pritania.util.SPUtils;

import java.util.Date;

public class SignInManager {
    private static volatile SignInManager _instance;

    private SignInManager() {
    }

    public static SignInManager getInstance() {
        if (_instance == null) {
            synchronized (SignInManager.class) {
                if (_instance == null) {
                    _instance = new SignInManager();
                }
            }
        }
        return _instance;
    }

    public boolean isSignIn(Activity activity) {
        return (boolean) SPUtils.get(activity, "signIn" + DateUtil.format("yyyyMMdd", new Date()), false);
    }

    public boolean signIn(Activity activity) {
        String date = DateUtil.format("yyyyMMdd", new Date());
        boolean isSignIn = (boolean) SPUtils.get(activity, "signIn" + date, false);
        if (isSignIn) {
            // False tells the caller today was already recorded.
            return false;
        }
        SPUtils.put(activity, "signIn" + date, true);
        return true;
    }

    public int getHistroyDate(Activity activity) {
        for (int i = 1; i < 8; i++) {
            boolean isSignIn = (boolean) SPUtils.get(activity, "signIn" + DateUtil.before("yyyyMMdd", new Date(), i), false);
            if (!isSignIn) {
                // The first unsigned offset i means i−1 signed days before it, plus one if today
                // is signed. For example, offsets 1 and 2 signed, 3 not, and today signed give 3.
                return isSignIn(activity) ? i : (i - 1);
            }
        }
        // Reached only when all seven offsets are signed.
        return 0;
    }

    public void initHistroyDate(Activity activity) {
        for (int i = 1; i < 8; i++) {
            boolean isSignIn = (boolean) SPUtils.get(activity, "signIn" + DateUtil.before("yyyyMMdd", new Date(), i), false);
            if (!isSignIn) {
                return;
            }
        }
        SPUtils.remove(activity, "signIn" + DateUtil.before("yyyyMMdd", new Date(), 1));
    }
}
