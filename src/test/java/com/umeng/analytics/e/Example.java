/*
 * Drives b the way a host app would, using system properties: it stores mode as send_mode, copies
 * the message's five data keys into pending data, and passes the message to b. It then prints the
 * message, the pending data and b(), c() and d(). If update is set, it stores that mode, hands b a
 * fresh config reader and prints the three results again.
 */
package com.umeng.analytics.e;

import android.content.Context;
import android.content.SharedPreferences;

import com.umeng.analytics.c.h;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Plays the host app; the README runs it. */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences config = context.getSharedPreferences("online_config", 0);
        SharedPreferences pending = context.getSharedPreferences("pending_data", 0);
        // The mode property must hold an integer, because Integer.getInteger returns null
        // otherwise and putInt cannot unbox null.
        config.edit().putInt("send_mode", Integer.getInteger("mode")).commit();
        JSONObject message = new JSONObject(System.getProperty("message"));
        for(String key : new String[] {"sessions", "error", "ekv", "gkv", "cc"}) {
            // A key missing from the message gives null, and putString with null removes that key
            // from pending.
            pending.edit().putString(key, message.optString(key, null)).commit();
        }

        b handler = b.a(context);
        handler.a(message, context);
        System.out.println("message: " + message + "\npending: " + pending.getAll());
        System.out.println("b(): " + handler.b() + " c(): " + handler.c() + " d(): " + handler.d());
        if(System.getProperty("update") != null) {
            config.edit().putInt("send_mode", Integer.getInteger("update")).commit();
            handler.a(h.a(context).b());
            System.out.println("b(): " + handler.b() + " c(): " + handler.c() + " d(): " + handler.d());
        }
    }
}
