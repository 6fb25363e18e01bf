package com.welrevan.wyt.cgi.data;

import com.welrevan.wyt.aaakotlin.data.CartDetailModel;

import java.math.BigDecimal;

/**
 * Reply to checking a new cart entry. It adds the cart count, edit-price rules and a popup message
 * to the cart detail model. Both toString methods print short summaries for logs.
 */
public class CheckNewCartResult extends ResponseBaseResult<CheckNewCartResult.DataBean>{

    @Override
    public String toString() {
        // Uses the code, msg and data fields of the parent result; data prints through
        // DataBean.toString.
        return "CheckNewCartResult{" +
                "code='" + code + '\'' +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public static class DataBean extends CartDetailModel{


        public int cartNum;
        public EditPriceInfo editPriceInfo;

        @Override
        public String toString() {
            // Prints only isStockout and success; success comes from the parent model.
            return "Top100ListBean{" +
                    "isStockout=" + isStockout +
                    ", success=" + success +
                    '}';
        }

        public String msg;// 弹窗文字
        public boolean isStockout;

    }

    /**
     * Price-edit rule for the product together with its purchase price as BigDecimal.
     */
    public static class EditPriceInfo{
        public String editPriceTip;
        public int editPriceLimit;//1.不可修改；2.可修改
        public BigDecimal memberPrice;//采购价
    }
}
