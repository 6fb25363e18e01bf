package com.welrevan.wyt.event;

/**
 * 入会申请"下一步": key names the page that is showing, so only that page goes on.
 */
public class MembershipNextEvent {

    public String key;

    public MembershipNextEvent(String key) {
        this.key = key;
    }
}
