/*
 * Holds a paged list of supplier accounts. Each entry is an AccountObject that can appear in a
 * multi-type list and, being Serializable, can be written out whole.
 */
package com.welrevan.wyt.cgi.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class GXXTAccountListResult extends ResponseBaseResult<GXXTAccountListResult.DataBean> {


    public static class DataBean extends ResponseBasePage {

        public List<AccountObject> supplierAccountList;
    }


    public static class AccountObject implements MultiItemEntity, Serializable {
        public String supplierType;
        public String supplierName;
        public String supplierNm;
        public String supplierBh;

        public boolean isChosen;
        public String custIdentify;
        public String erpId;

        /**
         * Returned as-is by getItemType, so a multi-type adapter picks the row layout from this
         * field; it is 0 unless assigned.
         */
        public int itemType;
        public String contactPerson;
        public String staffname;


        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
