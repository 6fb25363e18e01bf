/*
 * Paged clue detail for one product: its header info and a mixed list of customer clue rows. Each
 * row has a type from 1 to 5 that picks its layout through getItemType, and only the fields of
 * that kind are filled.
 */
package com.welrevan.wyt.cgi.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ClueDetailResult extends ResponseBaseResult<ClueDetailResult.DataBean> {

    public static class DataBean extends LogicalResponseBasePage {

        /**
         * Header of the product that the clue rows refer to.
         */
        public ClueMerInfo clueMerInfo;
        /**
         * Mixed rows of all five kinds in one list, told apart by type.
         */
        public List<MerchandiseClueInfoListBean> merchandiseClueInfoList;

        /**
         * Serializable so the product header can be handed to another screen.
         */
        public static class ClueMerInfo implements Serializable {

            /**
             * 商品id
             */
            public String prodId;
            /**
             * 商品名称
             */
            public String prodName;
            /**
             * 商品编码
             */
            public String prodNo;
            /**
             * 零售价格
             */
            public BigDecimal retailPrice;
            /**
             * 商品规格
             */
            public String prodSpecification;
            /**
             * 生产厂家
             */
            public String manufacturer;
            /**
             * 毛利率
             */
            public String custGrossMargin;
            /**
             * 包装单位
             */
            public String unit;

            /**
             * Sets all eight fields in the order they are declared.
             */
            public ClueMerInfo(String prodId, String prodName, String prodNo, BigDecimal retailPrice, String prodSpecification, String manufacturer, String custGrossMargin, String unit) {
                this.prodId = prodId;
                this.prodName = prodName;
                this.prodNo = prodNo;
                this.retailPrice = retailPrice;
                this.prodSpecification = prodSpecification;
                this.manufacturer = manufacturer;
                this.custGrossMargin = custGrossMargin;
                this.unit = unit;
            }
        }

        public static class MerchandiseClueInfoListBean implements MultiItemEntity {

            /**
             * Values for type; each value needs its own layout in the adapter.
             */
            public final static int ITEM_TYPE_1 = 1;//最新加入购物车
            public final static int ITEM_TYPE_2 = 2;//最新浏览客户
            public final static int ITEM_TYPE_3 = 3;//最新成功售卖
            public final static int ITEM_TYPE_4 = 4;//最新缺货记录
            public final static int ITEM_TYPE_5 = 5;//客户近期未销售情况

            /**
             * 客户id
             */
            public String custId;

            /**
             * 客户名称
             */
            public String custName;

            /**
             * 客户类型
             */
            public String custType;

            /**
             * 列表项类型，取值见 ITEM_TYPE_1 至 ITEM_TYPE_5
             */
            public int type;
            /**
             * 包装单位
             */
            public String unit;
            /**
             * 新加购商品数量
             */
            public String addCartNum;
            /**
             * 加购时间
             */
            public String addCartTime;
            /**
             * 缺货时间
             */
            public String shortageRecordTime;
            /**
             * 近期缺货商品数量
             */
            public String shortageNum;
            /**
             * 近期浏览商品数量
             */
            public String browseNum;
            /**
             * 近期浏览商品未销售数量
             */
            public String browseLastSellNum;
            /**
             * 近期浏览商品未销售时间
             */
            public String browseLastSellTime;
            /**
             * 近期销售未完结数量
             */
            public String latelySellNum;
            /**
             * 近期销售未完结商品数量
             */
            public String latelyLastSellNum;
            /**
             * 近期销售未完结订单时间
             */
            public String latelyLastSellTime;
            /**
             * 客户区域
             */
            public String territories;
            /**
             * 售卖商品数量
             */
            public String sellNum;
            /**
             * 对应的业务员
             */
            public String businessMan;

            /**
             * type comes first, but custType, territories, sellNum and businessMan come last and
             * out of declared order; since almost all are Strings, a misplaced argument compiles
             * and lands in the wrong field.
             */
            public MerchandiseClueInfoListBean(int type, String custId, String custName, String unit, String addCartNum, String addCartTime, String shortageRecordTime, String shortageNum, String browseNum, String browseLastSellNum, String browseLastSellTime, String latelySellNum, String latelyLastSellNum, String latelyLastSellTime, String custType, String territories, String sellNum, String businessMan) {
                this.type = type;
                this.custId = custId;
                this.custName = custName;
                this.unit = unit;
                this.addCartNum = addCartNum;
                this.addCartTime = addCartTime;
                this.shortageRecordTime = shortageRecordTime;
                this.shortageNum = shortageNum;
                this.browseNum = browseNum;
                this.browseLastSellNum = browseLastSellNum;
                this.browseLastSellTime = browseLastSellTime;
                this.latelySellNum = latelySellNum;
                this.latelyLastSellNum = latelyLastSellNum;
                this.latelyLastSellTime = latelyLastSellTime;
                this.custType = custType;
                this.territories = territories;
                this.sellNum = sellNum;
                this.businessMan = businessMan;
            }

            @Override
            public int getItemType() {
                // Returns type as is, so a value outside 1 to 5 gives a row kind the constants do
                // not list.
                return type;
            }
        }
    }
}
