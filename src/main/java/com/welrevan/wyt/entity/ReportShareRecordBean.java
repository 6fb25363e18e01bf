/*
 * Holds a start time, end time, keyword and page (curPage), all set as strings by its one
 * constructor; the page is kept as text, not as a number.
 */
package com.welrevan.wyt.entity;

public class ReportShareRecordBean {
    public String startTime;
    public String endTime;
    public String keyword;
    public String curPage;

    public ReportShareRecordBean(String startTime, String endTime, String keyword, String curPage){
        this.startTime = startTime;
        this.endTime = endTime;
        this.keyword = keyword;
        this.curPage = curPage;

    }
}
