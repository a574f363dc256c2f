package com.umeng.analytics.d;

import java.util.UUID;

public class p {

    /** A new unique session id. */
    public static String a() {
        return UUID.randomUUID().toString();
    }
}
