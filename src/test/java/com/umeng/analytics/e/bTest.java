/*
 * Checks b against the stored online config: how send_mode selects b(), c() and d(), that
 * out-of-range modes are ignored, which message keys and pending data remain in each mode, and
 * that a() builds a one-minute session. The handler field is made when the test instance is
 * created, before any test body changes the config.
 */
package com.umeng.analytics.e;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.analytics.c.h;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class bTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences config = context.getSharedPreferences("online_config", 0);
    private final b handler = b.a(context);

    @Test
    public void takesModeFromStoredConfig() throws Exception {
        // Clearing b's static instance field makes the b.a call below run with nothing held there,
        // after send_mode 3 has been stored.
        java.lang.reflect.Field field = b.class.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
        config.edit().putInt("send_mode", 3).commit();
        assertEquals(86400000, b.a(context).b());
    }

    @Test
    public void setsModeOnlyInRange() {
        handler.a(1);
        handler.a(-1);
        handler.a(4);
        // Only a(1) takes effect: 14400000 is mode 1's interval in sendPolicyByMode, so -1 and 4
        // were ignored.
        assertEquals(14400000, handler.b());
    }

    @Test
    public void newConfigChangesMode() {
        handler.a(0);
        config.edit().putInt("send_mode", 2).commit();
        handler.a(h.a(context).b());
        assertEquals(28800000, handler.b());
    }

    @Test
    public void stripsMessageByMode() throws Exception {
        SharedPreferences pending = context.getSharedPreferences("pending_data", 0);
        SharedPreferences state = context.getSharedPreferences("pending_state", 0);
        for(int mode = 0; mode <= 3; mode++) {
            JSONObject message = new JSONObject();
            for(String key : new String[] {"sessions", "error", "ekv", "gkv", "cc"}) {
                message.put(key, 1);
                // Pending data is refilled on every pass, because earlier modes remove keys.
                pending.edit().putInt(key, 1).commit();
            }
            state.edit().clear().commit();
            handler.a(mode);
            handler.a(message, context);
            // Expected sizes: mode 0 keeps all five keys, modes 1 and 2 keep only sessions, and
            // mode 3 keeps none.
            assertEquals(mode == 0 ? 5 : mode < 3 ? 1 : 0, message.length());
            assertEquals(mode < 3, message.has("sessions"));
            // Each session was put as the number 1, so a JSONObject there means that mode 2
            // replaced it.
            assertEquals(mode == 2, message.opt("sessions") instanceof JSONObject);
            assertEquals(mode == 0 ? 5 : 1, pending.getAll().size());
            assertTrue(pending.contains("sessions"));
            // Mode 0 saves no state; the other modes save an empty state object, written as {}.
            assertEquals(mode == 0 ? null : "{}", state.getString("state", null));
        }
    }

    @Test
    public void synthesizesOneMinuteSession() throws Exception {
        JSONObject session = handler.a();
        assertEquals(session.getLong("start_time") + 60000, session.getLong("end_time"));
        assertEquals(60000, session.getLong("duration"));
        assertNotEquals(session.getString("id"), handler.a().getString("id"));
    }

    @Test
    public void sendPolicyByMode() {
        long[] intervals = {0, 14400000, 28800000, 86400000};
        for(int mode = 0; mode <= 3; mode++) {
            handler.a(mode);
            assertEquals(intervals[mode], handler.b());
            assertEquals(mode == 0 ? 0 : 300000, handler.c());
            assertEquals(mode != 0, handler.d());
        }
    }
}
