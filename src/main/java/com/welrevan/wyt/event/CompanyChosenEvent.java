/*
 * Wraps one CustSurveyListBean from CustSurveyResult; the constructor stores the given reference
 * unchanged.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.cgi.data.CustSurveyResult;

public class CompanyChosenEvent {

    public CustSurveyResult.DataBean.CustSurveyListBean custSurveyListBean;

    public CompanyChosenEvent(CustSurveyResult.DataBean.CustSurveyListBean custSurveyListBean) {
        this.custSurveyListBean = custSurveyListBean;
    }

}
