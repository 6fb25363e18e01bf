/*
 * Wraps a visit-plan customer row for a multi-type list adapter, keeping the edit flag, the cancel
 * flag and the plan day beside it. One constructor converts a VisitCustomerResult.CustBean into a
 * DayPlanCust through a Gson JSON round trip; the other stores an existing DayPlanCust as given.
 */
package com.welrevan.wyt.cgi.data;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;

import java.io.Serializable;

//拜访计划列表附近客户，第一页
public class PlanItem implements MultiItemEntity, Serializable {

    public VisitWeekPlanResult.DayPlanCust cust;
    public boolean enableEdit;

    /**
     * todayEnable true -可以取消计划 false - 不可以取消计划
     */
    public boolean todayEnable;

    /**
     * 格式 2019-01-01
     */
    public String dayPlanTime;


    public PlanItem(VisitCustomerResult.CustBean data, boolean enableEdit, boolean todayEnable, String dayPlanTime) {
        Gson gson = new Gson();
        String json = gson.toJson(data);
        VisitWeekPlanResult.DayPlanCust item = new VisitWeekPlanResult.DayPlanCust();
        // Serializing to JSON and parsing back copies only the fields whose JSON names match in
        // both classes; the rest keep their defaults.
        cust = gson.fromJson(json, VisitWeekPlanResult.DayPlanCust.class);
        cust.visitPlanId = "";
        this.enableEdit = enableEdit;
        this.dayPlanTime = dayPlanTime;
        this.todayEnable = todayEnable;
    }

    public PlanItem(VisitWeekPlanResult.DayPlanCust item, boolean enableEdit, boolean todayEnable, String dayPlanTime) {
        this.cust = item;
        this.enableEdit = enableEdit;
        this.dayPlanTime = dayPlanTime;
        this.todayEnable = todayEnable;
    }

    /**
     * Every PlanItem reports the same view type, 1.
     */
    public int getItemType() {
        return 1;
    }
}
