/*
 * Paged receivables response whose rows feed a multi-item list adapter. Unlike most beans here,
 * the fields are private and reached through getters and setters. Each ReceivableListBean carries
 * its own view type, which is set by the constructor and can be changed with setItemType.
 * getItemType returns that value so the adapter can pick a layout for each row.
 */
package com.welrevan.wyt.cgi.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ReceivableDetailResult extends ResponseBaseResult<ReceivableDetailResult.DataBean> {


    public static class DataBean extends ResponseBasePage {

        private List<ReceivableListBean> receivableList;

        public List<ReceivableListBean> getReceivableList() {
            return receivableList;
        }

        public void setReceivableList(List<ReceivableListBean> receivableList) {
            this.receivableList = receivableList;
        }

        /**
         * The only constructor takes a view type, so every row built through it gets one at
         * creation.
         */
        public static class ReceivableListBean implements MultiItemEntity {
            /**
             * danwBh
             * receivableAmount
             * cqamount
             * kpy
             * branchName
             */
            private int itemType;

            private String branchName;//机构名称
            private String custName;//客户名称
            private String danwBh;//单位编号
            /**
             * Amounts are strings as received, so any summing or comparing must parse them first.
             */
            private String receivableAmount;//应收欠款
            private String cqamount;//超期金额
            private String kpy;//开票员


            public ReceivableListBean(int itemType) {
                this.itemType = itemType;
            }

            /**
             * Changing itemType after the row is in an adapter changes which layout that row
             * reports on the next bind.
             */
            public void setItemType(int itemType) {
                this.itemType = itemType;
            }


            public String getBranchName() {
                return branchName;
            }

            public void setBranchName(String branchName) {
                this.branchName = branchName;
            }

            public String getCustName() {
                return custName;
            }

            public void setCustName(String custName) {
                this.custName = custName;
            }

            public String getDanwBh() {
                return danwBh;
            }

            public void setDanwBh(String danwBh) {
                this.danwBh = danwBh;
            }

            public String getReceivableAmount() {
                return receivableAmount;
            }

            public void setReceivableAmount(String receivableAmount) {
                this.receivableAmount = receivableAmount;
            }

            public String getCqamount() {
                return cqamount;
            }

            public void setCqamount(String cqamount) {
                this.cqamount = cqamount;
            }

            public String getKpy() {
                return kpy;
            }

            public void setKpy(String kpy) {
                this.kpy = kpy;
            }

            /**
             * Returns the stored itemType, not a fixed value, so rows in one list can use
             * different layouts.
             */
            @Override
            public int getItemType() {
                return itemType;
            }
        }

    }

}
