// Stand-in for Umeng Share (com.umeng.socialize): SHARE_MEDIA, the platforms the app shares to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
