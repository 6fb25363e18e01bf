/*
 * Keeps a most-recent-first list of at most ten search terms as one JSON array in SPUtils;
 * addHistory reads, edits and rewrites the whole array.
 */
package com.welrevan.wyt.utils;

import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.cgi.httpclient.HttpClient;

import java.util.ArrayList;
import java.util.List;

public class MerSearchHisUtils {

    private static final String sLocalKey = "localMerSearchHis";

    public static List<String> getList() {
        String localStr = SPUtils.getInstance().getString(sLocalKey);
        // A parse failure keeps this empty list, but an empty stored string, as after
        // clearHistory, makes Gson return null.
        List list = new ArrayList<>();
        try {
            list = HttpClient.getGson().fromJson(localStr, List.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public static void addHistory(String search) {
        String localStr = SPUtils.getInstance().getString(sLocalKey);
        List list = null;
        try {
            list = HttpClient.getGson().fromJson(localStr, List.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list == null) {
            list = new ArrayList<>();
        }
        // Removing first moves a repeated term to the front; dropping the oldest when over nine
        // keeps the list at ten.
        list.remove(search);
        if (list.size() > 9) {
            list.remove(list.size() -1 );
        }
        list.add(0, search);
        SPUtils.getInstance().put(sLocalKey, HttpClient.getGson().toJson(list));
    }

    public static void clearHistory() {
        SPUtils.getInstance().put(sLocalKey, "");
    }

}
