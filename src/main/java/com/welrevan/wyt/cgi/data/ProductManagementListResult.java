/*
 * Paged product-management response. Each Product extends the shared merchandise base bean and
 * adds its batch-number rows and an expanded flag. Both Product and BatchNum report view type 1 to
 * the multi-item adapter.
 */
package com.welrevan.wyt.cgi.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 商品信息管理列表
 */
public class ProductManagementListResult extends ResponseBaseResult<ProductManagementListResult.DataBean> {

    public static class DataBean extends ResponseBasePage {
        public List<Product> prodList;
    }

    //商品信息
    public static class Product extends GXXTMerchandiseSearchResult.GXXTMerchandiseBaseBean implements MultiItemEntity, Serializable {
        public List<BatchNum> storageLotnoLabel;
        /**
         * isOpened is not set anywhere in this class, so it is false on each new Product.
         */
        public boolean isOpened;//是否是展开状态

        @Override
        public int getItemType() {
            return 1;
        }
    }

    //批号信息
    public static class BatchNum implements MultiItemEntity, Serializable {
        public String costpriceLabel;//实时成本价
        public String expirydate;//效期
        public String invbalqtyLabel;//批次库存数量
        public String lotno;//批号
        public String sumpriceLabel;//实时总成本
        /**
         * hasBottomLine defaults to true for each new BatchNum.
         */
        public boolean hasBottomLine = true;

        @Override
        public int getItemType() {
            return 1;
        }
    }
}
