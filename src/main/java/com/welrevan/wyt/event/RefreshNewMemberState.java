/*
 * Bundles an application id string with two ints, auditState and from, all stored as passed
 * without validation.
 */
package com.welrevan.wyt.event;

public class RefreshNewMemberState {
    public String supUserRegistApplyId;
    public int auditState;
    public int from;

    public RefreshNewMemberState(String supUserRegistApplyId, int auditState, int from) {
        this.supUserRegistApplyId = supUserRegistApplyId;
        this.auditState = auditState;
        this.from = from;
    }
}
