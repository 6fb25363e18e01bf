/*
 * Serializable holder for a title, a url and an int image resource, so it can travel as a
 * Serializable extra in an Intent or Bundle.
 */
package com.welrevan.wyt.entity;

import java.io.Serializable;

public class ShareUrlEntity implements Serializable {
    public String title;
    public String url;
    public int thumbImgRes;

    public ShareUrlEntity(String title, String url, int thumbImgRes) {
        this.title = title;
        this.url = url;
        this.thumbImgRes = thumbImgRes;
    }
}
