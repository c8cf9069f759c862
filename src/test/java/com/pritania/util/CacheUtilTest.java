/*
 * Checks CacheUtil's round trip as the fragments use it. cache stores a list under a key, and
 * getCache answers once on the main looper with the list rebuilt to the given Gson type, or with
 * null for a key never stored or removed by cleanCache.
 */
package com.pritania.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.reflect.TypeToken;
import com.pritania.BaseApplication;
import com.pritania.model.Type;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CacheUtilTest {

    /** Reads the key as the fragments do; fails unless exactly one answer comes on the main looper. */
    private List<Type> read(String key) {
        List<List<Type>> answers = new ArrayList<>();
        CacheUtil.getInstance().getCache(key, (CacheUtil.Callback<List<Type>>) data -> {
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            answers.add(data);
        }, new TypeToken<List<Type>>() {
        }.getType());
        // Idling runs the posted answer; exactly one answer must have come.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, answers.size());
        return answers.get(0);
    }

    @Test
    public void cachedListComesBackAndMissingKeyGivesNull() {
        // Order and fields survive the round trip: the second entry comes back with id 7 and its
        // title.
        CacheUtil.cache("pic", Arrays.asList(new Type(1, "攻略"), new Type(7, "福利")));

        List<Type> types = read("pic");
        assertEquals(2, types.size());
        assertEquals(7, types.get(1).getId());
        assertEquals("福利", types.get(1).getTitle());
        assertNull(read("video"));
    }

    @Test
    public void cleanCacheDropsEveryKey() {
        CacheUtil.cache("pic", Arrays.asList(new Type(1, "攻略")));
        // An empty list is cleared along with a filled one.
        CacheUtil.cache("download", new ArrayList<>());

        CacheUtil.cleanCache(BaseApplication.getAppContext());

        assertNull(read("pic"));
        assertNull(read("download"));
    }
}
