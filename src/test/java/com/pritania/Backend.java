package com.pritania;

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
}
