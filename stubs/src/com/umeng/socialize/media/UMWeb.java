// Stand-in for Umeng Share (com.umeng.socialize): UMWeb, a link to share.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {
    final String url;

    public UMWeb(String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }
}
