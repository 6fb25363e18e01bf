/*
 * Holds either a map search bean or a CustomerModel; each constructor sets only its own field, so
 * the other field always stays null.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.aaakotlin.data.CustomerModel;
import com.welrevan.wyt.cgi.data.MapSearchUserAlResult;

public class CusMapChooseEvent {

    public MapSearchUserAlResult.DataBean.MapSearchUserAlListBean cus;

    public CustomerModel custInfo;

    public CusMapChooseEvent(MapSearchUserAlResult.DataBean.MapSearchUserAlListBean cus) {
        this.cus = cus;
    }

    public CusMapChooseEvent(CustomerModel custInfo) {
        this.custInfo = custInfo;
    }
}
