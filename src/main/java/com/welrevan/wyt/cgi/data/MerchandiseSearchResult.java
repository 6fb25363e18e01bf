/*
 * Models a paged merchandise search reply that reuses MerchandiseModel for its items and adds
 * activity, delivery-tip and customer-flag fields.
 */
package com.welrevan.wyt.cgi.data;

import java.io.Serializable;
import java.util.List;

public class MerchandiseSearchResult extends ResponseBaseResult<MerchandiseSearchResult.DataBean> {

    public static class DataBean extends ResponseBasePage{
        public String activityContent;
        public int activityType;
        public DeliverTips deliverTips;
        public List<MerchandiseModel> merchandiseList;
        public boolean b2bCustFlag;
    }

    /**
     * Serializable, so the tips can be written with Java serialization on their own, apart from
     * the result.
     */
    public static class DeliverTips implements Serializable {

        public String tips1;
        public String tips2;

    }


}
