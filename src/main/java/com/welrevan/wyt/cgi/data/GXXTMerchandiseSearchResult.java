/*
 * Defines the merchandise search result and the shared product base bean that the cart, order and
 * detail types extend. DataBean carries one page of results together with totalSize and the
 * isCanGoNext flag.
 */
package com.welrevan.wyt.cgi.data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class GXXTMerchandiseSearchResult extends ResponseBaseResult<GXXTMerchandiseSearchResult.DataBean> {


    public static class DataBean {

        public boolean isCanGoNext;
        public int totalSize;
        public List<GXXTMerchandiseListBean> merchandiseSearchResultList;
        public boolean success;
        public String message;
    }


    /**
     * Adds nothing to the base bean; it is a distinct type that the detail result's DataBean
     * extends.
     */
    public static class GXXTMerchandiseListBean extends GXXTMerchandiseBaseBean implements Serializable{

    }


    public static class GXXTMerchandiseBaseBean implements Serializable{

        public String prodName;
        public String prodId;
        public String packageUnit;
        public String prodSpecification;
        public String manufacturer;
        public String prodNo;
        public String danwNm;
        public String packageSpec;


        /**
         * Prices and quantities use BigDecimal to keep decimal amounts exact, while codes and
         * names stay as text.
         */
        public BigDecimal lastBuyPrice;
        //厂家可售
        public BigDecimal bigPackageQuantity;
        //平台可售
        public BigDecimal midPackageQuantity;
        public String prodscopeno;

        public List<String> salesLabel;
        public List<String> storageLabel;
        public GXXTAccountListResult.AccountObject supplierAccountDTO;
        //采购单用
        public BigDecimal sum;
    }

}
