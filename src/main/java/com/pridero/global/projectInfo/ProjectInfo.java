/*
 * Static holder for one signed-in user, shared by the whole process; setUser replaces the id and
 * the name together without checking either.
 */
package com.pridero.global.projectInfo;

/**
 * The signed-in user; "" while nobody is signed in.
 */
public class ProjectInfo {

    private static String userId = "";
    private static String userName = "";

    public static String getUserId() {
        return userId;
    }

    public static String getUserName() {
        return userName;
    }

    public static void setUser(String id, String name) {
        userId = id;
        userName = name;
    }
}
