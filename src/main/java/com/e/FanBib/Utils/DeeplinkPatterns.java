/*
 * Case-insensitive regular expressions for recognising deep links. Each one captures everything
 * after its path prefix as group 1, which must be at least one character, so a successful
 * matcher's group(1) yields the trailing part.
 */
package com.e.FanBib.Utils;

import java.util.regex.Pattern;

public class DeeplinkPatterns {
    public static final Pattern VIDEO_DEEPLINK = Pattern.compile(
            "https://clipshare.example/video/(.+)", Pattern.CASE_INSENSITIVE);

    public static final Pattern USER_DEEPLINK = Pattern.compile(
            "https://clipshare.example/u/(.+)", Pattern.CASE_INSENSITIVE);

    public static final Pattern AUDIO_DEEPLINK = Pattern.compile(
            "https://clipshare.example/audio/(.+)", Pattern.CASE_INSENSITIVE);

    /**
     * Same audio path as AUDIO_DEEPLINK, but with the custom URI scheme in place of https.
     */
    public static final Pattern AUDIO_DEEPLINK_FB_SCHEME = Pattern.compile(
            "clipshare://clipshare.example/audio/(.+)", Pattern.CASE_INSENSITIVE);

}
