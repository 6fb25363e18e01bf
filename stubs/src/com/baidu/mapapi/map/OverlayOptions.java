// Stand-in for the Baidu Map SDK (com.baidu.mapapi): OverlayOptions, written from the app's callers.
package com.baidu.mapapi.map;

/** What BaiduMap.addOverlay puts on the map. */
public abstract class OverlayOptions {
    abstract Overlay newOverlay();
}
