/*
 * Models a paged list of sales records with totals and gives each ListBean row display helpers.
 * billType codes 1, 2 and 3 map to a type name and two field captions, with an unknown label for
 * any other code. The sign and zero value of the amount choose its text colour.
 */
package com.welrevan.wyt.cgi.data;

import android.graphics.Color;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.List;

public class SalesInfoResult extends ResponseBaseResult<SalesInfoResult.DataBean> {

    public static class DataBean extends ResponseBasePage{

        public int count;
        public int totalNum;
        public String totalPrice;
        public List<ListBean> list;
        @Override
        public String toString() {
            return "Top100ListBean{" +
                    "count=" + count +
                    ", totalNum=" + totalNum +
                    ", totalPrice=" + totalPrice +
                    ", orderList=" + list +
                    '}';
        }
    }

    public static class ListBean {
        /**
         * orderCode : 66666666666666666
         * kpy : 打江南
         * amount : 234
         * billType : 1
         * billingDate : 1867-10-23 16:49:10
         */

        public String orderCode;
        public String kpy;
        public String amount;
        public int billType; //1出库 2 退回
        public String billingDate;
        public String branchName;//分公司名称
        public String custName;//客户名字

        /**
         * Maps billType to its name. For example, 2 gives the return label, while 0 or 4 fall
         * through the switch and keep the unknown default.
         */
        public String getBillTypeName(){
            String tag = "未知";
            switch (this.billType){
                case 1:
                    tag = "出库";
                    break;
                case 2:
                    tag = "退回";
                    break;
                case 3:
                    tag = "退补价";
                    break;
            }
            return tag;
        }
        //必须定死
        public String getTagName1(){
            // Each caption ends in " : " so the caller can append the value directly, such as the
            // document number after the code-1 caption.
            String tag = "未知 : ";
            switch (this.billType){
                case 1:
                    tag = "出库单号 : ";
                    break;
                case 2:
                    tag = "退回单号 : ";
                    break;
                case 3:
                    tag = "退补价单号 : ";
                    break;
            }
            return tag;
        }
        //必须定死
        public String getTagName2(){
            String tag = "未知 : ";
            switch (this.billType){
                case 1:
                    tag = "出库时间 : ";
                    break;
                case 2:
                    tag = "退回时间 : ";
                    break;
                case 3:
                    tag = "单据时间 : ";
                    break;
            }
            return tag;
        }
        /**
         * Returns dark grey for an empty or zero amount, green for a leading minus sign and red
         * otherwise. Zero is tested numerically, so "0.00" and "-0" stay grey. Text that
         * BigDecimal cannot parse counts as non-zero and is coloured by its first character, so
         * "abc" turns red.
         */
        public int getAmountColor(){
            int color = Color.parseColor("#222222");
            if (!TextUtils.isEmpty(amount)) {
                boolean isZero = false;
                try {
                    isZero = new BigDecimal(amount).floatValue() == 0;
                }catch(Exception e){isZero = false;}
                if(!isZero) {
                    if (amount.startsWith("-")) {
                        color = Color.parseColor("#4ab300");
                    } else {
                        color = Color.parseColor("#fa0200");
                    }
                }
            }

           return color;
        }

        /**
         * Prefixes the yuan sign to the raw text without formatting, so "-12.50" becomes
         * "¥-12.50", with the minus after the sign.
         */
        public String getAmount(){
        return "¥" + amount;
        }

    }
}
