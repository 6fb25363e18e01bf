package com.welrevan.cgi.urls;

/**
 * Every member is static. Reading a plain literal such as LOGIN is reading a constant variable, so
 * it does not initialize the class. Reading DOMAIN, IMGDOMAIN, CLUB_HELP or TRAINING_EDIT_HELP, or
 * calling getImageUrl, does initialize it, which runs ApiConfig.getInstance() and the fetcher's
 * getters once, in field order. If that throws, the first access fails with
 * ExceptionInInitializerError and later accesses fail with NoClassDefFoundError.
 */
public class URLs {

    public static final String HTTP = "http://";
    /**
     * The scheme prefix already includes the double slash, so a bare host can follow it directly.
     * IMGDOMAIN always uses it; DOMAIN uses it only when the fetched domain does not start with
     * http.
     */
    public static final String HTTPS = "https://";

    public static final String CHECKSTOREISENABLED = "mobile/v2/salesman/checkBranchIsEnabled.json";//店铺状态检测接口
    public static final String Busi_Area = "";

    private static final IHostFetcher sIHostFetcher = ApiConfig.getInstance();

    // 域名未带协议时补上 https://
    public static final String DOMAIN = (sIHostFetcher.getDomain()!=null && sIHostFetcher.getDomain().startsWith("http") ? "" : HTTPS) + sIHostFetcher.getDomain() + "/";

    public static final String IMGDOMAIN = HTTPS + sIHostFetcher.getImgDomain() + "/";

    /**
     * Plain concatenation onto IMGDOMAIN, which already ends in a slash: a/b.png becomes IMGDOMAIN
     * + a/b.png. A path starting with / produces a double slash, an absolute URL still gets the
     * image domain in front, and null gives IMGDOMAIN followed by the text null. Calling this
     * initializes the class if that has not happened yet.
     */
    public static String getImageUrl(String url) {
        return IMGDOMAIN + url;
    }

    /**
     * Password login lives under salesman, while LOGIN_BY_PHONE below lives under phoneValidate,
     * the same directory as createBindAccountByPhone further down.
     */
    public static final String LOGIN = "mobile/v2/salesman/mobileLogin.json";  /**登录*/
    public static final String LOGIN_BY_PHONE =  "mobile/v2/phoneValidate/login.json";  //手机号登录

    public static final String SEARCHCUST = "mobile/v2/salesman/searchAccount.json";        /**搜索对象*/
    public static final String SEARCHCUSTTWO = "mobile/v2/salesman/searchSecondLevelCust.json";        /**搜索二级客户*/
    public static final String ASSOCIATE_SEARCHCUST = "mobile/v2/salesman/associateAccount.json"; //关联客户搜索
    public static final String ASSOCIATE_MERCHANDISE = "mobile/v2/salesman/associateSearchMerchandise.json";// 关联搜索商品
    public static final String SEARCHMERCHANDISE = "mobile/v2/salesman/searchMerchandise.json"; //搜索商品
    public static final String SEARCHMERDETAIL = "mobile/v2/salesman/getMerchandiseDetail.json"; /**商品详情*/
    /**
     * From here through BUYAGAIN every path is under mobile/v2/cart, with four exceptions:
     * INITCUSTPOSITION under salesman, PRODUCEORDER under order, and PAYMENTQRCODE and
     * PAYMENTSTATUSCHECK under payment.
     */
    public static final String BATCHADDTOCART = "mobile/v2/cart/checkNewCartBatch.json";   /**购物车批量加入*/
    public static final String GETMAINCART = "mobile/v2/cart/salesManCartList.json";   /**购物车列表*/
    public static final String CHECKNEWCART = "mobile/v2/cart/addCart.json";     //增加到购物车（新版本带订货商品不可提交的店铺）
    public static final String CHECKNEWWITHRETURNCART = "mobile/v2/cart/addCart4Detail.json";   /**新购物车添加--带返回值，带返回值则该值为加入购物车的店铺*/
    public static final String GETCARTDETAIL = "mobile/v2/cart/custCartDetail.json";      /**购物车详情*/
    public static final String CUSTCARTCOUNT = "mobile/v2/cart/custCartCount.json";      /**购物车头部提示*/
    public static final String DELCART = "mobile/v2/cart/deleteCustCart.json";        /**删除购物车*/
    public static final String CHECKEDCART4DETAIL = "mobile/v2/cart/checkedCartDetail.json";  /**购物车运算*/
    /**
     * The file segment MobileNextCart starts with a capital letter, unlike its neighbours. The
     * literal is used exactly as written, so changing its case changes the path.
     */
    public static final String SUBMITORDER = "mobile/v2/cart/MobileNextCart.json";     /**提交购物车, 生成下单预览*/
    public static final String BATCHDELETECART = "mobile/v2/cart/batchDeleteCart.json";     /**批量删除购物车*/
    public static final String INVOICE = "mobile/v2/cart/saveInvoice.json";               //发票保存
    public static final String INITCUSTPOSITION = "mobile/v2/salesman/initCustPosition.json";   /**店铺列表回退*/
    public static final String GET_INVOICE = "mobile/v2/cart/getThirdInvoiceByCustId.json";
    /**
     * Order submission under mobile/v2/order, the directory shared with CANCELORDER and
     * DELETE_ORDER. SUBMITORDER above points into cart instead, so go by the path rather than the
     * name when choosing between them.
     */
    public static final String PRODUCEORDER = "mobile/v2/order/submitOrder.json";
    public static final String GETCARTSTATUS = "mobile/v2/cart/getCartStatus.json";
    public static final String GETORDERSTATUS = "mobile/v2/cart/getOrderStatus.json";
    /**
     * Differs from GETORDERSTATUS only in the file name. Both status queries are under cart, not
     * order.
     */
    public static final String GETORDERSTATUSBYMULTIPLEORDER = "mobile/v2/cart/getOrderStatusByMultipleOrder.json";
    public static final String PAYMENTCHANNEL = "mobile/v2/cart/getPaymentChannel.json";
    public static final String NOTIFYSERVERTOVALIDATECARTS = "mobile/v2/cart/validBusiness.json";
    /**
     * PAYMENTQRCODE and PAYMENTSTATUSCHECK are the only two paths under mobile/v2/payment.
     */
    public static final String PAYMENTQRCODE = "mobile/v2/payment/goPay.json";
    public static final String PAYMENTSTATUSCHECK = "mobile/v2/payment/payStatus.json";     //微信支付查询接口
    public static final String BUYAGAIN = "mobile/v2/cart/buyAgain.json"; //再次购买

    /**
     * Unlike the cart and salesman paths around it, this one has no .json suffix, and the string
     * is used as written. The same holds for CLUB, CLUB_DETAIL, submitAccount, getApplyDet,
     * uploadImgs, the three custReport paths, deleteStockOut, getInfoCount and the erpBill paths.
     */
    public static final String GETSUPWAREHOUSE = "mobile/v2/salesman/getSupWareHouse";

    //获取历史有下单店铺接口
    public static final String SEARCH_HISTORY_ORDER_CUST = "mobile/v2/salesman/getHistoryOrderCust.json";
    //售后 运单信息
    public static final String GET_LOGISTICS_INFO = "mobile/v2/salesman/getLogisticsInfo.json";

