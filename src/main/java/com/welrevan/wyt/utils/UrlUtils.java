/*
 * Checks a URL's query parameters for given key and value pairs, using Android's Uri parsing. A
 * blank URL always yields false.
 */
package com.welrevan.wyt.utils;

import android.net.Uri;

import com.welrevan.b2b.platform.kit.util.StringUtils;

import java.util.Set;

/**
 * 类UrlUtils的实现描述：URL的Utils
 */
public class UrlUtils {

    /**
     * 判断某一个URL 是否为 电商URL
     */
    public static boolean isMobileCommerceUrl(String url) {
        if (!StringUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            Set<String> keySet = uri.getQueryParameterNames();
            if (keySet != null && keySet.size() > 0) {
                for (String key : keySet) {
                    // The key match is case-sensitive, and getQueryParameter reads only the first
                    // value. "?TYPE=41&id=3" gives true, while "?type=4" gives false.
                    if("TYPE".equals(key)
                            && ("4".equals(uri.getQueryParameter(key)) || "41".equals(uri.getQueryParameter(key)))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 判断某一个URL是否有某个key value
     */
    public static boolean isContainKeyValue(String url, String keyStr, String valueStr) {
        // A blank url, key or value returns false without any parsing. Otherwise the first value
        // of keyStr must equal valueStr exactly.
        if (!StringUtils.isEmpty(url) &&  !StringUtils.isEmpty(keyStr) && !StringUtils.isEmpty(valueStr)) {
            Uri uri = Uri.parse(url);
            Set<String> keySet = uri.getQueryParameterNames();
            if (keySet != null && keySet.size() > 0) {
                for (String key : keySet) {
                    if(keyStr.equals(key) && valueStr.equals(uri.getQueryParameter(key))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
