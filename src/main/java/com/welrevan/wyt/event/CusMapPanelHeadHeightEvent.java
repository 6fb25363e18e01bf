/*
 * Holds panel display flags; the single-flag constructor sets isShow, the two-flag one sets
 * isLicenceShow and isPurchaseShow, and isPanelEvent stays false unless assigned directly.
 */
package com.welrevan.wyt.event;

public class CusMapPanelHeadHeightEvent {

    public boolean isShow;

    public boolean isLicenceShow;

    public boolean isPurchaseShow;

    public boolean isPanelEvent;

    public CusMapPanelHeadHeightEvent(boolean isShow) {
        this.isShow = isShow;
    }

    public CusMapPanelHeadHeightEvent(boolean isLicenceShow, boolean isPurchaseShow) {
        this.isLicenceShow = isLicenceShow;
        this.isPurchaseShow = isPurchaseShow;
    }
}
