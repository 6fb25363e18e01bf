/*
 * Models a salesman list. DataBean holds SalesmanListBean rows, each with account, role, supplier
 * and structure fields as strings, plus pingyin and a checked flag. The bean is Parcelable, so
 * rows can be passed through an Intent or Bundle. A Parcel is read by position, so the Parcel
 * constructor and writeToParcel must keep the same field order. checked travels as one byte, 1 for
 * true and 0 for false.
 */
package com.welrevan.wyt.cgi.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SalesManResult extends ResponseBaseResult<SalesManResult.DataBean>{

    public static class DataBean {


        public List<SalesmanListBean> salesmanList;

    }

    public static class SalesmanListBean implements Parcelable {
        /**
         * businessCategory : 中成药;化学药;中药材;保健品
         * createAt : 2018-06-06 12:01:23
         * isEditPrice : 1
         * isLoginWeb : 1
         * isShowPolicy : 1
         * linkMan :
         * linkPhone :
         * loginName :
         * loginPwd :
         * note :
         * province :
         * register :
         * roleId : 99ECA0F712553E44066F025D3E69F6F6
         * salesmanInfoId :
         * salesmanNote :
         * salesmanRoleId :
         * structureId :
         * structureName :
         * supUserId :
         * supplierId :
         * supplierName :
         * updateAt : 2018-06-06 12:01:23
         * userStatus :
         */

        public String businessCategory;
        public String createAt;
        /**
         * The is-prefixed flags are strings and the sample shows "1". Test them with equals("1"),
         * since Boolean.parseBoolean("1") returns false.
         */
        public String isEditPrice;
        public String isLoginWeb;
        public String isShowPolicy;
        public String linkMan;
        public String linkPhone;
        public String loginName;
        public String loginPwd;
        public String note;
        public String province;
        public String register;
        public String roleId;
        public String salesmanInfoId;//业务员Id
        public String salesmanNote;
        /**
         * The listed role codes share the SALEMAN prefix, so startsWith("SALEMAN") matches all
         * three. Only a case-sensitive equals tells them apart.
         */
        public String salesmanRoleId;//业务员端权限 //SALEMAN 普通业务员  SALEMANAgency 工商业务 SALEMANTemporary 临时业务员
        public String structureId;
        public String structureName;
        public String supUserId;
        public String supplierId;
        public String supplierName;
        public String updateAt;
        public String userStatus;
        public String pingyin;
        /**
         * checked is not in the sample response. As a primitive it starts false, and its value is
         * kept across parceling.
         */
        public boolean checked;

        /**
         * Reads 24 strings and then one byte, in the order writeToParcel writes them. A field
         * added on one side only shifts every later value.
         */
        protected SalesmanListBean(Parcel in) {
            businessCategory = in.readString();
            createAt = in.readString();
            isEditPrice = in.readString();
            isLoginWeb = in.readString();
            isShowPolicy = in.readString();
            linkMan = in.readString();
            linkPhone = in.readString();
            loginName = in.readString();
            loginPwd = in.readString();
            note = in.readString();
            province = in.readString();
            register = in.readString();
            roleId = in.readString();
            salesmanInfoId = in.readString();
            salesmanNote = in.readString();
            salesmanRoleId = in.readString();
            structureId = in.readString();
            structureName = in.readString();
            supUserId = in.readString();
            supplierId = in.readString();
            supplierName = in.readString();
            updateAt = in.readString();
            userStatus = in.readString();
            pingyin = in.readString();
            // Any non-zero byte counts as true, which matches the 1 or 0 that writeToParcel
            // writes.
            checked = in.readByte() != 0;
        }

        /**
         * The platform looks this field up by name through reflection when unparceling, so it must
         * stay public, static and named CREATOR.
         */
        public static final Creator<SalesmanListBean> CREATOR = new Creator<SalesmanListBean>() {
            @Override
            public SalesmanListBean createFromParcel(Parcel in) {
                return new SalesmanListBean(in);
            }

            @Override
            public SalesmanListBean[] newArray(int size) {
                return new SalesmanListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(businessCategory);
            dest.writeString(createAt);
            dest.writeString(isEditPrice);
            dest.writeString(isLoginWeb);
            dest.writeString(isShowPolicy);
            dest.writeString(linkMan);
            dest.writeString(linkPhone);
            dest.writeString(loginName);
            dest.writeString(loginPwd);
            dest.writeString(note);
            dest.writeString(province);
            dest.writeString(register);
            dest.writeString(roleId);
            dest.writeString(salesmanInfoId);
            dest.writeString(salesmanNote);
            dest.writeString(salesmanRoleId);
            dest.writeString(structureId);
            dest.writeString(structureName);
            dest.writeString(supUserId);
            dest.writeString(supplierId);
            dest.writeString(supplierName);
            dest.writeString(updateAt);
            dest.writeString(userStatus);
            dest.writeString(pingyin);
            dest.writeByte((byte) (checked ? 1 : 0));
        }
    }
}
