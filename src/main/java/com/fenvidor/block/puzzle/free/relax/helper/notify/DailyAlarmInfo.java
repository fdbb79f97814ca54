/*
 * Holds one alarm's settings: day and time fields, message id, show-once flag, and optional fixed
 * title and body.
 */
package com.fenvidor.block.puzzle.free.relax.helper.notify;

public class DailyAlarmInfo {

    public int id;
    public int day;

    public int hour;
    public int minute;

    public int msgId;

    public boolean once;  //就提示一次

    //指定是内容
    public String specifyTitle;
    public String specifyBody;

}
