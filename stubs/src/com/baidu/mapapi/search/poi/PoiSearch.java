// Stand-in for the Baidu Map SDK (com.baidu.mapapi): PoiSearch, written from the app's callers.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.StandInPlaces;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Nearby search over the stand-in places (StandInPlaces): those within the radius whose name or
 * address holds the keyword, nearest first when asked, one page of them. The answer comes later on
 * the main thread.
 */
public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        if (option == null || option.location == null) {
            return false;
        }
        OnGetPoiSearchResultListener target = listener;
        List<StandInPlaces.Place> found = new ArrayList<>();
        List<StandInPlaces.Place> source = option.sortType == PoiSortType.distance_from_near_to_far
                ? StandInPlaces.around(option.location, option.radius) : StandInPlaces.all();
        for (StandInPlaces.Place place : source) {
            boolean near = StandInPlaces.distance(option.location, place.location) <= option.radius;
            boolean matches = option.keyword == null || place.name.contains(option.keyword) || place.address.contains(option.keyword);
            if (near && matches) {
                found.add(place);
            }
        }
        PoiResult result = new PoiResult();
        List<PoiInfo> page = new ArrayList<>();
        for (int i = option.pageNum * option.pageCapacity; i < found.size() && page.size() < option.pageCapacity; i++) {
            page.add(StandInPlaces.toPoi(found.get(i)));
        }
        if (page.isEmpty()) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.allPoi = page;
        }
        StandInPlaces.answer(() -> {
            if (target != null) {
                target.onGetPoiResult(result);
            }
        });
        return true;
    }

    /** Frees nothing here; a search already made is still answered. */
    public void destroy() {
    }
}
