/*
 * Holds the request paths of a mobile client's server API as public static final String constants,
 * one per endpoint, grouped by feature area such as login, activities, cart, orders, favorites,
 * sales staff tools and contracts. There are no methods and no state beyond these constants, so
 * callers read the fields directly. Most paths are relative and end in .json. Some begin with a
 * slash, end in .htm, have no extension, or carry a preset query string, so a caller joining them
 * to a base address has to handle each form exactly as written. Several fields hold the same path
 * string under different names.
 */
package com.welrevan.cgi.urls;

/**
 * Every field is a compile-time constant, so Java copies its value into each class that reads it;
 * after a path is edited here, those callers must be recompiled before they pick up the new value.
 */
public class RetainedUrls {
    /**
     * 登录
     */
    public static final String LOGIN = "mobile/user/mobileLogin.json";

    /**
     * 登出
     */
    public static final String USER_LOGIN_OUT = "mobile/user/mobileLogout.json";

    /**
     * 扫码登录
     */
    public static final String B2B_LOGINPC = "mobile/user/phoneLogin.json";

    /**
     * 用户注册
     */
    public static final String USER_REGISTER = "mobile/user/userRegister.json";

    /**
     * 注册校验登录名是否重复
     */
    public static final String USER_REGISTER_CHECKNAME = "mobile/user/checkLoginNameRepeat.json";

    /**
     * 门店注册查询
     */
    public static final String NEWCUST_REGISTER_QUERY = "mobile/newCustomer/search.json";

    /**
     * 门店注册
     */
    public static final String NEWCUST_REGISTER = "mobile/newCustomer/register.json";
    /**
     * 当前用户区域
     */
    public static final String CUST_AREA = "mobile/basic/getCustArea.json";

    /**
     * 客户类型
     */
    public static final String CUST_TYPE = "mobile/basic/getCustType.json";

    /**
     * 分公司列表
     */
    public static final String BRUNCH_LIST = "mobile/basic/mobileGetBranch.json";

    /**
     * 往来账
     */
    public static final String MESSAGE_INFO = "mobile/purchase/mobileDbasketItem.json?daohuo=1";

    /**
     * Same string as B2B_MC_ARRIVALNOTICEALREADYREAD, so both names reach one endpoint. Unlike
     * MESSAGE_INFO above, it has no preset query string, so any parameters must come from the
     * caller.
     */
    public static final String MESSAGE_INFO_SET = "mobile/purchase/mobileDbasketItemToRead.json";


    // ------------------------ 推送市场活动+B2B个人信息 ---------------------------------

    /**
     * 我的账户界面数据(账户余额等信息)
     */
    public static final String MY_ACCOUNT = "mobile/user/mobileLicenseEdit2.json";

    /**
     * 设置App新消息已读  /admin/supplier/info/updateCustInfo.json
     */
    public static final String MESSAGE_READ = "/admin/supplier/info/updateCustInfo.json ";

    /**
     * 获取App版本的更新信息
     */
    public static final String APP_VERSION = "app/version/getVersionInfo.json";

    /**
     * App更新
     */
    public static final String UPDATE_APP = "mobile/update/mobileUpdateApp.json";

    // ---------- 市场活动模块---------------
    /**
     * 专享、限时抢购、限量抢购
     typeCode:2 专享  typeCode:5 限时抢购, classCode: 2,3 , typeCode: 4 限量抢购
     resultList:活动primaryKey  class_code:2全国活动   class_code:3省活动   class_code:4市活动
     update_flag:0 一代新增 1:二代新增
     */
    public static final String NEW_CX = "mobile/sale/activity/mobileIndex.json";

    /**
     * 获取活动模块标题名称 首页商品活动
     typeCode:普通商品活动                                  货品种类
     classCode：family_map:全国活动,     first_map:省活动,  second_map:市活动,   third_map:特定门店
     */
    public static final String ActivityCenter = "mobile/sale/activity/getActivityContent.json";

    /**
     * 代商品活动
     */
    public static final String B2B_ACTIVITY = "mobile/sale/activity/getActivityMerchandiseList.json";

    // 活动商品列表(activityType=1)
    public static final String OLNY_ONLINE = "mobile/sale/activity/getActivityMerchandiseList.json?activityType=1";

