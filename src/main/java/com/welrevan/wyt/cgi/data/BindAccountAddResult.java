/*
 * Reply to adding a linked account: the new account id, the error counters and the
 * device-authorization flag, supplier contact details, and contact and user-mapping lists typed
 * from UserInfoModel.
 */
package com.welrevan.wyt.cgi.data;

import com.welrevan.wyt.aaakotlin.data.UserInfoModel;

import java.util.List;

public class BindAccountAddResult extends ResponseBaseResult<BindAccountAddResult.DataBean> {
    public static class DataBean extends ResponseBaseContent {
        public String accountId;
        public String message;
        /**
         * Counters for the login-save and validation-code errors, kept as ints instead of flags.
         */
        public int loginSaveError;
        public int validateCodeError;
        public boolean deviceUnauthorized;
        public String supplierName;
        public String linkMan;
        public String linkPhone;
        public List<UserInfoModel.ContactDataBean> contactData;
        public List<UserInfoModel.UserMapDataList> userMapDataList;
    }
}
