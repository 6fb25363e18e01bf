/*
 * Holds two counts, num and robotCustCount, passed in that order.
 */
package com.welrevan.wyt.event;

public class RefreshWeekPlanNumEvent {

    public int num;// 被负责客户总数
    public int robotCustCount;// 自动接待客户数

    public RefreshWeekPlanNumEvent(int num, int robotCustCount) {
        this.num = num;
        this.robotCustCount = robotCustCount;
    }

    /**
     * The single-argument form leaves robotCustCount at 0, which cannot be told apart from an
     * explicit zero count.
     */
    public RefreshWeekPlanNumEvent(int num) {
        this.num = num;
    }
}
