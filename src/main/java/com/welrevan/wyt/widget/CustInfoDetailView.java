/*
 * Shows a customer's summary header on the map detail screen: name, licence and credit badges,
 * purchase figures, address, distance and an edit link. setData parses the given JSON, draws it at
 * once without licence details and passes it to the IMapOperation. It then calls load, which
 * requests fresh details for the same customer. On success the header is redrawn with licence
 * details, the callback receives the new data and custInfo is replaced while its known coordinates
 * are kept. The request's Disposable is stored in a field and disposed before each new request and
 * when the view leaves the window. The hosting Context must be a CustMapDetailActivity, because
 * init casts it.
 */
package com.welrevan.wyt.widget;

import android.content.Context;
import android.location.LocationManager;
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
import com.welrevan.wyt.activity.CustMapDetailActivity;
import com.welrevan.wyt.cgi.data.MapCustInfoResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.MapSearchUserRepository;
import com.welrevan.wyt.event.CusMapDetailPanelHeadHeightEvent;
import com.welrevan.wyt.event.CusMapSetDetailEvent;
import com.welrevan.wyt.inter.IMapOperation;
import com.welrevan.wyt.mvvm.vm.MyCustomersViewModel;
import com.welrevan.wyt.utils.CustomerUtils;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.LocationUtils;

import io.reactivex.disposables.Disposable;

public class CustInfoDetailView extends LinearLayout {
    /**
     * Replaced by a new object after each successful refresh; lat/lng carry over from the previous
     * object.
     */
    public CustomerModel custInfo;
    private TextView tv_cust_name,
            tv_cust_licence, tv_cust_credit, tv_purchase1, tv_purchase2, tv_purchase3,
            tv_purchase4, tv_explain, tv_address1, tv_address2, tv_position1, tv_position2;
    private ImageView iv_maintain_cust, iv_arr;
    private ConstraintLayout cl_position;
    private LinearLayout ll_licence, ll_purchase, ll_purchase_2;
    /**
     * Holds the single in-flight detail request so it can be cancelled by the next load or on
     * detach.
     */
    Disposable disposable;
    private boolean mMyCustFlag;
    private LocationManager lm;
    private TextView tv_purchase5, tv_purchase6, tv_purchase7;
    /**
     * Set by a cast in init; a Context of any other type makes the constructor throw
     * ClassCastException.
     */
    CustMapDetailActivity mContext;
    /**
     * Coordinates from setData, sent with the detail request.
     */
    String mLat = "", mLng = "";

    private CustClickListener mListener;
    // 0 箭头向上 1 横线 其他隐藏
    private int arrType = 0; //默认箭头向上
    /**
     * The last response code, starting at 1. doFinally posts the header-height event with false
     * only when this is 0. On error it keeps its earlier value, so the event follows the previous
     * response.
     */
    int code = 1;

    /**
     * Gets the data bean twice per setData: once with the JSON contents, and again with the server
     * result if the refresh succeeds.
     */
    IMapOperation mIMapOperation;


    public CustInfoDetailView(Context context, AttributeSet attrs, int defStyleAttr, IMapOperation iMapOperation) {
        super(context, attrs, defStyleAttr);

        // The layout must be inflated before init so findViewById can locate the children.
        inflate(context, R.layout.user_info_header, this);
        mIMapOperation = iMapOperation;
        init(context);
    }

    public CustInfoDetailView(Context context, AttributeSet attrs, IMapOperation iMapOperation) {
        super(context, attrs);
        inflate(context, R.layout.user_info_header, this);
        mIMapOperation = iMapOperation;
        init(context);
    }

    public CustInfoDetailView(Context context, IMapOperation iMapOperation) {
        super(context);
        inflate(context, R.layout.user_info_header, this);
        mIMapOperation = iMapOperation;
        init(context);
    }

    private void init(Context context) {
        mContext = (CustMapDetailActivity) context;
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
        iv_maintain_cust = findViewById(R.id.iv_maintain_cust);
        iv_arr = findViewById(R.id.iv_arr);
    }

    /**
     * Example: calling with 1 while the arrow is visible only swaps the drawable; it fades in over
     * 200 ms only when it was GONE. Any value other than 0 or 1 hides it.
     */
    public void toggleArr(int arrType){
        if(arrType == 0){
            if(iv_arr.getVisibility() == GONE){
                iv_arr.setVisibility(VISIBLE);
                iv_arr.setImageResource(R.drawable.arrow_up_map);
                YoYo.with(Techniques.FadeIn).duration(200).playOn(iv_arr);
            }else{
                iv_arr.setImageResource(R.drawable.arrow_up_map);
            }
        }else if(arrType == 1){
            if(iv_arr.getVisibility() == GONE){
                iv_arr.setVisibility(VISIBLE);
                iv_arr.setImageResource(R.drawable.arrow_line_map);
                YoYo.with(Techniques.FadeIn).duration(200).playOn(iv_arr);
            }else{
                iv_arr.setImageResource(R.drawable.arrow_line_map);
            }
        }else{
            iv_arr.setVisibility(GONE);
        }
        this.arrType = arrType;
    }

