/*
 * Paged base class whose subclasses must expose their rows through getList.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public abstract class ResponseBaseWithListPage extends ResponseBasePage {

    abstract public <T> List<T> getList();
}
