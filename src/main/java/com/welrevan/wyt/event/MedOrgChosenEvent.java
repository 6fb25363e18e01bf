/*
 * Carries a list of assist-code beans from an AccountDetailResult. The list reference itself is
 * stored, not a copy, so later changes to that list show through this event.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.cgi.data.AccountDetailResult;

import java.util.List;

/**
 * 选择医保机构的的事件
 */
public class MedOrgChosenEvent {

    public List<AccountDetailResult.AccountDetailBean.AssistCodeBean> MedicalOrgAssistCodeList;

    public MedOrgChosenEvent(List<AccountDetailResult.AccountDetailBean.AssistCodeBean> MedicalOrgAssistCodeList) {
        this.MedicalOrgAssistCodeList = MedicalOrgAssistCodeList;
    }
}
