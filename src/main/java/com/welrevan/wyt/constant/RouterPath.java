/*
 * Defines a flat table of string constants: most are route-style paths of the form
 * "/activity/<name>", and a small group near the end are short keys with no slash at all. No code
 * runs here; the class has only public static final String fields and no methods, so it holds no
 * changing state and needs no call order. Other classes read a field by name, RouterPath.LOGIN for
 * example, so each path is typed once and reused. Several values differ from their field names,
 * and many values begin with the full text of another value, which matters whenever strings are
 * matched rather than compared whole.
 */
package com.welrevan.wyt.constant;

/**
 * Each field's initializer is a string literal, so every field is a compile-time constant: javac
 * copies the text into each class that reads it, and any module using a changed value must be
 * recompiled to see the new text. Such constants are also allowed as case labels in a switch on a
 * String.
 */
public class RouterPath {

    /**
     * 扫一扫
     */
    public static final String CAPTURE = "/activity/capture";

    /**
     * 授权
     */
    public static final String AuthWechatPhoneCode = "/activity/AuthWechatPhoneCode";


    /**
     * 机构申请
     */
    public static final String ApplyCompletion = "/activity/ApplyCompletion";

    /**
     * 引导页
     */
    public static final String GUIDE = "/activity/guide";

    /**
     * 欢迎页
     */
    public static final String WELCOME = "/activity/welcome";

    /**
     * 主页
     */
    public static final String MAIN = "/activity/main";


    /**
     * 个人中心
     */
    public static final String HOST = "/activity/host";

    /**
     * WebView
     */
    public static final String WEBVIEW = "/activity/webview";

    /**
     * 组合WebView
     */
    public static final String ComposeWebview = "/activity/ComposeWebview";

    /**
     * 机构项目搜索
     */
    public static final String PUBLICSEARCH = "/activity/publicSearch";

    /**
     * 输入邀请码
     */
    public static final String REGISTERINVITATIONCODE = "/activity/registerInvitationCode";
    /**
     * "/activity/registerInvitationCodeOLD" begins with the whole of REGISTERINVITATIONCODE's
     * value, so a startsWith test on the shorter path also accepts this one; only equals separates
     * the two.
     */
    public static final String REGISTERINVITATIONCODEOLD = "/activity/registerInvitationCodeOLD";

    /**
     * 输入邀请码（建立团队 - 组织名称）
     */
    public static final String REGISTERTEAMINFO = "/activity/registerTeamInfo";

    /**
     * 建立团队填写组织名称成功
     */
    public static final String REGISTERTEAMFINISHED = "/activity/registerTeamFinished";

    /**
     * 上报编号 审核中中中
     */
    public static final String PROCLAMATIONHOMEPAGE = "/activity/ProclamationHomepage";

    /**
     * 平台入驻首页，申请中
     */
    public static final String MEMBERSHIPAPPLYING = "/activity/membershipApplying";
    /**
     * Same overlap as above:
     * "/activity/membershipApplyingHomePage".startsWith("/activity/membershipApplying") is true,
     * so a prefix match cannot tell this path from MEMBERSHIPAPPLYING's.
     */
    public static final String MEMBERSHIPAPPLYINGHOMEPAGE = "/activity/membershipApplyingHomePage";

    /**
     * 平台入驻成功或候补填写手机号成功
     */
    public static final String MEMBERSHIPFINISHED = "/activity/membershipFinished";

    /**
     * 输入组织信息
     */
    public static final String REGISTERINFO = "/activity/registerInfo";

    /**
     * 输入组织信息成功
     */
    public static final String REGISTERFINISHED = "/activity/registerFinished";

    /**
     * 订单支付结果
     */
    public static final String PAYMENTRESULT = "/activity/paymentResult";

    /**
     * 流向信息查询
     */
    public static final String FLOW_ACCOUNT_BINDING = "/activity/FlowAccountBinding";


    /**
     * 流向信息查询
     */
    public static final String FlowQuery = "/activity/FlowQuery/废弃了";

    /**
     * 分组流向查询
     */
    public static final String GROUPFLOWTAB = "/activity/groupFlowTab";

    /**
     * 机构上下线公共搜索
     */
    public static final String COMPANYSEARCH = "/activity/companySearch";

    /**
     * 客户分销信息
     */
    public static final String CUSTOMERSOFDISTRIBUTION = "/activity/customersOfDistribution";

    /**
     * 商品分销信息
     */
    public static final String SEARCHPRODUCTSOFDISTRIBUTIONLIST = "/activity/searchproductsofdistributionlist";

    /**
     * 新增行业资讯：显示H5文件的界面
     */
    public static final String PDFViewer = "/activity/PDFViewer";

    /**
     * 首页首次提交启用账号资料，跳转到审批中界面
     * 【（首页）我的账号-绑定企业账号-账号选择-已启用】点击启用
     */
    public static final String ApproveFirst = "/activity/ApproveFirst";

    /**
     * 待签收客户
     */
    public static final String SHORTRECEIVECUST = "/activity/ShortReceiveCust";

    /**
     * 订单查询
     */
    public static final String ORDER_STATE = "/activity/orderState";

    /**
     * 待取货列表
     */
    public static final String ORDER_STATE_PICK = "/activity/orderStatePick";

    /**
     * 首页-销售难点本月的重点(客户的主体信息)(客户商圈的主体信息)
     */
    public static final String SALES_STATE = "/activity/salesState";

    /**
     * 搜索指定时间段未上报编号的客户列表
     */
    public static final String CustApproveQuery = "/activity/CustApproveQuery";

    /**
     * 编号详情
     */
    public static final String CUSTOMER_VISIT = "/activity/customerVisit";

    /**
     * 提交网点上报编号
     */
    public static final String CustApprove = "/activity/CustApprove";

    /**
     * 审批明细列表
     */
    public static final String CustApproveDetail = "/activity/CustApproveDetail";

    /**
     * 企业code
     */
    public static final String MEDORGASSCODE = "/activity/medOrgAssCode";

    /**
     * 选择部门
     */
    public static final String DEPARTMENT_PERSONNEL = "/activity/DepartmentPersonnel";

    /**
     * 找回密码 第二步
     */
    public static final String FIND_PASSWORD = "/activity/findPassword";

    /**
     * 找回密码 第一步
     */
    public static final String FIND_PASSWORD_ACCOUNT = "/activity/findPasswordAccount";

    /**
     * 找回密码 第三步
     */
    public static final String FIND_PASSWORD_SERVICE = "/activity/findPasswordService";

