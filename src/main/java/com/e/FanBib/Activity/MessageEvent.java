/*
 * Immutable holder carrying a single string payload.
 */
package com.e.FanBib.Activity;

public class MessageEvent {
    public final String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
