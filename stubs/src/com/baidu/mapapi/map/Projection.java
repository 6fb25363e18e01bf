// Stand-in for the Baidu Map SDK (com.baidu.mapapi): Projection, written from the app's callers.
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

/**
 * Web Mercator between points and the MapView's pixels: the status target sits at the centre of the
 * view (inside its view padding), and the whole world is 256 * 2^zoom pixels wide.
 */
public final class Projection {
    private final BaiduMap map;

    Projection(BaiduMap map) {
        this.map = map;
    }

    private double worldSize() {
        return 256 * Math.pow(2, map.status.zoom);
    }

    private static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    private static double y(double latitude) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, latitude))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private double centerX() {
        return map.paddingLeft + (map.width() - map.paddingLeft - map.paddingRight) / 2.0;
    }

    private double centerY() {
        return map.paddingTop + (map.height() - map.paddingTop - map.paddingBottom) / 2.0;
    }

    public Point toScreenLocation(LatLng latLng) {
        double size = worldSize();
        LatLng center = map.status.target;
        return new Point((int) Math.round(centerX() + (x(latLng.longitude) - x(center.longitude)) * size),
                (int) Math.round(centerY() + (y(latLng.latitude) - y(center.latitude)) * size));
    }

    public LatLng fromScreenLocation(Point point) {
        double size = worldSize();
        LatLng center = map.status.target;
        double px = x(center.longitude) + (point.x - centerX()) / size;
        double py = y(center.latitude) + (point.y - centerY()) / size;
        double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * py))));
        return new LatLng(latitude, px * 360 - 180);
    }
}
