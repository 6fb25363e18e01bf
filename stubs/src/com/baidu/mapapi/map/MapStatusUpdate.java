// Stand-in for the Baidu Map SDK (com.baidu.mapapi): MapStatusUpdate, written from the app's callers.
package com.baidu.mapapi.map;

/** A change of map status; the parts it leaves unset keep their current value. */
public final class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }

    MapStatus applyTo(MapStatus current) {
        return new MapStatus(status.target != null ? status.target : current.target,
                Float.isNaN(status.zoom) ? current.zoom : status.zoom);
    }
}
