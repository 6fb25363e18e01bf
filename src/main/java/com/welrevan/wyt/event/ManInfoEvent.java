/*
 * Pairs a type string with one ManInfoResult list entry; the constructor takes type first, the
 * reverse of the field order.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.cgi.data.ManInfoResult;

public class ManInfoEvent {
    public ManInfoResult.DataBean.ListBean manInfo;
    public String type;

    public ManInfoEvent(String type,ManInfoResult.DataBean.ListBean manInfo) {
        this.type = type;
        this.manInfo = manInfo;
    }
}
