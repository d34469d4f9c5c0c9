package com.Dorberia.MyAgri;

import com.Dorberia.MyAgri.stubs.DataServer;
import com.Dorberia.MyAgri.utilities.DatabaseAccess;

import java.io.IOException;

import java.lang.reflect.Field;

/** Shared by the tests: each Robolectric test gets a new application, so the database singleton that the app keeps is dropped between tests. */
public final class TestSupport {
    private TestSupport() {
    }

    public static void resetDatabase() {
        try {
            Field instance = DatabaseAccess.class.getDeclaredField("instance");
            instance.setAccessible(true);
            DatabaseAccess old = (DatabaseAccess) instance.get(null);
            if (old != null) {
                old.close();
            }
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the data-server stand-in and points the JVM's HTTP proxy at it: the app keeps its URLs. */
    public static void startDataServer() throws IOException {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(DataServer.start(0)));
    }

    public static void stopDataServer() {
        DataServer.stop();
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }
}
