/*
 * Page base that adds a message and a success flag; Serializable.
 */
package com.welrevan.wyt.cgi.data;

import java.io.Serializable;

public class LogicalResponseBasePage extends ResponseBasePage implements Serializable {

    public String message;
    public boolean success;

}
