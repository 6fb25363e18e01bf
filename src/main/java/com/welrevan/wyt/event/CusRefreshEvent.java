/*
 * Carries an optional search keyword and an optional BranchModel; the four constructors cover
 * none, either or both, and any field not passed stays null.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.aaakotlin.data.BranchModel;

public class CusRefreshEvent {

    public String keyword;

    public BranchModel branch;

    public CusRefreshEvent(String keyword) {
        this.keyword = keyword;
    }

    public CusRefreshEvent() {
    }

    public CusRefreshEvent(BranchModel branch) {
        this.branch = branch;
    }

    public CusRefreshEvent(String keyword, BranchModel branch) {
        this.keyword = keyword;
        this.branch = branch;
    }
}
