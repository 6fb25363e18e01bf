package com.welrevan.wyt.cgi.data;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Description: 节点销售奖励-首页
 */
public class SalesBonusResult extends ResponseBaseResult<SalesBonusResult.DataBean> {


    /**
     * success : true
     * saleAwardList : [{"prodId":"f4c7500646b744cb8ae0ad3b792dac6c","prodNo":"51730018","prodName":"哪吒测试品001(勿删)","manufacturer":"哪吒","packageUnit":"盒","prodSpecification":"规格1*","integralAward":"-","storageNumber":"3574","integralMessage":"","showTactics":"","limitSaleMessage":"","isSalesProd":2}]
     */

    public static class DataBean extends ResponseBasePage {
        /**
         * One page of reward products.
         */
        public List<SaleAwardListBean> saleAwardList;

        /**
         * Serializable, so any new field type must be serializable too.
         */
        public static class SaleAwardListBean implements Serializable {
            /**
             * prodId : f4c7500646b744cb8ae0ad3b792dac6c
             * prodNo : 51730018
             * prodName : 哪吒测试品001(勿删)
             * manufacturer : 哪吒
             * packageUnit : 盒
             * prodSpecification : 规格1*
             * integralAward : -
             * storageNumber : 3574
             * isSalesProd : 2   0：意向产品   1：新品  2：动销品   -：不显示标签
             */

            public BigDecimal memberPrice;//单价
            public BigDecimal retailPrice;//限价

            public String limitSaleMessage; //限销原因文案

            public String prodId; //商品ID
            public String prodNo; //商品编号
            public String prodName; //商品名称
            public String manufacturer; //厂商
            public String packageUnit; //最小包装单位
            public String prodSpecification; //产品规格
            public String bonusPoints; //奖励积分'
            public String integralAwardLabel; //是否有标签
            /**
             * A double, unlike the string stock fields in the other results.
             */
            public double storageNumber; //销售库存
            public String showTactics; //营销策略
            /**
             * Null for every product type except intent products.
             */
            public String remainingDays; //剩余天数，只有意向产品（待上架）才会有该字段，其他类型为null
            /**
             * Reads 0 when absent, which is the same as the code for an intent product.
             */
            public int isSalesProd; //是否是补货品,0：意向产品   1：新品  2：动销品   空：不显示标签
            public String editPriceTip; //调价提示
            public String midPackageQuantity; //中包装数量
            public String bigPackageQuantity; //大包装数量
            public int editPriceLimit; //是否允许调价 1 允许调价 2 不允许调价
            public int isUnpick; //是否非动销 0-非动销时间内 1-动销时间内
            /**
             * 1 allows whole numbers only, and 2 allows decimal quantities.
             */
            public int isDecimal;  //是否支持小数 1 正整数 2 小数（支持小数购买的商品超开时存在 ，有此字段）
        }
    }

}
