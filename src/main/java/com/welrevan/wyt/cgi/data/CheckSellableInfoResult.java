/*
 * Paged result of a sellable-area check. Each conflict names the other salesman and the
 * overlapping area with its code, and lists the products involved.
 */
package com.welrevan.wyt.cgi.data;

import java.io.Serializable;
import java.util.List;

public class CheckSellableInfoResult extends ResponseBaseResult<CheckSellableInfoResult.DataBean> {

    public static class DataBean extends ResponseBasePage {
        public List<CheckSellableConflictModel> conflictList;
    }

    /**
     * Serializable so the conflict list can be passed between screens.
     */
    public static class CheckSellableConflictModel implements Serializable {
        public String conflictSupUserId;//冲突销售员id
        public String conflictUserName;//冲突销售员姓名
        public String overlapAreaCode;// 冲突范围
        public String overlapAreaName;//冲突区域名称
        /**
         * Products the overlap covers for this salesman.
         */
        public List<ProdModel> prodList;
    }

    public static class ProdModel implements Serializable {
        public String prodName;
        public String prodNo;//商品编码

        public String prodSpecification;// 规格
    }
}
