// Stand-in for the Baidu Map SDK (com.baidu.mapapi): SuggestionSearch, written from the app's callers.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.StandInPlaces;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Suggestions from the stand-in places (StandInPlaces): those whose name or address holds the
 * keyword, in the given city ("全国" or none: anywhere). The answer comes later on the main thread.
 */
public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;

    private SuggestionSearch() {
    }

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (option == null || option.keyword == null || option.keyword.isEmpty()) {
            return false;
        }
        OnGetSuggestionResultListener target = listener;
        boolean anywhere = option.city == null || option.city.isEmpty() || "全国".equals(option.city);
        List<SuggestionResult.SuggestionInfo> found = new ArrayList<>();
        for (StandInPlaces.Place place : StandInPlaces.all()) {
            boolean inCity = anywhere || place.city.startsWith(option.city) || option.city.startsWith(place.city);
            if (inCity && (place.name.contains(option.keyword) || place.address.contains(option.keyword))) {
                SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
                info.key = place.name;
                info.city = place.city;
                info.district = place.district;
                info.address = place.address;
                info.pt = place.location;
                found.add(info);
            }
        }
        SuggestionResult result = new SuggestionResult();
        if (found.isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.allSuggestions = found;
        }
        StandInPlaces.answer(() -> {
            if (target != null) {
                target.onGetSuggestionResult(result);
            }
        });
        return true;
    }

    /** Frees nothing here; a request already made is still answered. */
    public void destroy() {
    }
}
