/*
 * Holds the app update check response. It declares its own status, msg and data fields instead of
 * extending ResponseBaseResult.
 */
package com.welrevan.wyt.cgi.data;

import java.io.Serializable;

public class VersionResult implements Serializable {

    public String status;
    public String msg;
    public VersionBean data;

    public static class VersionBean {

        public String versionDescription;//更新描述
        public String versionName;//版本名称，用于比对
        /**
         * Compared as an int, while versionName is compared as text; minSupportVersionCode below
         * plays the same role for the lowest version still allowed.
         */
        public int versionCode;//版本号码，用于比对
        public boolean isMustUpdate ;//是否强制更新
        public String url;//下载链接

        //提供 升级文件大小的显示和控制
        public long size;  //文件大小,单位KB

        public String minSupportVersionName;//可用的最小版本名称，用于比对
        public int minSupportVersionCode;//可以最小用的版本号码，用于比对

    }
}
