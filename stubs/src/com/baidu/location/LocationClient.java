// Stand-in for the Baidu Location SDK (com.baidu.location): LocationClient, written from the app's callers.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.StandInPlaces;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports where the device is (StandInPlaces.deviceLocation: the system property stubs.location,
 * else the first stand-in place) to the registered listeners, on the main thread: once after start
 * and after each requestLocation while started, and every scanSpan milliseconds when that is a
 * second or more. With stubs.location=off the fix fails (TypeCriteriaException).
 */
public final class LocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable report = this::report;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(report);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    public int requestLocation() {
        if (!started) {
            return 1;
        }
        handler.post(report);
        return 0;
    }

    private void report() {
        if (!started) {
            return;
        }
        BDLocation location = new BDLocation();
        LatLng at = StandInPlaces.deviceLocation();
        if (at == null) {
            location.setLocType(BDLocation.TypeCriteriaException);
        } else {
            location.setLocType(BDLocation.TypeGpsLocation);
            location.setLatitude(at.latitude);
            location.setLongitude(at.longitude);
            StandInPlaces.Place place = StandInPlaces.nearest(at);
            if (option.isNeedAddress && place != null) {
                location.province = place.province;
                location.city = place.city;
                location.adCode = place.adcode;
            }
        }
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
        if (option.scanSpan >= 1000) {
            handler.postDelayed(report, option.scanSpan);
        }
    }
}
