package com.Dorberia.MyAgri;

import com.Dorberia.MyAgri.utilities.DatabaseAccess;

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
}
