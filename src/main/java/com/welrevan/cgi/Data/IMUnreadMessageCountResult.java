package com.welrevan.cgi.Data;

/**
 * The number of unread messages.
 */
public class IMUnreadMessageCountResult extends IMBaseResult<Integer> {
}