    // 活动商品列表(activityType=4)
    public static final String MEMBER_SELL = "mobile/sale/activity/getActivityMerchandiseList.json?activityType=4";

    // 活动商品列表(activityType=5)
    public static final String FLASH_SELL = "mobile/sale/activity/getActivityMerchandiseList.json?activityType=5";
    /**
     * 判断活动模块
     * 过期时间 typeCode : primaryKey check 配置时间  flag 1: 在过期时间内  0:券过期了
     */
    public static final String B2B_ACTIVITYSTUAT = "mobile/sale/activity/getSaleActivityModularList.json";

    /**
     * 团购列表
     */
    public static final String B2B_GROUP="mobile/sale/activity/getActivityGroupInfo.json";


    // ------------------------重复属性新增---------------------

    public static final String USER_INFO_GET = "mobile/member/mobileIndex.json";

    /**
     * Identical to USER_INFO_GET above: both names resolve to mobile/member/mobileIndex.json, so
     * if that endpoint moves, both fields must be changed together.
     */
    public static final String OrderInfo_GET = "mobile/member/mobileIndex.json";

    /**
     * 首页
     */
    public static final String B2BINDEX = "mobile/mobileIndex.json";
    /**
     * 用户信息修改
     */
    public static final String B2B_USER_CHANGEUSERNAMEANDPHONE = "mobile/userManager/updateUserInfo.json";

    /**
     * 销售 (新)
     */
    public static final String B2B_SALE = "mobile/search/mobileSearchIndex.json";
    /**
     * 热度销售 (新)--
     */
    public static final String B2B_SALE_HOT = "mobile/hotsale/queryMerchandise.json";
    /**
     * 新品 (新)
     */
    public static final String B2B_SALE_NEW = "mobile/hotsale/queryNewMerchandise.json";
    /**
     * 品牌 (新)
     */
    public static final String B2B_POPULARBRANDS = "mobile/sale/fairs/allManufactureType.json";
    /**
     * 一度创伯 (新)
     */
    public static final String B2B_SALE_YDCB = "mobile/front/manufacturerTopic/adminColumnInfo.json";
    /**
     * 专注院 (新)
     */
    public static final String B2B_SALE_ZY = "mobile/front/manufacturerTopic/searchMerchandise.json";
    // 校验专享会
    public static final String B2B_SALE_CHEKCFAIRS = "mobile/sale/fairs/checkSaleFairs.json";
    /**
     * 全品类 (新)
     */
    public static final String B2B_SALE_ZXH = "mobile/sale/fairs/allMerchandise.json";
    /**
     * 全品类专享会 (新)
     */
    public static final String B2B_SALE_CJZXH = "mobile/sale/fairs/queryManufactureMerchandise.json";
    /**
     * 品牌厂商搜索 (新)
     */
    public static final String B2B_SALE_ANGENT = "mobile/info/manufacturerTopic/mobileList.json";

    /**
     * 条形码销售 (新)
     */
    public static final String B2B_SALE_BY_BAR = "mobile/search/mobileSearchIndex.json";
    /**
     * 历史采购 (新)
     */
    public static final String B2B_SALE_HISTORY = "mobile/member/purchase/history/mobile_history_purchase.json";

    /**
     * 商品搜索
     */
    public static final String SEARCH = "mobile/search/mobilePhone.json";

    /**
     * 我的采购
     */
    public static final String B2B_STOCKOUTBASKET = "mobile/purchase/mobileDbasketItemIndex.json";

    /**
     * 缺货商品数量
     */
    public static final String B2B_OOSCOUNT = "mobile/purchase/mobileDbasketItemInfo.json";

    /**
     * 删除缺货商品
     */
    public static final String B2B_DELETESTOCKOUTBASKET = "mobile/purchase/mobileDeleteDbasket.json";

    /**
     * Paired with the next field by name, yet the two reach different files: mobileDaoHuoIndex
     * here and mobileDbasketItemToRead there.
     */
    public static final String B2B_MC_ARRIVALNOTICENOREAD = "mobile/purchase/mobileDaoHuoIndex.json";
    /**
     * Identical to MESSAGE_INFO_SET, so this field and that one address one endpoint; changing
     * only one of them would split callers that now share a target.
     */
    public static final String B2B_MC_ARRIVALNOTICEALREADYREAD = "mobile/purchase/mobileDbasketItemToRead.json";

