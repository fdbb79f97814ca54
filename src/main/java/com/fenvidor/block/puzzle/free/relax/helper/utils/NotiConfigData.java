/*
 * Plain holder for one notification entry: an id with its title and body text.
 */
package com.fenvidor.block.puzzle.free.relax.helper.utils;

public class NotiConfigData {
    public int id;
    public String body;
    public String title;
}