    //个人中心
    public static final String GETPERSONALINFO = "mobile/v2/salesman/getPersonalCenterInfo.json";
    //保存个人信息
    public static final String EDITPERSONALINFO = "mobile/v2/salesman/editSalesManInfo.json";
    //设置界面
    public static final String editLoginPass = "mobile/v2/salesman/editSalesManLoginPass.json";
    //设置切换客服账号
    public static final String switchAccount = "mobile/v2/salesman/switchAccount.json";

    //赠品活动
    public static final String GETACTIVITYMER = "mobile/v2/salesman/addOnMerchandiseList.json";     //该活动下商品


    //组织架构
    public static final String GETSTRUCTURE = "mobile/v2/salesman/getSalesmanStructure.json";
    //职能人员
    public static final String GET_PERSONNEL = "mobile/v2/structure/getSupUserStructureAllPersion.json";
    //组织架构
    public static final String GET_ORGANIZATIONAL = "mobile/v2/structure/getSupUserStructurePersion.json";
    //添加职能人员
    public static final String ADD_PERSON = "mobile/v2/structure/addStructurePersion.json";
    //搜索人员
    public static final String GET_SEARCH_USER = "mobile/v2/structure/searchStructureUser.json";
    //查询一个职能人员详情
    public static final String GETSTRUCTUREUSERDETAIL = "mobile/v2/structure/getStructureUserDetail.json";
    //修改人员信息
    public static final String SETSTRUCTUREUSERINFO = "mobile/v2/structure/setStructureUserInfo.json";
    //删除部门
    public static final String DELDEPT = "mobile/v2/structure/deleteStructure.json";
    //更改部门职能
    public static final String SETSTRUCTUREFUNCTIONARY = "mobile/v2/structure/setStructureFunctionary.json";
    //添加部门
    public static final String ADD_STRUCTURE = "mobile/v2/structure/addStructure.json";
    //删除人员
    public static final String REMOVEUSERSTRUCTURE = "mobile/v2/structure/removeUserStructure.json";
    //供应商职能部门
    public static final String SUPUSERSTRUCTUREINFO = "mobile/v2/structure/getSupUserStructureInfo.json";
    //获取部门信息或企业信息
    public static final String GETDEPTORENTERPRISEINFO = "mobile/v2/structure/getStructureDetail.json";

    //消息会话
    public static final String MYINFORMATION = "mobile/v2/information/myInformation.json";

    //订单搜索
    public static final String SEARCHORDER = "mobile/v2/salesman/getOrderMainInfo.json";
    //订单搜索（新）
    public static final String SEARCHORDERNEW = "mobile/v2/salesman/getOrderList.json";
    //订单详情
    public static final String SEARCHORDERDETAIL = "mobile/v2/salesman/getOrderDetailInfo.json";
    //订单类型
    public static final String GETORDERSTATENUM = "mobile/v2/salesman/getOrderStateNum.json";
    //取消订单
    public static final String CANCELORDER = "mobile/v2/order/cancelOrder.json";

