/*
 * Response data that is a list of banners, each with its image, title, activity type and link, and
 * the ids of the activity and slide.
 */
package com.welrevan.wyt.cgi.data;

import java.io.Serializable;
import java.util.List;

public class BannerSourcesResult extends ResponseBaseResult<BannerSourcesResult.DataBean> {

    public static class DataBean implements Serializable {

        public List<BannerBean> bannerList;
    }

    /**
     * Declared beside DataBean rather than inside it, so code refers to it as
     * BannerSourcesResult.BannerBean.
     */
    public static class BannerBean implements Serializable {

        public String bannerUrl;
        public String title;
        public String activityType;
        public String activityUrl;
        public String activityId;
        public String slideConfigId;
    }
}