    /**
     * The JSON is parsed twice into two separate objects, so later changes to custInfo do not
     * touch the bean given to the callback.
     */
    public void setData(String json, String lat, String lng) {
        mLat = lat;
        mLng = lng;
        MapCustInfoResult.DataBean mapCustInfoResult = new MapCustInfoResult.DataBean();
        mapCustInfoResult.setCustInfo(new Gson().fromJson(json, CustomerModel.class));
        custInfo = new Gson().fromJson(json, CustomerModel.class);
        // 优先设置缓存数据到页面
        setDataAll(mapCustInfoResult, false);
        // 再去获取最新接口
        if (mapCustInfoResult.getCustInfo() != null) {
            load(mapCustInfoResult.getCustInfo().supCustId,
                    mapCustInfoResult.getCustInfo().custSurveyId);
        }
        // The callback runs right away with the JSON data, before the network result arrives.
        mIMapOperation.setCustInfoData(mapCustInfoResult);
    }

    /**
     * 设置客户审核中状态
     */
    public void setCustState() {
        tv_position1.setTextColor(getResources().getColor(R.color.colorButtonBG));
        tv_position1.setText("客户信息审核中...");
    }

    private void setDataAll(MapCustInfoResult.DataBean mapCustInfoResult, boolean isShowLicence) {
        if (mapCustInfoResult.getCustInfo() == null) return;
        tv_cust_name.setText(CustomerUtils.transferCustomerName(mapCustInfoResult.getCustInfo().custName,
                mapCustInfoResult.getCustInfo().custStatusNew));
        // Licence and credit badges show only when the account flag is 3, the customer is not
        // AccountUnopened and isShowLicence is true. The first draw from setData passes false, so
        // the licence row stays hidden until fresh data arrives.
        if (AccountRepository.getInstance().getCurrentAccount().innerAccountFlag == 3 && mapCustInfoResult.getCustInfo().custStatusNew != MyCustomersViewModel.StatusOfMyCustomers.AccountUnopened.getState() && isShowLicence) {
            CustomerUtils.transferLicenseCheck(ll_licence, tv_cust_licence, mapCustInfoResult.getCustInfo().licenseStatus,
                    true);

            // Credit status 1 shows "credit over limit", 2 "credit overdue" and 3 "overdue and
            // over limit"; any other value hides the badge.
            if (mapCustInfoResult.getCustInfo().custCreditStatus == 1 || mapCustInfoResult.getCustInfo().custCreditStatus == 2 || mapCustInfoResult.getCustInfo().custCreditStatus == 3) {
                tv_cust_credit.setVisibility(View.VISIBLE);
                tv_cust_credit.setText(mapCustInfoResult.getCustInfo().custCreditStatus == 1 ? "资信超额" : mapCustInfoResult.getCustInfo().custCreditStatus == 2 ? "资信超期" : "资信超期超额");
            } else {
                tv_cust_credit.setVisibility(View.GONE);
            }
        } else {
            ll_licence.setVisibility(View.GONE);
        }


        // Made visible first so that a row hidden for an unopened customer appears again when the
        // next customer is drawn.
        ll_purchase.setVisibility(View.VISIBLE);
        if (mapCustInfoResult.getCustInfo().custStatusNew == MyCustomersViewModel.StatusOfMyCustomers.AccountUnopened.getState()) {
            ll_purchase.setVisibility(View.GONE);
        } else {
            CustomerUtils.transferPriceWithArrow(mContext, ll_purchase, tv_purchase1, tv_purchase2, tv_purchase3, tv_purchase4, tv_explain,
                    mapCustInfoResult.getCustInfo().nearToLastPurchaseTime, mapCustInfoResult.getCustInfo().historyPurchaseAmount,
                    mapCustInfoResult.getCustInfo().currentMonthPurchaseAmount, mapCustInfoResult.getCustInfo().currentGrowthRate,
                    ll_purchase_2, tv_purchase5, tv_purchase6, tv_purchase7,
                    mapCustInfoResult.getCustInfo().targetStatus, mapCustInfoResult.getCustInfo().thisMonthTarget, mapCustInfoResult.getCustInfo().targetComplateRate, false);
        }

        tv_address1.setText(mapCustInfoResult.getCustInfo().address);
        // An empty distance leaves the earlier text in place instead of clearing it.
        if (!StringUtils.isEmpty(mapCustInfoResult.getCustInfo().distanceStr)) {
            tv_address2.setText(mapCustInfoResult.getCustInfo().distanceStr);
        }

        // Hidden on every draw, so the under-review text from setCustState is removed by the next
        // setDataAll.
        tv_position1.setVisibility(View.GONE);
        mMyCustFlag = mapCustInfoResult.getCustInfo().isMyCustFlag;
        tv_position2.setVisibility(mapCustInfoResult.getCustInfo().isSaleLimitScope ? View.VISIBLE : View.GONE);
        // Bound again on each draw, so the edit screen always gets the customer of the latest
        // draw.
        tv_position2.setOnClickListener(view -> {
            ARouter.getInstance().build("/activity/ModifierCustomerInfo").withParcelable("cust", mapCustInfoResult.getCustInfo()).navigation();
        });
    }


