package com.fenvidor.block.puzzle.free.relax.helper.notify;

/**
 * One message of the full-screen push: its id, the button title and the content text.
 */
public class MsgInfoBase {
    public int id;
    public String title;
    public String content;
}
