/*
 * Shows one customer's header card on the customer map: name, licence and credit tags, purchase
 * figures, address and distance, and a review or feedback line. A host calls setData with the
 * customer as JSON plus coordinates. The card renders that local copy at once, then load requests
 * fresh details for the chosen branch and renders them again with the licence and credit block
 * enabled. Each rendered result is also passed to the IMapOperation, and when a request ends an
 * RxBus CusMapPanelHeadHeightEvent is posted, carrying false only after a response with code 0.
 * toggleArr drives the arrow icon on its own.
 */
package com.welrevan.wyt.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.location.LocationManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.BranchModel;
import com.welrevan.wyt.aaakotlin.data.CustomerModel;
import com.welrevan.wyt.activity.CustMapActivity;
import com.welrevan.wyt.activity.CustMapDetailActivity;
import com.welrevan.wyt.cgi.data.MapCustInfoResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.MapSearchUserRepository;
import com.welrevan.wyt.event.CusMapPanelHeadHeightEvent;
import com.welrevan.wyt.inter.IMapOperation;
import com.welrevan.wyt.mvvm.vm.MyCustomersViewModel;
import com.welrevan.wyt.utils.CustomerUtils;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.LocationUtils;

import io.reactivex.disposables.Disposable;

public class CustInfoView extends LinearLayout {

    /**
     * Current customer, replaced by a fresh parse in setData and by a Gson copy after each
     * successful load, so holders of an older reference do not see later replacements.
     */
    public CustomerModel custInfo;

    /**
     * Subscription of the request started by load; it is disposed before each new request and on
     * detach, so at most one request's result reaches the views.
     */
    Disposable disposable;


    //我的客户标记，true为我的客户
    private boolean mMyCustFlag;


    IMapOperation mIMapOperation;
    private LinearLayout ll_licence;
    /**
     * Coordinates forwarded unchanged to the search request; they stay empty until setData stores
     * the caller's values.
     */
    String mLat = "";
    String mLng = "";
    private ImageView iv_maintain_cust;//维护/取关客户

    private int arrType = 0; //箭头类型  0上滑 1下滑 2不显示
    private LinearLayout ll_purchase_2;
    private TextView tv_purchase5;
    private TextView tv_purchase6;
    private TextView tv_purchase7;
    private ConstraintLayout cl_position;
    private TextView tv_position1;
    private TextView tv_position2;
    Context mContext;
    private TextView tv_address1;
    private TextView tv_address2;
    private ImageView iv_arr;
    private LinearLayout ll_purchase;
    private TextView tv_purchase1;
    private TextView tv_purchase2;
    private TextView tv_purchase3;
    private TextView tv_purchase4;
    private TextView tv_explain;
    private TextView tv_cust_name;
    private TextView tv_cust_licence;
    private TextView tv_cust_credit;
    private CustClickListener mListener;
    private LocationManager lm;
    /**
     * Code of the most recent response. It starts at 1 and a failed request leaves it unchanged,
     * so doFinally posts true until some response carries code 0.
     */
    int code = 1;