    //审核订单
    public static final String AUDITORDER = "mobile/v2/salesMan/auditOrder.json";
    //根据单据查看明细
    public static final String SEARCHMERCLASSIFY = "mobile/v2/salesman/searchMerClassify.json";
    //查看商品细类
    public static final String SEARCHMERAREAYSUMMARY = "mobile/v2/salesMan/searchOneMerOneAreaySummary.json";
    //审核订单
    public static final String SEARCHAUDITORDER = "mobile/v2/salesMan/searchAuditOrder.json";
    //根据区域查商品明细
    public static final String SEARCHAREAYSUMMARY = "mobile/v2/salesMan/searchAreaySummary.json";
    //根据商品查看销售汇总
    public static final String SEARCHMERSUMMARY = "mobile/v2/salesMan/searchOneMerchandiseSalesSummary.json";
    //销售汇总
    public static final String searchSalesSummary = "mobile/v2/salesman/searchSalesmanSummaryByStructure.json";
    //销售详情
    public static final String searchOrderSummary = "mobile/v2/salesman/searchSalesmanBusinessByStructure.json";
    /**
     * Shares the ByStructure file suffix with searchSalesSummary, searchOrderSummary and
     * exportSalesmanBusinessByStructure, all directly under salesman. This one's file is
     * getSalesmanListByStructure.
     */
    public static final String GETSALESMAN = "mobile/v2/salesman/getSalesmanListByStructure.json";
    //补货添加页 品类品项
    public static final String SEARCHVARIETYSUMMARY = "mobile/v2/salesman/searchVarietySalesSummary.json";
    //公告
    public static final String PROCLAMATIONLIST = "mobile/v2/information/getInformationList.json";
    //公告 线上拜访 标签
    public static final String PROCLAMATIONLABELS = "mobile/v2/information/informationTypeList.json";
    // 获取不同类型的拜访成功率占比
    public static final String getVisitCoverage = "mobile/v2/salesman/custVisit/getVisitCustDetail.json";
    //客户搜索接口
    public static final String addCust = "mobile/v2/salesman/custMapTowVersion/addMyCust.json";
    /**
     * Despite the add in its name, the path is searchCustBykeyword. It is under custMapTowVersion,
     * the same directory as addCust just above.
     */
    public static final String addCustByExternal = "mobile/v2/salesman/custMapTowVersion/searchCustBykeyword.json";
    //消息通知还原接口
    public static final String msgSetting = "mobile/v2/salesman/msgSetting.json";
    //消息类型更新接口
    public static final String updateMsgSetting = "mobile/v2/salesman/updateMsgSetting.json";
    /**
     * Differs from updateMsgSetting only in the final file name; both, like msgSetting, sit
     * directly under salesman.
     */
    public static final String updateMsgType = "mobile/v2/salesman/updateMsgType.json";
    // 任务进度
    public static final String getTaskProgress = "mobile/v2/salesman/myPerTaskProgress.json";
    //今日销量
    public static final String getTodaySales = "mobile/v2/salesman/myPerTodaySales.json";
    //额度管理
    public static final String GETCONTROLSALEPROD = "mobile/v2/controlSale/getControlSaleProd.json";
    //交易汇总-列表
    public static final String GETCONTROLSALEORDERLIST = "mobile/v2/controlSale/getCustTransactionDetail.json";
    //交易汇总-订单详情
    public static final String GETCONTROLSALEORDERDETAIL = "mobile/v2/controlSale/getBillDetail.json";
    //交易汇总-收款详情
    public static final String GETCONTROLSALEORDERRECEIVEDETAIL = "mobile/v2/controlSale/getBillDetailForReturned.json";
    //账户管理-应收详情
    public static final String RECEIVABLE_DETAIL = "mobile/v2/salesman/receivableDetail.json";
    //账户管理-回款记录
    public static final String GETREPAYINGLIST = "mobile/v2/controlSale/getCustReturnBillList.json";
    //回款核销-核销提交
    public static final String SUBMITREPAYINGLIST = "mobile/v2/controlSale/custShareReturnBill.json";
    //账户管理-信控申请
    public static final String SEARCHCUST4HANDLECREDITCUST = "mobile/v2/controlSale/searchCust4HandleCreditCust.json";
    //账户管理-信控记录
    public static final String getSalesCreditCustList = "mobile/v2/controlSale/searchAboutCreditCust.json";
    //账户管理-客户选择
    public static final String SAVEABOUTCREDITCUST = "mobile/v2/controlSale/saveAboutCreditCust.json";
    //账户管理-额度管理
    public static final String getSalesCreditList = "mobile/v2/controlSale/getControlSaleSupplierList.json";
    //账户管理-额度管理-供应商统计
    public static final String getSalesCredit = "mobile/v2/controlSale/getControlSaleSupplierStateList.json";
    /**
     * GETMEMBERSHIPDETAIL, getWandianUnionList, MEMBERSHIPUPLOADIMG and SUBMITMEMBERSHIPSTEP make
     * up the mobile/v2/wandian directory. The detail and list paths differ only in their last
     * word.
     */
    public static final String GETMEMBERSHIPDETAIL = "mobile/v2/wandian/getWandianUnionDetail.json";
    public static final String getWandianUnionList = "mobile/v2/wandian/getWandianUnionList.json";
    //图片上传
    public static final String MEMBERSHIPUPLOADIMG = "mobile/v2/wandian/upload.json";
    //加盟门店是否通过
    public static final String SUBMITMEMBERSHIPSTEP = "mobile/v2/wandian/saveWandianUnion.json";
    //获取拜访客户定位
    public static final String UPDATECUSTLOCATION = "mobile/v2/salesman/custMap/updateCustLocation.json";
    /**
     * Has the same file name as UPDATECUSTLOCATION above, but sits under flowdownCustInfo instead
     * of custMap, so the two constants are different paths. getUpdatecustlocation further down
     * holds the custMap one.
     */
    public static final String updateCustLocation = "mobile/v2/salesman/flowdownCustInfo/updateCustLocation.json";
    /**
     * custMapCustList, getCustInfo and the two map searches below live in salesman/custMap. The
     * custMapTowVersion and custMapSalesRate directories used later are separate.
     */
    public static final String custMapCustList = "mobile/v2/salesman/custMap/custList.json";
    public static final String getCustInfo = "mobile/v2/salesman/custMap/getCustInfo.json";
    public static final String getMapSearchUserAl = "mobile/v2/salesman/custMap/searchCusts.json";    //搜索已定位客户
    public static final String getMapSearchUserUn = "mobile/v2/salesman/custMap/noLocationCustList.json";    //未定位客户列表
    /**
     * Each EDIT_ path here has a DELETE_ counterpart further down in the same declaration
     * directory: saveThirdCust pairs with deleteThirdCust, saveThirdCompany with
     * deleteThirdCompany, and saveThirdMerchandise with deleteThirdMerchandise.
     */
    public static final String EDIT_CUST = "mobile/v2/salesman/declaration/saveThirdCust.json";
    public static final String EDIT_SHIPPER = "mobile/v2/salesman/declaration/saveThirdCompany.json";
    public static final String EDIT_MERCHANDISE = "mobile/v2/salesman/declaration/saveThirdMerchandise.json";
    /**
     * Also under salesman/declaration, as are saveDeclaration, reportShareRecord,
     * reportShareOrderDetail, deleteReport and the three declaration list constants near the end.
     */
    public static final String GET_SHORT_RECEIVE_CUST = "mobile/v2/salesman/declaration/getShortReceive.json";
    public static final String SEARCHASSOCIATEACCOUNT = "mobile/v2/salesman/custMapTowVersion/searchAssociateAccount.json";  //关联搜客户
    public static final String CHECKCUSTLICENSE = "mobile/v2/salesman/checkLicenseForSuplier.json";  //供应商检测证照
    /**
     * One of two paths under salesman/coupon; the other is getSalesmanCouponInfo.
     */
    public static final String USECOUPONLIST = "mobile/v2/salesman/coupon/useCouponList.json";
    /**
     * PROREWARDLIST, selfPoint and pointDetail share salesman/rewardPointActivity. The three
     * QUERY_JF_ constants are the only paths in the separate jfmall directory.
     */
    public static final String PROREWARDLIST = "mobile/v2/salesman/rewardPointActivity/proRewardList.json";
    //积分累计明细
    public static final String selfPoint = "mobile/v2/salesman/rewardPointActivity/salesmanSelfPoint.json";
    public static final String QUERY_JF_GIFT_PAGE_LIST = "mobile/v2/jfmall/queryjfGiftPageList.json";
    public static final String QUERY_JF_DETAIL = "mobile/v2/jfmall/queryjfDetail.json";
    public static final String QUERY_JF_EXCHANGE_GIFT = "mobile/v2/jfmall/jfExchangeGift.json";
    public static final String pointDetail = "mobile/v2/salesman/rewardPointActivity/pointDetail.json";
    /**
     * Under salesman/resetPassword with sendCode, checkCode and checkAccount further down.
     * editLoginPass earlier is a different path directly under salesman.
     */
    public static final String editSalesManPwd = "mobile/v2/salesman/resetPassword/editSalesManPwd.json";
    /**
     * Under mobile/v2/openAccount, along with searchLicense, getNecsssaryLicense, getManInfo,
     * getSalesmanInfo, getTerritoriesTree and both getOwnerareaTree constants.
     */
    public static final String getDepartment = "mobile/v2/openAccount/getManDepartment.json";
    // 获取营业执照信息（申请开户）
    public static final String searchLicense = "mobile/v2/openAccount/searchLicense.json";
    // 获取所需证照信息（实体信息录入）
    public static final String getNecsssaryLicense = "mobile/v2/openAccount/getNecsssaryLicense.json";
    // 获取客户经营范围树 （入驻企业信息获取经营范围的树形）
    public static final String getBusinessScopeTree = "mobile/v2/salesman/getBusinessScope.json";
    //获取省市区树（根据客户ID获取实体区域树）（入驻企业信息初始的省市区）
    public static final String getAddrTree = "mobile/v2/salesman/getAreaInfo.json";
    //获取验证码
    public static final String getVerificationCode = "mobile/v2/salesman/getVerificationCode.json";
    //获取验证码图片ID
    public static final String getVerifyId = "mobile/v2/salesman/getVerifyId.json";
    public static final String getManInfo = "mobile/v2/openAccount/getManInfo.json";  //获取个人住所信息
    /**
     * Sits in salesman/comment, the directory shared by LIKE, the visit message paths,
     * readAllComment, deleteComment, submitComment and getUnRechargeCount.
     */
    public static final String getUserRegistCount = "mobile/v2/salesman/comment/getUserRegistCount.json";  //获取注册的人数
    /**
     * getSalesmanSignToday, saveSalesmanSign and uploadPicSign are the three paths under
     * mobile/v2/sign.
     */
    public static final String getSalesmanSignToday = "mobile/v2/sign/getSalesmanSignToday.json";    //获取当天签到信息
    public static final String saveSalesmanSign = "mobile/v2/sign/saveSalesmanSign.json";    //签到

    //对接账号
    public static final String createBindAccount = "mobile/v2/salesman/createBindAccount.json";    //创建对接账号(上传正反面逻辑)
    /**
     * Uses the phoneValidate directory, like LOGIN_BY_PHONE. createBindAccount and
     * deleteBindAccount stay directly under salesman, and saveSupplierApply has its own
     * supplierApply directory.
     */
    public static final String createBindAccountByPhone = "mobile/v2/phoneValidate/save.json";    //创建对接账号(通过手机号)
    public static final String saveSupplierApply = "mobile/v2/supplierApply/saveSupplierApply.json";    //申请提交
    public static final String deleteBindAccount = "mobile/v2/salesman/deleteBindAccount.json";    //删除对接账号

