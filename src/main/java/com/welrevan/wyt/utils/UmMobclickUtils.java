/*
 * Builds statistics parameters under the key "numble". One static map is reused, so each call
 * overwrites the value in every map returned earlier.
 */
package com.welrevan.wyt.utils;

import java.util.HashMap;
import java.util.Map;

public class UmMobclickUtils {
    private static Map<String, String> numberParams;

    /**
     * 获取统计参数
     */
    public static Map<String, String> getNumberParams(String number){
        if (numberParams==null){
            numberParams=new HashMap<>();
        }
        numberParams.put("numble", number);
        return numberParams;
    }
}
