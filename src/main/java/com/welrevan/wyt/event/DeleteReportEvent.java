/*
 * Carries a list position, a type code and an alert flag; the two-argument constructor leaves
 * alert false, and the three-argument one sets it.
 */
package com.welrevan.wyt.event;

public class DeleteReportEvent {

    public int position;

    public boolean alert;
    /**
     * 0客户画像
     * 1客户列表
     */
    public int type;

    public DeleteReportEvent(int position,int type) {
        this.position = position;
        this.type = type;
    }

    public DeleteReportEvent(int position, int type, boolean alert) {
        this.position = position;
        this.type = type;
        this.alert = alert;
    }
}
