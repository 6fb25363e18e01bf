// Stand-in for the Baidu Map SDK (com.baidu.mapapi): SuggestionResult, written from the app's callers.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class SuggestionResult extends SearchResult {
    List<SuggestionInfo> allSuggestions;

    /** The places suggested for the keyword; null when there is none. */
    public List<SuggestionInfo> getAllSuggestions() {
        return allSuggestions;
    }

    /** A suggested place. The app copies it by field name through Gson. */
    public static class SuggestionInfo {
        public String key;
        public String city;
        public String district;
        public String address;
        public LatLng pt;
    }
}
