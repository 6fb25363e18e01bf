// Stand-in for the Baidu Map SDK (com.baidu.mapapi): GeoCoder, written from the app's callers.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.StandInPlaces;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Reverse geocoding from the stand-in places (StandInPlaces): the address is the nearest place's,
 * the POI list the places within the option's radius, nearest first, one page of them. The answer
 * comes later on the main thread, also when destroy was called after the request.
 */
public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option == null || option.location == null) {
            return false;
        }
        OnGetGeoCoderResultListener target = listener;
        ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.location = option.location;
        StandInPlaces.Place nearest = StandInPlaces.nearest(option.location);
        if (nearest == null) {
            result.error = SearchResult.ERRORNO.RESULT_NOT_FOUND;
        } else {
            result.address = nearest.address;
            result.sematicDescription = nearest.name + "附近" + Math.round(StandInPlaces.distance(option.location, nearest.location)) + "米";
            ReverseGeoCodeResult.AddressComponent detail = new ReverseGeoCodeResult.AddressComponent();
            detail.province = nearest.province;
            detail.city = nearest.city;
            detail.district = nearest.district;
            detail.adcode = Integer.parseInt(nearest.adcode);
            result.addressDetail = detail;
            List<StandInPlaces.Place> around = StandInPlaces.around(option.location, option.radius);
            List<PoiInfo> page = new ArrayList<>();
            for (int i = option.pageNum * option.pageSize; i < around.size() && page.size() < option.pageSize; i++) {
                page.add(StandInPlaces.toPoi(around.get(i)));
            }
            result.poiList = page;
            result.poiRegionsInfoList = new ArrayList<>();
        }
        StandInPlaces.answer(() -> {
            if (target != null) {
                target.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    /** Frees nothing here; a request already made is still answered. */
    public void destroy() {
    }
}