    //ERP业务员绑定
    public static final String bindErpUser = "mobile/v2/bindingErpSalesman/bindingErpSalesman.json";
    /**
     * bindErpUser, unbindErpUser and getErpUserStatus are the three paths under
     * mobile/v2/bindingErpSalesman. bindErpUser's file name repeats the directory name.
     */
    public static final String unbindErpUser = "mobile/v2/bindingErpSalesman/unbindErpSalesman.json";
    public static final String getErpUserStatus = "mobile/v2/bindingErpSalesman/chcekErpSalesman.json";

    //拜访签到相关接口
    public static final String custContactWay = "mobile/v2/salesman/custVisit/getCustContactWay.json";    //获取联系方式
    /**
     * From custContactWay through getVisitedByCust every path is in salesman/custVisit.
     * getVisitCoverage, getVisitHomeOrPersonalVisitInfo, getRobotCustList and getCustInfoToVisit
     * elsewhere in the class use the same directory.
     */
    public static final String searchCustInfo = "mobile/v2/salesman/custVisit/searchCustInfo.json";    //搜索已有客户
    public static final String searchAssociateCust = "mobile/v2/salesman/custVisit/searchAssociateCust.json";    //搜索关联客户
    public static final String goToVisit = "mobile/v2/salesman/custVisit/toCustVisit.json";    //去拜访
    public static final String loadWeekListInfo = "mobile/v2/salesman/custVisit/loadWeekListInfo.json";    //上周和这周客户信息
    public static final String modifyWeekPlan = "mobile/v2/salesman/custVisit/modifyWeekPlan.json";    //修改本周计划客户

    public static final String dayOfWeekPlanList = "mobile/v2/salesman/custVisit/dayOfWeekPlanList.json";    //获取本周计划客户

    /**
     * uploadPicSign and upWorkSummaryLoadImgs also end in uploadPic.json, but under sign and
     * workReport, so only the directory distinguishes the three upload paths.
     */
    public static final String upVisitLoadImgs = "mobile/v2/salesman/custVisit/uploadPic.json";    //拜访上传图片
    public static final String SUBMITVISIT = "mobile/v2/salesman/custVisit/saveCustVisit.json";    //拜访提交
    public static final String myCustInfo = "mobile/v2/salesman/custVisit/myCustInfo.json";    //分页获取已拜访客户信息
    public static final String visitAnalyze = "mobile/v2/salesman/custVisit/visitAnalyze.json";    //分析A/B/C类客户（某月拜访计划完成率，拜访成功率）

    public static final String myWeekPlanCustInfo = "mobile/v2/salesman/custVisit/myWeekPlanCustInfo.json";    //分页或着翻页获取本周计划客户信息

    public static final String visitAnalyzeForABCust = "mobile/v2/salesman/custVisit/visitAnalyzeForABCust.json";    //AB类客户数量,按id'A','B'的顺序排序返回

    public static final String visitAnalyzeDetail = "mobile/v2/salesman/custVisit/visitAnalyzeDetail.json";    //客户类型拜访情况（符合计划、未符合计划、无计划拜访）
    public static final String visitAnalyzeDetailForABCust = "mobile/v2/salesman/custVisit/visitAnalyzeDetailForABCust.json";    //计划内某类型客户分拜访、未拜访
    public static final String getVisitDetailInfo = "mobile/v2/salesman/custVisit/getVisitDetail.json";    //拜访详情
    /**
     * The file is getVisitPlanCustDetail, close to getVisitCoverage's getVisitCustDetail, so
     * compare the full paths when choosing between the two.
     */
    public static final String getVisitPlanRealityRate = "mobile/v2/salesman/custVisit/getVisitPlanCustDetail.json";    //拜访计划完成情况
    public static final String getVisitedByCust = "mobile/v2/salesman/custVisit/getVisitedByCust.json";    //客户的拜访记录
    /**
     * Directly under salesman rather than custVisit, even though it is declared among the visit
     * paths.
     */
    public static final String MATCHBRANCH = "mobile/v2/salesman/getBranch.json";    //根据客户位置查询店
    /**
     * FETCHSALESBONUSLIST and FETCHPRODUCTRENEWRESULT are plain salesman paths. Their files are
     * getSaleAwardZone and chooseCustProdCheck, which do not follow the constant names.
     */
    public static final String FETCHSALESBONUSLIST = "mobile/v2/salesman/getSaleAwardZone.json";   //获取分享补货的区域查询列表
    public static final String FETCHPRODUCTRENEWRESULT = "mobile/v2/salesman/chooseCustProdCheck.json"; //分享补货获取商品的检测信息

    //自己界面拜访记录获取
    public static final String searchCustVisit = "mobile/v2/salesMan/visit/searchCurrentSalesManVisit.json";
    //销售大咖的拜访记录获取
    public static final String searchCustVisitLeader = "mobile/v2/salesMan/visit/searchPlaceSalesManVisit.json";

    //行动发布
    public static final String addCustVisit = "mobile/v2/salesMan/visit/addVisit.json";
    //工作总结 工作计划
    public static final String addSummary = "mobile/v2/salesMan/workSummary/addSummary.json";
    //查看工作汇总
    public static final String searchSummary = "mobile/v2/salesMan/workSummary/searchWorkSummary.json";
    /**
     * Spelled salesMan with a capital M, as are the other visit and workSummary paths around it.
     * The literal is used as written, so normalizing the case changes the path.
     */
    public static final String searchSummaryLeader = "mobile/v2/salesMan/workSummary/searchPlaceSalesManWorkSummary.json";
    //工作报告
    public static final String searchSummaryNew = "mobile/v2/workReport/selectWorkReportList.json";
    /**
     * submitWorkSummary, upWorkSummaryLoadImgs, getWorkReportDetail and the two template paths
     * share mobile/v2/workReport with searchSummaryNew. The WorkSummary-named constants above use
     * salesMan/workSummary instead.
     */
    public static final String submitWorkSummary = "mobile/v2/workReport/saveWorkReport.json";
    public static final String upWorkSummaryLoadImgs = "mobile/v2/workReport/uploadPic.json";
    public static final String getWorkReportDetail = "mobile/v2/workReport/getWorkReportDetail.json";
    public static final String getWorkSummaryTemplate = "mobile/v2/workReport/getWorkTemplateDetail.json";
    public static final String getWorkTemplateList = "mobile/v2/workReport/getWorkTemplateList.json";
    //工作报告统计
    public static final String workReportData = "mobile/v2/workReportStatistics/workReportData.json";
    /**
     * workReportData, workReportDataDetail and dailyDetailList make up workReportStatistics.
     * dailyDetailList's file is workReportStatisticsDetail.
     */
    public static final String workReportDataDetail = "mobile/v2/workReportStatistics/workReportDataDetail.json";
    public static final String dailyDetailList = "mobile/v2/workReportStatistics/workReportStatisticsDetail.json";
    //信息反馈
    public static final String searchFeedback = "mobile/v2/salesman/info/typeInfo/getMatterInfoRecord.json";    //获取信息反馈
    /**
     * searchFeedback, addFeedback, replyFeedback and getTypeInfo near the end all live in
     * salesman/info/typeInfo.
     */
    public static final String addFeedback = "mobile/v2/salesman/info/typeInfo/addMatterInfo.json";    //销售专区-添加信息反馈信息
    public static final String replyFeedback = "mobile/v2/salesman/info/typeInfo/setMatterRecord.json";    //客服-本公司记录回复信息

