/*
 * Typed response for an image upload, whose content holds two lists of picture URL strings.
 */
package com.welrevan.wyt.cgi.data;

import java.util.List;

public class WorkSummaryUploadImgsResult extends ResponseBaseResult<WorkSummaryUploadImgsResult.ImgsContent> {
    public static class ImgsContent extends ResponseBaseContent {
        public List<String> picUrlList;
        public List<String> picDomainUrlList;
    }
}