    /**
     * 找回密码 第四步
     */
    public static final String FIND_PASSWORD_AUTH = "/activity/findPasswordAuth";

    /**
     * 找回密码 第五步
     */
    public static final String FIND_PASSWORD_SET = "/activity/findPasswordSet";

    /**
     * 远程重启
     */
    public static final String DEVICE_AUTHORIZED = "/activity/deviceAuthorizedActivity";

    /**
     * VIC专用版本更新
     */
    public static final String VERSIONUPDATE = "/activity/versionUpdate";

    /**
     * 登录
     */
    public static final String LOGIN = "/activity/login";

    /**
     * Path text is case-sensitive: "/activity/logisticsDetails" would not equal this value, so the
     * capital L must be copied exactly wherever the path is written out.
     */
    public static final String LOGISTICS_DETAILS = "/activity/LogisticsDetails";//物流详情

    /**
     * 首页的上级企业邀请
     */
    public static final String NEWMEMBERADDBRANCH = "/activity/NewMemberAddBranch";

    /**
     * 首页的计划拜访
     */
    public static final String Message = "/activity/Message";
    /**
     * 邀请列表
     */
    public static final String MyInvite = "/activity/MyInvite";
    /**
     * 流向详情：今日
     */
    public static final String FlowDataMore = "/activity/FlowDataMore";
    /**
     * 创建团队
     */
    public static final String AddNewTeamInfo = "/activity/AddNewTeamInfo";
    /**
     * 我的团队
     */
    public static final String MyTeams = "/activity/MyTeams";
    /**
     * 审批单据：上报编号
     */
    public static final String OrderApprovalsDetail = "/activity/OrderApprovalsDetail";
    /**
     * 流向详情：历史
     */
    public static final String FlowData = "/activity/FlowData";
    /**
     * 终端宣传品
     */
    public static final String MEDIA = "/activity/media";
    /**
     * 我想要的
     */
    public static final String CUSTOMERREGISTER = "/activity/customerRegister";
    /**
     * 注册结果，第一步
     */
    public static final String INSTANTLYREGISTER = "/activity/instantlyRegister";
    /**
     * 我想要的-搜索客户
     */
    public static final String CUSTOMERREGISTERSEARCH = "/activity/customerRegisterSearch";
    /**
     * 地图拜访-商圈
     */
    public static final String CIRCLE = "/activity/circle";
    /**
     * 地图拜访-标签
     */
    public static final String BAR = "/activity/bar";
    /**
     * 地图拜访-所有终端
     */
    public static final String CUSTOMERMAPMAIN = "/activity/customerMapMain";
    public static final String MULTCUSTOMERTYPE = "/activity/multCustomerType";
    /**
     * The field name ends in MAP but the value is "/activity/chooseCustomer"; when tracing this
     * route, search for the value as well as the name.
     */
    public static final String CHOOSECUSTOMERMAP = "/activity/chooseCustomer";
    /**
     * LISTCUSTOMER, LISTCUSTOMERNEW, LISTCUSTOMERSECONDNEW and LISTCUSTOMERSECOND all start with
     * "/activity/listCustomer", so each of the four is a separate destination that can only be
     * picked out by its exact value.
     */
    public static final String LISTCUSTOMER = "/activity/listCustomer";
    public static final String LISTCUSTOMERNEW = "/activity/listCustomerNew";
    public static final String LISTCUSTOMERSECONDNEW = "/activity/listCustomerSecondNew";
    /**
     * Its value "/activity/listCustomerSecond" is itself a prefix of LISTCUSTOMERSECONDNEW's value
     * one line up; the order of declaration here has no effect on which path is which.
     */
    public static final String LISTCUSTOMERSECOND = "/activity/listCustomerSecond";
    public static final String BUSINESSSCOPE = "/activity/businessScope";
    /**
     * Not to be confused with SEARCH_CUSTOMER further down: the two names differ only by an
     * underscore, yet that field holds "/activity/SearchCustVisitActivity", a different path.
     */
    public static final String SEARCHCUSTOMER = "/activity/searchCustomer";
    /**
     * Adds New to SEARCHCUSTOMER's value, the same scheme LISTCUSTOMERNEW follows; the older and
     * newer paths exist side by side as two constants.
     */
    public static final String SEARCHCUSTOMERNEW = "/activity/searchCustomerNew";

    /**
     * 首页的宣传推广
     */
    public static final String SendInvoice = "/activity/SendVoice";

    /**
     * 终端订票量统计表
     */
    public static final String STEST = "/activity/sTEST";
    /**
     * 我的终端订票量统计
     */
    public static final String MESSAGE_ORD = "/activity/messageCenter";
    /**
     * MESSAGE_SETTING, MESSAGE_ARR, MESSAGE_SYS and MESSAGE_WORK share the "/activity/message"
     * stem with MESSAGE_ORD, but none of these four values is a prefix of another.
     */
    public static final String MESSAGE_SETTING = "/activity/messageSetting";  //消息通知
    public static final String MESSAGE_ARR = "/activity/messageArrList";  //单据签收消息
    public static final String MESSAGE_SYS = "/activity/messageSysList";  //系统消息
    public static final String MESSAGE_WORK = "/activity/messageWorkList";  //工作消息
    /**
     * This value extends MESSAGE_ORD's "/activity/messageCenter" by Old, so the two share a prefix
     * and must be told apart by full value; MESSAGE_ORD's name does not contain the word Center at
     * all.
     */
    public static final String MESSAGE_CENTER_OLD = "/activity/messageCenterOld"; //待办消息
    public static final String BuMenChoose = "/activity/BuMenChooseAreaActivity";  // 选择部门默认地区

    /**
     * 图片浏览器
     */
    public static final String IMAGE_BROWSE = "/activity/imageBrowse";

    /**
     * 上报编号 错误弹框提示
     */
    public static final String DIALOG = "/activity/dialog";
    public static final String REDIRECT = "/activity/redirect";//只是用来重定向的，不会显示任何 view

    /**
     * 长期延迟收货
     */
    public static final String ORDER_LIST_ACTIVITY = "/activity/OrderListActivity";

    /**
     * 收货果冻详情
     */
    public static final String ORDER_DETAIL = "/activity/OrderDetail";

    /**
     * 注册结果
     */
    public static final String OrderResult = "/activity/OrderResult";

    /**
     * 常规单据与非常规单据取消
     */
    public static final String OrderCancel = "/activity/OrderCancel";

    /**
     * 注册结果，第二步
     */
    public static final String RegisterUser = "/activity/RegisterUser";

