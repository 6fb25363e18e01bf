/*
 * Models the reply to saving a declaration: a success flag and message, the returned
 * declarationId, and the title, image, text and link used to share it.
 */
package com.welrevan.wyt.cgi.data;

public class SaveDeclarationResult extends ResponseBaseResult<SaveDeclarationResult.DataBean>{

    public static class DataBean {


        /**
         * success : true
         * message : 请求成功
         * declarationId :
         * shareTitle : 【】产品报备
         * shareImage :
         * shareContent : 【】报备【1010】产品,有条件意向客户请登录【云联药店APP】/【客情雷达】
         * shareUrl :
         */

        public boolean success;
        public String message;
        public String declarationId;
        public String shareTitle;
        public String shareImage;
        public String shareContent;
        public String shareUrl;


    }
}
