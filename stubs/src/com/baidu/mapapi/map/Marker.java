// Stand-in for the Baidu Map SDK (com.baidu.mapapi): Marker, written from the app's callers.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** An icon at a point; a tap on it reaches the map's marker click listeners. */
public final class Marker extends Overlay {
    LatLng position;
    BitmapDescriptor icon;
    String title;
    float scaleX = 1f, scaleY = 1f;

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
