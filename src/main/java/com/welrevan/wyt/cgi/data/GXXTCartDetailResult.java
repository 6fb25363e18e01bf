/*
 * Models a cart detail result in which shoppingCartList groups cart products by supplier. Each
 * CartListBean extends the shared merchandise base with cart quantity, stock and price held as
 * BigDecimal.
 */
package com.welrevan.wyt.cgi.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class GXXTCartDetailResult extends ResponseBaseResult<GXXTCartDetailResult.DataBean> {

    public static class DataBean extends ResponseBaseContent {


        public List<SupplierBean> shoppingCartList;

        /**
         * Reports item type 1 in a multi-type list. It holds two product lists, list and prodList,
         * and nothing here keeps them in step.
         */
        public static class SupplierBean implements Serializable, MultiItemEntity {
            public String supplierBh;
            public String supplierName;
            public String custId;
            public BigDecimal sum;
            public List<CartListBean> list;

            public boolean isFirst;
            public List<CartListBean> prodList;


            @Override
            public int getItemType() {
                return 1;
            }


        }

        /**
         * Inherits the product, packaging and supplier fields of the merchandise base bean, which
         * search and order product types in this package also extend.
         */
        public static class CartListBean extends GXXTMerchandiseSearchResult.GXXTMerchandiseBaseBean implements Serializable {
            public int cutoverSupplier;
            public BigDecimal number;

            public String cartId;
            public boolean checked;
            public BigDecimal storageNumber;
            public BigDecimal price;

        }
    }
}
