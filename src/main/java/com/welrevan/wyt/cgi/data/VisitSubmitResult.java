/*
 * Visit submit response whose payload adds checkUserMessage text to the ResponseBaseContent
 * fields.
 */
package com.welrevan.wyt.cgi.data;

public class VisitSubmitResult extends ResponseBaseResult<VisitSubmitResult.ImgsContent> {

    public static class ImgsContent extends ResponseBaseContent {
        public String checkUserMessage;
    }
}
