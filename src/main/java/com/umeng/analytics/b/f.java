/*
 * Clears parts of the app's pending data in the private pending_data preferences file: each flag
 * picks a group of keys, and all removals are written by a single commit.
 */
package com.umeng.analytics.b;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's pending data, under the message's own keys. */
public class f {

    private final SharedPreferences prefs;

    public static f a(Context context) {
        return new f(context);
    }

    private f(Context context) {
        this.prefs = context.getSharedPreferences("pending_data", Context.MODE_PRIVATE);
    }

    public void a(boolean sessions, boolean events) {
        SharedPreferences.Editor editor = this.prefs.edit();
        if(sessions) {
            editor.remove("sessions");
        }
        if(events) {
            editor.remove("error").remove("ekv").remove("gkv").remove("cc");
        }
        // With both flags false nothing is removed, but commit still runs.
        editor.commit();
    }
}
