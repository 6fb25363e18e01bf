/*
 * Models a paged invitation list with an approved count. Each invitation is Serializable and a
 * MultiItemEntity whose item type is its status.
 */
package com.welrevan.wyt.cgi.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class MyInvitationCodeResult extends ResponseBaseResult<MyInvitationCodeResult.DataBean> {

    public static class DataBean extends LogicalResponseBasePage{

        public int auditPassCount;//审核通过数量
        public List<InvitationListBean> invitationList;

    }

    public static class InvitationListBean implements Serializable, MultiItemEntity {



        /**
         * 供应商名称
         */
        public String supplierName;

        /**
         * 注册人名称
         */
        public String registrantName;

        /**
         * registrantPhone is a string, so any leading zeros and symbols in the number are kept.
         */
        public String registrantPhone;

        /**
         * 审核状态
         */
        public String auditState;

        /**
         * 创建时间
         */
        public String createAt;

        public int status;				//状态，1 表示进行中，2表示已失效


        /**
         * No no-argument constructor is declared, so code that creates an invitation must pass a
         * status.
         */
        public InvitationListBean(int status) {
            this.status = status;
        }

        /**
         * status doubles as the layout key, so each status value selects its own item layout.
         */
        @Override
        public int getItemType() {
            return status;
        }
    }
}
