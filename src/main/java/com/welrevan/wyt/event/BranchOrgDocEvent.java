/*
 * Bundles an int source with a list of BranchOrgDocBean items; the constructor stores the given
 * list reference rather than a copy.
 */
package com.welrevan.wyt.event;

import com.welrevan.wyt.cgi.data.BranchOrgDocResult;

import java.util.List;

public class BranchOrgDocEvent {

    public int source;
    public List<BranchOrgDocResult.BranchOrgDocBean> list;

    public BranchOrgDocEvent(int source, List<BranchOrgDocResult.BranchOrgDocBean> list) {
        this.source = source;
        this.list = list;
    }
}
