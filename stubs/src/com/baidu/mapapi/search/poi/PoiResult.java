// Stand-in for the Baidu Map SDK (com.baidu.mapapi): PoiResult, written from the app's callers.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {
    List<PoiInfo> allPoi;

    /** One page of the places found; null when none was. */
    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }
}
