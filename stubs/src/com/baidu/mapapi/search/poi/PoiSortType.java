// Stand-in for the Baidu Map SDK (com.baidu.mapapi): PoiSortType, written from the app's callers.
package com.baidu.mapapi.search.poi;

public enum PoiSortType {
    comprehensive, distance_from_near_to_far
}
