package com.welrevan.cgi.utils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

/**
 * Reads and rewrites request bodies for the interceptors.
 */
public class ParseUtils {

    /** The body's text in its own charset (UTF-8 when it names none); "" when it cannot be read. */
    public static String getBody(RequestBody body) {
        if (body == null) {
            return "";
        }
        Buffer buffer = new Buffer();
        try {
            body.writeTo(buffer);
        } catch (IOException e) {
            return "";
        }
        MediaType contentType = body.contentType();
        Charset charset = contentType == null ? null : contentType.charset();
        return buffer.readString(charset == null ? Charset.forName("UTF-8") : charset);
    }

    /** Sets Content-Type and Content-Length to match a replaced body. */
    public static void reBuildHeaders(RequestBody newBody, Request.Builder builder) {
        MediaType contentType = newBody.contentType();
        if (contentType != null) {
            builder.header("Content-Type", contentType.toString());
        }
        long length;
        try {
            length = newBody.contentLength();
        } catch (IOException e) {
            length = -1;
        }
        if (length != -1) {
            builder.header("Content-Length", Long.toString(length));
            builder.removeHeader("Transfer-Encoding");
        } else {
            builder.header("Transfer-Encoding", "chunked");
            builder.removeHeader("Content-Length");
        }
    }
}
