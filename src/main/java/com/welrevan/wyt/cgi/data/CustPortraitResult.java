/*
 * Holds a customer's portrait form: identity and contact fields, survey answers, and three option
 * lists for environment, interests and purchase way. Each chosen option appears twice, as a code
 * field and a name field, while the lists hold every BoxItem with its own checkFlag.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class CustPortraitResult extends ResponseBaseResult<CustPortraitResult.DataBean> {
    public static class DataBean extends ResponseBaseContent {
        public String customerPortraitId;
        public String branchid;
        public String custno;
        public String custid;
        public String custname;

        public String productnum;//经营品种数量

        public String contactphone;
        public String custaddress;
        public String businessman;//法人名称
        public String invoiceman;//票务联系人
        public String note;//备注

        public String ishealthcare;//是否是连锁

        public String monthturnover;//月营业额

        public String purchasersex;//	采购员性别
        public String purchaserage;//	采购员年龄

        public String monthpurchaseamountsum;//每个月大致采购金额

        public String celebrationdate;//纪念日

        public String averageBuyCycle;//平均购进周期

        public String salemancount;//销售人员数量

        public String serviceability;//能否预约

        public String pharmacyarea;//药店面积 平方米

        public String purchasewaycode;//采购方式代码

        public String purchasewayname;//采购方式

        public String environmentcode;//环境代码

        public String environmentname;//环境名字

        public String interestactivitiescode;//活动兴代码

        public String interestactivitiesname;//活动兴


        public List<BoxItem> environmentList;//药店环境list
        public List<BoxItem> interestactivitiesList;//活动兴趣list
        public List<BoxItem> purchasewayList;//采购方式list

        public static class BoxItem implements Cloneable{
            /**
             * code : 0
             * text : 商业街店
             * checkFlag : false
             */

            public String code;
            public String text;
            public boolean checkFlag;

            /**
             * The parameter order is text, code, flag, which differs from the field order, so a
             * call passing code first still compiles but swaps the two strings.
             */
            public BoxItem(String text, String code, boolean checkFlag) {
                this.text = text;
                this.code = code;
                this.checkFlag = checkFlag;

            }

            @Override
            public Object clone() {
                BoxItem o = null;
                try {
                    o = (BoxItem) super.clone();
                } catch (CloneNotSupportedException e) {
                    System.out.println(e.toString());
                }
                return o;
            }

        }

    }
}
