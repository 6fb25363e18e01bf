/*
 * Holds one picked image: a local path, the path to submit, a Uri, a tag flag and an upload state
 * number.
 */
package com.welrevan.wyt.cgi.data;

import android.net.Uri;

public class ImageBean {
    public String path;

    //修改过的图片，path只在预览有用（预览完之后，如果删除张图片，那么submit将不会提交它）
    public String submitPath;
    public Uri uri;
    public boolean hasTag;
    //上传状态
    public int state;
}
