/*
 * Reads the online config from the private online_config preferences file: b() wraps the file in a
 * reader whose a(fallback) returns the stored send_mode integer, or the fallback when none is
 * stored.
 */
package com.umeng.analytics.c;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's online config. */
public class h {

    private final SharedPreferences prefs;

    public static h a(Context context) {
        return new h(context);
    }

    private h(Context context) {
        this.prefs = context.getSharedPreferences("online_config", Context.MODE_PRIVATE);
    }

    public a_2 b() {
        return new a_2(this.prefs);
    }

    public static class a_2 {

        private final SharedPreferences prefs;

        /**
         * Private, so readers come only from h.b().
         */
        private a_2(SharedPreferences prefs) {
            this.prefs = prefs;
        }

        public int a(int fallback) {
            return this.prefs.getInt("send_mode", fallback);
        }
    }
}
