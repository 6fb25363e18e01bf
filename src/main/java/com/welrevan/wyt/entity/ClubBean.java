/*
 * Holds a start time, end time, keyword and branch name as strings, all set together by its one
 * constructor without checks, so any of them may be null.
 */
package com.welrevan.wyt.entity;

public class ClubBean {
    public String startTime;
    public String endTime;
    public String keyword;
    public String branchName;
    public ClubBean(String startTime,String endTime,String keyword,String branchName){
        this.startTime=startTime;
        this.endTime=endTime;
        this.keyword=keyword;
        this.branchName=branchName;
    }
}
