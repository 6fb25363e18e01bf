// Stand-in for the Baidu Location SDK (com.baidu.location): LocationClientOption, written from the app's callers.
package com.baidu.location;

/** How a LocationClient locates; the stand-in reads isNeedAddress and scanSpan. */
public class LocationClientOption {
    boolean isNeedAddress;
    int scanSpan;

    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }

    public void setLocationMode(LocationMode mode) {
    }

    public void setCoorType(String coorType) {
    }

    /** With the address, a fix also names province, city, district, area code and address. */
    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    /** 0 (or under a second): one fix a start; otherwise a fix every scanSpan milliseconds. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setTimeOut(int timeOut) {
    }
}