    private void load(String supCustId, String custSurveyId) {
        closeDisposable();
        // The id "0" is sent as null, meaning no id of that kind.
        supCustId = "0".equals(supCustId) ? null : supCustId;
        custSurveyId = "0".equals(custSurveyId) ? null : custSurveyId;

        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Defaults to the parsed customer's branch; the activity's current branch overrides it
        // when one exists. custInfo is non-null here because load runs only after the same JSON
        // parsed to a customer.
        String branchId = custInfo.branchId;
        if (mContext instanceof CustMapDetailActivity) {
            BranchModel branchModel = mContext.getCurrentBranch();
            if (branchModel != null) {
                branchId = branchModel.branchId;
            }
        }
        // The request runs on the io scheduler and the result is handled on the ui scheduler, so
        // the view updates below happen on the main thread.
        disposable = MapSearchUserRepository.getInstance().searchMapCustInfo(branchId, AccountRepository.getInstance().getCurrentAccount().supplierId,
                supCustId, custSurveyId, mLat, mLng, LocationUtils.getInstance().getLocationAdCodeCache())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    if(code == 0){
                        RxBusManager.getInstance().post(new CusMapDetailPanelHeadHeightEvent(false));
                    }else{
                        RxBusManager.getInstance().post(new CusMapDetailPanelHeadHeightEvent(true));
                    }
                })
                .subscribe(customerInfoResult -> {
                    code = customerInfoResult.code;
                    // A code above 0 counts as success; otherwise the server message is shown as a
                    // toast and the header keeps its earlier contents.
                    if (customerInfoResult.code > 0) {
                        setDataAll(customerInfoResult.data, true);
                        mIMapOperation.setCustInfoData(customerInfoResult.data);
                        custInfo.erpId = customerInfoResult.data.getCustInfo().erpId;
                        custInfo.b2bOpenAccount = customerInfoResult.data.getCustInfo().b2bOpenAccount;
                        // New coordinates are accepted only when both are non-zero; otherwise the
                        // earlier coordinates survive the replacement below.
                        if (customerInfoResult.data.getCustInfo().lat != 0 && customerInfoResult.data.getCustInfo().lng != 0) {
                            custInfo.lat = customerInfoResult.data.getCustInfo().lat;
                            custInfo.lng = customerInfoResult.data.getCustInfo().lng;
                        }
                        // Round-tripping through JSON gives custInfo its own copy, separate from
                        // the response bean passed to the callback. Its lat/lng are then restored
                        // from the previous object.
                        String customerInfo = new Gson().toJson(customerInfoResult.data.getCustInfo());
                        CustomerModel previousInfo = custInfo;
                        custInfo = new Gson().fromJson(customerInfo, CustomerModel.class);
                        custInfo.lat = previousInfo.lat;
                        custInfo.lng = previousInfo.lng;

                        // When the activity asks for it, the refreshed customer is broadcast on
                        // the bus.
                        if (mContext.isSpecialHandle()) {
                            RxBusManager.getInstance().post(new CusMapSetDetailEvent(custInfo));
                        }
                    } else {
                        ToastUtils.showShort(customerInfoResult.msg);
                    }
                }, e -> {
                    // Errors are only printed; the header stays as first drawn from the JSON.
                    e.printStackTrace();
                });
    }

    private void closeDisposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Disposing on detach stops a late result from updating a view that is no longer shown.
        closeDisposable();
        super.onDetachedFromWindow();
    }


    private void showExplain(View anchor) {
        // Shows a tip that the purchase amount is the total the customer bought of the products
        // you handle; OK dismisses it.
        DialogUtils.alert(mContext, "温馨提示",
                "采购金额说明:该客户购买你负责品种的合计金额",
                "确定", dialog -> dialog.cancel());
    }

    public void setListener(CustClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Overwritten by the next setDataAll, which copies isMyCustFlag from the data.
     */
    public void setMyCustFlag(boolean myCustFlag) {
        this.mMyCustFlag = myCustFlag;
    }

    /**
     * Callbacks that take a customer id for adding or removing that customer; stored through
     * setListener.
     */
    public interface CustClickListener {
        void addCust(String custId);

        void deleteCust(String custId);
    }
}
