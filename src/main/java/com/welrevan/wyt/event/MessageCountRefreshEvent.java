/*
 * Holds a message count as text rather than as a number.
 */
package com.welrevan.wyt.event;

import com.welrevan.b2b.platform.kit.util.StringUtils;

public class MessageCountRefreshEvent {

    public String messageCount = "";

    public MessageCountRefreshEvent(String messageCount) {
        // Any input that StringUtils.isEmpty reports as empty becomes "", and any other text is
        // kept unchanged.
        this.messageCount = StringUtils.isEmpty(messageCount) ? "" : messageCount;
    }
}
