/*
 * Stateless type; constructing an instance records nothing beyond its class.
 */
package com.welrevan.wyt.event;

public class RefreshAfterWeChatEvent {

    public RefreshAfterWeChatEvent() {

    }
}
