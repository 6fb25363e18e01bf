/*
 * Parameter holder whose defaults are an empty custType, a time of "360" and isAll false.
 */
package com.welrevan.wyt.entity;

public class DistributionParams {
    public String  custType = "";
    public String  time  = "360";
    public Boolean isAll = false;
}
