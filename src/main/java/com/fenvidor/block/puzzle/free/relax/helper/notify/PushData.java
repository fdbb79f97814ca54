/*
 * Plain holder that pairs an id with a date string.
 */
package com.fenvidor.block.puzzle.free.relax.helper.notify;

public class PushData {
    public String dateStr;
    public int id;
}