    /**
     * 交易-商品列表
     */
    public static final String MERCHANDISELIST = "/activity/merchandiseList";

    /**
     * 交易-搜索商品
     */
    public static final String MERCHANDISESEARCH = "/activity/merchandiseSearch";

    /**
     * 上传角色右侧选择界面
     */
    public static final String RoleChoose = "/activity/RoleChoose";
    public static final String ModifierCustomerInfo = "/activity/ModifierCustomerInfo";
    public static final String CUSTOMERJOINLIST = "/activity/CustomerJoinListAcivity";

    /**
     * 重新拟票
     */
    public static final String KTTest = "/activity/KTTest";
    public static final String SALES_CREDIT_ADDCUSTOMER = "/activity/SalesCreditAddCustomer";
    public static final String SEARCH_SALES_SUMMARY = "/activity/SearchSalesSummary";
    public static final String LearningMsgList = "/activity/LearningMessageList";
    /**
     * The field name says Learning but the path is "/activity/science", unlike LearningMsgList and
     * LearningProjectDetail beside it, whose values keep the Learning text.
     */
    public static final String LearningList = "/activity/science";
    public static final String LearningProjectDetail = "/activity/LearningProjectDetail";
    public static final String LearnTodoActivity = "/activity/LearnTodoActivity";
    public static final String GuidDetail = "/activity/GuidDetail";

    /**
     * 现场拜访
     */
    public static final String GOTOVISIT = "/activity/goToVisit";

    /**
     * 拜访之后的活动
     */
    public static final String HelpCustomerOrding = "/activity/HelpCustomerOrding";

    /**
     * 拜访之后的工作总结
     */
    public static final String WORK_SUMMARY = "/activity/WorkSummary";

    /**
     * 建立团队
     */
    public static final String ManagerXiaShu = "/activity/ManagerXiaShu";

    /**
     * 卓效申诉、销售预警 详情页
     */
    public static final String SalesAlert = "/activity/SalesAlert";

    /**
     * 卓效申诉、销售预警 详情页
     */
    public static final String Universal = "/activity/Universal";
    /**
     * "/activity/UniversalMsgList" starts with Universal's "/activity/Universal", another pair
     * that only exact comparison keeps apart.
     */
    public static final String UniversalMsgList = "/activity/UniversalMsgList";

    /**
     * 关注的本月重点客户
     */
    public static final String SALES_CREDIT_MERLIST = "/activity/SalesCreditMerList";

    /**
     * HomeFragment自定义订票量统计时选择业务时间
     */
    public static final String CUSTOM_TIME_SELECTOR = "/activity/CustomTimeSelectorActivity";

    /**
     * HomeFragment自定义订票量统计时选择业务时间（年月）
     */
    public static final String CUSTOM_TIME_SELECTOR_YM = "/activity/CustomTimeSelectorActivityOfYearMonth";

    /**
     * HomeFragment自定义订票量统计时选择业务时间（销售额）
     */
    public static final String SALES_TIME_SELECTOR = "/activity/SalesTimeSelectorActivity";
    public static final String DateChoose = "/activity/DateChoose";

    /**
     * top100页面
     */
    public static final String TOP100 = "/activity/top100";

    /**
     * 联赛主页
     */
    public static final String BusinessMain = "/activity/BusinessMain";

    /**
     * 联赛报名主页
     */
    public static final String BusinessSetting = "/activity/BusinessSetting";

    /**
     * 联赛二次报名主页
     */
    public static final String CustomZXSetting = "/activity/CustomZXSetting";

    /**
     * 联赛二次报名选择客户主页
     */
    public static final String CustomZXChooseCustom = "/activity/CustomZXChooseCustom";

    /**
     * 联赛资料主页
     */
    public static final String BusinessLogin = "/activity/BusinessLogin";


    /**
     * 终端拜访-今日拜访
     */
    public static final String VISIT_HOME = "/activity/visitHome";


    /**
     * 拜访省市区树
     */
    public static final String REGION_TREE = "/activity/RegionTree";

    /**
     * 维客进程
     */
    public static final String WSTChat = "/activity/WSTChat";

    /**
     * 群发消息,发起群消息
     *
     */
    public static final String GroupAddPop = "/activity/GroupAddPop";

    /**
     * 选择管理的细则
     */
    public static final String TiYanPreview = "/activity/TiYanChooseTeamStore";

    /**
     * 接收审批单据列表【在职客户接收】
     */
    public static final String CustCreditList = "/activity/CustCreditList";

    /**
     * 活动导航-会议分析
     */
    public static final String MeetingAnalysis = "/activity/MeetingAnalysis";

    /**
     * 会议拜访-活动图
     */
    public static final String MeetingInviteMembers = "/activity/MeetingInviteMembers";

    /**
     * 承保院列表
     */
    public static final String SEARCHCUSTOFDECLARATION = "/activity/searchCustOfDeclaration";
    /**
     * 承保品种列表
     */
    public static final String SEARCHPRODUCTOFDECLARATION = "/activity/searchProductOfDeclaration";
    /**
     * 承保品种详情
     */
    public static final String DECLARATIONPRODUCTDETAIL = "/activity/declarationProductDetail";

    /**
     * 会议分析更多
     */
    public static final String MeetingAnalysisMore = "/activity/MeetingAnalysisMore";

    /**
     * 其他角色拜访-个人拜访
     */
    public static final String VISIT_DETAIL = "/activity/visitDetails";

    /**
     * 商圈主要分销客户
     */
    public static final String BRANCH_ORG_DOC_LIST = "/activity/BranchOrgDocList";

    public static final String INTEGRAL_DETAILS = "/activity/integralDetails";

    public static final String HuanGouPopActivity = "/activity/HuanGouPopActivity";

    /**
     * 新品
     */
    public static final String PRODUCTNEWRECOMMENDATION = "/activity/productNewRecommendation";

    /**
     * 首页销售机会
     */
    public static final String SALES_CHANCES_LIST = "/activity/SalesChancesList";

    /**
     * 终端宣传品，选择机构或部门
     */
    public static final String MANDEPARTMENT = "/activity/mandepartment";

    /**
     * 终端宣传品，搜索机构或部门
     */
    public static final String DEPARTMENTCHOICE = "/activity/departmentChoice";

    /**
     * 终端宣传品，选择部门对应的人员
     */
    public static final String MANINFO = "/activity/manInfo";

    /**
     * 已处理审批消息界面
     */
    public static final String LicenceHasApprove = "/activity/LicenceHasApprove";

