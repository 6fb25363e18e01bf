/*
 * Models the licence list reply. DataBean holds licenseList, whose LicenseListBean entries carry
 * effectiveness and name fields as strings, plus an isUploaded flag and a type. LicenseListBean
 * implements MultiItemEntity, so an adapter can pick each row's layout from getItemType.
 */
package com.welrevan.wyt.cgi.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 必传证照
 */
public class NecsssaryLicenseResult extends ResponseBaseResult<NecsssaryLicenseResult.DataBean> {
    public static class DataBean extends ResponseBaseContent {
        public List<LicenseListBean> licenseList;


        public static class LicenseListBean implements MultiItemEntity {
            /**
             * IsEffective : 0
             * IsEffectiveText : 否
             * LicenseName : 开户银行许可证
             * LicenseNameText : 开户银行许可证
             */

            public String IsEffective;
            public String IsEffectiveText;
            public String LicenseName;
            public String LicenseNameText;
            public boolean isUploaded;
            /**
             * 列表项类型
             */
            public int type;

            /**
             * Returns type as stored. It is 0 unless whoever builds the list sets it.
             */
            @Override
            public int getItemType() {
                return type;
            }
        }
    }

}
