/*
 * Carries the image upload result: a signature picture and the picture URLs, as strings on a
 * ResponseBaseContent payload.
 */
package com.welrevan.wyt.cgi.data;

public class UploadImgsResult extends ResponseBaseResult<UploadImgsResult.ImgsContent> {


    public static class ImgsContent extends ResponseBaseContent {
        public String signPic;
        public String picUrls;
    }

}
