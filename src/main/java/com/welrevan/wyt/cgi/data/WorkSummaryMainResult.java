/*
 * Extends the work report detail payload with the work templates on offer. Each template has a
 * name, an id, a last-used flag and field descriptions, and each description gives a name, a
 * display value and a required flag.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class WorkSummaryMainResult extends ResponseBaseResult<WorkSummaryMainResult.DataBean> {

    /**
     * Inherits every field of WorkSummaryDetailResult.DataBean, so a single response carries both
     * the report data and the template list.
     */
    public static class DataBean extends WorkSummaryDetailResult.DataBean {

        /**
         * workTemplateVoList : [{"workTemplateName":"","workTemplateDetailVoList":[{"name":"","showValue":"","isRequired":false}],"isLastUse":false,"supWorkTemplateId":""}]
         */

        public List<WorkSummaryTemplate> workTemplateVoList;

    }

    public static class WorkSummaryTemplate {
        /**
         * workTemplateName :
         * workTemplateDetailVoList : [{"name":"","showValue":"","isRequired":false}]
         * isLastUse : false
         * supWorkTemplateId :
         */

        public String workTemplateName;
        /**
         * isLastUse is a plain flag on each template. Nothing here limits it to one template in
         * the list.
         */
        public boolean isLastUse;
        public String supWorkTemplateId;
        public List<WorkSummaryTemplateDesc> workTemplateDetailVoList;
    }

    public static class WorkSummaryTemplateDesc {
        /**
         * name :
         * showValue :
         * isRequired : false
         */

        public String name;
        public String showValue;
        public boolean isRequired;
    }
}
