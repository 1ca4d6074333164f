/*
 * Supplies a fixed table that maps application package names to lesson id strings.
 */
package com.pridero.global.matedata;

import java.util.HashMap;

public class AppMateDataSource {

    // 包名 -> 课程id
    public static HashMap<String, String> Load_Shenhe_Lesson() {
        // A new map is built on every call, so callers can change it without affecting later
        // calls. It holds ten entries; looking up com.pridero.p18 gives "1100".
        HashMap<String, String> BuyLesson_Shenhe = new HashMap<String, String>();

        BuyLesson_Shenhe.put("com.pridero.p1", "32");

        BuyLesson_Shenhe.put("com.pridero.p2", "1");
        BuyLesson_Shenhe.put("com.pridero.p3", "14");
        BuyLesson_Shenhe.put("com.pridero.p4", "3");
        BuyLesson_Shenhe.put("com.pridero.p5", "2");
        BuyLesson_Shenhe.put("com.pridero.p7", "4");

        BuyLesson_Shenhe.put("com.pridero.p17", "31");
        BuyLesson_Shenhe.put("com.pridero.p18", "1100");

        BuyLesson_Shenhe.put("com.pridero.p19", "53");

        BuyLesson_Shenhe.put("com.haocai.haocai.haocai.haocai.app1", "25");

        return BuyLesson_Shenhe;
    }
}
