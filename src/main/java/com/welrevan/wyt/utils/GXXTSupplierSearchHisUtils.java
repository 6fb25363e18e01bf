/*
 * Keeps the supplier search history as a JSON list of keywords in SPUtils, newest first and capped
 * at ten entries.
 */
package com.welrevan.wyt.utils;

import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.cgi.httpclient.HttpClient;

import java.util.ArrayList;
import java.util.List;

//供应商搜索记录
public class GXXTSupplierSearchHisUtils {

    private static final String sLocalKey = "localGXXTSupplierSearchHis";

    /**
     * A parse exception leaves the empty list in place. An empty stored value, as after
     * clearHistory, makes Gson return null, so callers can receive null.
     */
    public static List<String> getList(){
        String listStr = SPUtils.getInstance().getString(sLocalKey);
        List<String> result = new ArrayList<>();
        try {
            result = HttpClient.getGson().fromJson(listStr, List.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void addHistory(String keyword){
        String listStr = SPUtils.getInstance().getString(sLocalKey);
        List ls = null;
        try {
            ls = HttpClient.getGson().fromJson(listStr, List.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (ls == null) {
            ls = new ArrayList<>();
        }
        // Removing an existing copy first means that repeating a search moves it to the front
        // instead of duplicating it.
        ls.remove(keyword);
        // With ten entries and a new keyword, the oldest is dropped to leave nine, and the insert
        // brings the list back to ten.
        if (ls.size() > 9) {
            ls.remove(ls.size() - 1);
        }
        ls.add(0, keyword);

        SPUtils.getInstance().put(sLocalKey, HttpClient.getGson().toJson(ls));
    }

    public static void clearHistory(){
        SPUtils.getInstance().put(sLocalKey, "");
    }

}
