/*
 * Two shared static dates, null until some other code assigns them.
 */
package com.example.mylibrary.ProjectDate;

import java.util.Date;

public class Constant {
    public static Date inidate;
    public static Date splashdata;
}
