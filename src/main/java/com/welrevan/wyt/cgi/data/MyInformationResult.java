/*
 * Models an information list with an unread count.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class MyInformationResult extends ResponseBaseResult<MyInformationResult.DataBean> {

    public static class DataBean {

        public int unreadCount;
        public List<MyInformationBean> informationList;
    }

    public static class MyInformationBean {

        /**
         * Each string field starts as an empty string and state as 0, so a bean with unset fields
         * shows blanks and not null.
         */
        public String supInformationId = "";
        public String informationTitle = "";
        public String informationTypeName = "";
        public String informationTypeId = "";
        public String informationAuthor = "";
        public int state = 0;
    }
}
