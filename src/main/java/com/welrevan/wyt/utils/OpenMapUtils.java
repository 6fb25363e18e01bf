/*
 * Finds which of three map apps are installed by asking PackageManager about each package name.
 */
package com.welrevan.wyt.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class OpenMapUtils {

    /**
     * These are public and not final, so reassigning one changes which package the checks look
     * for.
     */
    public static String baiduPackage = "com.baidu.BaiduMap";//百度地图包
    public static String gaodePackage = "com.autonavi.minimap";//高德地图
    public static String tengxunPackage = "com.tencent.map";//腾讯地图包

    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param context
     * @param packageName ：应用包名
     * @return
     */
    public static boolean checkApkExist(Context context, String packageName) {
        try {
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                // Not installed gives false; any other Throwable, such as from a null context, is
                // swallowed by the outer try and also gives false.
                return false;
            }
            return packageInfo != null;
        } catch (Throwable e) {
        }
        return false;
    }

    /**
     * 检查可用地图
     *
     * @return
     */
    public static List<String> checkApkExist(Context context) {
        // Entries follow field order baiduPackage, gaodePackage, tengxunPackage; the list is empty
        // when none is installed.
        List<String> stringList = new ArrayList<>();
        if (checkApkExist(context, baiduPackage)) {
            stringList.add(baiduPackage);
        }
        if (checkApkExist(context, gaodePackage)) {
            stringList.add(gaodePackage);
        }
        if (checkApkExist(context, tengxunPackage)) {
            stringList.add(tengxunPackage);
        }
        return stringList;
    }


}