    /**
     * Each constructor inflates the layout into this view before init, because init looks up
     * children by id; the IMapOperation must be non-null before setData, which calls it directly.
     */
    public CustInfoView(Context context, AttributeSet attrs, int defStyleAttr,IMapOperation iMapOperation) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.user_info_header, this);
        mIMapOperation = iMapOperation;
        init(context);
    }

    public CustInfoView(Context context, AttributeSet attrs,IMapOperation iMapOperation) {
        super(context, attrs);
        inflate(context, R.layout.user_info_header, this);
        mIMapOperation = iMapOperation;
        init(context);
    }

    public CustInfoView(Context context,IMapOperation iMapOperation) {
        super(context);
        inflate(context, R.layout.user_info_header, this);
        mIMapOperation = iMapOperation;
        init(context);
    }

    /**
     * Caches the child views of user_info_header and the context that setDataAll and showExplain
     * use.
     */
    private void init(Context context) {
        mContext = context;
        tv_cust_name = findViewById(R.id.tv_cust_name);
        ll_licence = findViewById(R.id.ll_licence);
        tv_cust_licence = findViewById(R.id.tv_cust_licence);
        tv_cust_credit = findViewById(R.id.tv_cust_credit);
        ll_purchase = findViewById(R.id.ll_purchase);
        tv_purchase1 = findViewById(R.id.tv_purchase1);
        tv_purchase2 = findViewById(R.id.tv_purchase2);
        tv_purchase3 = findViewById(R.id.tv_purchase3);
        tv_purchase4 = findViewById(R.id.tv_purchase4);
        ll_purchase_2 = findViewById(R.id.ll_purchase_2);
        tv_purchase5 = findViewById(R.id.tv_purchase5);
        tv_purchase6 = findViewById(R.id.tv_purchase6);
        tv_purchase7 = findViewById(R.id.tv_purchase7);
        tv_explain = findViewById(R.id.tv_explain);
        tv_address1 = findViewById(R.id.tv_address1);
        tv_address2 = findViewById(R.id.tv_address2);
        cl_position = findViewById(R.id.cl_position);
        tv_position1 = findViewById(R.id.tv_position1);
        tv_position2 = findViewById(R.id.tv_position2);
        iv_arr = findViewById(R.id.iv_arr);
    }

    /**
     * Type 0 shows the up arrow, 1 the line arrow, and any other value hides the icon. When the
     * icon was GONE it is made visible and faded in over 200 ms; when already visible only the
     * image changes, so repeated calls with the same type do not restart the fade.
     */
    public void toggleArr(int type) {
        if (type == 0) {
            if (iv_arr.getVisibility() == GONE) {
                iv_arr.setVisibility(View.VISIBLE);
                iv_arr.setImageResource(R.drawable.arrow_up_map);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .playOn(iv_arr);
            }else{
                iv_arr.setImageResource(R.drawable.arrow_up_map);
            }
        } else if (type == 1) {
            if (iv_arr.getVisibility() == GONE) {
                iv_arr.setVisibility(View.VISIBLE);
                iv_arr.setImageResource(R.drawable.arrow_line_map);
                YoYo.with(Techniques.FadeIn)
                        .duration(200)
                        .playOn(iv_arr);
            }else{
                iv_arr.setImageResource(R.drawable.arrow_line_map);
            }
        } else {
            iv_arr.setVisibility(View.GONE);
        }
        // Records the last requested type, including values other than 0 and 1.
        arrType = type;
    }

    /**
     * Coordinates are stored first because load reads mLat and mLng when it builds the request.
     */
    public void setData(String msg,String mLat,String mLng) {
        this.mLat = mLat;
        this.mLng = mLng;
        MapCustInfoResult.DataBean result = new MapCustInfoResult.DataBean();
        result.setCustInfo(new Gson().fromJson(msg,CustomerModel.class));
        // Parsed separately from the DataBean's copy, so later changes to custInfo in load leave
        // result's customer untouched; it must be set before load, which reads its branchId.
        custInfo = new Gson().fromJson(msg,CustomerModel.class);
        // Renders the local JSON at once with isRunRequestCust false, so the licence block stays
        // hidden until the server answer arrives.
        setDataAll(result, false);
        load(result.getCustInfo().supCustId, result.getCustInfo().custSurveyId);
        // The host receives the local data right away; a successful response calls setCustInfoData
        // a second time with server data.
        mIMapOperation.setCustInfoData(result);
    }

    /**
     * Changes only the text and colour of the review line; its visibility stays as setDataAll last
     * left it.
     */
    public void setCustState() {
        tv_position1.setTextColor(Color.parseColor("#FF6F21"));
        tv_position1.setText("客户信息审核中...");
    }

    /**
     * Writes each part of the card from result; isRunRequestCust is true only for server
     * responses. A null customer leaves all views as they were.
     */
    private void setDataAll(MapCustInfoResult.DataBean result, boolean isRunRequestCust) {
        if (result.getCustInfo() != null) {
            tv_cust_name.setText(CustomerUtils.transferCustomerName(result.getCustInfo().custName, result.getCustInfo().custStatusNew));
            // The licence tag and credit label are filled only when the account's innerAccountFlag
            // is 3, the customer is not in the AccountUnopened state, and the data came from the
            // server.
            if (AccountRepository.getInstance().getCurrentAccount().innerAccountFlag == 3
                    && result.getCustInfo().custStatusNew != MyCustomersViewModel.StatusOfMyCustomers.AccountUnopened.getState()
                    && isRunRequestCust) {
                CustomerUtils.transferLicenseCheck(ll_licence, tv_cust_licence, result.getCustInfo().licenseStatus, true);
                //资信标签
                if (result.getCustInfo().custCreditStatus == 1 || result.getCustInfo().custCreditStatus == 2 || result.getCustInfo().custCreditStatus == 3) {
                    // custCreditStatus 1, 2 and 3 each pick their own label; any other value hides
                    // it.
                    tv_cust_credit.setVisibility(VISIBLE);
                    tv_cust_credit.setText(result.getCustInfo().custCreditStatus == 1 ? "资信超额" : result.getCustInfo().custCreditStatus == 2 ? "资信超期" : "资信超期超额");
                } else {
                    tv_cust_credit.setVisibility(View.GONE);
                }
            } else {
                ll_licence.setVisibility(View.GONE);
            }

            // Shown first and hidden again for unopened customers, so a card reused for another
            // customer does not keep an earlier state.
            ll_purchase.setVisibility(VISIBLE);
            if (result.getCustInfo().custStatusNew == MyCustomersViewModel.StatusOfMyCustomers.AccountUnopened.getState()) {
                ll_purchase.setVisibility(GONE);
            } else {
                CustomerUtils.transferPriceWithArrow(mContext, ll_purchase,
                        tv_purchase1,
                        tv_purchase2,
                        tv_purchase3,
                        tv_purchase4,
                        tv_explain,
                        result.getCustInfo().nearToLastPurchaseTime,
                        result.getCustInfo().historyPurchaseAmount,
                        result.getCustInfo().currentMonthPurchaseAmount,
                        result.getCustInfo().currentGrowthRate,
                        ll_purchase_2,
                        tv_purchase5,
                        tv_purchase6,
                        tv_purchase7,
                        result.getCustInfo().targetStatus,
                        result.getCustInfo().thisMonthTarget,
                        result.getCustInfo().targetComplateRate,
                        false);
            }

            tv_address1.setText(result.getCustInfo().address);
            //距离为空时不更新当前距离
            if (!StringUtils.isEmpty(result.getCustInfo().distanceStr)) {
                // An empty distanceStr keeps the previous distance text, so the value from the
                // local JSON survives a response without one.
                tv_address2.setText(result.getCustInfo().distanceStr);
            }

            /**
             * 信息完善模块
             */
            tv_position1.setVisibility(GONE);
            // Unopened with isAudit 0 turns the line into a feedback prompt; unopened with isAudit
            // 1 shows the review text; anything else hides it.
            if (result.getCustInfo().custStatusNew == MyCustomersViewModel.StatusOfMyCustomers.AccountUnopened.getState() && result.getCustInfo().isAudit == 0) {
                //未开户，显示反馈入口
                String str = "客户信息不对？去反馈";
                SpannableString spannableString = new SpannableString(str);
                // Index 7 to the end spans the last three characters of str, so only that tail is
                // clickable and coloured.
                spannableString.setSpan(new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Drops the default link underline; the colour comes from the
                        // ForegroundColorSpan below.
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        // The ids are concatenated with an empty string, so a null id travels as
                        // the text null.
                        ARouter.getInstance().build("/activity/custMapFeedback")
                                .withString("supCustId","" + result.getCustInfo().supCustId)
                                .withString("custSurveyId","" + result.getCustInfo().custSurveyId)
                                .withString("custName",result.getCustInfo().custName)
                                .navigation();
                    }
                }, 7, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6F21")), 7, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_position1.setTextColor(Color.parseColor("#666666"));
                // Without LinkMovementMethod the TextView would not dispatch taps to the
                // ClickableSpan.
                tv_position1.setMovementMethod(LinkMovementMethod.getInstance());
                tv_position1.setText(spannableString);
                tv_position1.setVisibility(VISIBLE);

            } else if (result.getCustInfo().custStatusNew == MyCustomersViewModel.StatusOfMyCustomers.AccountUnopened.getState()
                    && result.getCustInfo().isAudit == 1){
                tv_position1.setTextColor(Color.parseColor("#FF6F21"));
                tv_position1.setText("客户信息审核中...");
                tv_position1.setVisibility(VISIBLE);
            }
            else {
                tv_position1.setVisibility(GONE);
            }

            // isSaleLimitScope alone decides whether the modify entry is visible.
            if (result.getCustInfo().isSaleLimitScope) {
                tv_position2.setVisibility(VISIBLE);
            } else {
                tv_position2.setVisibility(GONE);
            }

            // Set again on each render, so a tap opens the editor with the customer from the
            // latest call.
            tv_position2.setOnClickListener(v -> {
                ARouter.getInstance().build("/activity/ModifierCustomerInfo")
                        .withParcelable("cust", result.getCustInfo())
                        .navigation();
            });
        }
    }

    /**
     * Starts the server request for the current customer after dropping any pending one. Ids equal
     * to "0" are sent as null, and the branch comes from the hosting map activity when it has a
     * current branch, otherwise from custInfo.
     */
    private void load(String supCustId, String custSurveyId) {
        closeDisposable();
        if ("0".equals(supCustId)){
            supCustId = null;
        }
        if ("0".equals(custSurveyId)){
            custSurveyId = null;
        }

        String branchId = custInfo.branchId;
        // Both checks run in turn; a context that is neither activity, or whose current branch is
        // null, keeps custInfo.branchId.
        if (mContext instanceof CustMapDetailActivity){
            BranchModel branch = ((CustMapDetailActivity)mContext).getCurrentBranch();
            if (branch != null){
                branchId = branch.branchId;
            }
        }
        if (mContext instanceof CustMapActivity){
            BranchModel branch = ((CustMapActivity)mContext).getCurrentBranch();
            if (branch != null){
                branchId = branch.branchId;
            }
        }

        // The request runs on the io scheduler and results arrive on the ui scheduler, since the
        // subscriber touches views.
        disposable = MapSearchUserRepository.getInstance().searchMapCustInfo(branchId,
                AccountRepository.getInstance().getCurrentAccount().supplierId,
                supCustId, custSurveyId, mLat, mLng, LocationUtils.getInstance().getLocationAdCodeCache())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    // Runs after success or error; a network error leaves code at its previous
                    // value.
                    if (code == 0) {
                        RxBusManager.getInstance().post(new CusMapPanelHeadHeightEvent(false));
                    } else {
                        RxBusManager.getInstance().post(new CusMapPanelHeadHeightEvent(true));
                    }
                })
                .subscribe(result -> {
                    code = result.code;
                    // Only a positive code renders; zero or a negative code shows the server
                    // message as a toast. Example: code 0 shows the toast, and doFinally then
                    // posts false.
                    if (result.code > 0){
                        setDataAll(result.data,true);
                        mIMapOperation.setCustInfoData(result.data);
                        // Only erpId and b2bOpenAccount are carried from the response into
                        // custInfo; its other fields keep the values parsed in setData.
                        custInfo.erpId = result.data.getCustInfo().erpId;
                        custInfo.b2bOpenAccount = result.data.getCustInfo().b2bOpenAccount;
                        // Serialising and parsing yields a new CustomerModel, which replaces the
                        // reference held in custInfo.
                        String msg = new Gson().toJson(custInfo);
                        custInfo = new Gson().fromJson(msg,CustomerModel.class);
                    }else {
                        ToastUtils.showShort(result.msg);
                    }

                },throwable -> {
                    // Errors are only printed; the card keeps what setData rendered.
                    throwable.printStackTrace();
                });
    }


    /**
     * Does nothing when no request was made or it has already finished.
     */
    private void closeDisposable() {
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposing here stops a late response from rendering into a detached view.
        closeDisposable();
        super.onDetachedFromWindow();
    }


    private void showExplain(View view) {
        // The single button's handler cancels the dialog; the view argument is not read.
        DialogUtils.alert(mContext, "温馨提示", "采购金额说明:该客户购买你负责品种的合计金额", "确定", DialogInterface::cancel);
    }


    public void setListener(CustClickListener listener) {
        mListener = listener;
    }

    public void setMyCustFlag(boolean myCustFlag) {
        mMyCustFlag = myCustFlag;
    }

    public interface CustClickListener {
        void addCust(String branchId);//关注客户

        void deleteCust(String supCusId);//取关客户
    }
}
