// Stand-in for the Baidu Map SDK (com.baidu.mapapi): UiSettings, written from the app's callers.
package com.baidu.mapapi.map;

/** Which gestures the map answers; MapView reads them when it handles a touch. */
public final class UiSettings {
    boolean zoomGestures = true, doubleClickZoom = true;

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }

    public void setEnlargeCenterWithDoubleClickEnable(boolean enabled) {
        doubleClickZoom = enabled;
    }

    /** The map is never tilted here. */
    public void setOverlookingGesturesEnabled(boolean enabled) {
    }

    /** The map is never rotated here. */
    public void setRotateGesturesEnabled(boolean enabled) {
    }

    /** No compass is drawn here. */
    public void setCompassEnabled(boolean enabled) {
    }
}
