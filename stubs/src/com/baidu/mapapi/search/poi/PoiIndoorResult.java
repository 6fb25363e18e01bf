// Stand-in for the Baidu Map SDK (com.baidu.mapapi): PoiIndoorResult. The stand-in makes no such search, so none is made.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
