/*
 * Response data made of four lookup lists (environment, management type, purchase and system),
 * each entry pairing a type code with its display name.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class BasicTypeResult extends ResponseBaseResult<BasicTypeResult.DataBean> {

    public static class DataBean {

        /**
         * Each list stands alone; an entry's name matches only the code on the same entry.
         */
        public List<EnvironmentListBean> environmentList;
        public List<ManageTypeListBean> manageTypeList;
        public List<PurchaseListBean> purchaseList;
        public List<SystemListBean> systemList;

        public static class SystemListBean {
            /**
             * SYSTEM_TYPE : 1不一致
             */

            public String systemType;
            public String systemTypeName;
        }

        /**
         * Codes are strings as sent, so they must be compared as text: "0.00" does not equal "0".
         */
        public static class PurchaseListBean {
            /**
             * PURCHASE_TYPE : 0.00
             */

            public String purchaseType;
            public String purchaseTypeName;
        }

        public static class ManageTypeListBean {
            /**
             * MANAGE_TYPE : 10.00
             */

            public String manageType;
            public String manageTypeName;
        }

        public static class EnvironmentListBean {
            /**
             * ENVIRONMENT_NAME : 不达标
             * ENVIRONMENT_TYPE : 0
             */

            public String environmentName;
            public String environmentType;
        }
    }
}
