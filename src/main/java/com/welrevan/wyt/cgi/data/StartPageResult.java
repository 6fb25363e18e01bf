/*
 * Start page response holding the picture and its target link, display counts and timing, and
 * start and end times.
 */
package com.welrevan.wyt.cgi.data;

public class StartPageResult extends ResponseBaseResult<StartPageResult.DataBean> {

    public static class DataBean {
        public String picUrl;
        public String targetUrl;
        public int repetitions;
        public int residenceTime;
        public long lastModifyTime;
        public long endTime;
        public long startTime;
        public String activityStatusX;

    }
}
