/*
 * Plain JUnit check, without Robolectric, of the map that Load_Shenhe_Lesson returns: ten entries
 * keyed by package name, with course ids stored as strings.
 */
package com.pridero.global.matedata;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.HashMap;

public class AppMateDataSourceTest {

    @Test
    public void mapsEachReviewPackageToItsCourse() {
        HashMap<String, String> lessons = AppMateDataSource.Load_Shenhe_Lesson();
        assertEquals(10, lessons.size());
        assertEquals("32", lessons.get("com.pridero.p1"));
        assertEquals("1", lessons.get("com.pridero.p2"));
        assertEquals("1100", lessons.get("com.pridero.p18"));
        assertEquals("25", lessons.get("com.haocai.haocai.haocai.haocai.app1"));
    }
}
