/*
 * Unchecked exception with no message or cause, so callers need not declare it.
 */
package com.welrevan.wyt.exception;

/**
 * 重连网络
 */
public class HostConfigRestartException extends RuntimeException {

    public HostConfigRestartException() {
    }

}
