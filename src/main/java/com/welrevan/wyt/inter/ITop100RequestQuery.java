package com.welrevan.wyt.inter;

/**
 * Starts a request using the implementer's own stored queryParams.
 */
public interface ITop100RequestQuery {
    /**
     * 发起查询请求, 查询自身的 queryParams
     */
    void query();
}
