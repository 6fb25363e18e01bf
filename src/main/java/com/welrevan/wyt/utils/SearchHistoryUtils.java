/*
 * Stores, for each key, a most-recent-first list of search terms as a JSON array in SPUtils,
 * capped at ten entries.
 */
package com.welrevan.wyt.utils;

import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.cgi.httpclient.HttpClient;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryUtils {
    public static final String KEY_PREFIX_SEARCH_HISTORY = "prefix_search_history";

    public static List<String> getList(String key) {
        String historyString = SPUtils.getInstance().getString(key);
        List<String> list = new ArrayList<>();
        try {
            // Whatever Gson returns replaces the default list, null included; only a thrown
            // exception leaves the empty list in place.
            list = HttpClient.getGson().fromJson(historyString, List.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public static void addHistory(String history, String key) {
        String historyString = SPUtils.getInstance().getString(key);
        List<String> list = null;
        try {
            list = HttpClient.getGson().fromJson(historyString, List.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (list == null) {
            list = new ArrayList<>();
        }

        // Removing the term first moves a repeated search to the front instead of adding it twice.
        list.remove(history);
        // Dropping the oldest entry when more than 9 remain caps the list at ten: 10 stored plus a
        // new term becomes 9, then 10 after the add.
        if (list.size() > 9) {
            list.remove(list.size() - 1);
        }

        list.add(0, history);

        SPUtils.getInstance().put(key, HttpClient.getGson().toJson(list));
    }

    public static void clearHistory(String key) {
        // Overwrites the stored JSON for this key.
        SPUtils.getInstance().put(key, "");
    }
}
