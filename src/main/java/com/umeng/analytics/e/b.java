/*
 * Keeps one process-wide throttling mode from 0 to 3 that controls how much of an outgoing message
 * is kept, which send interval applies and whether sending is delayed. The singleton reads its
 * first mode from configuration through h, and a(h.a_2) applies a mode again from a config object.
 * Callers trim a message with a(JSONObject, Context); the other methods only read the mode.
 */
package com.umeng.analytics.e;

import android.content.Context;

import com.umeng.analytics.b.f;
import com.umeng.analytics.c.h;
import com.umeng.analytics.d.l;
import com.umeng.analytics.d.p;

import org.json.JSONObject;

public class b implements l {

    private static final int DEFAULT = 0;
    private static final int SESSIONS_ONLY = 1;
    private static final int ONE_SESSION = 2;
    private static final int NO_DATA = 3;
    private static final long FOUR_HOURS = 14400000;
    private static final long EIGHT_HOURS = 28800000;
    private static final long ONE_DAY = 86400000;
    private final long duration = 60 * 1000;
    private int mode = DEFAULT;
    private static b instance = null;

    /**
     * Creates the single instance lazily under the class lock, so the mode is read from
     * configuration only on the first call, with DEFAULT passed to the lookup.
     */
    public static b a(Context context) {
        synchronized (b.class) {
            if (instance == null) {
                instance = new b();
                instance.a(h.a(context).b().a(DEFAULT));
            }

            return instance;
        }
    }


    private b() {
    }

    /**
     * Builds a one-minute synthetic session: a start of 1000 gives an end_time of 61000 and a
     * duration of 60000. Failures from put are ignored, so a partly filled object may be returned.
     */
    public JSONObject a() {
        JSONObject session = new JSONObject();
        try {
            long now = System.currentTimeMillis();
            session.put("id", p.a());
            session.put("start_time", now);
            now += this.duration;
            session.put("end_time", now);
            session.put("duration", this.duration);
        } catch (Throwable ignored) {
        }

        return session;
    }

    public void a(int mode) {
        // Out-of-range values such as -1 or 4 are ignored and the previous mode stays.
        if(mode < DEFAULT || mode > NO_DATA) {
            return;
        }
        this.mode = mode;
    }

    /** Strips the pending data from the message according to the current mode. */
    public void a(JSONObject message, Context context) {
        if(this.mode == SESSIONS_ONLY) {
            message.remove("error");
            message.remove("ekv");
            message.remove("gkv");
            message.remove("cc");

            f.a(context).a(false, true);

            com.umeng.analytics.a.d.a_2.a(context).b(new com.umeng.analytics.a.b.a_2());
        } else if(this.mode == ONE_SESSION) {
            // Any queued sessions are replaced by the single synthetic session from a().
            message.remove("sessions");
            try {
                message.put("sessions", this.a());
            } catch (Exception e) {
            }
            message.remove("error");
            message.remove("ekv");
            message.remove("gkv");
            message.remove("cc");

            f.a(context).a(false, true);

            com.umeng.analytics.a.d.a_2.a(context).b(new com.umeng.analytics.a.b.a_2());
        } else if(this.mode == NO_DATA) {
            message.remove("sessions");
            message.remove("error");
            message.remove("ekv");
            message.remove("gkv");
            message.remove("cc");

            f.a(context).a(false, true);

            com.umeng.analytics.a.d.a_2.a(context).b(new com.umeng.analytics.a.b.a_2());
        }
    }

    public long b() {
        long interval = 0l;

        // Modes 1, 2 and 3 map to 4, 8 and 24 hours in milliseconds; the default mode gives 0.
        if(this.mode == SESSIONS_ONLY) {
            interval = FOUR_HOURS;
        } else if(this.mode == ONE_SESSION) {
            interval = EIGHT_HOURS;
        } else if(this.mode == NO_DATA) {
            interval = ONE_DAY;
        }

        return interval;
    }

    @Override
    public void a(h.a_2 config) {
        // Goes through the range check, so an invalid configured value leaves the mode unchanged.
        a(config.a(DEFAULT));
    }

    /** Delay in milliseconds; zero in the default mode, five minutes otherwise. */
    public long c() {
        if(this.mode == DEFAULT) {
            return 0l;
        }
        return 5 * 60 * 1000l;
    }

    /** Whether a mode other than the default is active. */
    public boolean d() {
        return this.mode != DEFAULT;
    }
}
