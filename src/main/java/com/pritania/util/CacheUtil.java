/*
 * Stores objects as JSON text, one file per key, and reads them back. cache serialises with Gson
 * and overwrites the file. getCache reads the whole file on the calling thread, parses it with
 * JsonUtil into the given Type and posts the result to the main looper. cleanCache empties the
 * folder. Reads and writes both find the file through getFile, so a key names the same file
 * everywhere.
 */
package com.pritania.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.pritania.BaseApplication;
import com.pritania.util.log.KLog;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;

/**
 * Lists from the server kept as JSON files, one per key, in the "data" folder of the app's cache
 * dir.
 */
public class CacheUtil {
    private static final String DIR = "data";
    private static CacheUtil instance;

    /**
     * Bound to the main looper, so getCache's callback runs on the UI thread whichever thread
     * called it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public interface Callback<T> {
        void onSuccess(T data);
    }

    public static synchronized CacheUtil getInstance() {
        if (instance == null) {
            instance = new CacheUtil();
        }
        return instance;
    }

    /**
     * Answers on the main thread, with null when nothing is cached under the key.
     */
    public <T> void getCache(String key, Callback<T> callback, Type type) {
        T data = null;
        File file = getFile(BaseApplication.getAppContext(), key);
        if (file.exists()) {
            try (BufferedSource source = Okio.buffer(Okio.source(file))) {
                // A file that does not parse as type also yields null, because JsonUtil.toBean
                // returns null instead of throwing.
                data = JsonUtil.toBean(source.readUtf8(), type);
            } catch (IOException e) {
                KLog.e("CacheUtil:" + e.getMessage());
            }
        }
        // Copied into an effectively final local so the lambda can capture it.
        T result = data;
        mHandler.post(() -> callback.onSuccess(result));
    }

    public static void cache(String key, Object data) {
        File file = getFile(BaseApplication.getAppContext(), key);
        // The folder may not exist before the first write.
        file.getParentFile().mkdirs();
        try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
            sink.writeUtf8(new Gson().toJson(data));
        } catch (IOException e) {
            KLog.e("CacheUtil:" + e.getMessage());
        }
    }

    public static void cleanCache(Context context) {
        File[] files = new File(context.getCacheDir(), DIR).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private static File getFile(Context context, String key) {
        return new File(new File(context.getCacheDir(), DIR), key);
    }
}
