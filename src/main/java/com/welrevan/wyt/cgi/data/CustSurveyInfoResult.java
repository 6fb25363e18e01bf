package com.welrevan.wyt.cgi.data;

import com.google.gson.annotations.SerializedName;

public class CustSurveyInfoResult extends ResponseBaseResult<CustSurveyInfoResult.DataBean> {

    /**
     * success  : true
     * CustSurveyId : 3c23482f954240d6abe46316be34e0aa
     * CustType : 4
     * CustTypeName : 乡镇卫生院
     * CardId : 20180110001
     * CustProfession : 1
     * ManageArea : 500
     * ManageTypeNum : 2
     * ManageTypeName : 中药,西药
     * MonthPurchaseSum : 2.00
     * SystemType : 1
     * SystemTypeName :
     * CustAddr : {"province":"湖南","provinceCode":"500000","city":"常德市","cityCode":"500100","area":"鼎城","aeraCode":"500112"}
     * StoreAddr : {"province":"湖南","provinceCode":"500000","city":"常德市","cityCode":"500100","area":"鼎城","aeraCode":"500112"}
     * branchId : 2
     * PurchaseType : 09034
     * PurchaseTypeName :
     * EnvironmentType : 9
     * EnvironmentTypeName :
     * isYibao：是否参加一保
     */

    public static class DataBean {
        public String branchId;
        public String branchName;
        public String custSurveyId;
        public String custName;
        public String linkMan;
        public String linkPhone;
        public String purchaseType;
        public String purchaseTypeName;
        public String environmentType;
        public String environmentName;
        public String custProfession;//业务员系统编号
        public String manageArea;//经营面积
        public String manageTypeNum;//经营品种数量
        public String manageTypeName;//经营品种
        public String monthPurchaseSum;//月销售额
        public String systemType;
        public String systemTypeName;
        public String cardId;//客户编号
        /**
         * The capitalised field names CustType, CustTypeName, CustAddr and StoreAddr follow the
         * capitalised keys in the sample above.
         */
        public String CustType;//客户类型编号
        public String CustTypeName;//客户类型

        public String isYibao;//是否进行一保 1.是 2.否
        public String onceUsedName;//一次性耗材

        public CustAddrBean CustAddr;
        public StoreAddrBean StoreAddr;

        /**
         * The store address has the same shape as the customer address but is a separate class.
         */
        public static class StoreAddrBean {
            /**
             * province : 湖南
             * provinceCode : 500000
             * city : 常德市
             * cityCode : 500100
             * area : 鼎城
             * aeraCode : 500112
             */

            public String province;
            public String provinceCode;
            public String city;
            public String cityCode;
            public String area;
            /**
             * Spelled aeraCode, as in the sample. CustAddrBean's field is areaCode (it reads aeraCode
             * too), so the two classes are not interchangeable.
             */
            public String aeraCode;
            public String addr;

        }

        public static class CustAddrBean {
            /**
             * province : 湖南
             * provinceCode : 500000
             * city : 常德市
             * cityCode : 500100
             * area : 鼎城
             * aeraCode : 500112
             */

            public String province;
            public String provinceCode;
            public String city;
            public String cityCode;
            public String area;
            @SerializedName(value = "areaCode", alternate = "aeraCode")
            public String areaCode;
            /**
             * addr is free text and is not shown in the sample.
             */
            public String addr;
        }
    }
}
