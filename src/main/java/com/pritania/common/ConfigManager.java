/*
 * Lazily builds the single Config used across the app, picking its concrete class from the value
 * of Constant.app at the first call. Later calls return that same object, so changing Constant.app
 * afterwards has no effect.
 */
package com.pritania.common;

import com.pritania.config.APP;
import com.pritania.config.Brother;
import com.pritania.config.Constant;
import com.pritania.config.Du;
import com.pritania.config.DuFriend;
import com.pritania.config.GongZhongHao;
import com.pritania.config.Pdd1;
import com.pritania.config.Pdd2;
import com.pritania.config.PrivilegeClub;
import com.pritania.config.SMS;
import com.pritania.config.Voice;
import com.pritania.config.Weibo;
import com.pritania.model.Config;

public class ConfigManager {
    /**
     * volatile lets the double-checked lock publish a fully built Config to other threads.
     */
    private static volatile Config _instance;

    private ConfigManager() {
    }

    public static Config getInstance() {
        // The outer check skips locking once the instance exists; the inner one, under the lock,
        // stops two threads that both saw null from each building one.
        if (_instance == null) {
            synchronized (ConfigManager.class) {
                if (_instance == null) {
                    if (Constant.app == APP.DU) {
                        _instance = new Du();
                    } else if (Constant.app == APP.BROTHER) {
                        _instance = new Brother();
                    } else if (Constant.app == APP.PrivilegeClub) {
                        _instance = new PrivilegeClub();
                    } else if (Constant.app == APP.DU_FRIEND) {
                        _instance = new DuFriend();
                    } else if (Constant.app == APP.WEIBO) {
                        _instance = new Weibo();
                    } else if (Constant.app == APP.SMS) {
                        _instance = new SMS();
                    } else if (Constant.app == APP.GONGZHONGHAO) {
                        _instance = new GongZhongHao();
                    }else if (Constant.app == APP.PDD1) {
                        _instance = new Pdd1();
                    }else if (Constant.app == APP.PDD2) {
                        _instance = new Pdd2();
                    } else {
                        // Any value not matched above, null included, falls through to Voice.
                        _instance = new Voice();
                    }
                }
            }
        }
        return _instance;
    }
}
