/*
 * Keeps a list of integer keys as one JSON array string; saving reads the whole list, appends one
 * key and writes the list back.
 */
package com.pritania.cache.welfareinfo;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pritania.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class SpWelfareInfo {

    private final static String WELFARE_INFO = "WELFARE_INFO";
    private static Gson mGson = new Gson();


    public static void saveWelfareInfo(int key) {

        List<Integer> welfareInfo = getWelfareInfo();
        // Duplicates are not checked, so saving the same key twice stores it twice.
        welfareInfo.add(key);
        String json = mGson.toJson(welfareInfo);
        SPUtils.put(WELFARE_INFO, json);
    }

    public static List<Integer> getWelfareInfo() {
        String json = (String) SPUtils.get(WELFARE_INFO, "");
        // The TypeToken keeps the element type, so Gson builds Integers rather than its default
        // Doubles.
        return TextUtils.isEmpty(json) ? new ArrayList<>() : mGson.fromJson(json, new TypeToken<List<Integer>>() {
        }.getType());
    }


    /**
     * 清除数据
     */
    public static void clear() {
        SPUtils.remove(WELFARE_INFO);
    }
}
