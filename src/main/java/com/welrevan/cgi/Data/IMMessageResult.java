package com.welrevan.cgi.Data;

/**
 * One message of the comet stream: its type, its sequence number and the Base64 content.
 */
public class IMMessageResult {
    public String type;
    public int seq;
    public String content;

    public static class Type {
        public static final String TYPE_DATA = "data";
        public static final String TYPE_NOOP = "noop";
        public static final String TYPE_NEXT = "next_seq";
    }
}