    /**
     * 新增个人中心首页信息数据
     */
    public static final String B2B_CENTER = "mobile/user/memberCenterIndex.json";

    /**
     * Distinct from B2B_PROD_RETURN_SEARCH below, whose file is returnGoodsIndex; this one is
     * myReturnGoodsIndex. Both sit under mobile/member/order with the return apply path.
     */
    public static final String B2B_SEARCH_PRODRETURNAPPLY = "mobile/member/order/myReturnGoodsIndex.json";

    /**
     * 商品退货
     */
    public static final String B2B_PROD_RETURN = "mobile/member/order/returnGoodsApply.json";

    /**
     * 商品退货结果查询
     */
    public static final String B2B_PROD_RETURN_SEARCH = "mobile/member/order/returnGoodsIndex.json";

    /**
     * 促销No1
     */
    public static final String B2B_MC_PROMOTIONNOREAD = "mobile/purchase/mobilePromotionIndex.json";
    /**
     * 促销Read1
     */
    public static final String B2B_MC_PROMOTIONALREADYREAD = "mobile/purchase/mobileSetPromotion.json";

    /**
     * 确认收货
     */
    public static final String B2B_CONFIRM_RECEIPT = "mobile/member/order/mobileSubmitGoods.json";

    /**
     * 厂家推送
     */
    public static final String B2B_MANUFACT = "mobile/manufacturerPush/getAllManufacturer.json";

    /**
     * 厂家下为推送商品
     */
    public static final String B2B_MANUFACT_SALE = "mobile/manufacturerPush/geMerchandiseByManufacturer.json";

    /**
     * 厂家主推商品
     */
    public static final String B2B_RECOMMEND_SALE = "mobile/manufacturerPush/getMainPushMerchandise.json";
    /**
     * 专享推存
     */
    public static final String B2B_RECOMMEND_PUR = "moblie/sale/purchase/recommend/index.htm";
    /**
     * 专享推存历史商品
     */
    public static final String B2B_PROHISTORY_PUR = "moblie/sale/purchase/recommend/merchandiseQuery.json";

    /**
     * 账户管理
     */
    public static final String B2B_ACCOUNTMANAGEMENT = "mobile/userManager/getAccountInfo.json";
    /**
     * 专题推广(二级类目)
     */
    public static final String B2B_SALE_QX = "mobile/front/manufacturerTopic/searchMerchandise.json";
    /**
     * 行品展示(栏目名)
     */
    public static final String B2B_SALE_XPZS = "mobile/front/manufacturerTopic/adminColumnInfo.json";
    /**
     * 专享会-列表
     */
    public static final String B2B_COMMODITITIESFAIR = "mobile/sale/fairs/indexRoom.json";
    /**
     * 专享会-二维码签到
     */
    public static final String B2B_FAIRS_QRSIGN = "mobile/sale/fairs/qrCodeSign.json";
    /**
     * 专享会-客户二维码
     */
    public static final String B2B_CUST_QRCODE = "mobile/sale/fairs/getCustInfoImg.json";
    /**
     * 专享会-详情
     */
    public static final String COMMODITIESFAIRDETAILS = "mobile/sale/fairs/getAppSaleFairsInfoData.json";

    /**
     * 我的专享会
     */
    public static final String MYCOMMODITIESFAIR_INDEX = "mobile/sale/fairs/getSupplierSaleFairsInfo.json";

