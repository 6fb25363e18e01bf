// Stand-in for the Baidu Map SDK (com.baidu.mapapi): GeoCodeResult. The app asks for no forward geocoding, so none is made.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
