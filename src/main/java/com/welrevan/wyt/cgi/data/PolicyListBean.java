package com.welrevan.wyt.cgi.data;

import java.io.Serializable;

/**
 * Serializable, so every field type added here must also be serializable.
 */
public class PolicyListBean implements Serializable {


    /**
     * branchId : 344aefa8be524c739ae0cccc05ae5854
     * activityType : 1
     * prodNo : 50010943
     * name : 泰阳新特插入性静脉留置针:一次性使用PTFE-14G/1.7*45mm(绿色)【M】铁盒
     * content : [{"claimType":1,"totalNumber":10,"giftNumber":1,"num":8}]
     * endTime : 2021-11-30 00:00:00
     */

    public String branchId;
    public int activityType;//优惠活动类型  1不限量购  2前N件赠送  3赠送N件  4订N件赠送  5返利 6满减
    public String prodNo;
    public String name;
    /**
     * Holds the JSON array as raw text, for example [{"claimType":1,...}], so it needs a separate
     * parse.
     */
    public String content;
    public String endTime;

    public long remainTimeMills;

    public static final int ACTIVITYTYPE_MJ = 6;
}
