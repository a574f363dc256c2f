/*
 * Writes a pending-data state object into the private pending_state preferences file, stored as
 * JSON text under the state key.
 */
package com.umeng.analytics.a.d;

import android.content.Context;
import android.content.SharedPreferences;

/** Saves the state that goes with the pending data. */
public class a_2 {

    private final SharedPreferences prefs;

    public static a_2 a(Context context) {
        return new a_2(context);
    }

    private a_2(Context context) {
        this.prefs = context.getSharedPreferences("pending_state", Context.MODE_PRIVATE);
    }

    public void b(com.umeng.analytics.a.b.a_2 state) {
        // toString gives the object's JSON text; commit writes synchronously and replaces any
        // earlier saved state.
        this.prefs.edit().putString("state", state.toString()).commit();
    }
}
