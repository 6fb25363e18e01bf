/*
 * Models the paged customer search response: the base result carries a DataBean with a flag for
 * unopened customers and a list of salesman customer entries. Each entry carries server fields, a
 * selection flag and a helper that derives licence expiry from the string status code. Entries
 * implement Serializable, so serializing one also serializes its MerchandiseModel field whenever
 * it is set, and that type has to be serializable too.
 */
package com.welrevan.wyt.cgi.data;

import java.io.Serializable;
import java.util.List;

public class CustomerSerachResult extends ResponseBaseResult<CustomerSerachResult.DataBean> {

    public static class DataBean extends ResponseBasePage {
        public  boolean  hasUnOpenCust;
        public List<SalesManCustListBean> salesManCustList;

        public static class SalesManCustListBean implements Serializable {

            public double latitude;
            public double longitude;
            public int custStatusNew;
            public String custTypeName;
            public String custId;
            public String custName;
            public String danwNm;
            public String danwBh;
            public String linkPhone;
            public String kpyName;
            public String kpyLinkphone;
            public String linkMan;
            public String consigneeAdd;
            public String orderCount;
            public String distance;
            public String branchId;
            public String custFlag;
            /**
             * Defaults to false, so an entry starts unchecked unless the parsed data or the caller
             * sets it.
             */
            public boolean check=false;
            public String keyword;
            public String licenseStatus;//经营许可证状态 -1 已过期/0 正常
            public String expLicenceNames;//经营许可证名称
            public String expLicenceCodes;//经营许可证到期时间
            public String felectronOpen;//是否开通电子监管码功能 0:否 1:是
            public MerchandiseModel  merchandiseModel;
            public int felectronStatus;//电子监管码披露状态 0:未披露 1:已披露
            public int isExistLevelTwo;//是否存在二级配送商（批发客户显示次字段） 0:否 1是 其他没有定义（两个字段共用一个字段）
            public boolean isMyAreaScope;// 是否在我的组织内
            /**
             * True only when licenseStatus is exactly "-1"; null, "0" or any other string,
             * including "-1" with spaces around it, gives false. Putting the constant first keeps
             * a null status from throwing.
             */
            public boolean hasExpired() {
                return "-1".equals(licenseStatus);
            }

            /**
             * The licence, supervision-code, order count, area scope and merchandise fields are
             * left out of this text, so they never show in output built from it.
             */
            @Override
            public String toString() {
                return "SalesManCustListBean{" +
                        "branchId='" + branchId + '\'' +
                        ", distance='" + distance + '\'' +
                        ", custId='" + custId + '\'' +
                        ", linkPhone='" + linkPhone + '\'' +
                        ", custName='" + custName + '\'' +
                        ", danwBh='" + danwBh + '\'' +
                        ", kpyName='" + kpyName + '\'' +
                        ", kpyLinkphone='" + kpyLinkphone + '\'' +
                        ", longitude=" + longitude +
                        ", linkMan='" + linkMan + '\'' +
                        ", consigneeAdd='" + consigneeAdd + '\'' +
                        ", isExistLevelTwo=" + isExistLevelTwo +
                        ", danwNm='" + danwNm + '\'' +
                        ", latitude=" + latitude +
                        ", keyword='" + keyword + '\'' +
                        ", custFlag='" + custFlag + '\'' +
                        ", check=" + check+
                        "', custStatusNew=" + custStatusNew+
                        ", custTypeName=" + custTypeName+'}';
            }
        }
    }
}
