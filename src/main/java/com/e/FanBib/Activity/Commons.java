/*
 * Shared string codes for kinds of chat message content; Chatting_Activity sends text with the
 * literal "1".
 */
package com.e.FanBib.Activity;

/**
 * Message content type codes.
 */
public class Commons {
    public static final String TYPE_TEXT = "1";

    public static final String TYPE_IMAGE = "2";

    public static final String TYPE_VIDEO = "3";

    public static final String TYPE_GIPHY = "4";

    public static final String TYPE_FILE = "5";
}
