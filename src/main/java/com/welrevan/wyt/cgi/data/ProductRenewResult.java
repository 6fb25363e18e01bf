/*
 * Response to a product refresh. The data holds a success flag, a message and the updated product
 * as a MerchandiseModel, whose fields follow the product sample above.
 */
package com.welrevan.wyt.cgi.data;

/**
 * 商品更新结果
 */

public class ProductRenewResult extends ResponseBaseResult<ProductRenewResult.DataBean> {
    /**
     * success : true
     * message :
     * product : {"merNo":"","merName":"","brand":"","specification":"","merClass":"","packageUnit":"","packageSpec":"","memberPrice":"","retailPrice":"","custGrossMargin":"","rewardCash":"","allocationFlag":2,"storageNumber":"","maxSell":3,"maxReturn":0,"invalidated":true,"unpick":true,"isDecimal":1,"bigPackageQuantity":"","midPackageQuantity":"","isLimitMer":0,"org":"","isUnpick":"","merScope":"","showTactics":"","showVideo":""}
     */

    public static class DataBean {

        /**
         * success and message sit inside data, separate from the envelope's own code and msg.
         */
        public boolean success;
        public String message;
        public MerchandiseModel product;
    }
}
