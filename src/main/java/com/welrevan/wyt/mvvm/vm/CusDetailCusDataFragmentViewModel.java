/*
 * Holds the display strings and the expired-licence list for a customer's data tab, which the
 * fragment's layout binds to. init stores the binding, activity, customer model and fragment,
 * builds the licence list, and subscribes to a refresh event on the bus. initData, and each such
 * event, fetches the customer data on the IO scheduler and hands it to updateUi on the UI
 * scheduler, which either shows the error view or fills the credit fields, other fields and list.
 * The request subscriptions and the bus subscription are released in onDestroyed, and the
 * navigation methods open other screens through ARouter using fields of the customer model.
 */
package com.welrevan.wyt.mvvm.vm;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.CustomerModel;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.CustDataExpriedLicenceAdapter;
import com.welrevan.wyt.cgi.data.CustMapCustDataResult;
import com.welrevan.wyt.cgi.data.source.MapSearchUserRepository;
import com.welrevan.wyt.databinding.FragmentCusDetailCusDataBinding;
import com.welrevan.wyt.event.CustPortraitRefreshEvent;
import com.welrevan.wyt.fragment.CusDetailCusDataFragment;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.utils.UMengTrackingTool;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class CusDetailCusDataFragmentViewModel implements SimpleFragmentLifecycle {
    private BaseMVVMActivity mContext;
    private FragmentCusDetailCusDataBinding mBinding;
    private CusDetailCusDataFragment mFragment;
    private CustDataExpriedLicenceAdapter mAdapter;
    private CompositeDisposable mCompositeDisposable;
    /**
     * Public so the binding layout can read them; the four credit fields start at "-" and are
     * reset to it at the start of every successful load.
     */
    public ObservableField<String> xdqValue = new ObservableField<>("-");
    public ObservableField<String> qktsValue = new ObservableField<>("-");
    public ObservableField<String> xdedValue = new ObservableField<>("-");
    public ObservableField<String> ysyeValue = new ObservableField<>("-");
    /**
     * Each default carries the same unit suffix that setOtherInfoData keeps when the value is
     * missing, for example "--天/次".
     */
    public ObservableField<String> cgzqValue = new ObservableField<>("--天/次");
    public ObservableField<String> yjcgeValue = new ObservableField<>("--元");
    public ObservableField<String> yjyyeValue = new ObservableField<>("--元");
    public ObservableField<String> jypgsValue = new ObservableField<>("--个");
    public ObservableField<String> yyyrsValue = new ObservableField<>("--人");
    public ObservableField<String> sfybdValue = new ObservableField<>("--");
    public ObservableField<String> dqrqValue = new ObservableField<>("--");
    public ObservableField<String> gxqhdlxValue = new ObservableField<>("--");//感兴趣的活动类型
    public ObservableField<String> zbhjValue = new ObservableField<>("--");//周边环境
    /**
     * The bus subscription is kept apart from mCompositeDisposable and is disposed only in
     * unSubscribe.
     */
    Disposable disposable;
    private CustomerModel mapCustInfoResult;

    /**
     * Must run before initData, because initData reads mapCustInfoResult and updateUi uses the
     * binding, adapter and fragment stored here.
     */
    public void init(FragmentCusDetailCusDataBinding binding, BaseMVVMActivity context, CustomerModel mapCustInfoResult, CusDetailCusDataFragment fragment){
        mContext = context;
        mBinding = binding;
        this.mapCustInfoResult = mapCustInfoResult;
        mFragment = fragment;
        initView();
        initEvent();
    }

    private void initEvent() {
        // Every CustPortraitRefreshEvent reloads the whole tab through initData; errors on the bus
        // stream are only printed.
        disposable = RxBusManager.getInstance().registerEvent(CustPortraitRefreshEvent.class, new Consumer<CustPortraitRefreshEvent>() {
            @Override
            public void accept(CustPortraitRefreshEvent custPortraitRefreshEvent) throws Exception {
                initData();
            }
        }, Throwable::printStackTrace);
    }

    private void initView() {
        mBinding.rvCustLicense.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new CustDataExpriedLicenceAdapter(new ArrayList<>());
        mBinding.rvCustLicense.setAdapter(mAdapter);
        // Any row click opens the licence screen whatever its position, including the placeholder
        // row added when the list is empty.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            goCustLicense();
        });
        // Nested scrolling is off so the list scrolls with its parent instead of on its own.
        mBinding.rvCustLicense.setNestedScrollingEnabled(false);

        TextView textView = mBinding.errorView.findViewById(R.id.empty_view_txt);
        textView.setText("网络不给力");
    }

    public void initData(){
        // Both erpId and danwNm must be non-empty, or no request is sent and the views keep their
        // current values; branchId is passed without a check.
        if (!TextUtils.isEmpty(mapCustInfoResult.erpId) && !TextUtils.isEmpty(mapCustInfoResult.danwNm)) {
            addSubscribe(MapSearchUserRepository.getInstance().getMapCustData(mapCustInfoResult.erpId, mapCustInfoResult.branchId, mapCustInfoResult.danwNm)
                    .subscribeOn(AppSchedulerProvider.getInstance().io())
                    .observeOn(AppSchedulerProvider.getInstance().ui())
                    .subscribe(
                            this::updateUi
                            , throwable -> {
                                // A failed request shows the error view with no toast and leaves
                                // all fields as they were.
                                throwable.printStackTrace();
                                mBinding.errorView.setVisibility(View.VISIBLE);
                            })
            );
        }
    }

    /**
     * Three outcomes: a null result or null data shows the error view and toasts msg if present;
     * data.success false shows the error view and toasts data.message; otherwise the error view is
     * hidden and all three sections are filled.
     */
    private void updateUi(CustMapCustDataResult result) {
        if (result!=null && result.data != null) {
            if (!result.data.success){
                mBinding.errorView.setVisibility(View.VISIBLE);
                ToastUtils.showShort(result.data.message);
            }else {
                // The fragment is told the first load is done only on a successful response.
                mFragment.finishFirstLoad();
                mBinding.errorView.setVisibility(View.GONE);
                CustMapCustDataResult.DataBean.CreditInfoBean creditInfo = result.data.creditInfo;
                setCreditInfoData(creditInfo);
                CustMapCustDataResult.DataBean.OtherInfoBean otherInfo = result.data.otherInfo;
                setOtherInfoData(otherInfo);
                List<CustMapCustDataResult.DataBean.ExpriedLicenceListBean> expriedLicenceList = result.data.expriedLicenceList;
                setExpriedLicenceListData(expriedLicenceList);
            }
        } else {
            mBinding.errorView.setVisibility(View.VISIBLE);
            if (result!=null && result.msg != null)
            ToastUtils.showShort(result.msg);
        }
    }

    /**
     * Builds a fresh list so the adapter's data is replaced rather than appended to.
     */
    private void setExpriedLicenceListData(List<CustMapCustDataResult.DataBean.ExpriedLicenceListBean> expriedLicenceList) {
        List<CustMapCustDataResult.DataBean.ExpriedLicenceListBean> data = new ArrayList<>();
        // A null or empty list becomes one placeholder row, so the list never shows empty after a
        // successful load.
        if (ObjectUtils.isEmpty(expriedLicenceList)){
            data.add(new CustMapCustDataResult.DataBean.ExpriedLicenceListBean("客户证照", "0"));
        }else {
            data.addAll(expriedLicenceList);
        }
        mAdapter.setNewData(data);
    }

    private void setOtherInfoData(CustMapCustDataResult.DataBean.OtherInfoBean otherInfo) {
        // A null otherInfo returns early and leaves the values from the previous load, unlike
        // setCreditInfoData which resets first.
        if (otherInfo == null) {
            return;
        }
        // Example: averageBuyCycle "7" gives "7天/次"; null or "" gives "--天/次".
        cgzqValue.set(TextUtils.isEmpty(otherInfo.averageBuyCycle) ? "--天/次" : otherInfo.averageBuyCycle+"天/次");
        yjcgeValue.set(TextUtils.isEmpty(otherInfo.monthpurchaseamountsum) ? "--元" : otherInfo.monthpurchaseamountsum+"元");
        yjyyeValue.set(TextUtils.isEmpty(otherInfo.monthturnover) ? "--元" : otherInfo.monthturnover+"元");
        jypgsValue.set(TextUtils.isEmpty(otherInfo.productnum) ? "--个" : otherInfo.productnum+"个");
        yyyrsValue.set(TextUtils.isEmpty(otherInfo.salemancount) ? "--人" : otherInfo.salemancount+"人");
        // "1" maps to "是", any other non-empty value to "否", empty to "--".
        sfybdValue.set(TextUtils.isEmpty(otherInfo.ishealthcare) ? "--" : "1".equals(otherInfo.ishealthcare) ? "是" : "否");
        dqrqValue.set(TextUtils.isEmpty(otherInfo.celebrationdate) ? "--" : otherInfo.celebrationdate);
        // Only checked items are joined, each with a leading space; for checked items A and C the
        // text is " A C", and with none checked it falls back to "--".
        StringBuffer gxq = new StringBuffer();
        if (!ObjectUtils.isEmpty(otherInfo.interestactivitiesList)) {
            for (CustMapCustDataResult.DataBean.ListBean bean : otherInfo.interestactivitiesList) {
                if (bean.checkFlag) {
                    gxq.append(" " + bean.text);
                }
            }
        }
        StringBuffer zbhj = new StringBuffer();
        if (!ObjectUtils.isEmpty(otherInfo.environmentList)) {
            for (CustMapCustDataResult.DataBean.ListBean bean : otherInfo.environmentList) {
                if (bean.checkFlag) {
                    zbhj.append(" " + bean.text);
                }
            }
        }
        gxqhdlxValue.set(TextUtils.isEmpty(gxq.toString()) ? "--" : gxq.toString());
        zbhjValue.set(TextUtils.isEmpty(zbhj.toString()) ? "--" : zbhj.toString());
    }

    private void setCreditInfoData(CustMapCustDataResult.DataBean.CreditInfoBean creditInfo) {
        // Reset before the null check so values from an earlier load never linger when creditInfo
        // is missing.
        xdqValue.set("-");
        qktsValue.set("-");
        xdedValue.set("-");
        ysyeValue.set("-");
        if (creditInfo == null) {
            return;
        }
        // Values are set as received, so a null field shows as null rather than "-".
        xdqValue.set(creditInfo.creditTime);
        qktsValue.set(creditInfo.owedDays);
        xdedValue.set(creditInfo.creditLmit);
        ysyeValue.set(creditInfo.receivableAccount);
    }

    @Override
    public void onDestroyed() {
        unSubscribe();
    }

    /**
     * The composite is created lazily on the first request.
     */
    private void addSubscribe(Disposable subscription) {
        if (this.mCompositeDisposable == null) {
            this.mCompositeDisposable = new CompositeDisposable();
        }

        this.mCompositeDisposable.add(subscription);
    }

    private void unSubscribe() {
        if (this.mCompositeDisposable != null) {
            // clear disposes the requests but keeps the composite usable, so addSubscribe still
            // works after this.
            this.mCompositeDisposable.clear();
        }

        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * 查看当前账户
     */
    public void goCurrentAccount() {
        // The tracking event is sent before the check, so it is recorded even when nothing opens.
        UMengTrackingTool.getInstance().pushCustomerDetailLookFlow();
        // Opens nothing unless both branchId and danwNm are non-empty.
        if (StringUtils.isEmpty(mapCustInfoResult.branchId) || StringUtils.isEmpty(mapCustInfoResult.danwNm))
            return;
        // This route is navigated with the activity context; the other two use the no-argument
        // call.
        ARouter.getInstance()
                .build("/activity/custMapBill")
                .withString("branchId", mapCustInfoResult.branchId)
                .withString("danwNm", mapCustInfoResult.danwNm)
                .withString("custName", mapCustInfoResult.custName)
                .navigation(mContext);
    }

    /**
     * 查看客户画像
     */
    public void goCustPortrayal() {
        UMengTrackingTool.getInstance().pushCustomerDetailLookPhoto();
        // No fields are checked here; empty or null values are passed as they are.
        ARouter.getInstance()
                .build("/activity/custPortrait")
                .withString("erpId", mapCustInfoResult.erpId)
                .withString("custName", mapCustInfoResult.custName)
                .withString("linkPhone", mapCustInfoResult.linkPhone)
                .withString("address", mapCustInfoResult.address)
                .navigation();
    }

    /**
     * 证照信息
     */
    public void goCustLicense() {
        UMengTrackingTool.getInstance().pushCustomerDetailLookIDPhoto();
        ARouter.getInstance()
                .build("/activity/custMapLicense")
                .withString("erpId", mapCustInfoResult.erpId)
                .withString("custName", mapCustInfoResult.custName)
                .withString("branchId", mapCustInfoResult.branchId)
                .withString("danwNm", mapCustInfoResult.danwNm)
                .navigation();
    }
}