    /**
     * 专享会排行榜
     */
    public static final String MCF_RANKINGLIST_CUSTBUYS = "mobile/sale/fairs/getAppSaleFairsInfoCustRank.json";
    /**
     * Factory ranking file getAppSaleFairsInfoFactoryAllRank; unlike the customer and type
     * rankings, it has no counterpart without All in this class.
     */
    public static final String MCF_RANKINGLIST_FACTORYS = "mobile/sale/fairs/getAppSaleFairsInfoFactoryAllRank.json";
    /**
     * Maps to CustAllRank, not CustRank; the file names of MCF_RANKINGLIST_CUSTBUYS and this field
     * differ only by the word All.
     */
    public static final String MCF_RANKINGLIST_MONEY = "mobile/sale/fairs/getAppSaleFairsInfoCustAllRank.json";
    /**
     * Maps to TypeAllRank, the All variant of the type ranking file.
     */
    public static final String MCF_RANKINGLIST_PRODS = "mobile/sale/fairs/getAppSaleFairsInfoTypeAllRank.json";
    /**
     * Maps to TypeRank without All, the counterpart of MCF_RANKINGLIST_PRODS, just as CUSTBUYS and
     * MONEY pair CustRank with CustAllRank.
     */
    public static final String MCF_RANKINGLIST_PRODSALES = "mobile/sale/fairs/getAppSaleFairsInfoTypeRank.json";


    /**
     * 获取各个单据数量
     */
    public static final String B2B_MC_COUNTINDEX = "mobile/getMessageCountIndex.json";

    /**
     * 用户密码修改
     */
    public static final String B2B_USER_PASSWORD = "mobile/userManager/change_pass.json";

    /**
     * 头像上传
     */
    public static final String B2B_USER_PHOTO = "mobile/userManager/uploadUserPhoto.json";
    /**
     * 账号密码添加
     */
    public static final String B2B_ADD_PASSWORD = "mobile/userManager/addNewPassword.json";

    /**
     * 新用户验证账户名和手机号
     */
    public static final String B2B_CHECK_USER = "mobile/userManager/checkLoginName.json";

    /**
     * 新用户验证企业名称和手机号
     */
    public static final String B2B_CHECK_COMPANY = "mobile/userManager/checkCompanyAndName.json";

    /**
     * 咨询建议
     */
    public static final String B2B_ADVICE = "mobile/member/advice/queryAdviceConsult.json";
    /**
     * B2B_ADVICE, this field and the two below all sit under mobile/member/advice and differ only
     * in the file name: query, set, delete and key info.
     */
    public static final String B2B_ADVICE_ADD = "mobile/member/advice/setAdviceConsult.json";
    /**
     * Delete endpoint in the advice group; the constant carries no query string, so nothing
     * identifying the entry is encoded in the path itself.
     */
    public static final String B2B_ADVICE_DEL = "mobile/member/advice/deleteAdviceConsult.json";
    /**
     * Key-info lookup in the advice group. Like the others, the path has no query string, so no
     * key value is part of the constant.
     */
    public static final String B2B_ADVICE_INFO = "mobile/member/advice/queryAdviceKeyInfo.json";

    /**
     * 商品咨询
     */
    public static final String B2B_FEEDBACK = "mobile/member/advice/queryProductConsult.json";
    /**
     * Product consult add file. It shares the mobile/member/advice folder with the advice
     * endpoints above but uses ProductConsult in place of AdviceConsult.
     */
    public static final String B2B_FEEDBACK_ADDPRO = "mobile/member/advice/addProductConsult.json";
    /**
     * Product consult delete file, parallel to B2B_ADVICE_DEL but ending in deleteProductConsult
     * rather than deleteAdviceConsult.
     */
    public static final String B2B_FEEDBACK_DElPRO = "mobile/member/advice/deleteProductConsult.json";

    /**
     * 订单列表
     */
    public static final String B2B_ORDERSTATE = "mobile/member/order/mobileOrderMainIndex.json";
    /**
     * 订单详情
     */
    public static final String B2B_ORDERDETAILS = "mobile/member/order/mobileOrderDetailIndex.json";
    // 订单状态数量
    public static final String B2B_OrderStateCount = "mobile/user/getOrderStateNum.json";

    /**
     * Follows a separate scheme from its neighbours: no mobile/ prefix and no file extension. A
     * caller cannot assume the .json suffix or folder layout used by the other order paths.
     */
    public static final String B2B_LIMIS_ORDERSTATE = "api/NLP/Select";
    /**
     * 购物车数量
     */
    public static final String B2B_CARTNUM = "mobile/member/cart/getCartNum.json";

    /**
     * 购物车
     */
    public static final String CART_GET = "mobile/member/cart/mobile_cart.json";

    /**
     * 购物车删除
     */
    public static final String CART_DELETE = "mobile/member/cart/mobileDelete.json";

