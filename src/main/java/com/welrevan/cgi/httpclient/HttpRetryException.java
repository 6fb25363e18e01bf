/*
 * Checked exception that adds no fields or methods to Exception.
 */
package com.welrevan.cgi.httpclient;

public class HttpRetryException extends Exception {

}