    /**
     * 选项
     */
    public static final String PAYMENTCHANNELLIST = "/activity/paymentChannelList";

    /*
     * 图片临时链接生成扫码界面
     */
    public static final String PAYMENTQRCODE = "/activity/paymentQRCode";

    /**
     * 领导总结
     */
    public static final String WORK_CONCLUSION = "/activity/workConclusion";

    /**
     * 联赛主页-客户手机
     */
    public static final String SELECT_ACCOUNT = "/activity/selectAccount";

    public static final String FindActivity = "/activity/FindActivity";
    /**
     * Like FindMessageDetail, and unlike every other path here, this value ends with a slash.
     * String.equals treats "/activity/FindSend/" and "/activity/FindSend" as different, while
     * "/activity/FindSend/".split("/") drops the trailing empty piece and yields the same three
     * parts, "", "activity" and "FindSend", as the form without it. Concatenation such as FindSend
     * + "x" gives "/activity/FindSend/x" with no separator to add.
     */
    public static final String FindSend = "/activity/FindSend/";

    /**
     * 主题编辑页面
     */
    public static final String EDIT = "/activity/edit";

    /**
     * 渠道分工选择弹框
     */
    public static final String JiaJiaPop = "/activity/JiaJiaPop";

    /**
     * 活动导航-学术推广
     */
    public static final String AttendanceSignIn = "/activity/attendanceSignInActivity";

    /**
     * 问题反馈
     */
    public static final String FEEDBACK = "/activity/feedback";
    /**
     * 问题反馈-添加
     */
    public static final String FEEDBACKADD = "/activity/feedbackAdd";

    /**
     * 主题编辑页面
     */
    public static final String FindDetail = "/activity/CircleMessageList";
    /**
     * 销售订购
     */
    public static final String CreditRepayment = "/activity/CreditRepayment";

    public static final String GroupDetail = "/activity/GroupDetail";
    /*
     * 一键加购弹框
     */
    public static final String GROUP_BUY = "/activity/GroupBuy";
    public static final String GROUP_SELL = "/activity/GroupSell";

    public static final String TeamOrderList = "/activity/TeamOrderList";

    public static final String YesterdayTiCheng = "/activity/YesterdayTiCheng";

    public static final String ThisMonthTiCheng = "/activity/ThisMonthTiCheng";
    public static final String JiFen = "/activity/JiFenActivity";
    public static final String TiChengDetail = "/activity/TiChengDetail";

    public static final String JiFenDetail = "/activity/JiFenDetail";
    public static final String JiFenList = "/activity/JiFenList";
    public static final String JiFenExchange = "/activity/JiFenExchange";
    /**
     * JiFenExchange's value is a prefix of every JiFenExchange constant after it, and
     * "/activity/JiFenExchangeAdiu" is in turn a prefix of JiFenExchangeAdiuDetail and
     * JiFenExchangeAdiuRecord, so this family nests three levels deep by text alone.
     */
    public static final String JiFenExchangeAdiu = "/activity/JiFenExchangeAdiu";

    public static final String JiFenExchangeDetail = "/activity/JiFenExchangeDetail";
    public static final String JiFenExchangeAdiuDetail = "/activity/JiFenExchangeAdiuDetail";
    public static final String JiFenExchangeAdiuRecord = "/activity/JiFenExchangeAdiuRecord";
    /**
     * JiFenExchangeRecord and JiFenExchangeAdiuRecord end the same way, but neither value is a
     * prefix of the other, because Adiu sits in the middle of the longer one.
     */
    public static final String JiFenExchangeRecord = "/activity/JiFenExchangeRecord";

    public static final String HuanGouDetailActivity = "/activity/HuanGouDetailActivity";
    /**
     * "/activity/NewMemberAdd" is the start of NEWMEMBERADDBRANCH's
     * "/activity/NewMemberAddBranch", which is declared much earlier in the class; the two
     * constants sit far apart even though their values overlap.
     */
    public static final String NEWMEMBERADD = "/activity/NewMemberAdd";

    public static final String NEWMEMBERDETAIL = "/activity/NewMemberDetail";
    public static final String NEWMEMBERLIST = "/activity/NewMemberList";
    public static final String ExchangeSure = "/activity/ExchangeSure";
    public static final String BONUS = "/activity/bonus";
    public static final String EDITSELLINGPOINTS = "/activity/editSellingPoints";

    public static final String MYBONUSPOINTS = "/activity/myBonusPoints";
    public static final String PRODUCTBONUSPOINTSLIST = "/activity/productBonusPointsList";
    /**
     * The field is named MY_POINTS_DETAIL, but its value continues MYBONUSPOINTS's path with
     * Detail, so a text search for myBonusPoints finds both.
     */
    public static final String MY_POINTS_DETAIL = "/activity/myBonusPointsDetail";
    public static final String RedPactketCoupon = "/activity/RedPactketCoupon";
    public static final String GXXTSUPPLIERSEARCH = "/activity/gxxtSupplierSearch";
    public static final String GXXTHISTORYSUPPLIER = "/activity/gxxtHistorySupplier";

    /**
     * This family mixes capitalisation: GXXTORDERLIST, GXXTACCOUNTLIST, GXXTADDCARTDIALOG,
     * GXXTCARTLIST and GXXTCONFIRMCARTLIST use upper-case GXXT in the value, while the other GXXT
     * constants use lower-case gxxt. Since comparison is case-sensitive, "/activity/gxxtOrderList"
     * would not equal this value.
     */
    public static final String GXXTORDERLIST = "/activity/GXXTOrderList";
    public static final String GXXTORDERDETAIL = "/activity/gxxtOrderDetail";

    public static final String GXXTMAIN = "/activity/gxxtMain";

    public static final String GXXTMANAGEMENTTAB = "/activity/gxxtManagementTab";
    public static final String GXXTACCOUNTLIST = "/activity/GXXTAccountList";

    /**
     * The name GXXT_MESSAGE leaves out the rest of the value, "/activity/gxxtMessageSysList";
     * compare MESSAGE_SYS earlier, which holds "/activity/messageSysList".
     */
    public static final String GXXT_MESSAGE = "/activity/gxxtMessageSysList";

    /**
     * GXXTREGISTER's value is a prefix of the three register values below it, which add Branch,
     * Account and Finished.
     */
    public static final String GXXTREGISTER = "/activity/gxxtRegister";
    public static final String GXXTREGISTERBRANCH = "/activity/gxxtRegisterBranch";
    public static final String GXXTREGISTERACCOUNT = "/activity/gxxtRegisterAccount";
    public static final String GXXTREGISTERFINISHED = "/activity/gxxtRegisterFinished";

