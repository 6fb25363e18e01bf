/*
 * Enumerates fixed H5 pages, each pairing a display title with the URL to open; four point at one
 * mobile host with app query flags, and one at an external data search page. Titles and URLs are
 * set once per constant in the constructor but remain mutable through the public fields and
 * setters, and any change is seen app-wide because each enum constant is a single shared instance.
 */
package com.welrevan.b2b.platform.customenum;

public enum H5LinksEnum {
    PURCHASE_GUIDE("采购指南", "http://mobile.test.shop.example/Settings/HelpCenter/purchasingGuid?z_app=1&isandroid=1"),
    FAQ("常见问题", "http://mobile.test.shop.example/Settings/HelpCenter/commonQuestion?z_app=1&isandroid=1"),
    PLATFORM_PROTOCOL("平台协议", "http://mobile.test.shop.example/user/platformAgreement?z_app=1&isandroid=1"),
    ABOUT_US("关于我们", "http://mobile.test.shop.example/Settings/AccountSettings/About?z_app=1&isandroid=1"),
    YAOJIANJU("药监局数据查询", "http://app2.sfda.gov.cn/datasearchp/gzcxSearch.do?formRender=cx"),
    ;

    public String title;
    public String url;

    H5LinksEnum(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
