/*
 * Map history actions: load a sort by user id and start time, or go back.
 */
package com.welrevan.wyt.inter;

public interface IMapHistoryOperation {
    void loadSort(String querySupUserId,String startTime);
    void back();
}
