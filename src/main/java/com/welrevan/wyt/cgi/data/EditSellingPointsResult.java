/*
 * Holds the reply to a selling-point edit. It echoes the saved alias, content, brand and sales
 * talk, along with the save status code.
 */
package com.welrevan.wyt.cgi.data;

public class EditSellingPointsResult extends ResponseBaseResult<EditSellingPointsResult.DataBean> {


    public static class DataBean  {

        public String prodAlias;
        public String content;
        public String message;
        /**
         * 品牌名称
         */
        public String brandName;
        public String salesTalk;
        /**
         * -1 参数错误 0 其他故障 1 保存成功
         */
        public int status;
    }
}