    public static final String GXXTMERCHANDISEDETAIL = "/activity/gxxtMerchandiseDetail";

    public static final String GXXTSUPPLIERSEL = "/activity/gxxtSupplierSel";
    public static final String GXXTBRANCHSEL = "/activity/gxxtBranchSel";

    public static final String GXXTCONFIRMORDERSTATUS = "/activity/gxxtConfirmOrderStatus";

    /**
     * The only path here whose first segment is fragment rather than activity, so any grouping or
     * filtering of paths by "/activity/" leaves this one out.
     */
    public static final String GXXTADDCARTDIALOG = "/fragment/GXXTAddCartDialog";
    public static final String GXXTCARTLIST = "/activity/GXXTCartList";
    public static final String GXXTCONFIRMCARTLIST = "/activity/GXXTConfirmCartList";

    /**
     * "/activity/LicenceSendResult" extends LicenceSend's "/activity/LicenceSend", defined near
     * the end of the class, as LicenceSendDetail does too.
     */
    public static final String LicenceSendResult = "/activity/LicenceSendResult";//已上报营业执照/GAP证书

    /*
     * 企业办事处GAP证书查询
     */
    public static final String SEARCHLICENSE = "/activity/searchLicense";

    /**
     * 现场拜访-拜访客户
     */
    public static final String WeekPlanSearchCustomer = "/activity/WeekPlanSearchCustomer";

    /**
     * 现场拜访-拜访客户-结果集
     */
    public static final String WeekPlanSearchCustomerResult = "/activity/WeekPlanSearchCustomerResult";

    /**
     * 现场拜访-拜访客户-录入终端
     */
    public static final String WeekPlanInputCustInfo = "/activity/WeekPlanInputCustInfo";

    /**
     * 物流轨迹
     */
    public static final String WuLiuTrack = "/activity/WuLiuTrack";

    /*
     * 原始单据的拍照
     */
    public static final String UploadReceivePZ = "/activity/UploadReceivePZ";

    public static final String ManagerYeji = "/activity/ManagerYeji";

    /**
     * 自由形式
     */
    public static final String ZiXingSetting = "/activity/ZiXingSetting";

    public static final String VotingContest = "/activity/VotingContest";

    public static final String SaleSuggestMore = "/activity/SaleSuggestMore";

    public static final String SEARCH_AUDIT_ORDER = "/activity/SearchAuditOrder";
    public static final String WarningFlow = "/activity/WarningFlow";
    public static final String StatisticsAmount = "/activity/StatisticsAmount";
    public static final String UpdateTransport = "/activity/UpdateTransport";
    public static final String ARRIVALNOORDERUSERLIST = "/activity/arrivalNoOrderUserList";  //到货未订单用户列表
    public static final String OVERDUEUSERLIST = "/activity/overdueUserList";  //超期用户列表
    public static final String STOCKOUTUSERLIST = "/activity/stockoutUserList";  //缺货用户列表
    public static final String ONLINEBROWSEDUSERLIST = "/activity/onlineBrowsedUserList";  //在途浏览用户列表

    public static final String NEW_CUST_MAP = "/activity/newCustMap";
    /**
     * Despite the shared NEW_CUST_MAP name prefix, this and the following constants hold
     * "/activity/custMap..." values; only NEW_CUST_MAP itself has "newCustMap", so its value is
     * not a prefix of theirs.
     */
    public static final String NEW_CUST_MAP_DISTRIBUTION = "/activity/custMapDistribution";
    public static final String NEW_CUST_MAP_FEEDBACK = "/activity/custMapFeedback";
    public static final String NEW_CUST_MAP_DETAIL = "/activity/custMapDetail";
    public static final String NEW_CUST_MAP_LICENSE = "/activity/custMapLicense";
    public static final String NEW_CUST_MAP_BILL = "/activity/custMapBill";
    /**
     * NEW_CUST_MAP_BILL's "/activity/custMapBill" is a prefix of this value and of
     * NEW_CUST_MAP_BILL_DETAIL's, the same nesting that the names show.
     */
    public static final String NEW_CUST_MAP_BILL_TIMESEL = "/activity/custMapBillTimeSel";
    public static final String NEW_CUST_MAP_BILL_DETAIL = "/activity/custMapBillDetail";

    public static final String TEST = "/activity/test";

    public static final String Cart = "/activity/Cart";
    /**
     * CartDetail appends Detail to Cart's value;
     * "/activity/CartDetail".startsWith("/activity/Cart") is true.
     */
    public static final String CartDetail = "/activity/CartDetail";

    public static final String PICTURE = "/activity/picture";
    public static final String EDITTRAININGDATA = "/activity/editTrainingData";

    public static final String SubmitOrder = "/activity/SubmitOrder";

    public static final String EDIT_MERCHANDISE = "/activity/editMerchandise";

    /**
     * Holds "/activity/InvoiceActivity"; SendInvoice, declared earlier, shares no text with it
     * beyond the stem, its value being "/activity/SendVoice".
     */
    public static final String INVOICE = "/activity/InvoiceActivity";

    public static final String BankCard = "/activity/BankCard";
    public static final String ADDCARTSTILLCUST = "/activity/AddCartstillCust";
    /**
     * OUTOFSTORE's "/activity/outOfStore" is a prefix of OUTOFSTOREDETAIL's value on the next
     * line.
     */
    public static final String OUTOFSTORE = "/activity/outOfStore";
    public static final String OUTOFSTOREDETAIL = "/activity/outOfStoreDetail";
    /**
     * Separate from MAP_SEARCH_UPDATE_POSITION near the end, whose value is
     * "/activity/mapSearchPosition" despite the similar name.
     */
    public static final String UPDATE_POSITION = "/activity/updatePosition";
    public static final String USERINFO = "/activity/userInfo";
    public static final String ACCOUNTINFOBYCODE = "/activity/accountinfobycode";
    public static final String OnlineOpenAccount = "/activity/OnlineOpenAccount"; //上线开户首页
    public static final String OnlineOpenFirst = "/activity/OnlineOpenFirst"; //上线开户筛选条件银行 客户类型
    public static final String OnlineOpenCustomers = "/activity/OnlineOpenCustomers";//上线开户查询客户
    public static final String OnlineOpenBranches = "/activity/OnlineOpenBranches";  //上线开户查询办事处
    public static final String OnlineOpenResult = "/activity/OnlineOpenResult";  //上线开户资料上传结果
    public static final String OnlineOpenQuery = "/activity/OnlineOpenQuery";  //上线开户单据查询
    /**
     * OnlineOpenAccount's value is a prefix of this one; the other OnlineOpen constants share only
     * the "/activity/OnlineOpen" stem.
     */
    public static final String OnlineOpenAccountDetail = "/activity/OnlineOpenAccountDetail";  //上线开户单据详情
    public static final String OnlineOpenErpDetail = "/activity/OnlineOpenErpDetail";  //上线开户ERP单据详情