    //销售管报
    public static final String saveDeclaration = "mobile/v2/salesman/declaration/saveDeclaration.json"; //保存申报
    public static final String reportShareRecord = "mobile/v2/salesman/declaration/declarationList.json"; //申报记录
    public static final String reportShareOrderDetail = "mobile/v2/salesman/declaration/declarationDetail.json"; //申报详情

    //绑定开户账号
    public static final String getBindAccountList = "mobile/v2/salesman/getBindAccountListByImei.json";

    /**
     * A mobile/v2/clue path. GETONLINEBROWSEDUSERLIST, GETSTOCKOUTUSERLISTRESULT,
     * GETOVERDUEUSERLISTRESULT, GETCUSTCLUEOVERVIEW, GETCUSTCLUESALECHANCE, GET_CART_STILL_CUST
     * and CLUE_DETAIL use the same directory.
     */
    public static final String GETARRIVALNOORDERUSERLISTRESULT = "mobile/v2/clue/getArrivalCustDetail.json";    //获取商圈（已到达无下单客户）
    public static final String custFlowBind = "mobile/v2/salesman/getBindFlowAccount.json";    //获取流向绑定的账号

    //重置密码
    public static final String sendCode = "mobile/v2/salesman/resetPassword/sendCode.json";
    public static final String checkCode = "mobile/v2/salesman/resetPassword/checkCode.json";
    public static final String checkAccount = "mobile/v2/salesman/resetPassword/checkAccount.json";

    public static final String GETONLINEBROWSEDUSERLIST = "mobile/v2/clue/getCustClueBrowse.json";    //获取商圈（已上线浏览无下单）

    public static final String GETSTOCKOUTUSERLISTRESULT = "mobile/v2/clue/getShortageCustDetail.json";    //获取断货客户列表结果

    public static final String GETOVERDUEUSERLISTRESULT = "mobile/v2/clue/getExtendedCustInfos.json";    //获取临期客户信息列表接口


    public static final String MY_INVITATION_CODE = "mobile/v2/salesman/getInvitaionList.json";    //我的邀请码

    public static final String GETCUSTCLUEOVERVIEW = "mobile/v2/clue/getCustClueOverview.json";    //客户线索概括接口

    /**
     * SAVE_ADDRESS through getAddrTreeAll are the five paths under mobile/v2/address. getAddrTree
     * earlier is a different path, getAreaInfo under salesman.
     */
    public static final String SAVE_ADDRESS = "mobile/v2/address/saveAddress.json";    //保存地址
    public static final String GET_ADDRESS_LIST = "mobile/v2/address/getAddressList.json";    //获取地址列表

    public static final String DELETE_ADDRESS = "mobile/v2/address/deleteAddress.json";    //删除地址
    public static final String SET_DEFAULT = "mobile/v2/address/setDefault.json";    //设置默认地址
    public static final String getAddrTreeAll = "mobile/v2/address/getAllAreaInfo.json";    //获取省市区树

    public static final String DELETE_MERCHANDISE = "mobile/v2/salesman/declaration/deleteThirdMerchandise.json";    //删除商品信息

    public static final String DELETE_CUST = "mobile/v2/salesman/declaration/deleteThirdCust.json";    //删除客户信息

    public static final String DELETE_SHIPPER = "mobile/v2/salesman/declaration/deleteThirdCompany.json";    //删除货主信息

    public static final String DELETE_ORDER = "mobile/v2/order/deleteOrder.json";    //删除订单

    /**
     * The stock-out paths are separate files directly under salesman: this one,
     * searchStorckOutCust, searchStorckOutProd, deleteStockOut and searchStorckOutDet.
     */
    public static final String addToStockout = "mobile/v2/salesman/addNewstockout.json";    //添加到断货

    public static final String GETCUSTCLUESALECHANCE = "mobile/v2/clue/getCustClueSaleChance.json";    //获取销售机会

    /**
     * GETMERINTRODUCTION, GETMERTRAINLINK, ADDMERTRAINLINK and ADDMERINTRODUCTION make up
     * mobile/v2/merMaterialAudit, with one get and one add path for each of the two link kinds.
     */
    public static final String GETMERINTRODUCTION = "mobile/v2/merMaterialAudit/getMerIntroduction.json";    //获取商品介绍地址

    public static final String GETMERTRAINLINK = "mobile/v2/merMaterialAudit/getMerTrainLink.json";    //获取商品培训链接地址

    public static final String ADDMERTRAINLINK = "mobile/v2/merMaterialAudit/addMerTrainLink.json";    //添加商品培训链接地址

    public static final String ADDMERINTRODUCTION = "mobile/v2/merMaterialAudit/addMerIntroduction.json";    //添加商品介绍地址

    public static final String getStructureTreeBySupplierId = "mobile/v2/salesman/getStructureTreeBySupplierId.json";    //获取该店铺下面的员工信息

    public static final String GET_CART_STILL_CUST = "mobile/v2/clue/getCustCartClueDetail.json";    //获取加购仍未提交订单的客户

    public static final String getSalesmanInfo = "mobile/v2/openAccount/getSalesmanRelationInfo.json";    //通过验证码获取业务员信息

    public static final String checkInvitationCode = "mobile/v2/salesman/checkInvitationCode.json";    //检验邀请码

    /**
     * Not the same path as getTaskTarget below, whose file is getMyTaskTarget.
     * setSalesManTaskTarget, also directly under salesman, is declared further down.
     */
    public static final String getSalesmanTaskTarget = "mobile/v2/salesman/getSalesmanTaskTarget.json";    //获取业务员任务

    /**
     * getRoomList and getLiveWeChatCode are the two paths under mobile/v2/liveroom.
     */
    public static final String getRoomList = "mobile/v2/liveroom/getRoomList.json";    //获取直播列表

    public static final String getSupRedWithdrawCount = "mobile/v2/salesman/activity/red/getSupRedWithdrawCount.json";    //获取一条用户未签收，未提现的红包

    /**
     * Carries the same comment as getVerificationCode earlier, but it is a different file under
     * salesman, so choose by path.
     */
    public static final String getConfirmCodeByPhone = "mobile/v2/salesman/getConfirmCodeByPhone.json";    //获取验证码

    public static final String LIKE = "mobile/v2/salesman/comment/goVisitSmile.json";    //点赞 or 取消点赞

    /**
     * The only path under mobile/v2/cicle.
     */
    public static final String getDynamic = "mobile/v2/cicle/getCicleList.json";    //动态信息

    public static final String getVisitMsgList = "mobile/v2/salesman/comment/getVisitMsgList.json";    //拜访消息列表

    public static final String readAllComment = "mobile/v2/salesman/comment/readAllComment.json";    //新消息列表初始化展示

    public static final String getVisitMsgUnreadCount = "mobile/v2/salesman/comment/getVisitMsgUnreadCount.json";    //获取拜访未读消息

    public static final String deleteComment = "mobile/v2/salesman/comment/deleteVisitCommentOrReply.json";    //删除评论

    public static final String submitComment = "mobile/v2/salesman/comment/saveVisitCommentOrReply.json";    //拜访点评回复

    public static final String getUnRechargeCount = "mobile/v2/salesman/comment/getUnRechargeCount.json";    //获取未充值数量

    public static final String GETCUSTWANTPURCHASEMERLIST = "mobile/v2/salesman/getCustWantPurchaseMerList.json";    //分销商城2.0-获取意向采购商品列表

