/*
 * Task detail response: the task, its customer and that customer's credit sales data.
 */
package com.welrevan.wyt.cgi.data;

import java.io.Serializable;
import java.util.List;

public class TaskDetailResult extends ResponseBaseResult<TaskDetailResult.DataBean> {

    /**
     * Top-level task fields; the details and customer info are held in the nested objects.
     */
    public static class DataBean extends ResponseBasePage {

        public String custId;
        public String taskDesc;
        public String taskTimeDesc;
        public String linkPhone;
        public int status;
        public TaskDetailVo taskDetailVo;
        public CustInfo custInfo;
    }

    public static class TaskDetailVo {   // 任务详情信息

        public String createName;
        public String userName;
        public String createTime;
        public String endDate;
        public String merchandiseDesc;
        public int taskType; //任务类型 0:普通任务 1：导购单 2：收款单 3：配送-收款单-导购单
        public String taskInstruction;
        public String taskName;

    }

    /**
     * Customer data, with coordinates and address as strings, trade status and any expired
     * licences.
     */
    public static class CustInfo {  // 客户信息

        public String branchId;//门分店id
        public String supCustId; //门店商户id
        public String danwNm; //门店区域名称

        public String custName;
        public String danwBh;
        public String lat;  //纬度
        public String lng;  //经度
        public String address;//地址
        public int custStatus;//客户交易状态
        public CreditInfoDto creditInfo; //赊销信息
        public List<CustMapCustDataResult.DataBean.ExpriedLicenceListBean> expriedLicenceList;


    }

    /**
     * Credit sales figures, all as strings; only this class is Serializable among the nested
     * types.
     */
    public static class CreditInfoDto implements Serializable {
        public String creditLimit ;//赊销限额
        public String lastUpdateTime ;//最后时间
        public String receivableAccount;
        public String creditTime; //赊销天数
        public String beyondDay; //  超期天数
        public String beyondAmount; //超信金额
    }
}
