// Stand-in for the Baidu Location SDK (com.baidu.location): BDAbstractLocationListener, written from the app's callers.
package com.baidu.location;

/** Receives the fixes of a LocationClient; only onReceiveLocation is ever called here. */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);

    @Deprecated
    public void onReceiveLocString(String locString) {
    }

    @Deprecated
    public void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState) {
    }

    @Deprecated
    public void onReceiveVdrLocation(BDLocation location) {
    }

    @Deprecated
    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
    }
}
