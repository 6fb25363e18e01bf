/*
 * Carries panel display flags: one constructor sets only isShow, the other only isLicenceShow and
 * isPurchaseShow; flags a constructor does not name, and isPanelEvent in both cases, start false.
 */
package com.welrevan.wyt.event;

public class CusMapDetailPanelHeadHeightEvent {

    public boolean isShow;

    public boolean isLicenceShow;

    public boolean isPurchaseShow;

    public boolean isPanelEvent;

    public CusMapDetailPanelHeadHeightEvent(boolean isShow) {
        this.isShow = isShow;
    }

    public CusMapDetailPanelHeadHeightEvent(boolean isLicenceShow, boolean isPurchaseShow) {
        this.isLicenceShow = isLicenceShow;
        this.isPurchaseShow = isPurchaseShow;
    }
}