    /**
     * 购物车下一步
     */
    public static final String ORDER_SURE = "mobile/member/cart/MobileNextCart.json";

    /**
     * Follows ORDER_SURE by file name: MobileNextCart there, mobileLastCart here. Both are under
     * mobile/member/cart with the other cart paths.
     */
    public static final String ORDER_PRODUCE = "mobile/member/cart/mobileLastCart.json";

    /**
     * 限购校验
     */
    public static final String IS_QUOTA = "mobile/cartCommon/checkLimitByMerchandise.json";

    /**
     * Counterpart of IS_QUOTA in mobile/cartCommon. This file is checkLimit with no ByMerchandise
     * suffix; CART_ADD also lives in this folder.
     */
    public static final String IS_QUOTA_CART = "mobile/cartCommon/checkLimit.json";


    /**
     * 签收商品
     */
    public static final String SUER_ORDER_DETAIL = "mobile/member/order/mobileSubmitGoods.json";
    /**
     * 首页详情
     */
    public static final String HOME_INFO_GET = "mobile/index.json";

    /**
     * 商品详情
     */
    public static final String SHOW_PRODUCT_DETAIL = "mobile/search/mobile_detail.json";
    /**
     * 加入购物车
     */
    public static final String CART_ADD = "mobile/cartCommon/checkNewCartMobile.json";

    /**
     * 订单列表
     */
    public static final String ORDER_DETAIL_NEW_GET = "mobile/member/order/mobileIndex.json";
    /**
     * 订单详情
     */
    public static final String ORDER_DETAIL_MOBILE = "mobile/member/order/mobileOrderDetail.json";

    /**
     * Same string as ORDER_DETAIL_MOBILE just above, so both names reach one order detail
     * endpoint. ORDER_DETAIL below uses a different folder, mobile/Order.
     */
    public static final String ORDER_DETAIL_GET = "mobile/member/order/mobileOrderDetail.json";

    /**
     * Starts a group under mobile/Order with a capital O. It is a separate folder from the
     * lower-case mobile/member/order used by the other order lists and details.
     */
    public static final String ORDER_INFO = "mobile/Order/getOrderInfo.json";

    /**
     * Detail counterpart of ORDER_INFO: both file names start with getOrderInfo, and this one adds
     * Detail.
     */
    public static final String ORDER_DETAIL = "mobile/Order/getOrderInfoDetail.json";

    /**
     * 订单审核
     */
    public static final String ORDERREVIEW = "mobile/Order/mobileLeaderExamineOrder.json";
    /**
     * 订单审核搜索
     */
    public static final String OQRDEREVIEWSEARCH = "mobile/Order/mobileGetExamineOrderList.json";
    /**
     * 订单审核确认下单
     */
    public static final String ORDERREVIEW_BUYAGAIN = "mobile/Order/mobileBuyAgain.json";
    /**
     * 订单审核删除订单
     */
    public static final String ORDERREVIEW_DELETEORDER = "mobile/Order/mobileDeleteRebutOrder.json";

    /**
     * 采购模板
     */
    public static final String TEMPLATELIST = "mobile/member/purchase/mobile_template_index.json";

    /**
     * Pairs with TEMPLATELIST above in mobile/member/purchase. The list file has a mobile_ prefix
     * and this detail file does not.
     */
    public static final String TEMPLATEDETAIL = "mobile/member/purchase/template_merchandise.json";

    /**
     * 收藏
     */
    public static final String B2B_COLLECT = "mobile/purchase/mobileMyAttentionIndex.json";

    /**
     * 我的收藏
     */
    public static final String MY_COLLECT = "mobile/purchase/mobileAttention.json";
    /**
     * 省份信息
     */
    public static final String CHOOSE_AREA = "/GetRegionByUserName";

    /**
     * 家客提交
     */
    public static final String CUST_FLOW_BIND = "/mobile/salesMan/editSalesManDirectInfo.json";
    /**
     * 家客验证
     */
    public static final String CUST_FLOW_CHECK = "/CheckUser";

    /**
     * 师徒回款查询
     */
    public static final String CUST_INCOMEQUERY = "/GetGroupBuyByPage";

    /**
     * 师徒销量查询
     */
    public static final String CUST_FLOWQUERY = "/GetGroupSellByPage";
    /**
     * 师徒回款查询count
     */
    public static final String CUST_INCOMEQUERY_COUNT = "/GetGroupBuyCount";

