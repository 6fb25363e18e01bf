package com.welrevan.cgi.urls;

/**
 * <p>
 * 类的详述:    流向支持
 */
public final class FlowHost {

    /**
     * 测试地址
     */
    public static final String FLOW_HOST_DEBUG = "http://service.example";

    /**
     * 正式地址
     */
    public static final String FLOW_HOST_RELEASE = "http://service.example";


    /**
     * 获取BD名称列表
     */
    public static final String FLOW_BRANCH_ORG_DOC_LIST = "/flowmb/getBranchOrgDocList";

    /**
     * 查询区域
     */
    public static final String FLOW_REGION_BY_USER_NAME = "/flowmb/getRegionByUserName";

    /**
     * 查询集团采购
     */
    public static final String FLOW_GET_GROUP_BUY = "/flowmb/getGroupBuyByPage";

    /**
     * 查询团售
     */
    public static final String FLOW_GROUP_SELL = "/flowmb/groupSellByPage";

    /* 判断用户是否存在*/
    public static final String FLOW_CHECK_USER = "/zyt/CheckUser";


}
