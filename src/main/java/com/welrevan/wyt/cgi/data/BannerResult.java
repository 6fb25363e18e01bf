/*
 * Serializable data for one banner: image, title, link and related ids, plus the success flag and
 * message from the reply.
 */
package com.welrevan.wyt.cgi.data;

import java.io.Serializable;

public class BannerResult extends ResponseBaseResult<BannerResult.DataBean> {

    public static class DataBean implements Serializable {
        /**
         * Starts false, so a reply that omits the field reads as not successful.
         */
        public boolean success = false;
        public String message;
        public String title;
        public String thumbImg;
        public String bannerUrl;
        public String kid;
        public String wechatCode;
        public String branchName;
        public String activityId;
        public String bannerBgColor;
    }
}
