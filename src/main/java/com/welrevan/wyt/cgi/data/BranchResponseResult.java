package com.welrevan.wyt.cgi.data;

public class BranchResponseResult extends ResponseBaseResult<BranchResponseResult.DataBean> {

    /**
     * storeType is 0 when the response omits it, which is not the documented value 1.
     */
    public static class DataBean {

        public String branchId;

        /**
         * 仓库短号
         */
        public String shortName;

        /**
         * 1:自营仓
         */
        public int storeType;
    }
}
