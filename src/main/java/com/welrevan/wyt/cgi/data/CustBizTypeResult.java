/*
 * Response listing customer business types, each with its code, display text and
 * medical-institution flag.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class CustBizTypeResult extends ResponseBaseResult<CustBizTypeResult.DataBean> {

    public static class DataBean {

        public List<CustBizTypeListBean> custBizTypeList;

        public static class CustBizTypeListBean {
            public String CustBizType;
            public String CustBizTypeText;

            /**
             * 非 医疗机构 会返回0，其余返回1
             */
            public int isMedicalFlag;
        }
    }
}