    /**
     * The value "/activity/openAccount" also opens OPENACCOUNTSTATUS's path, so the two differ
     * only by a trailing "/status" segment.
     */
    public static final String OPENACCOUNT = "/activity/openAccount";               //（首页）申请企业账号(开户)
    public static final String BINDING_ERP_ACCOUNT = "/activity/BindingErpAccount"; //首页绑定ERP账号

    //微商城相关界面
    public static final String WSTHintWord = "/activity/WSTHintWord";//订单提醒界面


    public static final String MYOLDANALYSIS = "/activity/myoldanalysis";
    /**
     * Lower-case throughout, and distinct from OUTERANALYSIS's "/activity/outeranalysis": this
     * value puts my before outer, so neither is a prefix of the other.
     */
    public static final String MYOUTERANALYSIS = "/activity/myouteranalysis";
    public static final String MYPARTNERANALYSIS = "/activity/mypartneranalysis";

    /**
     * One of the few values with three segments after the leading slash:
     * "/activity/openAccount/status".split("/") gives "", "activity", "openAccount" and "status",
     * four pieces against three for the usual two-segment path.
     */
    public static final String OPENACCOUNTSTATUS = "/activity/openAccount/status";       //（首页）售票员、售票员部门、合作伙伴审批状态查询入口

    public static final String MYCUSTOMERS = "/activity/myCustomers"; //我的全部客户
    /**
     * MYCUSTOMERS's "/activity/myCustomers" is a prefix of this value; ADD_CUST_BY_EXTERNAL below
     * shares nothing with either beyond "/activity/".
     */
    public static final String MYCUSTOMERSBYEXTERNAL = "/activity/myCustomersByExternal"; // 所有维客
    public static final String ADD_CUST_BY_EXTERNAL = "/activity/AddCustByExternalActivity"; // 添加维客客户


    public static final String EDIT_CUSTOM = "/activity/editCustom";    //客户资料编辑界面
    public static final String EDIT_SHIPPER = "/activity/editShipper";   //托运商资料编辑界面
    public static final String EDIT_SALES_MAN_INFO = "/activity/editSalesManInfoActivity";   //业代资料编辑界面

    //发票息
    public static final String RECEIVABLE_DETAIL = "/activity/receivableDetail";
    public static final String SEARCH_ORDER_SUMMARY = "/activity/SearchOrderSummary";
    public static final String SEARCH_WORK_CONCLUSION = "/activity/searchWorkConclusion";

    public static final String ADD_OR_MODIFY_ADDRESS = "/activity/AddOrModifyAddress";   //客户地址添加/修改界面

    public static final String EDIT_PASSWORD = "/activity/editPassword"; //修改密码

    public static final String ENTERPRISEORDEPARTMENTSETTING = "/activity/enterpriseOrDepartmentSetting"; //企业办事处设置
    public static final String MY_COUPONS = "/activity/myCoupons";//客户新版优惠券
    public static final String AVAILABLECOUPONLIST = "/activity/availableCouponList";//选择优惠券列表


    public static final String MYNEWOUTERPERFORMANCE = "/activity/MyNewOuterPerformance"; //新版维客个人绩效

    public static final String DAILYREPORTSTATISTICS = "/activity/dailyReportStatistics";//终端-陈列统计
    public static final String REPORTORDERPAGE = "/activity/reportOrderPage";//供应商代报-界面

    public static final String MY_INVITATION_CODE = "/activity/MyInvitationCodeActivity";  //我的邀请码

    /**
     * Spelled License with an s, like SEARCHLICENSE, while the Licence constants use a c; a search
     * for related paths needs both spellings.
     */
    public static final String LICENSEUPLOAD = "/activity/licenseUpload";//证照上传-机构资质审查

    public static final String LedgerDetail = "/activity/LedgerDetail";

    public static final String TASKMANAGEMENT = "/activity/TaskManagement";
    public static final String TASKDETAIL = "/activity/TaskDetail";
    public static final String MyLedger = "/activity/MyLedger";
    public static final String CUSTOMERONLINEREPAYING = "/activity/CustomerOnlineRepaying";

    public static final String DAILY_DETAIL = "/activity/DailyDetailActivity";
    /**
     * CONFIRMORDERSTATUS, declared a few lines lower, holds "/activity/confirmOrderStatus", a
     * prefix of this value; GXXTCONFIRMORDERSTATUS's value "/activity/gxxtConfirmOrderStatus" does
     * not share that prefix.
     */
    public static final String CONFIRMORDERSTATUSNEW = "/activity/confirmOrderStatusNew";//确定单据完成进度
    public static final String FINDORDER = "/activity/findOrder";
    /**
     * The field name groups it with LicenceUpdate, but its value is "/activity/CustLicenceDetail",
     * which does not start with LicenceUpdate's "/activity/LicenceUpdate".
     */
    public static final String LicenceUpdateDetail = "/activity/CustLicenceDetail";


    /**
     * 荣耀中心
     */
    public static final String CLUB = "/activity/ClubActivity";
    public static final String CLUB_DETAIL = "/activity/ClubDetailActivity";

    public static final String MAKEUP_PAYMENT = "/activity/MakeupPayment";
    public static final String CONFIRMORDERSTATUS = "/activity/confirmOrderStatus";
    public static final String PRODUCTRECOMMENDATION = "/activity/productRecommendation";

    public static final String POINTS_MALL = "/activity/PointsMall";

    //参数
    public static final String EXTRA_JUMPURI = "jumpUri";
    /**
     * EXTRA_JUMPURI and the six fields from here to EXTRA_BRANCH are bare keys such as "keyword",
     * with no slash, a different kind of value from the paths; code that stores a value under one
     * of these keys and code that reads it back must use the identical string, which reading both
     * sides from these fields gives.
     */
    public static final String EXTRA_KEYWORD = "keyword";
    public static final String EXTRA_NOSELBRANCH = "noSelBranch";
    /**
     * The name and the key text differ, so a search for where this key is stored or read should
     * look for isResult.
     */
    public static final String EXTRA_RESULTMODEL = "isResult";
    public static final String EXTRA_NOREFRESHMAIN = "noRefreshMain";
    public static final String EXTRA_CUSTOMER = "customer";
    public static final String EXTRA_BRANCH = "branch";

