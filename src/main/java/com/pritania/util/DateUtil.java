package com.pritania.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public static String format(String pattern, Date date) {
        // SimpleDateFormat is not thread-safe, so each call makes its own.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * The date the given number of calendar days before date, e.g. ("yyyyMMdd", 2019-03-01, 1)
     * gives "20190228".
     */
    public static String before(String pattern, Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar.add carries across month and year ends, which is how 2019-03-01 minus one day
        // becomes February 28.
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return format(pattern, calendar.getTime());
    }

    /**
     * Remaining time as "HH:mm:ss", with "d天" in front from one day up: 82,800,000 ms gives
     * "23:00:00", 90,061,000 ms gives "1天01:01:01". Time already past shows as "00:00:00".
     */
    public static String longTimeToDay(long ms) {
        // Negative input counts as 0, and the sub-second rest is dropped, so 999 ms shows
        // "00:00:00".
        long seconds = Math.max(ms, 0) / 1000;
        long days = seconds / (24 * 60 * 60);
        String time = String.format(Locale.getDefault(), "%02d:%02d:%02d",
                seconds / 3600 % 24, seconds / 60 % 60, seconds % 60);
        return days > 0 ? days + "天" + time : time;
    }
}