    /**
     * From behaviorOnline through removeCust every path is under salesman/custMapTowVersion.
     * addCust, addCustByExternal, SEARCHASSOCIATEACCOUNT and the two getCustInvoices constants
     * further down use the same directory.
     */
    public static final String behaviorOnline = "mobile/v2/salesman/custMapTowVersion/behaviorOnline.json";    //分销商城V2.0 连接中台

    public static final String basicCustInfoList = "mobile/v2/salesman/custMapTowVersion/basicCustInfoList.json";    //分销商城V2.0 客户详情基础信息

    public static final String custInfoStatitic = "mobile/v2/salesman/custMapTowVersion/custInfoStatitic.json";    //分销商城V2.0 客户详情客户待办信息

    public static final String searchCreditInfo = "mobile/v2/salesman/custMapTowVersion/searchCreditInfo.json";    //分销商城V2.0 客户详情信销信息统计

    public static final String searchLicenseInfo = "mobile/v2/salesman/custMapTowVersion/searchLicenseInfo.json";    //分销商城V2.0 客户详情证照有效期概况

    public static final String custInvoicesInfoExport = "mobile/v2/salesman/custMapTowVersion/custInvoicesInfoExport.json";    //分销商城V2.0 客户详情获取客户开票信息

    public static final String getCustMapMerList = "mobile/v2/salesman/custMapTowVersion/getCustMapMerList.json";    //分销商城V2.0 获取客户连接中台状态

    public static final String getFrequentPurchaseList = "mobile/v2/salesman/custMapTowVersion/getFrequentPurchaseList.json";    //分销商城V2.0 获取客户常购商品列表

    public static final String getMapCustHirstory = "mobile/v2/salesman/custMapTowVersion/getCustHistorySalesInfo.json";    //分销商城V2.0 获取客户历史销售信息

    public static final String getMapCustInfo = "mobile/v2/salesman/custMapTowVersion/getCustDetails.json";    //分销商城2.0地图标注点 -获取商户信息

    public static final String submitCustAudit = "mobile/v2/salesman/custMapTowVersion/submitCustAudit.json";    //分销商城2.0中断提交审批

    public static final String getMapCustData = "mobile/v2/salesman/custMapTowVersion/getCustMeans.json";    //分销商城2.0地图标注点 -获取客户信息

    public static final String getMapCustNearbySell = "mobile/v2/salesman/custMapTowVersion/nearBestSell.json";    //分销商城2.0地图标注点 -获取附近的店铺

    public static final String getInternalCustSalesInfo = "mobile/v2/salesman/custMapTowVersion/getInternalCustSalesInfo.json";    //客户详情首页--获取内部系统客户账号绑定的流向系统账号的账期总览

    /**
     * Its file is named getMyCustList, like custList and getMyCustList below, but this one is
     * under custMapTowVersion with .json while theirs are under custReport with no suffix.
     */
    public static final String custListByExternal = "mobile/v2/salesman/custMapTowVersion/getMyCustList.json";    //我的客户列表

    public static final String removeCust = "mobile/v2/salesman/custMapTowVersion/deleteMyCustByCustId.json";    //移除我的客户

    /**
     * getCustByArea, getAreaSalesRate and the three getBusiness paths below make up
     * salesman/custMapSalesRate. The Business files differ from their counterparts only by the
     * Business word in the name.
     */
    public static final String getCustByArea = "mobile/v2/salesman/custMapSalesRate/getCustByArea.json";    //分销2.2.0获取区域客户列表

    public static final String getAreaSalesRate = "mobile/v2/salesman/custMapSalesRate/getAreaSalesRate.json";    //分销2.2.0获取区域客户列表

    public static final String getBusinessCustList = "mobile/v2/salesman/custMapSalesRate/getBusinessCustList.json";    //分销2.3获取区域拓展成交概览

    public static final String getBusinessAreaSalesRate = "mobile/v2/salesman/custMapSalesRate/getBusinessAreaSalesRate.json";    //分销2.3获取区域拓展成交概览

    public static final String getBusinessCustMapMerList = "mobile/v2/salesman/custMapSalesRate/getBusinessCustMapMerList.json";    //分销2.3获取客户拓展成交概览

    //供应商详情
    public final static String getSupplierInfoList = "mobile/v2/salesman/salesData/getSupplierInfoList.json";

    //获取供应商数据
    public final static String supplierData = "mobile/v2/salesman/salesData/supplierData.json";

    //获取拓展客户数据
    public final static String custData = "mobile/v2/salesman/salesData/custData.json";

    //获取商品数据
    public final static String merchandiseData = "mobile/v2/salesman/salesData/merchandiseData.json";

    //获取业务经理数据
    public final static String salesmanData = "mobile/v2/salesman/salesData/salesmanData.json";

    //获取大区数据
    public final static String areaData = "mobile/v2/salesman/salesData/areaData.json";

    //获取分部数据
    public final static String branchData = "mobile/v2/salesman/salesData/branchData.json";

    //获取业绩数据
    public final static String performanceDashboard = "mobile/v2/salesman/salesData/performanceDashboard.json";

    // 获取预警牌
    public final static String warningMessage = "mobile/v2/salesman/salesData/warningMessage.json";

    // 获取未读消息
    public final static String readMessage = "mobile/v2/salesman/salesData/readMessage.json";

    //获取seckillArea
    public final static String merchandiseSeckillArea = "mobile/v2/salesman/merchandiseSeckillArea.json";

    /**
     * Back directly under salesman after the salesData paths above. Like those, it is declared
     * final static, which in Java means the same as static final.
     */
    public final static String getSystemInfo = "mobile/v2/salesman/getSystemInfo.json"; /**获取主页相关配置信息*/

    //APP启动配置信息
    public final static String APPSTARTUPCONFIGINFO  =  "mobile/v2/salesman/getAppStartupConfigInfo.json"; /**APP启动配置信息*/

    public static final String CLUE_DETAIL = "mobile/v2/clue/getMerchandiseClueDetail.json"; //转化

    /**
     * CLUB and CLUB_DETAIL share salesman/healthClub. Unlike CLUB_HELP, they are relative paths,
     * with no .json suffix.
     */
    public static final String CLUB = "mobile/v2/salesman/healthClub/getHealthClubList";
    public static final String CLUB_DETAIL = "mobile/v2/salesman/healthClub/getHealthClubInfo";
    public static final String CLUB_HELP = DOMAIN+"h5/help-document/club.html";

    //注册相关
    public static final String addCustRegister =  "mobile/v2/salesman/newCustomer/register.json";
    /**
     * addCustRegister and searchCustRegister are the two paths under salesman/newCustomer.
     * onlineRegister below is a separate file directly under salesman.
     */
    public static final String searchCustRegister =  "mobile/v2/salesman/newCustomer/search.json";

