package com.pritania.util;

import java.util.Random;

public class CommonUtil {
    private static Random random = new Random();

    /**
     * A random 8-digit user id such as "53018274", used for guests and the sample winner lines.
     */
    public static String genUid() {
        // nextInt(90000000) is 0 to 89999999, so the id is always 8 digits, 10000000 to 99999999.
        return String.valueOf(10000000 + random.nextInt(90000000));
    }
}
