/*
 * Returns a fresh random UUID string on each call, so ids differ.
 */
package com.umeng.analytics.d;

import java.util.UUID;

/** Makes session ids. */
public class p {

    public static String a() {
        return UUID.randomUUID().toString();
    }
}
