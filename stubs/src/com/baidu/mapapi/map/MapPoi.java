// Stand-in for the Baidu Map SDK (com.baidu.mapapi): MapPoi. The stand-in map shows no points of interest, so none is ever tapped.
package com.baidu.mapapi.map;

public final class MapPoi {
    private MapPoi() {
    }
}