    ////////////培训中心/////////////
    public static final String TRAINING_EDIT_HELP = DOMAIN+"h5/copy-url/index.html"; //编辑帮助
    /**
     * The only path under mobile/v2/index.
     */
    public static final String getHomeLabel = "mobile/v2/index/label/getLabel.json";
    public static final String getBannerSources = "mobile/v2/salesman/getBannerUrlListByUser.json";
    public static final String getBaseInfo = "mobile/v2/salesman/getSalesmanBasicInfo.json"; //通用业务员基本信息接口
    public static final String getBannerByHomePage = "mobile/v2/salesman/getActivityInfoAndWechatCode.json";// 获取直播间列表 (包括二维码数据)
    public static final String getDictitems = "mobile/v2/salesman/getDictitemInfo.json"; //对接客户字典
    /**
     * submitAccount, getApplyDet and uploadImgs in salesman/account have no .json suffix, while
     * getAccountInfo in the same directory does.
     */
    public static final String submitAccount = "mobile/v2/salesman/account/saveAccountInfoByNative";
    public static final String getApplyDet = "mobile/v2/salesman/account/queryAccountInfoByCode";
    public static final String getAccountInfo = "mobile/v2/salesman/account/getAccountInfo.json";    //获取开户信息
    public static final String uploadImgs = "mobile/v2/salesman/account/uploadImgs";
    public static final String getBasicTypeInfo = "mobile/v2/salesman/getBasicTypeInfo.json";// 供应商类型
    public static final String getCustBizType = "mobile/v2/salesman/getCustBizType.json"; //客户类型
    public static final String onlineRegister = "mobile/v2/salesman/onlineRegister.json";  //在线注册
    public static final String ifOuterHasCustomers = "mobile/v2/salesman/checkMyPerformanceJump.json";  //查询外部业务员是否可以跳转
    public static final String getIsShowProdSectionByCust = "mobile/v2/salesman/getIsShowProdSectionByCust.json";// 客户个人业务，直播间按钮显示区分后台，true,false null
    /**
     * Holds the same value as UPDATECUSTLOCATION, so both constants name one path.
     * updateCustLocation is the flowdownCustInfo variant.
     */
    public static final String getUpdatecustlocation = "mobile/v2/salesman/custMap/updateCustLocation.json";
    public static final String getLiveWeChatCode = "mobile/v2/liveroom/getLiveWeChatCode.json";//根据直播id取得微信二维码
    /**
     * custList and getMyCustList hold identical strings, so either constant reaches the same
     * custReport path. getBranchList is the third path in that directory.
     */
    public static final String custList = "mobile/v2/custReport/getMyCustList";
    public static final String getMyCustList = "mobile/v2/custReport/getMyCustList";
    public static final String getBranchList = "mobile/v2/custReport/getBranchList";
    //目标管理
    public static final String setSalesManTaskTarget = "mobile/v2/salesman/setSalesManTaskTarget.json"; /**设置本月目标*/
    public static final String getTaskTarget = "mobile/v2/salesman/getMyTaskTarget.json";// 任务目标
    // 任务
    public static final String getTaskDetail = "mobile/v2/task/getTaskDetail.json";// 获取首页最新进行中的业务员任务
    public static final String getTaskList = "mobile/v2/task/getTaskDetailList.json";// 任务列表
    public static final String startTask = "mobile/v2/task/updateTaskDetailStatus.json";// 开启任务：更新业务员任务状态
    //订单
    public static final String getOrderStateList = "mobile/v2/salesman/getOrderStateList.json";// 订单状态
    public static final String getOrderTypeDeatil = "mobile/v2/salesman/getOrderTypeDeatil.json";// 订单作废规则
    public static final String getMendOrderDetailInfo = "mobile/v2/salesman/getMendOrderDetailInfo.json"; // 代客下单详情

    //我的业绩  业务员详情 确认下单信息
    public static final String searchSaleOrderDetail= "mobile/v2/salesman/getMerchandiseOrderDetail.json";
    //我的业绩
    public static final String myPerformance = "mobile/v2/salesman/myPerformance4mBussiness.json";// 我的业绩
    public static final String myOuterPerformance = "mobile/v2/salesman/selectyMyPerformanceByxternal.json";// 外部业务员业绩
    //我的/我参与的客户/商品接口
    public static final String myPerformanceCustomers = "mobile/v2/salesman/queryCustSaleDetailByPage.json";//我的客户列表
    public static final String myPerformanceProducts = "mobile/v2/salesman/queryProdSpecDetailByPage.json";//我的商品列表
    //业务经理业绩
    public static final String partnerPerformance = "mobile/v2/salesman/partnerPerformance.json";// 业务经理业绩
    //经理视角 客户/商品接口
    public static final String myPerformanceTabCustomers = "mobile/v2/salesman/queryCustSaleBySupUser.json";//我的客户列表
    /**
     * This pair ends in BySupUser where the pair above ends in ByPage. Each pair has one customer
     * path and one product path.
     */
    public static final String myPerformanceTabProducts = "mobile/v2/salesman/queryProdSpecBySupUser.json";//我的商品列表
    public static final String myPerformanceSaleOrder = "mobile/v2/salesman/myPerformanceSaleOrder.json";//我的业绩，选中“订单”时展示
    public static final String myPerformanceSaleOrdeDetail = "mobile/v2/salesman/myPerformanceSaleOrdeDetail.json"; /**确认下单-获取订单详情信息*/
    public static final String searchStorckOutCust = "mobile/v2/salesman/searchCustStock.json";// 缺货客户
    public static final String searchStorckOutProd = "mobile/v2/salesman/searchStorckOutMerchandise.json";// 缺货产品
    /**
     * Like the other stock-out paths it is directly under salesman, but it is the only one of them
     * without a .json suffix.
     */
    public static final String deleteStockOut = "mobile/v2/salesman/deleteStockOutInfo";// 删除缺货
    public static final String searchStorckOutDet = "mobile/v2/salesman/custStockDetail.json";// 缺货详情
    //业务员详情进度
    public static final String getVisitHomeOrPersonalVisitInfo = "mobile/v2/salesman/custVisit/getCustVisitInfo.json";// 拜访信息
    public static final String getTaskProgressChart = "mobile/v2/salesman/myPerTaskProgressDayMonth.json";// 计算业绩占比
    /**
     * getEsbTokenNew, getEsbToken and getMobileCommerceToken are three distinct salesman paths
     * whose files are getNewFlowSysToken, getFlowSystemToken and getErpUserOuthToken.
     */
    public static final String getEsbTokenNew = "mobile/v2/salesman/getNewFlowSysToken.json";    //获取新的待办事项token
    public static final String getEsbToken = "mobile/v2/salesman/getFlowSystemToken.json";    //获取业务员TOKEN
    public static final String getMobileCommerceToken = "mobile/v2/salesman/getErpUserOuthToken.json";
    public static final String getSalesmanCouponInfo = "mobile/v2/salesman/coupon/getSalesmanCouponInfo.json";
    /**
     * Under mobile/v2/controlSale, with the GETCONTROLSALE, repaying and credit constants earlier
     * and getCustReceivableBills later. RECEIVABLE_DETAIL is declared among them but sits directly
     * under salesman.
     */
    public static final String getControlCustInfo = "mobile/v2/controlSale/getControlCustInfo.json";  //查询控销类型
    /**
     * getCustomerPortrait and saveCustomerPortrait are the two paths under
     * mobile/v2/customerPortrait.
     */
    public static final String getCustomerPortrait =  "mobile/v2/customerPortrait/getCustomerPortrait.json";  //查询客户画像
    public static final String saveCustomerPortrait =  "mobile/v2/customerPortrait/saveCustomerPortrait.json";  //编辑保存客户画像
    public static final String queryInnerTask = "mobile/v2/salesman/queryInnerTask.json";    //判断是否显示目标
    /**
     * Shares its comment with saveThisMonthTask below, but this file is saveInnerAccountTask and
     * that one is saveThisMonthTask, so they are distinct paths.
     */
    public static final String saveThisMonthTaskByInner = "mobile/v2/salesman/saveInnerAccountTask.json";    //分销商保存目标
    public static final String getTerritoriesTree = "mobile/v2/openAccount/districtManagerTree.json";     //销售首页--顶部地址 & 业绩大屏顶部地址
    public static final String getSaleDataPanel = "mobile/v2/salesman/getSaleDataPanel.json";    //销售首页本月累计金额、本月累计返佣金额、当月任务达成情况(流向和分销合在一起)
    /**
     * Under mobile/v2/structure, with the organization constants near the top and
     * getSalesManAreaTree below.
     */
    public static final String getBusiAreaTree = "mobile/v2/structure/getBusiAreaTree.json";    //销售首页--管辖客户
    public static final String getCustomerServiceInfo = "mobile/v2/salesman/getCustomerServiceInfo.json";    //客服电话查询
    public static final String getInfoCount = "mobile/v2/salesman/getInfoCount";    //获取未读公告的数量--公告首页
    public static final String getMedicalOrgAssistCodeList = "mobile/v2/salesman/getMedicalOrgAssistCodeList.json"; //医院机构
    public static final String saveThisMonthTask = "mobile/v2/salesman/saveThisMonthTask.json"; //分销商保存目标
    public static final String getRobotCustList = "mobile/v2/salesman/custVisit/getRobotCustList.json";
    //拜访继续完善内容
    public static final String getCustInfoToVisit = "mobile/v2/salesman/custVisit/getCustInfoToVisit.json";    //签到页继续完善客户信息
    public static final String declarationCompanyList = "mobile/v2/salesman/declaration/companyList.json";
    public static final String declarationProductList = "mobile/v2/salesman/declaration/searchThirdMerchandise.json";
    public static final String declarationCustList = "mobile/v2/salesman/declaration/searchThirdList.json";
    public static final String getHomeTaskDetailList = "mobile/v2/task/getHomeTaskDetailList.json";    //任务列表 -- 待办任务
    /**
     * getOwnerareaTree and getOwnerareaTreeAll differ only by All in the file name. Both are under
     * openAccount.
     */
    public static final String getOwnerareaTree = "mobile/v2/openAccount/getAreaTree.json";     //供应商-所属区域
    public static final String getOwnerareaTreeAll = "mobile/v2/openAccount/getAllAreaTree.json";//供应商-所属区域-全国
    public static final String getTypeInfo = "mobile/v2/salesman/info/typeInfo/getTypeInfo.json";    //供应商-常见问题
    /**
     * getRegistApplyList, getRegistApplyDetail, addUser4RegistApply and getAuditState4RegistApply
     * are separate files directly under salesman.
     */
    public static final String getRegistApplyList = "mobile/v2/salesman/getRegistApplyList.json";

