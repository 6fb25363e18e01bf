/*
 * Serializable base for paged response data: whether a next page exists, and the total row count.
 */
package com.welrevan.wyt.cgi.data;

import java.io.Serializable;

public class ResponseBasePage implements Serializable {
    /**
     * isCanGoNext : 是否可以进入下一页
     */
    public boolean isCanGoNext;


    /**
     * totalSize : 总行数
     */
    public int totalSize;
}
