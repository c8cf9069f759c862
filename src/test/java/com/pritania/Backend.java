package com.pritania;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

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
        if (server == null && System.getProperty("http.proxyPort") == null) {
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
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
    }
}
