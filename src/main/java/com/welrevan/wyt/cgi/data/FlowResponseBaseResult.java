/*
 * Generic flow-service envelope holding a success flag, msg text and a typed data payload. The
 * payload must itself be serializable whenever the envelope is serialized.
 */
package com.welrevan.wyt.cgi.data;

import java.io.Serializable;

public class FlowResponseBaseResult<T> implements Serializable {

    /**
     * success : true
     * msg : 成功返回
     * data : {}
     */

    public boolean success;
    public String msg;
    public T data;
}
