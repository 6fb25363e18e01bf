package com.welrevan.wyt.inter;

/**
 * All three filters are passed as string codes, listed above.
 */
public interface ITop100Query {

    /**
     * @param levelType  1T1 2T2
     * @param dateType  1日1月 2周 3季度
     * @param objectType  1客户 2供应商 3药品
     */
    void queryParams(String levelType, String dateType, String objectType);
}
