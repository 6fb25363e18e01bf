/*
 * Carries a captcha image and the captchaNo that identifies it.
 */
package com.welrevan.wyt.cgi.data;

public class GXXTVcodeImageResult extends ResponseBaseResult<GXXTVcodeImageResult.DataBean> {


    public static class DataBean {
        //jpg base64
        public String captchaImg;
        //验证码唯一编码
        public String captchaNo;
    }

}
