/*
 * Wraps one address list entry from a MapSearchAddressResult, stored by reference.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.cgi.data.MapSearchAddressResult;

public class MapSearchAddressRefreshEvent {

    public MapSearchAddressResult.DataBean.MapSearchAddressListBean mapSearchAddressListBean;

    public MapSearchAddressRefreshEvent(MapSearchAddressResult.DataBean.MapSearchAddressListBean mapSearchAddressListBean) {
        this.mapSearchAddressListBean = mapSearchAddressListBean;
    }

    /**
     * The no-argument form leaves mapSearchAddressListBean null, so receivers must null-check it
     * before use.
     */
    public MapSearchAddressRefreshEvent() {

    }
}
