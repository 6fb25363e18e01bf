/*
 * Request body for a whole visit submission. It has every field of VisitSubmitObject plus
 * supUserId, and its info items use GoToWholeVisitResult.SubmitType.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class WholeVisitSubmitObject {

    public String supUserId;
    public String branchId;
    public String custId;
    public String custName;
    public String note;
    public String signName;
    public String signPosition;
    public String custSource;
    public String visitPlanId;
    public String lon;
    /**
     * Coordinates are Strings here, just as in VisitSubmitObject.
     */
    public String lat;
    public String templateId;
    public String templateVersion;
    public String principalTel;//拜访负责人电话
    /**
     * Integer rather than int, so this can be left null.
     */
    public Integer isMeetPrincipal;//拜访负责人是否成功

    public String templateName;
    public List<GoToWholeVisitResult.SubmitType> visitInfoList;
}
