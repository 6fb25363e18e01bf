/*
 * Returns the survey customers found, each with a survey id, name and contact person, plus the
 * isCanGoNext flag.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class CustSurveyResult extends ResponseBaseResult<CustSurveyResult.DataBean> {

    /**
     * success  : true
     * message  : ""
     * custSurveyList : [{"custSurveyId":"208e30631d0d4c378c53fe5a7bf95609","custName":"北京买家","linkMan":"买家"}]
     * isCanGoNext  : true
     */

    public static class DataBean {
        public boolean isCanGoNext;
        public List<CustSurveyListBean> custSurveyList;

        public static class CustSurveyListBean {
            public String custSurveyId;
            public String custName;
            public String linkMan;
        }
    }
}
