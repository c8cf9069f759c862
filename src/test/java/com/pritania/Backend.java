package com.pritania;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

import stub.BackendStub;

/**
 * Starts the backend stand-in (stubs/server) once per JVM on a free loopback port and points the
 * JVM proxy setting at it, so the app's fixed http:// addresses reach it.
 */
public final class Backend {

    private static BackendStub server;

    private Backend() {
    }

    public static synchronized int start() {
        // The proxyPort check lets a backend started outside this JVM, named by -Dhttp.proxyPort,
        // be used instead.
        if (server == null && System.getProperty("http.proxyPort") == null) {
            // Port 0 lets the system choose a free port; server.port() reports it.
            server = BackendStub.start(0, "stubs/server/seed.json");
            System.setProperty("http.proxyHost", "127.0.0.1");
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
        }
        return Integer.parseInt(System.getProperty("http.proxyPort"));
    }

    /** The in-process stand-in (null when the proxy setting points at one started elsewhere). */
    public static BackendStub stub() {
        return server;
    }

    /**
     * Runs the paused main looper until the condition holds (replies come from background
     * threads), failing after ten seconds.
     */
    public static void await(BooleanSupplier done) {
        // This uses the wall clock, since the paused looper's clock does not move while replies
        // come from real threads.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Runs what the replies posted; the sleep gives the background threads time.
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
    }

    /** Waits until the app's requests in flight are answered, then runs their callbacks. */
    public static void replied() {
        // The count is also 0 before a call is enqueued, so this waits only for calls already
        // started.
        await(() -> OkHttpUtils.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Another player logging in to the backend stand-in: the token. */
    public static String login(String wxId) throws Exception {
        // wxId is pasted into the JSON unescaped, so it must not contain quotes or backslashes.
        return post("app/appLogin", "{\"wxId\":\"" + wxId + "\",\"name\":\"" + wxId
                + "\",\"imgUrl\":\"http://203.0.113.10:7009/static/img/" + wxId + ".png\"}", null)
                .getAsJsonObject("resultBody").get("token").getAsString();
    }

    /** A player's own call to the backend stand-in, outside the app under test. */
    public static JsonObject post(String path, String json, String token) throws Exception {
        // The proxy setting from start sends this to the stub backend, so start must have run
        // first.
        HttpURLConnection c = (HttpURLConnection) new URL("http://203.0.113.1:7009/miniapp/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        // Calls that need a login carry the token in a "token" header. null sends none.
        if (token != null) {
            c.setRequestProperty("token", token);
        }
        // Writing a body with setDoOutput turns the request into a POST. getInputStream throws on
        // an error status, which fails the test.
        c.getOutputStream().write(json.getBytes(UTF_8));
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), UTF_8)).getAsJsonObject();
    }
}
