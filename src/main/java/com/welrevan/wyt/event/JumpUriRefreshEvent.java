/*
 * Holds a single jump URI string, stored unchanged and possibly null.
 */
package com.welrevan.wyt.event;

public class JumpUriRefreshEvent {

    public String jumpUri;

    public JumpUriRefreshEvent(String jumpUri) {
        this.jumpUri = jumpUri;
    }
}
