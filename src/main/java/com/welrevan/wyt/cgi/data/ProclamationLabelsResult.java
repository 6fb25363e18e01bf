/*
 * Response listing announcement label types. DataBean inherits the success flag from
 * ResponseBaseContent and holds the list of label items.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

/**
 * [医药公告]获取标签
 */
public class ProclamationLabelsResult extends ResponseBaseResult<ProclamationLabelsResult.DataBean> {


    /**
     * success : true
     * informationTypeList : [{"informationTypeId":"682a03f4aa3249e7b0c8701dfece6fec","informationTypeName":"全部"}]
     * total : 12
     */

    public static class DataBean extends ResponseBaseContent {

        /**
         * Each item pairs an information type id with its display name, as in the sample above.
         */
        public List<ItemBean> informationTypeList;

        public static class ItemBean {
            /**
             * informationTypeId : 682a03f4aa3249e7b0c8701dfece6fec
             * informationTypeName : 全部
             */

            public String informationTypeId;
            public String informationTypeName;
        }
    }
}
