/*
 * Keeps four independent boolean flags, one per exchange code, through SPUtils under four distinct
 * keys. Each save method writes one flag and the matching get method reads it back, with false as
 * the fallback before any save.
 */
package com.pritania.cache.exchangecode;

import com.pritania.util.SPUtils;

/**
 * 兑换码
 */
public class SpExchangeCode {
    /**
     * The four key strings differ, so setting one code's flag never changes another's.
     */
    private final static String EXCHANGE_CODE_01 = "EXCHANGE_CODE_01";
    private final static String EXCHANGE_CODE_02 = "EXCHANGE_CODE_02";
    private final static String EXCHANGE_CODE_03 = "EXCHANGE_CODE_03";
    private final static String EXCHANGE_CODE_04 = "EXCHANGE_CODE_04";


    public static void saveExchangeCode01(boolean isUse) {
        SPUtils.put(EXCHANGE_CODE_01, isUse);
    }

    public static boolean getExchangeCode01() {
        return (boolean) SPUtils.get(EXCHANGE_CODE_01, false);
    }

    public static void saveExchangeCode02(boolean isUse) {
        SPUtils.put(EXCHANGE_CODE_02, isUse);
    }

    public static boolean getExchangeCode02() {
        return (boolean) SPUtils.get(EXCHANGE_CODE_02, false);
    }

    public static void saveExchangeCode03(boolean isUse) {
        SPUtils.put(EXCHANGE_CODE_03, isUse);
    }

    public static boolean getExchangeCode03() {
        return (boolean) SPUtils.get(EXCHANGE_CODE_03, false);
    }

    public static void saveExchangeCode04(boolean isUse) {
        SPUtils.put(EXCHANGE_CODE_04, isUse);
    }

    public static boolean getExchangeCode04() {
        return (boolean) SPUtils.get(EXCHANGE_CODE_04, false);
    }

}
