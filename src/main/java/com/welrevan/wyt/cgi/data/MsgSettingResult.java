/*
 * Models per-type message receive settings; isRecive is a String, not a boolean, so it holds
 * whatever text the reply carries.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class MsgSettingResult extends ResponseBaseResult<MsgSettingResult.DataBean> {

    public static class DataBean {

        public List<SettingBean> settingList;
        public static class SettingBean {
            public String msgType;
            public String isRecive;
        }
    }
}
