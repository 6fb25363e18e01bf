/*
 * Paged list of work summaries built on ResponseBasePage. Each ListBean entry has a contact name,
 * content, a structure name, creation time text and a list of picture URLs.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class WorkSummaryResult extends ResponseBaseResult<WorkSummaryResult.DataBean> {


    public static class DataBean extends ResponseBasePage {

        public List<ListBean> list;

        public static class ListBean {
            /**
             * linkMan :
             * picUrlS : []
             * content :
             * structureName :
             * createTime : 2018-04-18 08:24:22
             */

            public String linkMan;
            public String content;
            public String structureName;
            public String createTime;
            /**
             * The field name keeps the capital S used in the JSON sketch, so renaming it would
             * break any mapping that goes by field name.
             */
            public List<String> picUrlS;

        }
    }
}