    /**
     * Paths resume after the keys. This value is written with underscores, as are the values of
     * VISIT_ANALYSIS, VISIT_ANALYSIS_HELP, VISIT_ANALYSIS_LANDSCAPE, VISIT_TABS and JZT_B2B_HELP,
     * while most other values are camel-cased.
     */
    public static final String CLASSIFY_VISIT_ANALYSIS = "/activity/classify_visit_analysis";
    public static final String CLUE_DETAIL = "/activity/ClueDetailActivity";
    public static final String CUST_PORTRAIT = "/activity/custPortrait";
    /**
     * Extends CreditRepayment's "/activity/CreditRepayment" with Result, so the shorter value is a
     * prefix of this one.
     */
    public static final String CreditRepaymentResult = "/activity/CreditRepaymentResult";
    /**
     * CustVisit's value is a prefix of CustVisitList's; CUSTOMER_VISIT, declared earlier, holds
     * "/activity/customerVisit" and overlaps neither.
     */
    public static final String CustVisit = "/activity/CustVisit";
    public static final String CustVisitList = "/activity/CustVisitList";
    public static final String FILTERS = "/activity/filters";
    /**
     * Like FindSend, this value ends in a slash, so it equals "/activity/FindMessageDetail/" only;
     * appending an identifier directly, as in FindMessageDetail + "7", yields
     * "/activity/FindMessageDetail/7".
     */
    public static final String FindMessageDetail = "/activity/FindMessageDetail/";
    public static final String GOTOWHOLEVISIT = "/activity/goToWholeVisit";
    public static final String JZT_B2B_HELP = "/activity/jzt_b2b_help";
    public static final String JiaJiaGouChoose = "/activity/JiaJiaGouChoose";
    public static final String JiaJiaGouSearch = "/activity/JiaJiaGouSearch";
    public static final String LIVE_LIST = "/activity/LiveList";
    /**
     * LicenceErpSend's value is a prefix of LicenceErpSendChoosePerson's, and it is separate from
     * LicenceSend's, which lacks Erp.
     */
    public static final String LicenceErpSend = "/activity/LicenceErpSend";
    public static final String LicenceErpSendChoosePerson = "/activity/LicenceErpSendChoosePerson";
    /**
     * "/activity/LicenceNew" is a prefix of LicenceNewAddCer's value and of LicenceResult's, whose
     * value is "/activity/LicenceNewResult" although its name leaves out New.
     */
    public static final String LicenceNew = "/activity/LicenceNew";
    public static final String LicenceNewAddCer = "/activity/LicenceNewAddCer";
    public static final String LicenceResult = "/activity/LicenceNewResult";
    public static final String LicenceReviewDetail = "/activity/LicenceReviewDetail";
    public static final String LicenceReviewList = "/activity/LicenceReviewList";
    public static final String LicenceSend = "/activity/LicenceSend";
    public static final String LicenceSendDetail = "/activity/LicenceSendDetail";
    /**
     * LicenceUpdate's value starts both LicenceUpdateCer and LicenceUpdateQueryList, but not
     * LicenceUpdateDetail, which was declared earlier with a different path.
     */
    public static final String LicenceUpdate = "/activity/LicenceUpdate";
    public static final String LicenceUpdateCer = "/activity/LicenceUpdateCer";
    public static final String LicenceUpdateQueryList = "/activity/LicenceUpdateQueryList";
    public static final String MAP_SEARCH_ADDRESS = "/activity/mapSearchAddress";
    public static final String MAP_SEARCH_AL = "/activity/mapSearchAL";
    /**
     * "/activity/mapSearchUN" is a prefix of MAP_SEARCH_UN_LIST's "/activity/mapSearchUNList"; the
     * underscores in the names do not appear in the values.
     */
    public static final String MAP_SEARCH_UN = "/activity/mapSearchUN";
    public static final String MAP_SEARCH_UN_LIST = "/activity/mapSearchUNList";
    public static final String MAP_SEARCH_UPDATE_POSITION = "/activity/mapSearchPosition";
    public static final String MYANALYSIS = "/activity/myanalysis";
    public static final String MYPERFORMANCECUSTOMERS = "/activity/myPerformanceCustomers";
    public static final String MYPERFORMANCEPRODUCTS = "/activity/myPerformanceProducts";
    public static final String MY_ADDRESS = "/activity/MyAddress";
    public static final String MerchandiseVideosPop = "/activity/MerchandiseVideosPop";
    public static final String NearByCustomer = "/activity/NearByCustomer";
    public static final String ORGANIZATIONAL_MANAGEMENT = "/activity/OrganizationalManagementActivity";
    public static final String OUTERANALYSIS = "/activity/outeranalysis";
    public static final String OrderAuditRuleQuery = "/activity/OrderAuditRuleQuery";
    public static final String OutboundDetail = "/activity/OutboundDetail";
    public static final String OutboundOrders = "/activity/OutboundOrders";
    /**
     * PERSONAL_VISIT's "/activity/personalVisit" is a prefix of PERSONAL_VISIT_ONEDAY's
     * "/activity/personalVisitOneDay".
     */
    public static final String PERSONAL_VISIT = "/activity/personalVisit";
    public static final String PERSONAL_VISIT_ONEDAY = "/activity/personalVisitOneDay";
    /**
     * The name is shortened to PRODDETAIL while the value spells out "/activity/productDetail".
     */
    public static final String PRODDETAIL = "/activity/productDetail";
    public static final String QualityInspection = "/activity/QualityInspection";
    public static final String REPORT_SHARE_ORDER_DETAIL = "/activity/ReportShareOrderDetail";
    public static final String REPORT_SHARE_RECORD = "/activity/ReportShareRecord";
    public static final String SALESBONUS = "/activity/SalesBonus";
    public static final String SALESMAN_CLASSIFY_VISIT_ANALYSIS = "/activity/SalesmanClassifyVisitAnalysisActivity";
    public static final String SALESMAN_VISIT_ANALYSIS = "/activity/SalesmanVisitAnalysisActivity";
    public static final String SALES_BILL_DETAIL = "/activity/salesBillDetail";
    public static final String SALES_CREDIT_CUST_DETAIL = "/activity/SalesCreditCustDetailActivity";
    public static final String SALES_CREDIT_DETAIL = "/activity/SalesCreditDetailActivity";
    public static final String SALES_CREDIT_LIST = "/activity/SalesCreditListActivity";
    public static final String SALES_CREDIT_ORDER_DETAIL = "/activity/SalesCreditOrderDetail";
    public static final String SALES_CREDIT_ORDER_LIST = "/activity/SalesCreditOrderList";
    /**
     * The value ends in upper-case DETAIL, where SALES_CREDIT_ORDER_DETAIL's ends in Detail; since
     * comparison is case-sensitive, it must be reproduced exactly as written.
     */
    public static final String SALES_CREDIT_ORDER_RECEIVE_DETAIL = "/activity/SalesCreditOrderReceiveDETAIL";
    public static final String SALES_CREDIT_SEARCH_CUSTOMER = "/activity/SalesCreditSearchCustomer";
    /**
     * Case keeps this apart from SALES_MAN_TASK_TARGET:
     * "/activity/salesManTaskTarget".startsWith("/activity/SalesMan") is false because of the
     * lower-case s, even though the field names nest.
     */
    public static final String SALES_MAN = "/activity/SalesMan";
    public static final String SALES_MAN_TASK_TARGET = "/activity/salesManTaskTarget";
    /**
     * SALETARGETMAINTAIN's value is a prefix of SALETARGETMAINTAINBYINNER's, which adds ByInner.
     */
    public static final String SALETARGETMAINTAIN = "/activity/saleTargetMaintain";
    public static final String SALETARGETMAINTAINBYINNER = "/activity/saleTargetMaintainByInner";
    public static final String SAMPLELIST = "/activity/sampleList";
    public static final String SEARCH_CUSTOMER = "/activity/SearchCustVisitActivity";
    public static final String SEARCH_LEADER_WORK_CONCLUSION = "/activity/searchLeaderWorkConclusion";
    public static final String SEARCH_PLACE_SALES_MAN_VISIT = "/activity/SearchPlaceSalesManVisit";
    public static final String SETTING = "/activity/setting";
    /**
     * The name reads SHIPPERLIST, while the value puts the words the other way round as
     * "/activity/listShipper", like LISTCUSTOMER's value.
     */
    public static final String SHIPPERLIST = "/activity/listShipper";
    public static final String STATISTICAL_CHART = "/activity/statisticalChart";
    public static final String STATISTICAL_HISTORY = "/activity/statisticalHistory";
    public static final String STORESEL = "/activity/storeSel";
    public static final String STRUCTURE_ADD_DEPARTMENT = "/activity/StructureAddDepartment";
    public static final String STRUCTURE_ADD_MEMBER = "/activity/StructureAddMember";
    public static final String STRUCTURE_USER_INFO = "/activity/StructureUserInfo";
    public static final String STRUCTURE_USER_SEARCH = "/activity/StructureUserSearch";
    public static final String SUCCESSFUL_EXCHANGE = "/activity/successfulExchange";
    /**
     * SWITCHACCOUNT's value is a prefix of SWITCHACCOUNTADD's; only the trailing Add differs.
     */
    public static final String SWITCHACCOUNT = "/activity/switchAccount";
    public static final String SWITCHACCOUNTADD = "/activity/switchAccountAdd";
    public static final String ShareBottom = "/activity/ShareBottom";
    public static final String THIRDADDRESS = "/activity/thirdAddress";
    public static final String TeamEditMemeberArea = "/activity/TeamEditMemeberArea";
    public static final String TeamEditMemeberAreaSearch = "/activity/TeamEditMemeberAreaSearch";
    public static final String TodoDescTip = "/activity/TodoDescTip";
    public static final String TodoDisplayTask = "/activity/TodoDisplayTask";
    /**
     * "/activity/visit_analysis" starts the HELP and LANDSCAPE values below;
     * CLASSIFY_VISIT_ANALYSIS contains the same words, but not at the start, so its value does not
     * share this prefix.
     */
    public static final String VISIT_ANALYSIS = "/activity/visit_analysis";
    public static final String VISIT_ANALYSIS_HELP = "/activity/visit_analysis_help";
    public static final String VISIT_ANALYSIS_LANDSCAPE = "/activity/visit_analysis_landscape";
    public static final String VISIT_COVERAGE = "/activity/VisitCoverageActivity";
    public static final String VISIT_CUST_SEARCH = "/activity/visitCustSearch";
    public static final String VISIT_CUST_UPDATE_LOCATION = "/activity/visitCustUpdateLocation";
    public static final String VISIT_LOCATION_TRIMMING = "/activity/visitLocationTrimming";
    public static final String VISIT_MSG_LIST = "/activity/visitMsgList";
    public static final String VISIT_PLAN_REALITY_RATE = "/activity/VisitPlanRealityRateActivity";
    public static final String VISIT_TABS = "/activity/visit_tabs";
    /**
     * WEEK_PLAN's "/activity/weekPlan" is a prefix of WEEK_PLAN_CUST_SEARCH's value, while
     * WeekPlanSearchCustomer, declared earlier, does not start with it because of its upper-case
     * W.
     */
    public static final String WEEK_PLAN = "/activity/weekPlan";
    public static final String WEEK_PLAN_CUST_SEARCH = "/activity/weekPlanCustSearch";
    public static final String WIDGET = "/activity/widget";
    /**
     * WORK_SUMMARY, declared much earlier as "/activity/WorkSummary", is a prefix of both this
     * value and WORK_SUMMARY_SUBMIT's.
     */
    public static final String WORK_SUMMARY_DETAIL = "/activity/WorkSummaryDetail";
    public static final String WORK_SUMMARY_SUBMIT = "/activity/WorkSummarySubmit";
    public static final String ZhuXiaoAccount = "/activity/ZhuXiaoAccount";
    public static final String debug = "/activity/debug";
    public static final String licenceChooseBranch = "/activity/licenceChooseBranch";
    public static final String licenceChooseCustType = "/activity/licenceChooseCustType";
    public static final String licenceChooseLicence = "/activity/licenceChooseLicence";
    /**
     * Differs from LicenceReviewList's "/activity/LicenceReviewList" in the case of the first
     * letter, so "/activity/LicenceReviewList".startsWith(licenceReview) is false; the lower-case
     * licence group at the end stays apart from the capitalised Licence group.
     */
    public static final String licenceReview = "/activity/licenceReview";
    public static final String placheholder = "/activity/placheholder";

}
