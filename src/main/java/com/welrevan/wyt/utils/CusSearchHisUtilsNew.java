/*
 * Keeps the same ten-entry, newest-first keyword history as CusSearchHisUtils, but under its own
 * SPUtils key so the two histories stay separate.
 */
package com.welrevan.wyt.utils;

import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.cgi.httpclient.HttpClient;

import java.util.ArrayList;
import java.util.List;

public class CusSearchHisUtilsNew {
    private static final String sLocalKey = "localCusSearchHisNew";

    public static List<String> getList() {
        String local = SPUtils.getInstance().getString(sLocalKey);
        List<String> list = new ArrayList<>();
        try {
            // Gson parses with the raw List type; the empty list is returned only when parsing
            // throws, otherwise whatever Gson gives is returned.
            list = HttpClient.getGson().fromJson(local, List.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public static void addHistory(String keyword) {
        String local = SPUtils.getInstance().getString(sLocalKey);
        List<String> list = null;
        try {
            list = HttpClient.getGson().fromJson(local, List.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (list == null) list = new ArrayList<>();
        // Removing the keyword first moves a repeated search to the front instead of duplicating
        // it.
        list.remove(keyword);
        // Once the list holds ten after that removal, the last and oldest entry is dropped before
        // the new one goes in at index 0, so the size never goes past ten.
        if (list.size() > 9) {
            list.remove(list.size() - 1);
        }
        list.add(0, keyword);
        SPUtils.getInstance().put(sLocalKey, HttpClient.getGson().toJson(list));
    }

    /**
     * Writes an empty string, so the next addHistory starts from a new empty list.
     */
    public static void clearHistory() {
        SPUtils.getInstance().put(sLocalKey, "");
    }
}
