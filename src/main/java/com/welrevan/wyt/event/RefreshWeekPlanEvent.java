/*
 * Carries no payload; its empty constructor sets nothing.
 */
package com.welrevan.wyt.event;

public class RefreshWeekPlanEvent {

    public RefreshWeekPlanEvent() {

    }
}
