/*
 * Request body for submitting a visit. It holds customer and branch ids, the sign name and
 * position, coordinates, plan and template ids, the principal contact outcome, and the visit info
 * items typed as GoToVisitResult.SubmitType.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class VisitSubmitObject {

    /**
     * note : string
     * branchId : 0344a74cc95145d6a8603be77e1d7171
     * custId :
     * visitInfoList : [{"infoType":"string","infoValue":"string"},{"infoType":"string","infoValue":"string"}]
     * signName : string
     * signPosition :
     * custSource : 66
     * visitPlanId :
     * lat :
     * lon :
     */

    public String note;
    public String branchId;
    public String custId;
    public String custName;
    public String signName;
    public String signPosition;
    /**
     * lon and lat are Strings, so coordinates go out as text.
     */
    public String lon;
    public String lat;
    public String visitPlanId;
    public String custSource;
    public String templateId;
    public String templateVersion;

    public String principalTel;
    /**
     * The boxed Integer can be left null, unlike the int meetPrincipalEnable in the detail
     * response.
     */
    public Integer isMeetPrincipal;//是否见到拜访负责人

    public String templateName;

    public List<GoToVisitResult.SubmitType> visitInfoList;
}
