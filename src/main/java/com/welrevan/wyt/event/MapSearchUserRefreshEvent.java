/*
 * Carries one of four payload kinds: an entry from MapSearchUserAlResult, an entry from
 * MapSearchAddressResult, an entry from MapSearchUserUnResult, or a CustomerModel. Each
 * constructor sets only its own field and leaves the other three null. The non-null field
 * therefore shows which constructor built the event, unless the argument itself was null.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.aaakotlin.data.CustomerModel;
import com.welrevan.wyt.cgi.data.MapSearchAddressResult;
import com.welrevan.wyt.cgi.data.MapSearchUserAlResult;
import com.welrevan.wyt.cgi.data.MapSearchUserUnResult;

public class MapSearchUserRefreshEvent {

    public MapSearchUserAlResult.DataBean.MapSearchUserAlListBean mapSearchUserAlListBean;

    public MapSearchAddressResult.DataBean.MapSearchAddressListBean mapSearchAddressListBean;

    public MapSearchUserUnResult.DataBean.MapSearchUserUnListBean mapSearchUserUnListBean;

    public CustomerModel custInfo;

    /**
     * Passing a null of this type yields an event with all four fields null.
     */
    public MapSearchUserRefreshEvent(MapSearchUserAlResult.DataBean.MapSearchUserAlListBean mapSearchUserAlListBean) {
        this.mapSearchUserAlListBean = mapSearchUserAlListBean;
    }

    public MapSearchUserRefreshEvent(MapSearchAddressResult.DataBean.MapSearchAddressListBean mapSearchAddressListBean) {
        this.mapSearchAddressListBean = mapSearchAddressListBean;
    }

    public MapSearchUserRefreshEvent(MapSearchUserUnResult.DataBean.MapSearchUserUnListBean mapSearchUserUnListBean) {
        this.mapSearchUserUnListBean = mapSearchUserUnListBean;
    }

    public MapSearchUserRefreshEvent(CustomerModel custInfo) {
        this.custInfo = custInfo;
    }
}
