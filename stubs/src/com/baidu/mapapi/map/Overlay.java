// Stand-in for the Baidu Map SDK (com.baidu.mapapi): Overlay, written from the app's callers.
package com.baidu.mapapi.map;

import android.os.Bundle;

/** Something on the map, kept by its BaiduMap until removed or cleared. */
public class Overlay {
    BaiduMap map;
    int zIndex;
    Bundle extraInfo;
    boolean visible = true;

    public void remove() {
        if (map != null) {
            map.overlays.remove(this);
            map = null;
        }
    }

    public boolean isRemoved() {
        return map == null;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public int getZIndex() {
        return zIndex;
    }

    public void setZIndex(int zIndex) {
        this.zIndex = zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
