/*
 * Carries one flag, isEmpty, which the no-argument constructor leaves false.
 */
package com.welrevan.wyt.event;

public class BranchCusRefreshEvent {

    public boolean isEmpty;

    public BranchCusRefreshEvent(boolean isEmpty) {
        this.isEmpty = isEmpty;
    }

    public BranchCusRefreshEvent() {
    }
}
