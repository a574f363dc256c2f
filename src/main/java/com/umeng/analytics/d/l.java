/*
 * Callback that receives a reader over a newly stored online config.
 */
package com.umeng.analytics.d;

import com.umeng.analytics.c.h;

/** Told of each new online config. */
public interface l {

    void a(h.a_2 config);
}
