/*
 * Supplies sales filters and lets callers scroll to top or check the app bar.
 */
package com.welrevan.wyt.inter;

public interface ISalesStateData {
    String getStartTime();
    String getEndTime();
    String getCustName();
    String getBranchId();
    void goToTop();
    boolean isAppBarTotallyOpened();
}
