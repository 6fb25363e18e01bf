/*
 * Models a paged list of matter entries, each with its type, title, time and message plus a nested
 * list of records. Every field is public and no code runs on them.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class MatterInfoResult extends ResponseBaseResult<MatterInfoResult.DataBean> {


    public static class DataBean extends ResponseBasePage{

        /**
         * The success flag sits beside the paging fields inherited from ResponseBasePage.
         */
        public boolean success;
        public List<ListBean> list;

        public static class ListBean {

            public int typeId;
            public String infoTitle;
            public String typeName;
            public int infoId;
            public String infoTime;
            public String infoMessage;
            public List<RecordListBean> recordList;

            public static class RecordListBean {

                public String recordMessage;
                public int infoId;
                public String recordMan;
                public String infoTitle;
                public String recordTime;
            }
        }
    }
}
