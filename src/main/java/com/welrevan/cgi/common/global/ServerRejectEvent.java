/*
 * Empty marker posted on the bus when a request gets 401 or 403.
 */
package com.welrevan.cgi.common.global;

public class ServerRejectEvent {
}