    /**
     * 师徒销量查询count
     */
    public static final String CUST_FLOWQUERY_COUNT = "/GetGroupSellCount";
    /**
     * 添加收藏
     */
    public static final String ADD_TO_COLLECT = "mobile/purchase/add_attention.json";


    /**
     * 删除收藏
     */
    public static final String REMOVE_FROM_COLLECT = "mobile/purchase/deleteAttention.json";

    /**
     * 我的中心
     */
    public static final String MY_CENTER = "app/menu/myPersonalInfo.json";



    /**
     * 代销证照校验
     */
    public static final String OUTSIDE_CHECKLICENSE = "mobile/custcheck/checkLicenseForSuplier.json";


    /**
     * 代销切换门店
     */
    public static final String OUTSIDECUST = "mobile/salesMan/switchAccount.json";

    /**
     * 代销商品搜索
     */
    public static final String OUTSIDEPROD = "mobile/salesMan/searchMerchandise.json";

    /**
     * First of three sales-staff cart paths under mobile/salesMan: the main info file here, then
     * separate delete files for the main record and for detail rows.
     */
    public static final String OUTSIDE_CARTMAIN = "mobile/salesMan/cartMainIfo.json";

    /**
     * Main-record delete in the sales-staff cart group; it is a distinct file from the detail
     * delete on the next field.
     */
    public static final String OUTSIDE_CARTMAIN_DELETE = "mobile/salesMan/cartMainDelete.json";

    /**
     * Detail-row delete in the sales-staff cart group, separate from the main-record delete above.
     */
    public static final String OUTSIDE_CARTDETAIL_DELETE = "mobile/salesMan/cartDetailDelete.json";


    /**
     * Sits among the mobile/salesMan fields but points into mobile/cartCommon, the folder shared
     * with IS_QUOTA, IS_QUOTA_CART and CART_ADD.
     */
    public static final String IS_RETURNED_PURCHASE = "mobile/cartCommon/getInfoByID.json";

    /**
     * With the next three fields, this forms a two-by-two set of summary files: all goods or one
     * good, each reported by area or by variety.
     */
    public static final String AREA_SALESSUMMARY = "mobile/salesMan/searchAreaySummary.json";

    /**
     * Variety summary over all goods; SINGLEPROD_SUMMARY below is the one-good version.
     */
    public static final String SALES_SUMMARY = "mobile/salesMan/searchVarietySalesSummary.json";

    /**
     * Area summary for a single good; the file name adds OneMer to the area summary of
     * AREA_SALESSUMMARY.
     */
    public static final String SINGLEPROD_AREASUMMARY = "mobile/salesMan/searchOneMerOneAreaySummary.json";

    /**
     * Single-good version of SALES_SUMMARY; its file name is searchOneMerchandiseSalesSummary.
     */
    public static final String SINGLEPROD_SUMMARY = "mobile/salesMan/searchOneMerchandiseSalesSummary.json";

    /**
     * Reward list file; REWARD_DETAIL below differs only by the Detail suffix.
     */
    public static final String GETSALES_REWARD = "mobile/salesMan/getSalesManMyReward.json";

    /**
     * Detail counterpart of GETSALES_REWARD, under the same mobile/salesMan folder.
     */
    public static final String REWARD_DETAIL = "mobile/salesMan/getSalesManMyRewardDetail.json";

    //--------首页-------

    /**
     * 每日工作
     */
    public static final String WORKLOG = "mobile/salesMan/workSummary/index.json";

    /**
     * 每日工作结果查询
     */
    public static final String WORKLOG_QUERY_SELF = "mobile/salesMan/workSummary/searchCurrentSalesManWorkSummary.json";

    /**
     * 每日工作地区结果查询
     */
    public static final String WORKLOG_QUERY = "mobile/salesMan/workSummary/searchPlaceSalesManWorkSummary.json";

    /**
     * 客户回访记录
     */
    public static final String CUST_VISIT = "mobile/salesMan/visit/index.json";

    /**
     * 客户回访记录查询个人记录
     */
    public static final String CUST_VISIT_RECORD_SELF = "mobile/salesMan/visit/searchCurrentSalesManVisit.json";

