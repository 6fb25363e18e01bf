/*
 * Checked exception whose message is passed to Exception, so callers must catch or declare it.
 */
package com.welrevan.wyt.exception;

public class ToastShowException extends Exception {

    public ToastShowException(String message) {
        super(message);
    }

}
