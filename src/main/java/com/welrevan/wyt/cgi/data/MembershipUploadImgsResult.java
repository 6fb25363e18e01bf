/*
 * Models an image upload reply whose content extends ResponseBaseContent with a message and the
 * resulting url.
 */
package com.welrevan.wyt.cgi.data;

public class MembershipUploadImgsResult extends ResponseBaseResult<MembershipUploadImgsResult.ImgsContent> {


    public static class ImgsContent extends ResponseBaseContent{
        public String message;
        public String url;
    }
}
