/*
 * Builds analytics events for the app's screens and actions. Most public push methods pack their
 * arguments into a HashMap under fixed property keys, pick an event name, pass a readable summary
 * to showToast, and hand the name and map to pushEventAction. The event name is either a constant
 * from EventAction or a string the caller supplies. A single instance is created by init and
 * fetched through getInstance; it keeps the Context used for version and device lookups. Helper
 * methods turn numeric codes, enum states and sort pairs into text labels, ZhuGeUser gathers
 * account and device fields for a user, and the nested interfaces and enums hold event names and
 * label strings.
 */
package com.welrevan.wyt.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.welrevan.wyt.aaakotlin.data.BranchModel;
import com.welrevan.wyt.aaakotlin.data.UserInfoModel;
import com.welrevan.wyt.mvvm.vm.MyCustomersViewModel;
import com.welrevan.wyt.version.VersionAndStartPageUtils;

import java.util.HashMap;
import java.util.Locale;

/**
 * 友盟统计
 */
public class UMengTrackingTool {

    private static final String TAG = "UMengTrackingTool";
    /**
     * Context handed to the first init call and kept for as long as the singleton lives;
     * registerUser reads the app version name and the ANDROID_ID secure setting through it.
     */
    private Context mContext;
    /**
     * Flag written only through setToast; the private constructor sets it to true, so a fresh
     * instance starts with it on.
     */
    private boolean isToast;
    /**
     * Sole instance, created lazily by init; it stays null, and getInstance returns null, until
     * init has run at least once.
     */
    private static UMengTrackingTool ourInstance;

    /**
     * Constructs the instance only on the first call. Later calls keep the first Context and
     * ignore the one passed, so whichever Context arrives first decides what registerUser reads
     * for the rest of the process.
     */
    public static void init(Context context) {
        if (ourInstance == null) ourInstance = new UMengTrackingTool(context);
    }

    /**
     * Receives the readable summary that most push methods build from their arguments. The summary
     * is concatenated in the caller before this call, so a null argument appears in it as the text
     * null rather than throwing.
     */
    private void showToast(String msg) {
    }

    /**
     * Returns the instance created by init, or null when init has not run yet, so code that may
     * run before init has to check the result before calling any push method.
     */
    public static UMengTrackingTool getInstance() {
        return ourInstance;
    }

    /**
     * Stores the flag in isToast; the constructor calls this with true.
     */
    public void setToast(boolean toast) {
        isToast = toast;
    }

    /**
     * Maps an event action to a label used in the page-stay-time summaries; startPageStaytime and
     * endPageStaytime look keys up here. A key with no entry gives null, which the summary text
     * renders as null. The trailing braces make this an anonymous subclass with an empty body.
     */
    public static HashMap<String, String> stayTimeKey = new HashMap<String, String>() {};

    /**
     * Raw-typed map, so keys and values are plain Object and any read needs a cast; like
     * stayTimeKey it is an anonymous subclass, and no entries are added to it here.
     */
    public static HashMap sourceMap = new HashMap() {};

    /**
     * Double-brace initialization: the anonymous subclass's instance initializer puts one entry
     * for each of the six CustSceneTag constants, so pushChooseCustomerScene finds a label for
     * every constant. The labels are the same strings as in ChooseCustScene, with OTHER matching
     * FORM_OTHER.
     */
    public static HashMap cusSceneMap = new HashMap() {{
        put(CustSceneTag.MAIN_TOP, "首页顶部");
        put(CustSceneTag.MAIN_ADDCART, "首页选择商品");
        put(CustSceneTag.MER_DETAIL_BOTTOM, "详情页选择客户");
        put(CustSceneTag.MER_LIST_ADDCART, "搜索结果页点击商品选择客户");
        put(CustSceneTag.MER_LIST_BOTTOM, "搜索结果页底部按钮选择客户");
        put(CustSceneTag.OTHER, "其他");
    }};


    /**
     * Private, so instances come only from init; the Context is kept exactly as given.
     */
    private UMengTrackingTool(Context context) {
        this.mContext = context;

        setToast(true);
    }

