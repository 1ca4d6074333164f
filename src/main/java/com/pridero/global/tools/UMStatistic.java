/*
 * Thin pass-through to MobclickAgent. value is ignored when kind is 0, and context, eventId and
 * map reach the agent unchanged.
 */
package com.pridero.global.tools;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

public class UMStatistic {

    // kind 0: a counted event; any other kind: an event with a value.
    public static void postUMEvent(Context context, int kind, String eventId, HashMap<String, String> map, int value) {
        if (kind == 0) {
            MobclickAgent.onEvent(context, eventId, map);
        } else {
            MobclickAgent.onEventValue(context, eventId, map, value);
        }
    }
}
