/*
 * Exposes a customer name plus start and end times, all as strings.
 */
package com.welrevan.wyt.inter;

/**
 * 派发数据请求查询的
 */
public interface IFetchData {
    String getCustomerName();
    String getStartTime();
    String getEndTime();
}