    /**
     * 友盟注册
     *
     * @param user
     */
    public void registerUser(ZhuGeUser user) {
        // A null user is ignored. Otherwise four device and app fields are written onto the passed
        // object, overwriting whatever it already held; the account fields are left untouched.
        if (user == null) return;
        // Version name of the installed app, resolved through the stored Context.
        user.setLogin_version(VersionAndStartPageUtils.getCurrentVersionName(mContext));
        // The value kept under login_IMEI is the Settings.Secure ANDROID_ID read through the
        // Context's ContentResolver, not a telephony identifier.
        user.setLogin_IMEI(Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID));
        // Joins brand and model with a single space; for example, BRAND acme and MODEL X1 give
        // "acme X1".
        user.setLogin_model(String.format("%s %s", android.os.Build.BRAND, Build.MODEL));
        // Fixed platform label, the same for every device this runs on.
        user.setLogin_equipment("安卓");
    }

    /**
     * 友盟注册
     *
     * @param supUserid
     */
    public void registerUser(String supUserid) {
        // Builds a fresh ZhuGeUser through the empty constructor, so only the salesman id and the
        // four device fields below get values; every account field stays null.
        ZhuGeUser user = new ZhuGeUser();
        user.setSalesman_id(supUserid);
        // Same version, device-id, model and platform values as the other overload, written here
        // onto the new object.
        user.setLogin_version(VersionAndStartPageUtils.getCurrentVersionName(mContext));
        user.setLogin_IMEI(Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID));
        user.setLogin_model(String.format("%s %s", android.os.Build.BRAND, Build.MODEL));
        user.setLogin_equipment("安卓");
    }

    /**
     * 动态-点赞
     *
     * @param likeType
     * @param likeSource 拜访动态    拜访分析     日报动态   评论点赞    工作通知    总结统计
     */
    public void pushDynamicLike(String likeType, String likeSource) {
        // Summary only; the values sent are the two put below.
        showToast("点赞   like_type: " + likeType + "   like_source:" + likeSource);
        // Double-brace map: the anonymous HashMap subclass reads likeType and likeSource from the
        // enclosing method, which compiles only because both parameters are effectively final.
        // Reassigning either parameter in this method would stop it compiling.
        pushEventAction(EventAction.EVENT_LIKE_CLICK, new HashMap<String, Object>() {{
            put("like_type", likeType);
            put("like_source", likeSource);
        }});
    }

    /**
     * 动态-发布评论
     *
     * @param dynamicSource 拜访动态    拜访分析     日报动态   评论点赞    工作通知    总结统计
     */
    public void pushDynamicIssueComments(String dynamicSource) {
        showToast("发布评论   like_source:" + dynamicSource);
        // The comment's source goes under the key like_source, the same key pushDynamicLike uses
        // for the source of a like.
        pushEventAction(EventAction.EVENT_ISSUE_COMMENTS, new HashMap<String, Object>() {{
            put("like_source", dynamicSource);
        }});
    }

    /**
     * 登录成功
     *
     * @param loginType
     * @param curId
     * @param loginSource
     */
    public void pushLoginSuccess(String loginType, String curId, String loginSource) {
        showToast("登录成功   loginType: " + loginType + "   loginSource:" + loginSource);


        // curId is sent as login_name; loginType and loginSource are free text, and LoginType and
        // LoginSource hold labels of those kinds.
        pushEventAction(EventAction.EVENT_LOGIN_SUCCESS, new HashMap<String, Object>() {{
            put("login_method", loginType);
            put("login_name", curId);
            put("login_source", loginSource);
        }});
    }

    /**
     * 登录失败
     *
     * @param loginType
     * @param fail
     * @param loginSource
     */
    public void pushLoginFail(String loginType, String salerId, String fail, String loginSource) {
        showToast("登录失败" + "loginType: " + loginType + "   loginSource:" + loginSource);
        // Same keys as the success event plus false_reason; salerId fills login_name, and
        // LoginErrorType holds reason labels.
        pushEventAction(EventAction.EVENT_LOGIN_FAILED, new HashMap<String, Object>() {{
            put("login_method", loginType);
            put("login_name", salerId);
            put("false_reason", fail);
            put("login_source", loginSource);
        }});

    }


    /**
     * 保存账号
     *
     * @param addMethod
     */
    public void pushAddAccountSave(String addMethod) {
        showToast("保存账号 add_method: " + addMethod);

        // Single property, add_method, describing how the account was added.
        pushEventAction(EventAction.EVENT_ADD_ACCOUNT, new HashMap<String, Object>() {{
            put("add_method", addMethod);
        }});
    }


    /**
     * 广告点击
     *
     * @param advertisement_pagename
     * @param advertisement_link
     */
    public void pushAdvertisement(String advertisement_pagename, String advertisement_link, String operate_mode) {

        // Built into a local first, so the same map object is both passed on and printed;
        // HashMap.toString renders it as {key=value, ...} in hash order, not in the order of the
        // puts.
        HashMap<String, Object> o = new HashMap<String, Object>() {{
            put("advertisement_pagename", advertisement_pagename);
            put("advertisement_link", advertisement_link);
            put("operate_mode", operate_mode);
        }};
        // Unlike most methods here, the event is handed over before the toast summary is built.
        pushEventAction(EventAction.EVENT_ADVERTISEMENT_CLICK, o);
        showToast("广告成功:" + o);

    }


    /**
     * 加入购物车
     */
    public void pushAdd_cart(String product_id, String product_name, final String product_spec, String product_qty,
                             String product_price, String add_source, int change_price_type) {

        // Seven properties, all but one copied as given; the price-change code is turned into a
        // text label rather than sent as a number.
        HashMap<String, Object> o = new HashMap<String, Object>() {{
            put("product_id", product_id);
            put("product_name", product_name);
            put("product_spec", product_spec);
            put("product_qty", product_qty);
            put("product_price", product_price);
            put("add_source", add_source);
            // Code 0 gives the no-change label, 1 the tax-inclusive label and 2 the
            // settlement-price label; any other code, for example 3 or -1, gets the fallback label
            // that says the value was not 0, 1 or 2.
            put("change_price_type", change_price_type == 0 ? "不可改价" : change_price_type == 1 ? "可改含税价" :
                    change_price_type == 2 ? "可改结算价" : "不是0，1，2");
        }};
        pushEventAction(EventAction.EVENT_ADD_CART, o);
        showToast("加入购物车:" + o);

    }

    /**
     * 加缺货蓝
     */
    public void pushAdd_shortage_basket(String product_id, String product_name, final String product_spec, String product_qty,
                                        String product_price, String add_source) {
        // The same six keys as pushAdd_cart, without change_price_type, sent under the
        // shortage-basket event.
        HashMap<String, Object> o = new HashMap<String, Object>() {{
            put("product_id", product_id);
            put("product_name", product_name);
            put("product_spec", product_spec);
            put("product_qty", product_qty);
            put("product_price", product_price);
            put("add_source", add_source);
        }};
        pushEventAction(EventAction.EVENT_ADD_SHORTAGE_BASKET, o);
        showToast("加入缺货篮:" + o);

    }

    /**
     * 提交订单
     */
    public void pushSubmit_order(String shipper_name, String customer_id, String customer_name, String order_no,
                                 String payment_, String order_time) {
        // Six order properties whose keys are the parameter names exactly, including payment_;
        // nothing is checked, so a null argument is stored as a null value, which HashMap accepts.
        HashMap<String, Object> o = new HashMap<String, Object>() {{
            put("shipper_name", shipper_name);
            put("customer_id", customer_id);
            put("customer_name", customer_name);
            put("order_no", order_no);
            put("payment_", payment_);
            put("order_time", order_time);
        }};
        pushEventAction(EventAction.EVENT_SUBMIT_ORDER, o);
        showToast("确认订单页—提交订单:" + o);

    }

    /**
     * 品种专区
     */
    public void pushProduct_area_filter(String product_area_value) {
        // Single property carrying the selected product-area filter value.
        HashMap<String, Object> o = new HashMap<String, Object>() {{
            put("product_area_value", product_area_value);

        }};
        pushEventAction(EventAction.EVENT_PRODUCT_AREA_FILTER, o);
        showToast("品种专区筛选:" + o);

    }

    /**
     * 查询铺货结果
     */
    public void pushDistribution_results_view(String prodno, String product_name, String product_sepc,
                                              String time_selection, String customer_filter) {
        // Keys match the parameter names exactly, including product_sepc, so anything reading this
        // map must use those spellings.
        HashMap<String, Object> o = new HashMap<String, Object>() {{
            put("prodno", prodno);
            put("product_name", product_name);
            put("product_sepc", product_sepc);
            put("time_selection", time_selection);
            put("customer_filter", customer_filter);
        }};
        pushEventAction(EventAction.EVENT_DISTRIBUTION_RESULTS_VIEW, o);
        showToast("查看铺货结果:" + o);

    }

    /**
     * 铺货明细客户
     */
    public void pushDistribution_results_click(String prodno, String product_name, String area_desc, String
            customer_id, String customer_name, String customer_type, String supcust_id, String danw_nm, String
                                                       erp_id) {
        // Nine string properties copied one to one from the parameters, with keys equal to the
        // parameter names.
        HashMap<String, Object> o = new HashMap<String, Object>() {{
            put("prodno", prodno);
            put("product_name", product_name);
            put("area_desc", area_desc);
            put("customer_id", customer_id);
            put("customer_name", customer_name);
            put("customer_type", customer_type);
            put("supcust_id", supcust_id);
            put("danw_nm", danw_nm);
            put("erp_id", erp_id);
        }};
        pushEventAction(EventAction.EVENT_DISTRIBUTION_RESULTS_CLICK, o);
        showToast("点击铺货明细客户:" + o);

    }

    /**
     * Event with no properties; only the fixed toast text and the event name go out.
     */
    public void pushControlManagement() {
        showToast("控销授信");
        pushEventAction(EventAction.EVENT_CONTROL_MANAGEMENT);
    }

    /**
     * The event name comes from the caller; module appears only in the toast, and item is the one
     * property, sent as register_method.
     */
    public void pushRegisterClick(final String module, final String eventAction, final String item) {
        showToast(module + item);
        pushEventAction(eventAction, new HashMap<String, Object>() {{
            put("register_method", item);
        }});
    }

    /**
     * 分享直播页面打开动作
     *
     * @param share_channel
     * @param live_name
     * @param live_statue
     */
    public void pushShareLive(String share_channel, String live_name, String live_statue) {
        showToast("分享直播-分享渠道: " + share_channel + "直播房间名称: " + live_name + "直播房间状态: " + live_statue);

        // getLocalBranch is called twice, once for the null check and once to read branchName;
        // with no local branch the site is sent as an empty string. The result is kept in a local
        // because the anonymous map can only read effectively final variables.
        String site = BranchForCgiUtils.getLocalBranch() != null ? BranchForCgiUtils.getLocalBranch().branchName : "";

        pushEventAction(EventAction.EVENT_SHARE_LIVE, new HashMap<String, Object>() {{
            put("share_channel", share_channel);
            put("live_name", live_name);
            put("live_statue", live_statue);
            put("live_site", site);
        }});
    }

    /**
     * @param share_channel    分享渠道
     * @param share_type       分享类型
     * @param share_tittle     分享标题
     * @param share_link       分享链接
     */
    public void pushSharePage(String module, final String eventAction, final String share_channel, final String share_type,
                              final String share_tittle, final String share_link) {
        // module appears only in the toast; the four share fields are sent under the event name
        // the caller passes.
        showToast(module+"分享渠道: "+share_channel+"分享类型: "+share_type+"分享标题: "+share_tittle+"分享链接: "+share_link);
        pushEventAction(eventAction, new HashMap<String, Object>() {{
            put("share_channel", share_channel);//分享渠道
            put("share_type", share_type);//分享类型
            put("share_tittle", share_tittle);//分享标题
            put("share_link", share_link);//分享链接
        }});
    }

    public void pushShareProduct(String module, final String eventAction, final String share_channel, final String product_id,
                                 final String product_name, final String share_activity_type) {
        showToast(module+"分享渠道: "+share_channel+"商品编码: "+product_id+"商品名称: "+product_name+"分享活动类型: "+share_activity_type);
        // Same pattern as pushSharePage, with product id, product name and activity type in place
        // of type, title and link.
        pushEventAction(eventAction, new HashMap<String, Object>() {{
            put("share_channel", share_channel);//分享渠道
            put("product_id", product_id);//商品编码
            put("product_name", product_name);//商品名称
            put("share_activity_type", share_activity_type);//分享活动类型
        }});
    }

    /**
     * 控销授信界面---首页.
     */
    public void pushControlManagementOpen(String module, final String eventAction) {
        // The caller supplies the event name; module only labels the toast and no properties are
        // attached.
        showToast(module);
        pushEventAction(eventAction);
    }

    /**
     * 控销授信界面--授信目录.
     */
    public void pushControlManagementCatalog(String module, final String eventAction) {
        // Same shape as pushControlManagementOpen: event name from the caller, no properties.
        showToast(module);
        pushEventAction(eventAction);
    }

    /**
     * 控销授信界面--控销目录.
     *
     * @param page_category 客户列表页
     */
    public void pushControlManagementSwitch(String module, final String eventAction, final String page_category) {
        showToast(module);
        // page_category is the only property; module again feeds just the toast.
        pushEventAction(eventAction, new HashMap<String, Object>() {{
            put("page_category", page_category);
        }});
    }

    /**
     * 控销授信界面--拨打电话
     */
    public void pushControlManagementCall(String module, final String eventAction) {
        // Event with no properties, name from the caller.
        showToast(module);
        pushEventAction(eventAction);
    }

    /**
     * 授信授信界面-信用逾期客户.
     */
    public void pushCreditCustomerCoverdue(String module, final String eventAction) {
        // Event with no properties, name from the caller.
        showToast(module);
        pushEventAction(eventAction);
    }

    /**
     * 控销授信界面--往来账务.
     *
     * @param enter_sourse 客户详情页
     * @param operate      流水账
     */
    public void pushControlManagementCredit(String module, final String eventAction, final String enter_sourse, final String operate) {
        showToast(module);
        // Two properties whose keys keep the parameter spellings enter_sourse and operate.
        pushEventAction(eventAction, new HashMap<String, Object>() {{
            put("enter_sourse", enter_sourse);
            put("operate", operate);
        }});
    }

    /**
     * 控销授信界面---拜访记录.
     *
     * @param lookthrough_source 客户详情
     */

    public void pushPersonalVisit(String module, final String eventAction, final String lookthrough_source) {
        showToast(module);
        // Single property naming where the visit records were opened from; the event name is the
        // caller's.
        pushEventAction(eventAction, new HashMap<String, Object>() {{
            put("lookthrough_source", lookthrough_source);
        }});
    }

    /**
     * 控销授信界面--交易明细
     */
    public void pushControlManagementTransactionDetails(String module, final String eventAction) {
        // Event with no properties, name from the caller.
        showToast(module);
        pushEventAction(eventAction);
    }

    /**
     * 控销授信界面--我要还款.
     */
    public void pushControlManagementRepayment(String module, final String eventAction) {
        // Event with no properties, name from the caller.
        showToast(module);
        pushEventAction(eventAction);
    }

    /**
     * 第三级页面-销售出库、回款等进入详情的埋点
     *
     * @param bill_type 2销售出库 3回款 4退货 5退补价
     */
    public void pushControlManagementBillDetails(String module, final String eventAction, final int bill_type) {
        showToast(module);
        // Bill codes 2 to 5 map to the sales-outbound, receipt, return and price-adjustment
        // labels; any other code, for example 1 or 6, yields an empty string, which is still sent
        // as bill_category.
        final String bill_category = (bill_type == 2) ? "销售出库" : (bill_type == 3) ? "回款" : (bill_type == 4) ? "退货" : (bill_type == 5) ? "退补价" : "";
        pushEventAction(eventAction, new HashMap<String, Object>() {{
            put("bill_category", bill_category);
        }});
    }

    /**
     * 分享对账单详情
     *
     * @param tick_quantity 本次传入已选择的发票数量
     */
    public void pushControlManagementShareBill(String module, final String eventAction, final int tick_quantity) {
        showToast(module);
        pushEventAction(eventAction, new HashMap<String, Object>() {{
            // The count is autoboxed to Integer, so the map holds a number, not its text.
            put("tick_quantity", tick_quantity);
        }});
    }

    /**
     * 修改权限按钮点击.
     */
    public void pushModifyPermissionsClick(String module, final String eventAction, final int permission_name) {
        showToast(module);
        pushEventAction(eventAction, new HashMap<String, Object>() {{
            // Only 0 maps to the no-price-change label; every other value, including 1, 2 or a
            // negative, maps to the settlement-price label.
            put("permission_name", permission_name == 0 ? "不可改价" : "改结算价");
        }});
    }

    /**
     * 我的页面--我的页面图标点击
     */
    public void pushMineIconClick(String module, final String eventAction) {
        // Event with no properties, name from the caller.
        showToast(module);
        pushEventAction(eventAction);
    }

    /**
     * MD页面
     */
    public void pushMDClick(String module, final String eventAction) {
        // Event with no properties, name from the caller.
        showToast(module);
        pushEventAction(eventAction);
    }

    /**
     * 线索详情
     *
     * @param clue_classification
     * @param product_id
     * @param prodno
     * @param product_name
     * @param customer_id
     * @param customer_name
     */
    public void pushMDClueDetail(String module, final String eventAction, final String clue_classification, final String product_id,
                                 final String prodno, final String product_name, final String customer_id,
                                 final String customer_name) {
        // Summary lists all six values with their labels; the same values are sent below under
        // keys that match the parameter names.
        showToast(module + "线索分类: " + clue_classification + "商品内码: " + product_id + "商品编码: " + prodno + "商品名称: " + product_name
                + "客户编码: " + customer_id + "客户名称: " + customer_name);
        pushEventAction(eventAction, new HashMap<String, Object>() {{
            put("clue_classification", clue_classification);
            put("product_id", product_id);
            put("prodno", prodno);
            put("product_name", product_name);
            put("customer_id", customer_id);
            put("customer_name", customer_name);
        }});
    }

    /**
     * 相似品
     */
    public void pushMDSimilarProductClick(String module, final String eventAction, final String product_id, final String product_name, final String customer_id,
                                          final String customer_name) {
        // Four properties: product id and name, then customer id and name.
        showToast(module + "商品编码: " + product_id + "商品名称: " + product_name + "客户编码: " + customer_id + "客户名称: " + customer_name);
        pushEventAction(eventAction, new HashMap<String, Object>() {{
            put("product_id", product_id);
            put("product_name", product_name);
            put("customer_id", customer_id);
            put("customer_name", customer_name);
        }});
    }


    /**
     *
     * @param product_id  商品内码
     * @param prodno  商品编码
     * @param product_name 商品通用名称
     * @param product_spec 商品规格
     * @param product_factory 生产厂家
     * @param approval_number 批准文号
     * @param sale_inventory_qty 可售库存数量
     * @param source_prodetail 进入商品详情页来源
     * @param customer_id 客户编码
     * @param customer_name 客户名称
     */
    public void pushGetInToMD(String module, final String eventAction, final String product_id, final String
            prodno, final String product_name,
                              final String product_spec, final String product_factory, final String approval_number, final
                              String sale_inventory_qty, final String source_prodetail, final String customer_id,
                              final String customer_name) {
        // Summary of all ten values in a fixed label order, concatenated before the event is
        // handed over.
        showToast(module + "商品内码: " + product_id + "商品编码: " + prodno + "商品通用名称: " + product_name + "商品规格: " + product_spec + "生产厂家: " +
                product_factory + "批准文号: " + approval_number + "可售库存数量: " + sale_inventory_qty + "进入商品详情页来源: " +
                source_prodetail + "客户编码: " + customer_id + "客户名称: " + customer_name);
        // Ten string properties with keys equal to the parameter names; none is checked, so null
        // arguments are stored as null values.
        pushEventAction(eventAction, new HashMap<String, Object>() {{
            put("product_id", product_id);
            put("prodno", prodno);
            put("product_name", product_name);
            put("product_spec", product_spec);
            put("product_factory", product_factory);
            put("approval_number", approval_number);
            put("sale_inventory_qty", sale_inventory_qty);
            put("source_prodetail", source_prodetail);
            put("customer_id", customer_id);
            put("customer_name", customer_name);
        }});

    }

    /**
     * 主推商品列表筛选.
     *
     * @param product_sort     全部
     * @param product_rank     全部
     * @param product_in_stock 是
     */
    public void pushMainProductFilter(final String product_sort, final String product_rank, final String product_in_stock) {
        // Summary joins the three filter values with "||".
        showToast("首页品种-主推品筛选: " + product_sort + "||" + product_rank + "||" + product_in_stock);
        // The three filter values are sent as given, with no mapping to labels.
        pushEventAction(EventAction.EVENT_MAIN_PRODUCT_FILTER, new HashMap<String, Object>() {{
            put("product_sort", product_sort);
            put("product_rank", product_rank);
            put("product_in_stock", product_in_stock);
        }});
    }

    public void pushBackTopButton() {
    }

    /**
     * 查看商品-培训资料或产品详情点击.
     *
     * @param view_source
     */
    public void pushViewTrainingMaterials(final String view_source) {
        showToast("点击查看资料: " + view_source);
        // Single property, view_source, taken from the argument as is.
        pushEventAction(EventAction.EVENT_VIEW_TRAINING_MATERIALS, new HashMap<String, Object>() {{
            put("view_source", view_source);
        }});
    }

    /**
     * 选择商品线索入口
     *
     * @param customer_id
     * @param customer_name
     * @param product_id
     * @param prodno
     * @param product_name
     * @param product_location
     * @param mer_clues_sort
     */
    public void pushChooseMerClues(final String customer_id, final String customer_name, final String product_id,
                                   final String prodno, final String product_name, final String product_location,
                                   final String mer_clues_sort) {
        showToast("客户想要-点击商品线索");
        // Seven string properties; product_location and mer_clues_sort are sent as passed, unlike
        // the click methods further down that format positions as text.
        pushEventAction(EventAction.EVENT_CHOOSE_MER_CLUES, new HashMap<String, Object>() {{
            put("customer_id", customer_id);
            put("customer_name", customer_name);
            put("product_id", product_id);
            put("prodno", prodno);
            put("product_name", product_name);
            put("product_location", product_location);
            put("mer_clues_sort", mer_clues_sort);
        }});
    }

    /**
     * @param search_source 联想  输入
     */
    public void pushKeywordInputCustomer(String keywordDetail, int search_source) {

    }

    /**
     * 搜索方式：1 输入，2 联想，3 语音，4 历史
     */
    private String getSearchSource(int type) {
        // Maps search-method codes 1 input, 2 associate, 3 voice and 4 history to the matching
        // SearchMethod labels.
        switch (type) {
            case 1:
                return SearchMethod.INPUT;
            case 2:
                return SearchMethod.ASSOCIATE;
            case 3:
                return SearchMethod.VOICE;
            case 4:
                return SearchMethod.HISTORY_KEYWORD;
            // Any other code, for example 0 or 5, has no label and returns null.
            default:
                return null;
        }
    }

    /**
     * @param count          数量
     * @param keyword_detail
     */
    public void pushSearchoutPageCustomer(final int count, final String keyword_detail) {
        showToast("搜索结果页数量:" + count);

        // count is boxed to Integer under count_search, with keyword_detail beside it.
        pushEventAction(EventAction.EVENT_SEARCHOUT_PAGE_CUSTOMER, new HashMap<String, Object>() {{
            put("count_search", count);
            put("keyword_detail", keyword_detail);
        }});
    }

    /**
     * 选择客户
     */
    public void pushChooseCustomer(final String customer_source, final String customer_id, final String customer_name, final int location) {
        showToast("选择客户:" + customer_source + " id:" + customer_id + " name" + customer_name);

        // location goes in as a boxed int under search_customer_location, a raw number rather than
        // the formatted position text some click methods use.
        pushEventAction(EventAction.EVENT_CHOOSE_CUSTOMER, new HashMap<String, Object>() {{
            put("customer_source", customer_source);
            put("customer_id", customer_id);
            put("customer_name", customer_name);
            put("search_customer_location", location);
        }});
    }

    /**
     * 选择客户场景
     *
     * @param cusSceneTag
     */
    public void pushChooseCustomerScene(CustSceneTag cusSceneTag) {
        // A null cusSceneTag makes HashMap.get return null and toString throw
        // NullPointerException; every non-null constant has an entry in cusSceneMap, so those
        // always resolve to a label.
        String choose_scene = cusSceneMap.get(cusSceneTag).toString();
        showToast("选择客户场景:" + choose_scene);
        pushEventAction(EventAction.EVENT_CHOOSE_CUSTOMER_SCENE, new HashMap<String, Object>() {{
            // The label text, not the enum name, is sent as choose_scene.
            put("choose_scene", choose_scene);
        }});
    }

    /**
     * 消息列表 消息点击 消息的模块
     */
    public void pushMessageClick(final String message_type) {
        showToast("消息查看-查看消息通知: " + message_type);
        // Single property, message_type, taken from the argument.
        pushEventAction(EventAction.EVENT_MESSAGE_CLICK, new HashMap<String, Object>() {{
            put("message_type", message_type);
        }});
    }

    public void pushGlancMessage() {
        showToast("消息-浏览消息页签");
        // Event with no properties.
        pushEventAction(EventAction.EVENT_GLANC_MESSAGE);
    }

    public void pushFollowUp() {
        showToast("点击开始跟进");
        // Event with no properties.
        pushEventAction(EventAction.EVENT_FOLLOW_UP);
    }

    /**
     * 任务详情详情入口  和 状态
     *
     * @param entry_source 任务详情来源
     * @param mission_state 任务状态
     */
    public void pushMissionDetails(final String entry_source, final String mission_state) {
        showToast("任务-进入任务详情来源: " + entry_source + " 任务状态:" + mission_state);
        // Two properties: where the task detail was opened from and the state of the task.
        pushEventAction(EventAction.EVENT_MISSION_DETAILS, new HashMap<String, Object>() {{
            put("entry_source", entry_source);
            put("mission_state", mission_state);
        }});
    }

    public void pushGlancInformation() {
        showToast("动态-浏览动态页签");
        // Event with no properties.
        pushEventAction(EventAction.EVENT_GLANC_INFORMATION);
    }

    /**
     * @param message_type
     * @param link_url
     * @param message_source 消息来源
     */
    public void pushPushMessageClick(String message_type, String link_url, String message_source) {
        // All five fields start as empty strings, so when the link is empty or cannot be queried,
        // pushplan_id stays empty and the first branch below is taken.
        String channel_source = "";
        String salesman_id = "";
        String pushplan_id = "";
        String pushplan_name = "";
        String link_url_String = "";
        // The link is parsed only when TextUtils.isEmpty reports it non-empty; otherwise the five
        // fields keep their empty starting values.
        if (!TextUtils.isEmpty(link_url)) {
            Uri uri = Uri.parse(link_url);
            // Uri.getQueryParameter throws UnsupportedOperationException on an opaque URI such as
            // mailto:x, so the lookups are guarded; values read before the throw are kept and the
            // rest stay as set above. For a hierarchical URI it returns null for a parameter the
            // link lacks.
            try {
                channel_source = uri.getQueryParameter("channel_source");
                salesman_id = uri.getQueryParameter("salesman_id");
                pushplan_id = uri.getQueryParameter("pushplan_id");
                pushplan_name = uri.getQueryParameter("pushplan_name");
                link_url_String = uri.getQueryParameter("link_url");
            } catch (UnsupportedOperationException e) {
                e.printStackTrace();
            }

        }

        if (TextUtils.isEmpty(pushplan_id)) {
            showToast("消息推送-点击推送消息: 来源：" + message_type + "  链接：" + link_url);

            // Sends the link exactly as received plus message_type and message_source; the parsed
            // query values are not used on this path.
            pushEventAction(EventAction.EVENT_PUSH_MESSAGE_CLICK, new HashMap<String, Object>() {{
                put("message_type", message_type);
                put("link_url", link_url);
                put("message_source", message_source);
            }});
        } else {
            showToast("消息推送-点击推送消息: 消息来源:" + channel_source + "\n业务员ID" + salesman_id + "\n推送计划ID" + pushplan_id
                    + "\n推送计划名称" + pushplan_name + "\n跳转地址" + link_url_String);
            // These final copies exist because the five variables are reassigned above and so are
            // not effectively final, which the anonymous map subclass requires.
            final String finalChannel_source = channel_source;
            final String finalSalesman_id = salesman_id;
            final String finalPushplan_id = pushplan_id;
            final String finalPushplan_name = pushplan_name;
            final String finalLink_url_String = link_url_String;
            pushEventAction(EventAction.EVENT_PUSH_MIND_MESSAGE_CLICK, new HashMap<String, Object>() {{
                put("channel_source", finalChannel_source);
                put("salesman_id", finalSalesman_id);
                put("pushplan_id", finalPushplan_id);
                put("pushplan_name", finalPushplan_name);
                // link_url here is the inner link_url query parameter, not the full link the
                // method received.
                put("link_url", finalLink_url_String);
            }});
        }

    }

    /**
     * 客户地图—客户名称全局检索
     *
     * @param keyword_detail
     * @param count_search
     */
    public void pushCustomerNameRetrieval(String keyword_detail, int count_search) {
        showToast("客户地图-客户名称全局检索: " + keyword_detail + " 结果数量:" + count_search);

        // Keyword and result count, the count boxed as Integer.
        pushEventAction(EventAction.EVENT_CUSTOMER_NAME_RETRIEVAL, new HashMap<String, Object>() {{
            put("keyword_detail", keyword_detail);
            put("count_search", count_search);
        }});
    }


    /**
     * Each int code is turned into its enum through the matching getInstance; where that gives
     * null the property is sent as the all label, so an unrecognized code reads the same as no
     * filter.
     */
    public void pushMyCustomerFilter(int customerStatus, int credit, int targetBalance, int isVip) {
        MyCustomersViewModel.StatusOfMyCustomers customerStatusEnum =
                MyCustomersViewModel.StatusOfMyCustomers.getInstance(customerStatus);
        MyCustomersViewModel.StatusOfCertification creditEnum =
                MyCustomersViewModel.StatusOfCertification.getInstance(credit);
        MyCustomersViewModel.StatusOfTargetBalance targetBalanceEnum =
                MyCustomersViewModel.StatusOfTargetBalance.getInstance(targetBalance);
        MyCustomersViewModel.MembershipOfMyCustomers isVipEnum =
                MyCustomersViewModel.MembershipOfMyCustomers.getInstance(isVip);
        // No toast is shown for this event; the four labels below are the only output.
        pushEventAction(EventAction.EVENT_MY_CUSTOMER_FILTER, new HashMap<String, Object>() {{
            put("customer_type_filter", customerStatusEnum == null ? "全部" : customerStatusEnum.getName());
            put("customer_credit_filter", creditEnum == null ? "全部" : creditEnum.getName());
            put("customer_target_filter", targetBalanceEnum == null ? "全部" : targetBalanceEnum.getName());
            put("is_vip", isVipEnum == null ? "全部" : isVipEnum.getName());
        }});
    }


    /**
     * 客户地图-筛选我的客户 排序
     *
     * @param sortItem
     * @param sortOrder
     */
    public void pushMyCustomerCriteria(final Integer sortItem, final Integer sortOrder) {
        // The Integer arguments are unboxed when passed to getMapMyCustSortStr, so a null sortItem
        // or sortOrder throws NullPointerException here.
        final String sortStr = getMapMyCustSortStr(sortItem, sortOrder);
        showToast("客户地图-筛选我的客户 排序: " + sortStr);
        pushEventAction(EventAction.EVENT_MY_CUSTOMER_CRITERIA, new HashMap<String, Object>() {{

            // The sort label is sent, not the two codes.
            put("criteria_sort", sortStr);
        }});
    }

    /**
     * 客户地图-地图首页—筛选
     */
    public void pushMappageFilter(final String custStatus) {
        showToast("客户地图-地图首页—筛选 客户状态: " + custStatus);
        pushEventAction(EventAction.EVENT_MAPPAGE_FILTER, new HashMap<String, Object>() {{
            // custStatus is sent as given under customer_type_filter, the same key
            // pushNearbyCustomerFilter and pushMyCustomerFilter use.
            put("customer_type_filter", custStatus);
        }});
    }

    /**
     * 客户地图-筛选附近的客户
     *
     * @param custStatus
     */
    public void pushNearbyCustomerFilter(final Integer custStatus) {
        // Unboxing the Integer for getMapMyCustStateStr's int parameter throws
        // NullPointerException when custStatus is null.
        final String stateStr = getMapMyCustStateStr(custStatus);
        showToast("客户地图-筛选附近的客户 客户状态:" + stateStr);
        pushEventAction(EventAction.EVENT_NEARBY_CUSTOMER_FILTER, new HashMap<String, Object>() {{
            put("customer_type_filter", stateStr);
        }});
    }


    /**
     * Compares the code with the state of AccountOpened, then of AccountUnopened, and returns that
     * constant's name on a match; every other code returns the all label.
     */
    public String getMapMyCustStateStr(int customerType) {
        if (customerType == MyCustomersViewModel.StatusOfMyCustomers.AccountOpened.getState())
            return MyCustomersViewModel.StatusOfMyCustomers.AccountOpened.getName();
        else if (customerType == MyCustomersViewModel.StatusOfMyCustomers.AccountUnopened.getState())
            return MyCustomersViewModel.StatusOfMyCustomers.AccountUnopened.getName();
        else
            return "全部";
    }


    /**
     * Checks the (sortItem, sortOrder) pair against seven FiltersOfMyCustomers constants in order
     * and returns the label of the first whose item and order both match; a pair matching none
     * gets the default label. Since the first match wins, two constants sharing one pair would
     * resolve to the earlier one.
     */
    public String getMapMyCustSortStr(int sortItem, int sortOrder) {
        String str = "";
        // Both values must match; the right item with the wrong order falls through to the next
        // check.
        if (sortItem == MyCustomersViewModel.FiltersOfMyCustomers.Distance.getSortItem() &&
                sortOrder == MyCustomersViewModel.FiltersOfMyCustomers.Distance.getSortOrder())
            str = "距离优先";
        else if (sortItem == MyCustomersViewModel.FiltersOfMyCustomers.PurchaseThisMonthUp.getSortItem() &&
                sortOrder == MyCustomersViewModel.FiltersOfMyCustomers.PurchaseThisMonthUp.getSortOrder())
            str = "本月采购从低到高";
        else if (sortItem == MyCustomersViewModel.FiltersOfMyCustomers.PurchaseThisMonthDown.getSortItem() &&
                sortOrder == MyCustomersViewModel.FiltersOfMyCustomers.PurchaseThisMonthDown.getSortOrder())
            str = "本月采购从高到低";
        else if (sortItem == MyCustomersViewModel.FiltersOfMyCustomers.PurchaseLastMonthUp.getSortItem() &&
                sortOrder == MyCustomersViewModel.FiltersOfMyCustomers.PurchaseLastMonthUp.getSortOrder())
            str = "上月采购从低到高";
        else if (sortItem == MyCustomersViewModel.FiltersOfMyCustomers.PurchaseLastMonthDown.getSortItem() &&
                sortOrder == MyCustomersViewModel.FiltersOfMyCustomers.PurchaseLastMonthDown.getSortOrder())
            str = "上月采购从高到低";
        else if (sortItem == MyCustomersViewModel.FiltersOfMyCustomers.SumComparedLastMonthUp.getSortItem() &&
                sortOrder == MyCustomersViewModel.FiltersOfMyCustomers.SumComparedLastMonthUp.getSortOrder())
            str = "本月比上月从低到高";
        else if (sortItem == MyCustomersViewModel.FiltersOfMyCustomers.SumComparedLastMonthDown.getSortItem() &&
                sortOrder == MyCustomersViewModel.FiltersOfMyCustomers.SumComparedLastMonthDown.getSortOrder())
            str = "本月比上月从高到低";
        else
            str = "默认";
        // Every branch, including the last else, assigns a label, so the empty starting value is
        // never returned.
        return str;
    }

    /**
     * 客户地图-搜索我的客户
     *
     * @param keyword_detail
     * @param count_search
     */
    public void pushMyCustomerSearch(String keyword_detail, int count_search) {
        showToast("客户地图-搜索我的客户: " + keyword_detail + " 结果数量:" + count_search);
        // Keyword and result count, the count boxed as Integer.
        pushEventAction(EventAction.EVENT_MY_CUSTOMER_SEARCH, new HashMap<String, Object>() {{
            put("keyword_detail", keyword_detail);
            put("count_search", count_search);
        }});
    }


    /**
     * 客户地图-我的客户
     */
    public void pushMapMyCustomer() {
        showToast("客户地图-我的客户 ");
        // Event with no properties.
        pushEventAction(EventAction.EVENT_MAP_MY_CUSTOMER);
    }

    /**
     * 首页-重新定位
     */
    public void pushRelocateClick() {
        showToast("首页-重新定位 ");
        // Event with no properties.
        pushEventAction(EventAction.EVENT_RELOCATE_CLICK);
    }

    /**
     * 客户地图-操作地图
     *
     * @param zoom 缩放级别
     */
    public void pushMapOperation(final float zoom) {
        showToast("客户地图-操作地图 zoom:" + zoom);
        // zoom is boxed as Float, so the map keeps the float value rather than a rounded number.
        pushEventAction(EventAction.EVENT_MAP_OPERATION, new HashMap<String, Object>() {{
            put("zoom_level", zoom);
        }});
    }


    /**
     * 返回地图首页
     */
    public void pushBackMappage() {
        showToast("首页-返回地图首页 ");
        // Event with no properties.
        pushEventAction(EventAction.EVENT_BACK__MAPPAGE);
    }


    /**
     * 客户地图-选择地图上的客户
     *
     * @param customerState
     * @param customer_id
     * @param customer_name
     */
    public void pushMapCustomerFilter(int customerState, String customer_id, String customer_name) {
        // getInstance is called twice with the same code; when it gives null, customer_state is
        // stored as a null value, which HashMap allows.
        final String customer_state = MyCustomersViewModel.StatusOfMyCustomers.getInstance(customerState) != null
                ? MyCustomersViewModel.StatusOfMyCustomers.getInstance(customerState).getName() : null;
        showToast("客户地图-选择地图客户 state:" + customer_state + " id : " + customer_id + " name:" + customer_name);
        pushEventAction(EventAction.EVENT_MAP_CUSTOMER_FILTER, new HashMap<String, Object>() {{
            put("customer_state", customer_state);
            put("customer_id", customer_id);
            put("customer_name", customer_name);
        }});

    }

    /**
     * 点击添加拜访
     *
     * @param type      //类型
     * @param date      //时间
     * @param visitType //来源
     */
    public void pushAddVisitClick(String type, String date, String visitType) {
        showToast("点击添加拜访: " + type + "时间" + date + " 来源:" + visitType);
        pushEventAction(EventAction.EVENT_ADD_VISIT_CLICK, new HashMap<String, Object>() {{
            put("add_type", type);
            // When date is null the add_date key is left out entirely rather than stored as null,
            // so a reader sees the key missing.
            if (date != null)
                put("add_date", date);
            put("add_source", visitType);
        }});

    }

    /**
     * 点击添加拜访
     *
     * @param type      //类型
     * @param date      //时间
     * @param visitType //来源
     */
    public void pushAddVisitClickNew(String type, String date, String visitType, String customerName, String customerNo, int sort) {
        showToast("点击添加拜访: " + type + "时间" + date + " 来源:" + visitType + "  客户名称：" + customerName + " 客户编码" + customerNo + "   序号" + sort);
        // Same event name as pushAddVisitClick with the customer name, customer number and sort
        // order added; add_date follows the same null rule.
        pushEventAction(EventAction.EVENT_ADD_VISIT_CLICK, new HashMap<String, Object>() {{
            put("add_type", type);
            if (date != null)
                put("add_date", date);
            put("add_source", visitType);
            put("cust_name", customerName);
            put("cust_id", customerNo);
            // sort is boxed as Integer under the key numble.
            put("numble", sort);
        }});

    }

    /**
     * 快捷导航-点击快捷导航
     *
     * @param menu_name
     * @param menu_location
     */
    public void pushQuickNavigationClick(String menu_name, String menu_location) {
        showToast("快捷导航-点击快捷导航: " + menu_name + " 位置:" + menu_location);
        // Menu name and its location, both sent as given.
        pushEventAction(EventAction.EVENT_QUICK_NAVIGATION_CLICK, new HashMap<String, Object>() {{
            put("menu_name", menu_name);
            put("menu_location", menu_location);
        }});
    }

    public void pushMissionClick() {
        showToast("任务管理-点击全部任务");
        // Event with no properties.
        pushEventAction(EventAction.EVENT_MISSION_CLICK);
    }

    public void pushMissionStatistics() {
        showToast("任务管理-进入任务统计");
        // Event with no properties.
        pushEventAction(EventAction.EVENT_MISSION_STATISTICS);
    }

    public void pushBottomClick(String bottom_manme) {
    }

    public void pushUploadDaily(int pageCode) {
        showToast("工作总结-提交日报");
        // Counts above 10 collapse into one over-ten label, while 10 and below are sent as decimal
        // text; for example 11 gives the over-ten label, 10 gives "10" and 0 gives "0".
        final String num = pageCode > 10 ? "10人以上" : pageCode + "";
        pushEventAction(EventAction.EVENT_UPLOAD_DAILY, new HashMap<String, Object>() {{
            put("notice_number_of_people", num);
        }});
    }

    public void pushReviseDaily() {
        showToast("工作总结-修改日报");
        // Event with no properties.
        pushEventAction(EventAction.EVENT_REVISE_DAILY);
    }

    public void pushAnnouncement(String sort, String title, String author, String id, String url, String entrance) {
        showToast("输入搜索关键词:" + title);
        // Six properties copied from the parameters as given.
        pushEventAction(EventAction.EVENT_ANNOUNCEMENT_CLICK, new HashMap<String, Object>() {{
            put("sort,", sort);
            put("title", title);
            put("author", author);
            put("id", id);
            put("url", url);
            put("entrance", entrance);

        }});
    }

    public void pushReportThePlan() {

    }

    /**
     * 搜索结果页
     *
     * @param count
     */
    public void pushSearchGoodsSearchResult(final int count) {
        showToast("搜索结果页:" + count);
        String number = "";
        if (count != 0) {
            number = String.format("有%d个搜索结果商品", count);
        }
        // Only the raw count is sent, boxed as Integer under search_product_count.
        pushEventAction(EventAction.EVENT_SEARCH_GOODS_SEARCHOUT_PAGE_PRODUCT, new HashMap<String, Object>() {{
            put("search_product_count", count);
        }});
    }

    /**
     * 搜索结果页—点击品种
     *
     * @param productName
     */
    public void pushSearchGoodsSearchResultProductClick(final String productName, final String prodno, final String
            productId, final int location) {
        showToast("点击搜索结果页商品:" + productName);
        pushEventAction(EventAction.EVENT_SEARCH_GOODS_SEARCHOUT_PROCOUT_CLICK, new HashMap<String, Object>() {{
            put("product_name", productName);
            put("product_id", productId);
            put("prodno", prodno);
            // Locale.CHINESE pins the digit formatting regardless of the device locale; location 3
            // gives 第3个.
            put("search_product_location", String.format(Locale.CHINESE, "第%d个", location));
        }});
    }

    /**
     * 搜索-输入商品类关键词
     *
     * @param input 关键词来源
     */
    public void pushSearchGoodsSearccKeyword(String input, final String keywordDetail) {
        showToast("输入搜索关键词:" + input);
        // The typed text goes under keyword_detail and the keyword source under keyword_souerce.
        pushEventAction(EventAction.EVENT_SEARCH_GOODS_KEYWORD_INPUT_PRODUCT, new HashMap<String, Object>() {{
            put("keyword_detail", keywordDetail);
            put("keyword_souerce", input);
        }});
    }


    public void pushBusinessVisitAction() {
        showToast("拜访动态");
        // Event with no properties.
        pushEventAction(EventAction.EVENT_BUSINESS_VISIT_ACTION);
    }

    public void pushBusinessVisitAnalysis() {
        showToast("拜访分析");
        // Event with no properties.
        pushEventAction(EventAction.EVENT_BUSINESS_VISIT_ANALYSIS);
    }

    public void pushBusinessVisitMySales() {
        showToast("我的业绩");
        // Event with no properties.
        pushEventAction(EventAction.EVENT_BUSINESS_MY_SALES);
    }


    public void pushBusinessMyCustomer() {
        showToast("我的客户");
        // Event with no properties.
        pushEventAction(EventAction.EVENT_BUSINESS_CIRCLE_MY_CUSTOMER);
    }

    public void pushBusinessMySocre() {
        showToast("我的积分");
        // Event with no properties.
        pushEventAction(EventAction.EVENT_BUSINESS_CUSTOMER_MY_INTEGRAL);
    }

    public void pushBusinessHotSaleRank() {
        showToast("热销排行榜");
        // Event with no properties.
        pushEventAction(EventAction.EVENT_BUSINESS_TOP_SALES);
    }

    /**
     * 报表 日报 周报 月报
     *
     * @param typeName
     */
    public void pushBusinessClickReport(String typeName) {
        showToast("点击报表:" + typeName);
        // Single property, report_type, holding the report name passed in.
        pushEventAction(EventAction.EVENT_BUSINESS_REPORT_CLICK, new HashMap<String, Object>() {{
            put("report_type", typeName);
        }});
    }


    public void pushBusinessSubordinatePerformanceReport() {
        showToast("下属业绩报表");
        // Event with no properties.
        pushEventAction(EventAction.EVENT_BUSINESS_SUBORDINATE_PERFORMANCE);
    }

    public void pushBusinessInvioceQuery() {
        showToast("开票查询");
        pushEventAction(EventAction.EVENT_BUSINESS_INVIOCE_QUERY);
    }

    public void pushBusinessMyReceivable() {
        showToast("我的应收");
        pushEventAction(EventAction.EVENT_BUSINESS_MY_RECEIVABLE);
    }

    public void pushBusinessExecutiveReport() {
        showToast("高管报表");
        pushEventAction(EventAction.EVENT_BUSINESS_EXECUTIVE_REPORT);
    }


    public void pushSettingModifyData() {
        showToast("修改资料");
        pushEventAction(EventAction.EVENT_SETTING_MODIFY_DATA);
    }

    public void pushSettingModifyPwd() {
        showToast("修改密码");
        pushEventAction(EventAction.EVENT_SETTING_CHANGE_PASSWORD);
    }

    public void pushSettingBindAccount() {
        showToast("绑定流向账号");
        pushEventAction(EventAction.EVENT_SETTING_BIND_FLOW_ACCOUNT);
    }

    public void pushSettingBindErpAccount() {
        showToast("绑定ERP账号");
        pushEventAction(EventAction.EVENT_SETTING_BIND_ERP_ACCOUNT);
    }

    public void pushSettingSwitchAccount() {
        showToast("切换账号");
        pushEventAction(EventAction.EVENT_SETTING_SWITCH_ACCOUNT);
    }

    public void pushSettingExitLogin() {
        showToast("退出登录");
        pushEventAction(EventAction.EVENT_SETTING_EXIT_LOGIN);
    }

    public void pushBackHome() {
        showToast("返回首页");
        pushEventAction(EventAction.EVENT_BACK_HOME);
    }


    public void pushCustomerDetailCall(String customerName) {
        showToast("客户详情：拨号");
        // The customer name is sent as dial_object.
        pushEventAction(EventAction.EVENT_CUSTOMER_DETAIL_DIAL_NUMBER, new HashMap<String, Object>() {{
            put("dial_object", customerName);
        }});
    }

    public void pushCustomerDetailNavigation() {
        showToast("客户详情_：导航");
        pushEventAction(EventAction.EVENT_CUSTOMER_DETAIL_NAVIGATION_CLICK);
    }

    public void pushSummaryStatisticsClick() {
        showToast("客户详情_：导航");
        pushEventAction(EventAction.EVENT_SUMMARY_STATISTICS_CLICK);
    }
    public void pushCustomerDetailToBuy() {
        showToast("客户详情：去下单");
        pushEventAction(EventAction.EVENT_CUSTOMER_DETAIL_PLACE_ORDER);
    }

    public void pushCustomerDetailNewMemberRegister() {
        showToast("客户详情：新客登记");
        pushEventAction(EventAction.EVENT_CUSTOMER_DETAIL_NEW_MEMBER_REGISTRATION);
    }

    public void pushCustomerDetailModifyLocation() {
        showToast("客户详情：修改位置");
        pushEventAction(EventAction.EVENT_CUSTOMER_DETAIL_MODIFY_LOCATION);
    }

    public void pushCustomerDetailLookFlow() {
        showToast("客户详情_客户资料：查看流水账");
        pushEventAction(EventAction.EVENT_CUSTOMER_DETAIL_VIEW_DAILY_ACCOUNT);
    }

    public void pushCustomerDetailLookIDPhoto() {
        showToast("客户详情_客户资料：查看客户证照");
        pushEventAction(EventAction.EVENT_CUSTOMER_DETAIL_CUSTOMER_CERTIFICATE);
    }

    public void pushCustomerDetailLookPhoto() {
        showToast("客户详情_客户资料：完善客户画像");
        pushEventAction(EventAction.EVENT_CUSTOMER_DETAIL_PERFECT_CUSTOMER_PORTRAIT);
    }

    /**
     * 客户详情–历史采购行为
     */
    public void pushCustomerDetailHistoryBuyDay() {
        showToast("客户详情：日采购");
        pushEventAction(EventAction.EVENT_CUSTOMER_DETAIL_BUY_DAILY_PURCHASE);
    }

    public void pushCustomerDetailHistoryBuyWeek() {
        showToast("客户详情：周采购");
        pushEventAction(EventAction.EVENT_CUSTOMER_DETAIL_BUY_WEEKLY_PURCHASE);
    }

    public void pushCustomerDetailHistoryBuyMonth() {
        showToast("客户详情：月采购");
        pushEventAction(EventAction.EVENT_CUSTOMER_DETAIL_BUY_MONTHLY_PURCHASE);
    }

    public void pushCustomerDetailHistoryBuyFullScreen() {
        showToast("客户详情：全屏");
        pushEventAction(EventAction.EVENT_CUSTOMER_DETAIL_BUY_FULL_SCREEN);
    }

    public void pushCustomerDetailHistoryBuyHelp() {
        showToast("客户详情：帮助");
        pushEventAction(EventAction.EVENT_CUSTOMER_DETAIL_BUY_HELP_CLICK);
    }

    public void pushCustomerDetailHistoryBuyMoreMonth() {
        showToast("客户详情：查看更多月份");
        pushEventAction(EventAction.EVENT_CUSTOMER_DETAIL_BUY_MORE_MONTH_CLICK);
    }


    /**
     * Plain holder of account and device fields. The UserInfoModel constructor fills the account
     * fields and derives three yes/no flags, and registerUser adds the app version and device
     * fields. Every field is a String, and the flags use the 是 and 否 labels.
     */
    public static class ZhuGeUser {
        /**
         * Copied from supUserId, or set directly by registerUser(String).
         */
        private String salesman_id;
        /**
         * (如联系人1|联系人2，大BD核实)
         */
        private String contact_person;

        /**
         * Supplier name copied from supplierName.
         */
        private String supplier;

        /**
         * (分公司/办事处管理员账号)
         */
        private String branch_admin;

        public String getIs_ERP_branch() {
            return is_ERP_branch;
        }

        public void setIs_ERP_branch(String is_ERP_branch) {
            this.is_ERP_branch = is_ERP_branch;
        }

        /**
         * 几级机构
         */
        private String organization_level;

        /**
         * (销售部、市场部、办事处、医院等等)
         */
        private String department;

        /**
         * (如销售员|代表|经理)
         */
        private String salesman_type;

        /**
         * (业务员注册方式，验证码注册|主动注册|后台导出)
         */
        private String registration_method;

        /**
         * 用户登录的名称
         */
        private String login_name;

        /**
         * Copied as a string from registrationTime with no reformatting.
         */
        private String registration_time;

        /**
         * (邀请人手机号)
         */
        private String inviter_account;

        /**
         * (是|否)
         */
        private String is_bind_ERP;
        /**
         * Yes when any branch in the login data has storeType 2, otherwise no.
         */
        private String is_third_delivery;

        public String getIs_bind_ERP() {
            return is_bind_ERP;
        }

        public void setIs_bind_ERP(String is_bind_ERP) {
            this.is_bind_ERP = is_bind_ERP;
        }

        public String getIs_third_delivery() {
            return is_third_delivery;
        }

        public void setIs_third_delivery(String is_third_delivery) {
            this.is_third_delivery = is_third_delivery;
        }

        /**
         * Yes when the login data's branch list has at least one entry.
         */
        private String is_ERP_branch;

        /**
         * APP版本号
         */
        private String login_version;

        /**
         * (示例：安卓)
         */
        private String login_equipment;


        /**
         * 示例：MI 5
         */
        private String login_model;

        /**
         * 设备标识
         */
        private String login_IMEI;

        /**
         * loginContent must be non-null, as every line dereferences it; salesman_type and the four
         * device fields are not set here.
         */
        public ZhuGeUser(UserInfoModel loginContent) {
            setSalesman_id(loginContent.supUserId);
            setContact_person(loginContent.linkMan);
            setLogin_name(loginContent.loginName);
            setSupplier(loginContent.supplierName);
            setBranch_admin(loginContent.branchAdmin);
            setOrganization_level(loginContent.organizationLevel);
            setDepartment(loginContent.department);
            setRegistration_method(loginContent.registrationMethod);
            setRegistration_time(loginContent.registrationTime);
            setInviter_account(loginContent.inviterAccount);
            // Yes only when TextUtils.isEmpty reports erpUserId non-empty and erpUserState is
            // true; an id with state false, or state true without an id, gives no.
            setIs_bind_ERP(!TextUtils.isEmpty(loginContent.erpUserId) && loginContent.erpUserState ? "是" : "否");
            // Set before the branch scan, so a null or empty list leaves it at no.
            setIs_third_delivery("否");
            if (loginContent.branchList != null) {

                // The loop does not stop at the first match, but the flag only ever moves from no
                // to yes, so the result is the same; store types 1 and 2 give yes, while 1 and 3
                // give no.
                for (BranchModel model : loginContent.branchList) {
                    if (model.storeType == 2) {
                        setIs_third_delivery("是");
                    }
                }
            }
            // Yes for a non-null list with at least one branch, whatever its store types; a null
            // or empty list gives no.
            setIs_ERP_branch(loginContent.branchList != null && loginContent.branchList.size() > 0 ? "是" : "否");
        }

        /**
         * Used by registerUser(String); every field starts null.
         */
        public ZhuGeUser() {
        }

        public String getSalesman_id() {
            return salesman_id;
        }

        public void setSalesman_id(String salesman_id) {
            this.salesman_id = salesman_id;
        }

        public String getContact_person() {
            return contact_person;
        }

        public void setContact_person(String contact_person) {
            this.contact_person = contact_person;
        }

        public String getSupplier() {
            return supplier;
        }

        public void setSupplier(String supplier) {
            this.supplier = supplier;
        }

        public String getBranch_admin() {
            return branch_admin;
        }

        public void setBranch_admin(String branch_admin) {
            this.branch_admin = branch_admin;
        }

        public String getOrganization_level() {
            return organization_level;
        }

        public void setOrganization_level(String organization_level) {
            this.organization_level = organization_level;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getSalesman_type() {
            return salesman_type;
        }

        public void setSalesman_type(String salesman_type) {
            this.salesman_type = salesman_type;
        }

        public String getRegistration_method() {
            return registration_method;
        }

        public void setRegistration_method(String registration_method) {
            this.registration_method = registration_method;
        }

        public String getLogin_name() {
            return login_name;
        }

        public void setLogin_name(String login_name) {
            this.login_name = login_name;
        }

        public String getRegistration_time() {
            return registration_time;
        }

        public void setRegistration_time(String egistration_time) {
            this.registration_time = egistration_time;
        }

        public String getInviter_account() {
            return inviter_account;
        }

        public void setInviter_account(String inviter_account) {
            this.inviter_account = inviter_account;
        }

        public String getLogin_version() {
            return login_version;
        }

        public void setLogin_version(String login_version) {
            this.login_version = login_version;
        }

        public String getLogin_equipment() {
            return login_equipment;
        }

        public void setLogin_equipment(String login_equipment) {
            this.login_equipment = login_equipment;
        }

        public String getLogin_model() {
            return login_model;
        }

        public void setLogin_model(String login_model) {
            this.login_model = login_model;
        }

        public String getLogin_IMEI() {
            return login_IMEI;
        }

        public void setLogin_IMEI(String login_IMEI) {
            this.login_IMEI = login_IMEI;
        }
    }

    /**
     * Receives the event name and the property map built by the push methods; each map is a fresh
     * anonymous HashMap subclass that holds a reference to this instance.
     */
    public void pushEventAction(String event, HashMap<String, Object> eventObject) {

    }

    /**
     * Overload for events that carry no properties.
     */
    public void pushEventAction(String event) {

    }

    public void clear() {

    }

    /**
     * 页面的停留时长
     *
     * @param eventAction
     */
    public void startPageStaytime(String eventAction) {
        // Looks the action up in stayTimeKey; an action with no entry shows as null in the
        // summary.
        showToast("开始页面停留时长: " + stayTimeKey.get(eventAction));
    }


    public void endPageStaytime(String eventAction, double time) {

        // Same stayTimeKey lookup as startPageStaytime, for the end of the stay.
        showToast("结束页面停留时长: " + stayTimeKey.get(eventAction));


    }

    /**
     * 腰栏广告点击
     *
     * @param eventAction_name
     * @param eventAction_location
     */
    public void pushMiddleAdvertisementClick(String eventAction_name, String eventAction_location) {
        showToast("腰栏广告-点击腰栏广告: " + eventAction_name + " 链接:" + eventAction_location);
        pushEventAction(EventAction.EVENT_MIDDLE_ADVERTISEMENT_CLICK, new HashMap<String, Object>() {{
            // The name and location arguments go under loadpage_manme and loadpage_link.
            put("loadpage_manme", eventAction_name);
            put("loadpage_link", eventAction_location);
        }});
    }


    /**
     * 销售有奖-点击查看更多
     */
    public void pushSalesawardMoreclick() {
        showToast("销售有奖-点击查看更多 ");
        // Event with no properties.
        pushEventAction(EventAction.EVENT_SALESAWARD_MORECLICK);
    }


    /**
     * 产品缩略图点击埋点
     */
    public void pushProductThumbnailClick(String location) {
        showToast("销售有奖-点击商品缩略图 缩略图位置: " + location);
        pushEventAction(EventAction.EVENT_PRODUCT_THUMBNAIL_CLICK, new HashMap<String, Object>() {{
            // Single property, thumbnail_location, sent as given.
            put("thumbnail_location", location);
        }});

    }

    public void pushSelectShipper(String shipFromId, int vendorType) {
        showToast("选择发货方:" + shipFromId + "  发货方类型： " + vendorType);
        pushEventAction(EventAction.EVENT_SELECT_SHIPPER, new HashMap<String, Object>() {{

            put("shipper_name", shipFromId);
            // vendorType 1 gives the self-operated label; any other value, for example 0 or 2,
            // gives the third-party label. The id argument arrives under shipper_name.
            put("shipper_category", vendorType == 1 ? "自营" : "三方");
        }});
    }

    /**
     * 点击扫一扫
     */
    public void pushGoScan() {
        showToast("扫一扫 ");
        // Event with no properties.
        pushEventAction(EventAction.EVENT_SCAN_CLICK);
    }

    /**
     * 点击业绩看板
     */
    public void pushSalesboardClick() {
        showToast("点击业绩看板 ");
        // Event with no properties.
        pushEventAction(EventAction.EVENT_SALESBOARD_CLICK);
    }

    public void pushOrderState(final String state) {
        // Formatted with %s, so a null state prints as null in the summary.
        showToast(String.format("订单状态:%s", state));
        pushEventAction(EventAction.EVENT_ORDER_STATE, new HashMap<String, Object>() {{
            put("order_state", state);
        }});
    }


    /**
     * 客户详情tab切换
     *
     * @param mineCustomerDetailOnline
     */
    public void pushCustomerDetailTabSwitch(final String mineCustomerDetailOnline, final String customer_name,
                                            final String customer_id, final boolean isthere_account) {
        showToast("Tab: " + mineCustomerDetailOnline);
        pushEventAction(EventAction.EVENT_TAB_SWITCH, new HashMap<String, Object>() {{
            put("page_category", mineCustomerDetailOnline);
            put("customer_name", customer_name);
            put("customer_id", customer_id);
            // The boolean is boxed as Boolean, so the map holds true or false rather than a label.
            put("isthere_account", isthere_account);
        }});
    }


    /**
     * 客户拜访获取定位
     *
     * @param device 是否获取位置成功
     */
    public void pushAccessToLocation(final boolean device) {
        showToast("客户拜访:获取定位");

        // true maps to the success label and false to the failure label; the label is sent, not
        // the boolean.
        final String locationInformation = device ? "获取位置成功" : "获取位置失败";
        pushEventAction(EventAction.EVENT_ACCESS_TO_LOCATION, new HashMap<String, Object>() {{
            put("location_information", locationInformation);
        }});


    }

    /**
     * 客户拜访细调
     */
    public void pushEventChangePositionClick() {
        showToast("客户拜访:点击位置微调");

        // Event with no properties.
        pushEventAction(EventAction.EVENT_CHANGE_POSITION_CLICK);
    }

    /**
     * 客户拜访点击客户详情
     */
    public void pushVisitCustomerDetailsClick() {
        showToast("客户拜访:点击客户详情");

        // Event with no properties.
        pushEventAction(EventAction.EVENT_VISIT_CUSTOMERDETAILS_CLICK);
    }

    /**
     * 客户详情线上行为点击.
     */
    public void pushCustomerDetailOnlineCartClick() {
        showToast("线上行为:客户的购物车");
        // Event with no properties.
        pushEventAction(EventAction.EVENT_CUSTOMER_ONLINE_ADD_CART);
    }

    /**
     * 客户详情线上行为点击.
     */
    public void pushCustomerDetailOnlineNotStockClick() {
        showToast("线上行为:客户的缺货蓝");
        // Event with no properties.
        pushEventAction(EventAction.EVENT_CUSTOMER_ONLINE_OUT_STOCK);
    }

    /**
     * 客户详情线上行为点击.
     */
    public void pushCustomerDetailOnlineVisitClick() {
        showToast("线上行为:客户浏览");
        // Event with no properties.
        pushEventAction(EventAction.EVENT_CUSTOMER_ONLINE_VISIT);
    }

    /**
     * 线上行为商品点击
     */
    public void pushCustomerDetailOnlineProductClick(final String productCategory, final String customerId, final String customerName,
                                                     final String productId, final String productNum, final String productName,
                                                     final int productLocation) {
        showToast("线上行为:" + productCategory + " 商品点击:" + customerName);
        pushEventAction(EventAction.EVENT_ADD_CART_ONLINE_PRODUCT_CLICK, new HashMap<String, Object>() {{

            put("product_clue_sort", productCategory);//商品线索分类
            put("customer_id", customerId);//客户编码
            put("customer_name", customerName);//客户名称
            put("prodno", productNum);//商品编码
            put("product_id", productId);//商品内码
            put("product_name", productName);//商品名称
            // The position is formatted with Locale.CHINESE; position 2 gives 第2个.
            put("product_location", String.format(Locale.CHINESE, "第%d个", productLocation));//商品位置
        }});
    }

    /**
     * 距离的选择
     *
     * @param distance
     */
    public void pushCustomerDetaiHotlDistanceChoose(String distance) {
        showToast("距离选择:" + distance);
        pushEventAction(EventAction.EVENT_DISTANCE_CHOOSE, new HashMap<String, Object>() {{
            // Single property, distance_filter.
            put("distance_filter", distance);
        }});
    }

    /**
     * 时间的选择
     *
     * @param time 时间的选择
     */
    public void pushCustomerDetailHotTimeChoose(final String time) {
        showToast("时间选择:" + time);
        pushEventAction(EventAction.EVENT_DETAIL_TIME_CHOOSE, new HashMap<String, Object>() {{
            // Single property, time_filter.
            put("time_filter", time);
        }});
    }

    /**
     * 热门商品点击
     *
     * @param customerId
     * @param customerName
     * @param productId
     * @param prodNo
     * @param productName
     * @param productLocation
     */
    public void pushCustomerDetailHotProductClick(final String customerId, final String customerName,
                                                  final String productId, final String prodNo, final String productName,
                                                  final int productLocation) {
        showToast("附近畅销：商品被点击:" + customerName);

        pushEventAction(EventAction.EVENT_DETAIL_PRODUCT_CLICK, new HashMap<String, Object>() {{
            put("customer_id", customerId);//客户编码
            put("customer_name", customerName);//客户名称
            put("product_id", productId);//商品内码
            put("prodno", prodNo);//商品编码
            put("product_name", productName);//商品名称
            // Same position format as the online-behavior click; position 5 gives 第5个.
            put("product_location", String.format(Locale.CHINESE, "第%d个", productLocation));//商品位置
        }});
    }

    /**
     * 日期选择
     *
     * @param time 日期选择
     */
    public void pushCustomerDetailOftenTimeChoose(final String time) {
        showToast("日期选择:" + time);
        pushEventAction(EventAction.EVENT_OFTEN_TIME_CHOOSE, new HashMap<String, Object>() {{
            // Single property, time_filter.
            put("time_filter", time);
        }});
    }


    /**
     * 排名选择
     *
     * @param type 排名选择
     */
    public void pushCustomerDetailOftenRankSwitch(final String type) {
        showToast("排名选择:" + type);
        pushEventAction(EventAction.EVENT_OFTEN_RANKING_MODE_SWITCH, new HashMap<String, Object>() {{
            // type is sent under time_filter, the same key the date pickers use.
            put("time_filter", type);
        }});
    }

    /**
     * 常购清单商品点击
     *
     * @param customerId
     * @param customerName
     * @param productId
     * @param prodNo
     * @param productName
     * @param productLocation
     */
    public void pushCustomerDetailOftenProductClick(final String customerId, final String customerName,
                                                    final String productId, final String prodNo, final String productName,
                                                    final int productLocation) {
        showToast("常购清单：商品被点击:" + customerName);
        pushEventAction(EventAction.EVENT_OFTEN_PRODUCT_CLICK, new HashMap<String, Object>() {{
            put("customer_id", customerId);//客户编码
            put("customer_name", customerName);//客户名称
            put("product_id", productId);//商品内码
            put("prodno", prodNo);//商品编码
            put("product_name", productName);//商品名称
            // Same position format as the other product-click methods.
            put("product_location", String.format(Locale.CHINESE, "第%d个", productLocation));//商品位置
        }});
    }

    /**
     * 进入客户线索页面
     *
     * @param count 触发拜访计划数量
     */
    public void pushCustomerCluePageCode(final int count) {
        showToast("客户线索点击");

        pushEventAction(EventAction.EVENT_CUSTOMER_CUES, new HashMap<String, Object>() {{
            // The count is boxed as Integer under number_of_opportunities.
            put("number_of_opportunities", count);//触发拜访计划数量
        }});
    }

    /**
     * 首页_点击线索客户
     */
    public void pushHomeCustomerclueCustomer(final String customerClueSort, final String customerName,
                                             final String customerId, final int customerLocation) {
        showToast("首页_点击线索客户:" + customerClueSort + "  客户点击： " + customerName);
        pushEventAction(EventAction.EVENT_HOME_CUSTOMERCLUE_CUSTOMER, new HashMap<String, Object>() {{
            put("customer_clue_sort", customerClueSort);//线索分类
            put("customer_id", customerId);//客户编码
            put("customer_name", customerName);//客户名称
            // customer_location is a raw boxed int here, whereas pushCustomerClueCustomerClick
            // formats the position as text.
            put("customer_location", customerLocation);//客户位置
        }});
    }

    /**
     * 客户线索：点击加入购物车未下单客户
     */
    public void pushCustomerClueNoOrderList() {
        showToast("客户线索：点击加入购物车未下单客户列表");
        // Event with no properties.
        pushEventAction(EventAction.EVENT_ADD_CART_WITHOUT_ORDER);
    }


    /**
     * 客户线索列表点击
     *
     * @param customer_clue_sort 线索分类
     */
    public void pushCustomerClueList(final String customer_clue_sort) {
        showToast("客户线索：点击" + customer_clue_sort);
        pushEventAction(EventAction.EVENT_CUSTOMER_CLUE_LIST, new HashMap<String, Object>() {{
            // Single property, customer_clue_sort.
            put("customer_clue_sort", customer_clue_sort);
        }});
    }

    /**
     * 客户线索：点击超周期未采购客户列表
     */
    public void pushCustomerClueOutTimeList() {
        showToast("客户线索：点击超周期未采购客户列表");
        // Event with no properties.
        pushEventAction(EventAction.EVENT_NOT_PURCHASED_OVERTIME);
    }


    /**
     * 客户线索：点击到货未下单列表
     */
    public void pushCustomerArriveWithOutOrderList() {
        showToast("客户线索：点击到货未下单列表");
        // Event with no properties.
        pushEventAction(EventAction.EVENT_ARRIVE_WITHOUTORDER);

    }

    /**
     * 客户线索：点击缺货客户列表
     */
    public void pushCustomerClueNoStockList() {
        showToast("客户线索：点击缺货客户列表");
        // Event with no properties.
        pushEventAction(EventAction.EVENT_OUT_STOCK_CUSTOMER);
    }

    /**
     * 客户线索：点击线上浏览客户列表
     */
    public void pushCustomerClueOnlineVisit() {
        showToast("客户线索：点击线上浏览客户列表");
        // Event with no properties.
        pushEventAction(EventAction.EVENT_ONLINE_VISIT_CUSTOMER);
    }

    /**
     * 第二页中的客户点击
     */
    public void pushCustomerClueCustomerClick(final String customer_clue_sort, final String customer_name,
                                              final String customer_id, final String danw_bh, final int customer_location, final String access_click) {
        showToast("客户线索:" + customer_clue_sort + "  客户点击： " + customer_name + " 点击入口 " + access_click);
        pushEventAction(EventAction.EVENT_CUSTOMER_CLICK, new HashMap<String, Object>() {{
            put("customer_clue_sort", customer_clue_sort);//线索分类
            put("customer_name", customer_name);//客户名称
            put("customer_id", customer_id);//客户编码
            put("danw_bh", danw_bh);//单位编号
            put("access_click", access_click);//访问点击入口
            // Position formatted as text; customer_location 1 gives 第1个.
            put("customer_location", String.format(Locale.CHINESE, "第%d个", customer_location));//客户位置
        }});
    }

    /**
     * 拜访分析-点击 拜访覆盖率页面
     */
    public void pushVisitCoverage() {
        showToast("拜访分析-进入拜访覆盖率页面");
        // Event with no properties.
        pushEventAction(EventAction.EVENT_VISIT_COVERAGE);
    }


    /**
     * 拜访分析-点击 拜访计划完成率
     */
    public void pushVisitPlanRealityRate() {
        showToast("拜访分析-进入计划完成率页面");
        // Event with no properties.
        pushEventAction(EventAction.EVENT_VISIT_PLAN_REALITY_RATE);

    }

    /**
     * Event names for pushEventAction. Interface fields are implicitly public static final, so
     * each is a compile-time constant inlined into the classes that use it, and changing a value
     * needs those classes recompiled.
     */
    public interface EventAction {
        String EVENT_ACCESS_TO_LOCATION = "access_to_location";
        String EVENT_ADD_ACCOUNT = "save_account_success";
        String EVENT_ADD_CART = "add_cart";
        String EVENT_ADD_CART_ONLINE_PRODUCT_CLICK = "onlinebehavior_product_click";
        String EVENT_ADD_CART_WITHOUT_ORDER = "addcart_without_order";
        String EVENT_ADD_SHORTAGE_BASKET = "add_shortage_basket";
        String EVENT_ADD_VISIT_CLICK = "add_visit_click";
        String EVENT_ADVERTISEMENT_CLICK = "advertisement_click";
        String EVENT_ANNOUNCEMENT_CLICK = "announcement_click";
        String EVENT_ARRIVE_WITHOUTORDER = "arrive_withoutorder";
        String EVENT_BACK_HOME = "back_homepage";
        String EVENT_BACK_TOP_BUTTON = "back_top_button";
        String EVENT_BACK__MAPPAGE = "back__mappage";
        String EVENT_BOTTOM_CLICK = "bottom_click";
        String EVENT_BUSINESS_CIRCLE_MY_CUSTOMER = "circle_my_customer";
        String EVENT_BUSINESS_CUSTOMER_MY_INTEGRAL = "my_integral";
        String EVENT_BUSINESS_EXECUTIVE_REPORT = "executive_report";
        String EVENT_BUSINESS_INVIOCE_QUERY = "invioce_query";
        String EVENT_BUSINESS_MY_RECEIVABLE = "my_receivable";
        String EVENT_BUSINESS_MY_SALES = "my_sales";
        String EVENT_BUSINESS_REPORT_CLICK = "report_click";
        String EVENT_BUSINESS_SUBORDINATE_PERFORMANCE = "Subordinate_performance_report";
        String EVENT_BUSINESS_TOP_SALES = "top_sales";
        String EVENT_BUSINESS_VISIT_ACTION = "visit_action";
        String EVENT_BUSINESS_VISIT_ANALYSIS = "visit_analysis";
        String EVENT_CHANGE_POSITION_CLICK = "change_position_click";
        String EVENT_CHOOSE_CUSTOMER = "choose_customer";
        String EVENT_CHOOSE_CUSTOMER_SCENE = "choose_customer_scene";
        String EVENT_CHOOSE_MER_CLUES = "choose_mer_clues";
        String EVENT_CONTROL_MANAGEMENT = "control_management";
        String EVENT_CONTROL_MANAGEMENT_BILL_DETAILS = "control_management_bill_details";
        String EVENT_CONTROL_MANAGEMENT_CALL = "control_management_call";
        String EVENT_CONTROL_MANAGEMENT_CATALOG = "control_management_catalog";
        String EVENT_CONTROL_MANAGEMENT_CREDIT = "control_management_credit";
        String EVENT_CONTROL_MANAGEMENT_OPEN = "control_management_open";
        String EVENT_CONTROL_MANAGEMENT_REPAYMENT = "control_management_repayment";
        String EVENT_CONTROL_MANAGEMENT_SHARE_BILL = "control_management_Share_bill";
        String EVENT_CONTROL_MANAGEMENT_SWITCH = "control_management_switch";
        String EVENT_CONTROL_MANAGEMENT_TRANSACTION_DETAILS = "control_management_transaction_details";
        String EVENT_CREDIT_CUSTOMER_COVERDUE = "credit_customer_coverdue";
        String EVENT_CUSTOMER_CLICK = "customerclue_customer_click";
        String EVENT_CUSTOMER_CLUE_LIST = "customer_clue_click";
        String EVENT_CUSTOMER_CUES = "customer_cues";
        String EVENT_CUSTOMER_DETAIL = "customer_detail";
        String EVENT_CUSTOMER_DETAIL_BUY_DAILY_PURCHASE = "daily_purchase";
        String EVENT_CUSTOMER_DETAIL_BUY_FULL_SCREEN = "full_screen";
        String EVENT_CUSTOMER_DETAIL_BUY_HELP_CLICK = "help_click";
        String EVENT_CUSTOMER_DETAIL_BUY_MONTHLY_PURCHASE = "monthly_purchase";
        String EVENT_CUSTOMER_DETAIL_BUY_MORE_MONTH_CLICK = "more_month_click";
        String EVENT_CUSTOMER_DETAIL_BUY_WEEKLY_PURCHASE = "weekly_purchase";
        String EVENT_CUSTOMER_DETAIL_CUSTOMER_CERTIFICATE = "customer_certificate";
        String EVENT_CUSTOMER_DETAIL_DIAL_NUMBER = "dial_number";
        String EVENT_CUSTOMER_DETAIL_MODIFY_LOCATION = "modify_location";
        String EVENT_CUSTOMER_DETAIL_NAVIGATION_CLICK = "navigation_click";
        String EVENT_CUSTOMER_DETAIL_NEW_MEMBER_REGISTRATION = "new_member_registration";
        String EVENT_CUSTOMER_DETAIL_PERFECT_CUSTOMER_PORTRAIT = "perfect_customer_portrait";
        String EVENT_CUSTOMER_DETAIL_PLACE_ORDER = "place_order";
        String EVENT_CUSTOMER_DETAIL_VIEW_DAILY_ACCOUNT = "view_daily_account";
        String EVENT_CUSTOMER_NAME_RETRIEVAL = "customer_name_retrieval";
        String EVENT_CUSTOMER_ONLINE_ADD_CART = "customer_addcart";
        String EVENT_CUSTOMER_ONLINE_OUT_STOCK = "customer_outstock";
        String EVENT_CUSTOMER_ONLINE_VISIT = "customer_visit";
        String EVENT_DETAIL_PRODUCT_CLICK = "nearbysales_product_click";
        String EVENT_DETAIL_TIME_CHOOSE = "time_choose";
        String EVENT_DISTANCE_CHOOSE = "distance_choose";
        String EVENT_DISTRIBUTION_RESULTS_CLICK = "distribution_results_click";
        String EVENT_DISTRIBUTION_RESULTS_VIEW = "distribution_results_view";
        String EVENT_FOLLOW_UP = "follow_up";
        String EVENT_GLANC_INFORMATION = "glanc_information";
        String EVENT_GLANC_MESSAGE = "glanc_message";
        String EVENT_HOME_CUSTOMERCLUE_CUSTOMER = "home_customerclue_customer";
        String EVENT_ISSUE_COMMENTS = "issue_comments";
        String EVENT_KEYWORD_INPUT_CUSTOMER = "keyword_input_customer";
        String EVENT_LIKE_CLICK = "like_click";
        String EVENT_LOGIN_FAILED = "login_false";
        String EVENT_LOGIN_SUCCESS = "login_success";
        String EVENT_MAIN_PRODUCT_FILTER = "main_product_filter";
        String EVENT_MAPPAGE_FILTER = "mappage_filter";
        String EVENT_MAP_CUSTOMER_FILTER = "map_customer_filter";
        String EVENT_MAP_MY_CUSTOMER = "map_my_customer";
        String EVENT_MAP_OPERATION = "map_operation";
        String EVENT_MD = "product_detail";
        String EVENT_MD_CLUE_DETAIL = "product_clue_detail";
        String EVENT_MD_EDIT_SELLPOINT = "edit_sellpoint";
        String EVENT_MD_EDIT_TRAINING_MATERIAL = "edit_training_material";
        String EVENT_MD_SIMILAR_PRODUCT_CLICK = "similar_product_click";
        String EVENT_MESSAGE_CLICK = "message_click";
        String EVENT_MIDDLE_ADVERTISEMENT_CLICK = "middle_advertisement_click";
        String EVENT_MINE_CONPON_CLICK = "copon_click";
        String EVENT_MINE_DETAIL_QUERY = "detail_query";
        String EVENT_MINE_FACTORY_SUPPLY = "factory_supply";
        String EVENT_MINE_FLOW_QUERY = "flow_query";
        String EVENT_MINE_HOTLINE_CLICK = "hotline_click";
        String EVENT_MINE_MY_CUSTOMER_VISIT = "my_customer_visit";
        String EVENT_MINE_MY_INVITATION_CODE = "my_invitation_code";
        String EVENT_MINE_NEW_MEMBER_REVIEW = "new_member_review";
        String EVENT_MINE_OPEN_ACCOUNT_APPOINTMENT = "open_account_appointment";
        String EVENT_MINE_OPEN_ACCOUNT_ONLINE = "open_accout_online";
        String EVENT_MINE_OPEN_ACCOUNT_QUERY = "open_account_query";
        String EVENT_MINE_ORDER_AUDIT = "order_audit";
        String EVENT_MINE_ORDER_QUERY = "order_query";
        String EVENT_MINE_ORGANIZATIONAL_STRUCTURE = "organizational_structure";
        String EVENT_MINE_OUTSTOCK_CLICK = "outstock_click";
        String EVENT_MINE_PAYMENT_ENQUIRY = "payment_enquiry";
        String EVENT_MINE_PROBLEM_FEEDBACK = "problem_feedback";
        String EVENT_MINE_PURCHASE_ENQUIRY = "purchase_enquiry";
        String EVENT_MINE_SALES_QUERY = "sales_query";
        String EVENT_MINE_SUMMARY_QUERY = "summary_query";
        String EVENT_MINE_VISIT_MANAGEMENT = "visit_management";
        String EVENT_MINE_VISIT_QUERY = "visit_query";
        String EVENT_MINE_WORK_SUMMARY = "work_summary";
        String EVENT_MISSION_CLICK = "mission_click";
        String EVENT_MISSION_DETAILS = "mission_details";
        String EVENT_MISSION_STATISTICS = "mission_statistics";
        String EVENT_MY_CUSTOMER_CRITERIA = "my_customer_criteria";
        String EVENT_MY_CUSTOMER_FILTER = "my_customer_filter";
        String EVENT_MY_CUSTOMER_SEARCH = "my_customer_search";
        String EVENT_NEARBY_CUSTOMER_FILTER = "nearby_customer_filter";
        String EVENT_NOT_PURCHASED_OVERTIME = "not_purchased_overtime";
        String EVENT_OFTEN_PRODUCT_CLICK = "customerdetil_product_click";
        String EVENT_OFTEN_RANKING_MODE_SWITCH = "ranking_mode_switch";
        String EVENT_OFTEN_TIME_CHOOSE = "time_choose";
        String EVENT_ONLINE_VISIT_CUSTOMER = "online_visit_customer";
        String EVENT_ORDER_STATE = "order_state";
        String EVENT_OUT_STOCK_CUSTOMER = "outstock_customer";
        String EVENT_PAGE_STAYTIME = "page_staytime";
        String EVENT_PERSONAL_VISIT = "visit_records";
        String EVENT_PRODUCT_AREA_FILTER = "product_area_filter";
        String EVENT_PRODUCT_THUMBNAIL_CLICK = "product_thumbnail_click";
        String EVENT_PUSH_MESSAGE_CLICK = "push_message_click";
        String EVENT_PUSH_MIND_MESSAGE_CLICK = "business_platform";
        String EVENT_QUICK_NAVIGATION_CLICK = "quick_navigation_click";
        String EVENT_REGISTER_SELECT = "register";
        String EVENT_RELOCATE_CLICK = "relocate_click";
        String EVENT_REPORT_THE_PLAN = "report_the_plan";
        String EVENT_REVISE_DAILY = "revise_daily";
        String EVENT_SALESAWARD_MORECLICK = "salesaward_moreclick";
        String EVENT_SALESBOARD_CLICK = "salesboard_click";
        String EVENT_SCAN_CLICK = "scan_click";
        String EVENT_SEARCHOUT_PAGE_CUSTOMER = "searchout_page_customer";
        String EVENT_SEARCH_GOODS_KEYWORD_INPUT_PRODUCT = "keyword_input_product";
        String EVENT_SEARCH_GOODS_SEARCHOUT_PAGE_PRODUCT = "searchout_page_product";
        String EVENT_SEARCH_GOODS_SEARCHOUT_PROCOUT_CLICK = "searchout_procout_click";
        String EVENT_SELECT_SHIPPER = "select_shipper";
        String EVENT_SETTING_BIND_ERP_ACCOUNT = "bind_ERP_account";
        String EVENT_SETTING_BIND_FLOW_ACCOUNT = "bind_flow_account";
        String EVENT_SETTING_CHANGE_PASSWORD = "change_password";
        String EVENT_SETTING_EXIT_LOGIN = "exit_login";
        String EVENT_SETTING_MODIFY_DATA = "modify_data";
        String EVENT_SETTING_SWITCH_ACCOUNT = "switch_account";
        String EVENT_SHARE_LIVE = "share_live";
        String EVENT_SHARE_PAGE = "share_page";
        String EVENT_SHARE_PRODUCT = "share_product";
        String EVENT_STRUCTURE_USERINFO_PERMISSIONS_CLICK = "modify_permissions_click";
        String EVENT_SUBMIT_ORDER = "submit_order";
        String EVENT_SUMMARY_STATISTICS_CLICK = "summary_statistics_click";
        String EVENT_TAB_SWITCH = "tab_switch";
        String EVENT_UPLOAD_DAILY = "upload_daily";
        String EVENT_VIEW_TRAINING_MATERIALS = "view_training_materials";
        String EVENT_VISIT_COVERAGE = "visit_fraction_coverage_click";
        String EVENT_VISIT_CUSTOMERDETAILS_CLICK = "visit_customerdetails_click";
        String EVENT_VISIT_PLAN_REALITY_RATE = "visit_completion_rate_click";
    }

    /**
     * Login failure reason labels, fixed text constants.
     */
    public interface LoginErrorType {
        String ACCOUNT_ERROR = "账号或密码错误";
        String FORBIDDEN = "禁用";
        String NO_SHIPPER = "无发货商";
        String NO_SUPPLIER = "无供应商";
    }

    /**
     * Search-method labels; getSearchSource returns these for codes 1 to 4.
     */
    public interface SearchMethod {
        String ASSOCIATE = "联想";
        String HISTORY_KEYWORD = "历史";
        String INPUT = "输入";
        String VOICE = "语音";
    }

    /**
     * Purchase-period labels for daily, weekly and monthly views.
     */
    public interface BuyTime {
        String DAY_BUY = "日采购";
        String MONTH_BUY = "月采购";
        String WEEK_BUY = "周采购";
    }

    /**
     * Labels for where a like or comment came from, matching the source list in the
     * pushDynamicLike doc.
     */
    public interface DynamicSource {
        String DYNAMIC_SOURCE_BFDT = "拜访动态";
        String DYNAMIC_SOURCE_BFFX = "拜访分析";
        String DYNAMIC_SOURCE_GZTZ = "工作通知";
        String DYNAMIC_SOURCE_PLDZ = "评论点赞";
        String DYNAMIC_SOURCE_RBDT = "日报动态";
        String DYNAMIC_SOURCE_ZJTJ = "总结统计";
    }

    /**
     * Labels for where a login was started.
     */
    public interface LoginSource {
        String LOGIN_SOURCE_ADD = "添加账号";
        String LOGIN_SOURCE_ADD_BY_PHONE = "添加账号-手机号登录";
        String LOGIN_SOURCE_ADD_BY_PWD = "添加账号-密码登录";
        String LOGIN_SOURCE_HOME = "首页登录";
        String LOGIN_SOURCE_SWITCH = "切换账号";
    }

    /**
     * Labels for how a login was made.
     */
    public interface LoginType {
        String ADD_USER_LOGIN_BY_PHONE = "添加账号-手机号登录";
        String ADD_USER_LOGIN_BY_PWD = "添加账号-密码登录";
        String AUTO_LOGIN = "免登录";
        String PHONE = "手机号登录";
        String SWITCH_ACCOUNT = "切换账号";
        String USER_PWD = "密码登录";
    }

    /**
     * Product clue category labels: browse, cart and out-of-stock basket.
     */
    public interface ProductClueSort {
        String BROWSE = "客户浏览";
        String CART = "客户购物车";
        String NO_STOCK = "客户缺货篮";
    }

    /**
     * Customer clue category labels.
     */
    public interface CustomerClueCategory {
        String ARRIVAL_NO_ORDER = "到货未下单";
        String CUSTOMER_LIST_NOT_ORDER = "加购未下单";
        String SALE_NOT_STOCK = "登记缺货";
        String SALE_ONLINE_VISIT = "浏览未下单";
        String SALE_OUT_TIME_BUY = "超周期未采购";
    }

    /**
     * Customer-choosing scene labels; the same strings are the values of cusSceneMap.
     */
    public interface ChooseCustScene {
        String FORM_OTHER = "其他";
        String MAIN_ADDCART = "首页选择商品";
        String MAIN_TOP = "首页顶部";
        String MER_DETAIL_BOTTOM = "详情页选择客户";
        String MER_LIST_ADDCART = "搜索结果页点击商品选择客户";
        String MER_LIST_BOTTOM = "搜索结果页底部按钮选择客户";
    }

    /**
     * Labels for where a customer page was entered from.
     */
    public interface EnterSource {
        String CLOSE_CUSTOMER = "附近客户";
        String CLUE_DETAIL = "线索详情";
        String FORM_OTHER = "其他";
        String MAP = "地图选择";
        String MAP_SEARCH_CUSTOMER = "客户地图全局搜索结果";
        String MINE_CUSTOMER = "我的客户";
        String MINE_SEARCH_CUSTOMER = "我的客户搜索结果";
        String TO_VISIT = "去拜访";
    }

    /**
     * Labels for where visit records were opened from.
     */
    public interface PersonalVisitSource {
        String WORK_SUMMARY_DETAIL = "工作总结统计";
        String WORK_SUMMARY_SUBMIT = "工作总结";
    }

    /**
     * Keys of cusSceneMap; a constant added here without a matching map entry would make
     * pushChooseCustomerScene throw NullPointerException for it.
     */
    public enum CustSceneTag {
        MAIN_TOP,
        MAIN_ADDCART,
        MER_DETAIL_BOTTOM,
        MER_LIST_ADDCART,
        MER_LIST_BOTTOM,
        OTHER
    }

    /**
     * Where a customer page was entered from, handed on as the "source" extra.
     */
    public enum SourceTag {
        /**
         * Sole constant of this enum.
         */
        OTHER
    }

}
