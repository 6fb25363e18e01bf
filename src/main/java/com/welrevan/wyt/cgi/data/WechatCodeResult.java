/*
 * Response payload with three text fields: snapInfoId, wechatCode and snapId.
 */
package com.welrevan.wyt.cgi.data;

public class WechatCodeResult extends ResponseBaseResult<WechatCodeResult.WechatCodeBean> {
    public static class WechatCodeBean {

        public String snapInfoId;
        public String wechatCode;
        public String snapId;
    }
}