    public static final String uploadPicSign = "mobile/v2/sign/uploadPic.json";    //签到图片上传
    /**
     * getScienceAdvertise, scienceList, scienceDetail and scienceAttendorList make up
     * salesman/science.
     */
    public static final String getScienceAdvertise = "mobile/v2/salesman/science/advertise.json";    //获取广告
    public static final String scienceList = "mobile/v2/salesman/science/list.json";    //学术会议列表
    public static final String scienceDetail = "mobile/v2/salesman/science/detail.json";    //学术会议详情
    public static final String scienceAttendorList = "mobile/v2/salesman/science/attendorList.json";    //学术会议参与人列表
    public static final String getCustInvoicesInfo = "mobile/v2/salesman/custMapTowVersion/getCustInvoicesInfo.json";   //获取随货同行单
    public static final String getCustInvoicesDetail = "mobile/v2/salesman/custMapTowVersion/getCustInvoicesDetail.json";   //获取随货同行单详情
    public static final String getSalesManAreaTree = "mobile/v2/structure/getSalesManAreaTree.json";//业务经理所属区域树状结构
    public static final String exportSalesmanBusinessByStructure = "mobile/v2/salesman/exportSalesmanBusinessByStructure.json";//发送邮件
    /**
     * getRecommendMerchandiseInfo, getProdSectionRecommendInfo and recommend share
     * mobile/v2/recommendMerchandise. recommend's file is handleRecommendMerchandise.
     */
    public static final String getRecommendMerchandiseInfo = "mobile/v2/recommendMerchandise/getRecommendMerchandiseInfo.json";//查询推荐商品列表
    public static final String getSupplierAndInvitationCodeList = "mobile/v2/salesman/getSupplierAndInvitationCodeList.json";    //获取可以添加的供应商列表
    public static final String getRegistApplyDetail = "mobile/v2/salesman/getRegistApplyDetail.json";    //获取需要修改的商户基本信息
    public static final String deleteReport = "mobile/v2/salesman/declaration/delDeclaration.json";   //删除申报
    public static final String addUser4RegistApply = "mobile/v2/salesman/addUser4RegistApply.json";   //保存申请商户的基本信息
    public static final String getProdSectionRecommendInfo = "mobile/v2/recommendMerchandise/getProdSectionRecommendInfo.json";   //查询商品详情推荐商品列表
    public static final String recommend = "mobile/v2/recommendMerchandise/handleRecommendMerchandise.json";   //添加或删除推荐商品
    public static final String getAuditState4RegistApply = "mobile/v2/salesman/getAuditState4RegistApply.json";// 申请成功与否
    public static final String getWechatCode = "mobile/v2/salesman/getWechatCode.json";
    /**
     * The only path under mobile/v2/merchandise, which is separate from merMaterialAudit and
     * teamMerchandise.
     */
    public static final String merchandiseTop = "mobile/v2/merchandise/merchandiseTop.json";    //商品置顶
    public static final String getPubKey = "mobile/v2/enciphermentController/getPubKey.json";    //获取rsa公钥
    public static final String getCustReceivableBills = "mobile/v2/controlSale/getCustReceivableBills.json";   //回款核销列表
    public static final String CheckSalesmanSellableConflict = "mobile/v2/teamMerchandise/checkSalesmanSellableConflict.json";    //检查业务员可售冲突
    //ERP单据
    public static final String activityAreaList = "mobile/v2/erpBill/activityAreaList";
    /**
     * All six erpBill paths, from activityAreaList through getWarningErpBillNum, lack the .json
     * suffix. erpBillCount's file is just count.
     */
    public static final String activityProdList = "mobile/v2/erpBill/activityProdList";
    public static final String activityStoreList = "mobile/v2/erpBill/activityStoreList";
    public static final String erpBillCount = "mobile/v2/erpBill/count";
    public static final String getWarningErpBillList = "mobile/v2/erpBill/getWarningErpBillList";
    public static final String getWarningErpBillNum = "mobile/v2/erpBill/getWarningErpBillNum";
    //客户调查
    public static final String getCustSurveyByName = "mobile/v2/salesman/getCustSurveyByName.json";
    public static final String getCustSurveyInfo = "mobile/v2/salesman/getCustSurveyInfo.json";
    //菜单
    public static final String getMenu = "mobile/v2/salesman/getAppResourceMenu.json";
    /**
     * getMenu and getMenus are different paths: getMenu's file is getAppResourceMenu, while
     * getMenus' file is getMenus.
     */
    public static final String getMenus = "mobile/v2/salesman/getMenus.json";
    public static final String searchExchangeDetail = "mobile/v2/salesman/getRewardCashDetail.json";    //兑换明细
    public static final String shareFrequencyCountAdd = "mobile/v2/salesman/shareFrequencyCountAdd.json";    //分享次数累加
}
