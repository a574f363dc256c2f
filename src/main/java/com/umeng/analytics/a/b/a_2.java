package com.umeng.analytics.a.b;

import org.json.JSONObject;

/** The state saved with the pending data; a new one is empty. */
public class a_2 extends JSONObject {
}