    /**
     * 客户回访记录查询地见拜访记录
     */
    public static final String CUST_VISIT_RECORD = "mobile/salesMan/visit/searchPlaceSalesManVisit.json";

    /**
     * 门店管理访问结果添加
     */
    public static final String SHOP_VISIT_ADD = "mobile/salesMan/inspect/record.json";

    /**
     * 门店管理访问结果查询
     */
    public static final String SHOP_VISIT_RECORD = "mobile/salesMan/inspect/searchRecord.json";

    /**
     * One of the few relative paths outside mobile/, along with the app/, api/ and moblie/ ones;
     * it starts with ssl/.
     */
    public static final String ESB_IDENTITY_CHECK = "ssl/token/index.json";

    /**
     * 订单审核销售查询
     */
    public static final String ORDER_SELF_INFO = "mobile/salesMan/myPersonalInfo.json";

    /**
     * 搜索历史采购
     */
    public static final String HISTORY_PURCHAGE_GET = "mobile/member/purchase/history/mobile_history_purchase.json";

    /**
     * Differs from ORDER_SALEMAN_SELECT only by the ByStructure suffix. OUTSIDE_SALESMAN_LIST and
     * OUTSIDE_SEARCH_SALESMAN follow the same pattern.
     */
    public static final String ORDER_SALES_QUERY = "mobile/salesMan/searchSalesManBusinessByStructure.json";

    /**
     * Version of ORDER_SALES_QUERY without the ByStructure suffix, in the same mobile/salesMan
     * folder.
     */
    public static final String ORDER_SALEMAN_SELECT = "mobile/salesMan/searchSalesManBusiness.json";

    /**
     * 会议管理列表
     */
    public static final String ORDER_MEETING = "mobile/sale/fairs/merchandiseList.json";
    /**
     * 会议管理下单
     */
    public static final String ORDER_MEETING_MANU = "mobile/sale/fairs/index.json";

    /**
     * 首页销售员个人信息配置
     */
    public static final String GETHOMESALEINFO = "/mobile/salesMan/getSalesManTaskTarget.json";

    /**
     * 设置销售员配置信息
     */
    public static final String SETSALERARGET = "mobile/salesMan/setSalesManTaskTarget.json";

    /**
     * 修改零售价
     */
    public static final String UPDATE_DETAILPRICE = "/salesMan/retailPrice/updateRetailPrice.json";

    // --商品池重构--
    //  热销商品
    public static final String HOT_SALE = "mobile/search/hotsaleMerchandise.json";
    // 证照校验
    public static final String CUST_CHECK_LICENSE = "mobile/custcheck/checkLicense.json";

    // 是否可以使用线上支付
    public static final String B2B_ISPAYONLINE = "mobile/user/isCanPay.json";
    // 线上支付
    public static final String B2B_ONLINEPAY_PAY = "mobile/payment/pay.htm";
    // 线上查询
    public static final String B2B_PAY_QUERY = "mobile/payment/search.json";
    // 所有兑换券
    public static final String B2B_ALL_COUPON = "/mobile/member/coupon/index.json";
    // 抢兑换券
    public static final String B2B_GET_COUPON = "/mobile/member/coupon/takeCoupon.json";
    // 我的兑换券
    public static final String B2B_MINE_COUPON = "/mobile/member/coupon/myCoupon.json";
    // 切换客户登录
    public static final String B2B_SWITCHCUSTLOGIN = "mobile/league/switchCust.json";
    // 关联客户列表
    public static final String B2B_GETRELATIVECUSTOMERLIST = "mobile/league/getRelationCustomerList.json";
    // 联盟商品列表
    public static final String B2B_LEAGUE = "mobile/league/merchandiseList.json";

    // 机构商品列表
    public static final String B2B_INSTITUTION = "mobile/institution/merchandiseList.htm";
    // 机构商品剂型
    public static final String B2B_INSTITUTIONTYPE = "mobile/institution/merchandiseJx.htm";

    // 器械首页
    public static final String B2B_MEDICAL_INSTRUMENTS = "/mobile/front/manufacturerTopic/homeQX.json";

    // 器械分类
    public static final String B2B_MEDICAL_CLASSIFY = "/mobile/front/manufacturerTopic/qxCategoryList.json";

