/*
 * Supplies order query filters: a time range, user id, name keyword and branch.
 */
package com.welrevan.wyt.inter;

public interface IOrderStateData {
    String getStartTime();
    String getEndTime();
    String getSupUserId();
    String getCustNameKwd();
    String getBranchId();
}
