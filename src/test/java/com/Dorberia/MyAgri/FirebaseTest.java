/*
 * Starts the token service with a given action and returns what it logged under its tag. ShadowLog
 * keeps entries across calls within one test, so each returned list includes earlier lines.
 */
package com.Dorberia.MyAgri;

import static org.junit.Assert.*;

import android.content.Intent;

import com.Dorberia.MyAgri.firebase.MyFirebaseInstanceIdService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FirebaseTest {
    private List<ShadowLog.LogItem> start(String action) {
        Robolectric.buildService(MyFirebaseInstanceIdService.class, new Intent(action)).create().startCommand(0, 1);
        return ShadowLog.getLogsForTag("MyFirebaseIIDService");
    }

    @Test
    public void instanceIdEventLogsTheSameTokenEachTime() {
        // another action does not refresh the token
        assertTrue(start("other.ACTION").isEmpty());
        List<ShadowLog.LogItem> logs = start("com.google.firebase.INSTANCE_ID_EVENT");
        assertEquals(1, logs.size());
        String line = logs.get(0).msg;
        // 36 characters of hex digits and dashes, the length of a UUID string.
        assertTrue(line.matches("Refreshed token: [0-9a-f-]{36}"));
        logs = start("com.google.firebase.INSTANCE_ID_EVENT");
        assertEquals(2, logs.size());
        // The second event logs an identical line, so the token is kept rather than created again.
        assertEquals(line, logs.get(1).msg);
    }
}