    /**
     * 通知消息保存
     */
    public static final String APP_PUSH_MESSAGE = "/mobile/message/push/get.json";


    /* 服务分公司省地县 */
    public static final String OURSIDE_PROVINCE = "mobile/salesMan/searchProvinces.json";
    /**
     * Middle level of the province, city and canton lookups; the three paths differ only in the
     * search file name.
     */
    public static final String OURSIDE_CITY = "mobile/salesMan/searchCities.json";
    /**
     * Last of the three region lookups. Like OURSIDE_PROVINCE and OURSIDE_CITY, it is a relative
     * path under mobile/salesMan.
     */
    public static final String OURSIDE_CANTON = "mobile/salesMan/searchCantons.json";

    /**
     * 重置用户位置
     */
    public static final String RESET_CUST_POSITION = "mobile/salesMan/initCustPosition.json";

    /* 商品分类 */
    public static final String CATEGORY_TREE = "mobile/category/categoryVoForFile.json";

    /* 直营厂商二维码 */
    public static final String OUTSIDE_QRCODE = "mobile/sale/fairs/qrManufactorCodeSign.json";

    /* 门店列表 */
    public static final String OUTSIDE_SEARCH_SALESMAN = "mobile/salesMan/searchSalesManList.json";

    /* 下单列表 */
    public static final String OUTSIDE_SALESMAN_LIST = "mobile/salesMan/searchSalesManListByStructure.json";

    /* 用户结构树 */
    public static final String OUTSIDE_STRUCTURE = "mobile/salesMan/searchSalesManStructure.json";

    /* 查询单据数量 */
    public static final String OUTSIDE_ORDER_TOTLE = "mobile/Order/getOrderStateInfoNum.json";

    /* 图片校验 */
    public static final String OUTSIDE_CHECK_CUST = "mobile/sale/fairs/checkCustInfoImg.json";

    /* 服务分公司门店列表 */
    public static final String OUTSIDE_SUB_CUST = "mobile/salesMan/searchLevelTwoCust.json";

    /**
     * 密码修改
     */
    public static final String OUTSIDE_EDIT_PSW = "mobile/salesMan/editSalesManLoginPass.json";

    /**
     * 信息编辑
     */
    public static final String OUTSIDE_EDIT_INFO = "mobile/salesMan/editSalesManInfo.json";

    /* 代销更多图片获取 */
    public static final String OUTSIDE_FAIR_IMG = "mobile/sale/fairs/getSupplierImg.json";

    /* 市场反馈类别选择 */
    public static final String OUTSIDE_FEEDBACK_TYPE = "mobile/info/typeInfo/getTypeInfo.json";

    /* 市场反馈提交 */
    public static final String OUTSIDE_FEEDBACK_SUBMIT = "mobile/info/typeInfo/setMatterInfo.json";

    /* 市场反馈记录查询列表 */
    public static final String OUTSIDE_FEEDBACK_QUERY = "mobile/info/typeInfo/getMatterInfoRecord.json";

    /* 市场反馈回复 */
    public static final String OUTSIDE_FEEDBACK_REPLY = "mobile/info/typeInfo/setMatterRecord.json";

    /* 重要会议单据列表 */
    public static final String PURCHASE_ORDER_LIST = "/mobile/supplier/contract/qryContract.json";

    /* 重要会议，社区列表（可选择公司列表请求）*/
    public static final String PURCHASE_CONTRACT_SELECT_COMPANY = "/mobile/supplier/contract/chooseBranch.json";

    /* 重要会议管理，商品下单列表 */
    public static final String PURCHASE_CONTRACT_MERCHANDISE_LIST = "/mobile/supplier/contract/qrySupplierMerchandise.json";

    /* 采购单提交 */
    public static final String PURCHASE_SUBMIT = "/mobile/supplier/contract/submitContract.json";

    /* 重要会议管理，品牌厂商与品项数查询 */
    public static final String PURCHASE_QUERY_WTR = "/mobile/supplier/contract/qrywtr.json";

    /* 刷新配置页的详情 */
    public static final String REFRESH_COLUMNDETAIL = "mobile/info/columnInfo/mobileColumnDetailByKey.json";
}
