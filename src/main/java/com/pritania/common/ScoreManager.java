/*
 * Tracks a points total, a rate value and a per-day counter in the Activity's SPUtils storage, all
 * through one lazily created instance. addRandomScore grants a random award that shrinks as the
 * total grows and is lifted by the rate. addScore, subScore and getScore read or change the same
 * score key directly.
 */
package com.pritania.common;

import android.app.Activity;

import com.pritania.util.DateUtil;
import com.pritania.util.SPUtils;

import java.util.Date;
import java.util.Random;

public class ScoreManager {
    private static volatile ScoreManager _instance;

    private ScoreManager() {
    }

    public static ScoreManager getInstance() {
        if (_instance == null) {
            synchronized (ScoreManager.class) {
                if (_instance == null) {
                    _instance = new ScoreManager();
                }
            }
        }
        return _instance;
    }
    private Random random = new Random();

    public int addRandomScore(Activity activity) {
        int score = 1;
        // The band is picked by the total before this award. The cast applies before the division.
        // For example, a total of 500 and a rate of 100 give 30 + 0..70 + 20, so 50 to 120.
        Long numLong = (Long) SPUtils.get(activity, "score", 0L);
        if (numLong < 1000) {
            score = 30 + random.nextInt(71) + (int) getRate(activity) / 5;
        } else if (numLong < 2000) {
            score = 30 + random.nextInt(51) + (int) getRate(activity) / 5;
        } else if (numLong < 3000) {
            score = 40 + random.nextInt(31) + (int)getRate(activity) / 13;
        } else if (numLong < 4000) {
            score = 30 + random.nextInt(31) + (int)getRate(activity) / 13;
        }  else if (numLong < 6000) {
            score = 30 + random.nextInt(41) + (int)getRate(activity) / 15;
        } else if (numLong < 7500) {
            score = 20 + random.nextInt(31);
        } else if (numLong < 8500) {
            score = 10 + random.nextInt(30);
        } else if (numLong < 9000) {
            score = 10 + random.nextInt(20);
        } else if (numLong < 9200) {
            score = 1 + random.nextInt(5);
        } else if (numLong < 10280) {

        } else {
            // From 9200 to 10279 the empty branch leaves score at its initial 1; from 10280 on
            // nothing is added.
            score = 0;
        }
        SPUtils.put(activity, "score", numLong + score);
        return score;
    }

    public void addScore(Activity activity, int score) {
        Long numLong = (Long) SPUtils.get(activity, "score", 0L);
        Long realScore = 0L;

        // These branches test the passed score, not the total. Up to 9500 it is added to the
        // total, from 9501 to 9800 to a tenth of it, and from 9801 to 10280 to 1. Above 10280 it
        // replaces the total. For example, a total of 4000 and a score of 9600 store 10000.
        if (score <= 10280) {
            if (score > 9800) {
                realScore = 1L;
            } else if (score > 9500) {
                realScore = numLong / 10;
            } else {
                realScore = numLong;
            }
        }
        SPUtils.put(activity, "score", realScore + score);
    }

    public long subScore(Activity activity, int score) {
        Long numLong = (Long) SPUtils.get(activity, "score", 0L);
        // No floor is applied, so the total can go negative.
        Long result = numLong - score;
        SPUtils.put(activity, "score", result);
        return result;
    }

    public Long getScore(Activity activity) {
        return (Long) SPUtils.get(activity, "score", 0L);
    }

    public long getTimes(Activity activity) {
        // The key includes today's date as yyyyMMdd, so each day's count starts at 0.
        return (Long) SPUtils.get(activity, "times" + DateUtil.format("yyyyMMdd", new Date()), 0L);
    }

    public void addTimes(Activity activity) {
        String key = "times" + DateUtil.format("yyyyMMdd", new Date());
        Long numLong = (Long) SPUtils.get(activity, key, 0L);
        numLong++;
        SPUtils.put(activity, key, numLong);
    }

    public long getRate(Activity activity) {
        return (Long) SPUtils.get(activity, "rate", 0L);
    }

    public long addRate(Activity activity) {
        Long numLong = (Long) SPUtils.get(activity, "rate", 0L);
        long rate = 5 + random.nextInt(20);
        numLong += rate;
        // The stored rate is capped at 1000, but the raw increment of 5 to 24 is returned.
        SPUtils.put(activity, "rate", numLong > 1000 ? 1000 : numLong);
        return rate;
    }
}
