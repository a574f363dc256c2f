package com.umeng.analytics.c;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's online config. */
public class h {

    private final SharedPreferences a;

    public static h a(Context context) {
        return new h(context);
    }

    private h(Context context) {
        this.a = context.getSharedPreferences("online_config", Context.MODE_PRIVATE);
    }

    public a_2 b() {
        return new a_2(this.a);
    }

    public static class a_2 {

        private final SharedPreferences a;

        private a_2(SharedPreferences prefs) {
            this.a = prefs;
        }

        public int a(int fallback) {
            return this.a.getInt("send_mode", fallback);
        }
    }
}
