// Stand-in for the Baidu Map SDK (com.baidu.mapapi): Text, the label overlay that TextOptions adds.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class Text extends Overlay {
    String text;
    LatLng position;
    int fontSize, fontColor, bgColor, alignX, alignY;

    public String getText() {
        return text;
    }

    public LatLng getPosition() {
        return position;
    }
}
