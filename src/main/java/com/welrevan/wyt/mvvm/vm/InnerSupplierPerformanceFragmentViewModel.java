/*
 * Drives a performance screen. It loads figures through AccountRepository, binds them to the
 * fragment layout, and animates the sales completion rate on a ring view and a number label. init
 * must run before anything else, because every other method reads the binding and the activity it
 * stores; initData then triggers the first load. Pull-to-refresh, a business-type pick and a
 * SaleTargetChangeByInnerEvent on the bus all reload through fetchData, which cancels any request
 * still in flight. onDestroyed disposes both the request and the bus subscription.
 */
package com.welrevan.wyt.mvvm.vm;

import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.welrevan.b2b.platform.kit.util.BigDecimalUtil;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.aaakotlin.data.UserInfoModel;
import com.welrevan.wyt.activity.InnerSupplierPerformanceFragment;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.MyPerformanceResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.FragmentInnerSupplierPerformanceBinding;
import com.welrevan.wyt.event.SaleTargetChangeByInnerEvent;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.inter.ISearchCustomersQuery;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.MathUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class InnerSupplierPerformanceFragmentViewModel extends BaseLocationViewModel implements SimpleFragmentLifecycle {
    private FragmentInnerSupplierPerformanceBinding mFragmentInnerSupplierPerformanceBinding;
    private BaseActivity mInnerSupplierPerformanceActivity;
    private InnerSupplierPerformanceFragment mInnerSupplierPerformanceFragment;
    /**
     * Holds the request in flight. fetchData disposes it before starting a new one, so a slow
     * older response never overwrites newer data.
     */
    private Disposable mMyPerformanceDisposable;

    private Disposable mEventDisposable;
    private ValueAnimator mValueAnimator;
    /**
     * These four values are cached from the last successful response and sent on by editTarget.
     * They stay null until a fetch succeeds.
     */
    private String mMonth;
    private String mSaleTarget;
    private String mGrossTarget;
    private String mGrossRateTarget;

    public ObservableField<String> name = new ObservableField<>();
    /**
     * These are the channels from the last successful response. The picker's labels and its
     * selection callback both index into this list.
     */
    private List<MyPerformanceResult.CustChannel> custChannels;
    /**
     * This is the range code sent with each fetch. It stays null until the user picks a channel,
     * and is sent as is in that case.
     */
    private String supBranchRangeCode;
    /**
     * The picker is built lazily on the first business-type click and reused afterwards.
     */
    private OptionsPickerView mOptionsPickerView;
    /**
     * Duration in ms of the completion-rate animation. Each startAnimation call recomputes this
     * field from 1500 and clamps it to 300–1500.
     */
    private int animationTime = 1500;

    /**
     * The base-class init runs first, then the fields are stored. Only after that can init() and
     * initEvents() use the binding and the activity.
     */
    public void init(FragmentInnerSupplierPerformanceBinding fragmentInnerSupplierPerformanceBinding, BaseActivity innerSupplierPerformanceActivity, InnerSupplierPerformanceFragment innerSupplierPerformanceFragment) {
        init(innerSupplierPerformanceActivity);
        mFragmentInnerSupplierPerformanceBinding = fragmentInnerSupplierPerformanceBinding;
        mInnerSupplierPerformanceActivity = innerSupplierPerformanceActivity;
        mInnerSupplierPerformanceFragment = innerSupplierPerformanceFragment;
        init();
        initEvents();
    }

    /**
     * Kept apart from init so the owner decides when the first load happens.
     */
    public void initData() {
        fetchData();
    }

    private void init() {
        // Binds an empty DataBean so the layout's bindings have an object to read before the first
        // response arrives.
        mFragmentInnerSupplierPerformanceBinding.setData(new MyPerformanceResult.DataBean());
        mFragmentInnerSupplierPerformanceBinding.smartRefresher.setOnRefreshListener(refreshLayout -> fetchData());
    }

    private void initEvents() {
        // Any target change posted on the bus reloads the figures, so the edited targets show up
        // without a manual refresh.
        mEventDisposable = RxBusManager.getInstance().registerEvent(SaleTargetChangeByInnerEvent.class, t -> fetchData(), Throwable::printStackTrace);
    }

    /**
     * Does nothing until a fetch has returned at least one channel. The picker is built on the
     * first click; later clicks reload its labels from the current channel list and show it again.
     */
    public void clickBusinessType(View view) {
        if (custChannels == null || custChannels.isEmpty()) {
            return;
        }
        List<String> list = new ArrayList<>();
        for (MyPerformanceResult.CustChannel custChannel : custChannels) {
            list.add(custChannel.text);
        }
        if (mOptionsPickerView == null) {
            // The callback reads custChannels when an option is chosen. The chosen index is
            // therefore resolved against the list current at that moment. The picked channel's
            // value becomes the new range code, and the data is refetched for it.
            mOptionsPickerView = DialogUtils.showSelections(mInnerSupplierPerformanceActivity, (options1, options2, options3, v) -> {
                MyPerformanceResult.CustChannel custChannel = custChannels.get(options1);
                mFragmentInnerSupplierPerformanceBinding.businessType.setText(custChannel.text);
                supBranchRangeCode = custChannel.value;
                fetchData();
            }, 0, list, "业务类型");
        } else {
            mOptionsPickerView.setPicker(list);
            mOptionsPickerView.show();
        }
    }

    private void fetchData() {
        // Cancels a previous request so that only the latest subscription updates the bindings.
        closeMyPerformanceDisposable();
        mInnerSupplierPerformanceActivity.startAnimator(false,"");
        mMyPerformanceDisposable = AccountRepository.getInstance()
                .myPerformance(supBranchRangeCode)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    mInnerSupplierPerformanceActivity.stopAnimator();
                    mFragmentInnerSupplierPerformanceBinding.smartRefresher.finishRefresh();
                })
                .subscribe(myPerformanceResult -> {
                    // A result is applied only when both the outer code is 1 and data.success is
                    // true. Otherwise the matching message from that level is toasted.
                    if (myPerformanceResult.code == 1) {
                        if (myPerformanceResult.data.success) {
                            mInnerSupplierPerformanceFragment.finishFirstLoad();
                            mMonth = myPerformanceResult.data.month;
                            mSaleTarget = myPerformanceResult.data.saleTarget;
                            mGrossTarget = myPerformanceResult.data.grossTarget;
                            mGrossRateTarget = myPerformanceResult.data.grossRateTarget;
                            mFragmentInnerSupplierPerformanceBinding.setData(myPerformanceResult.data);
                            custChannels = myPerformanceResult.data.custChannels;
                            handleChannels();
                            UserInfoModel accountByContralData = AccountRepository.getInstance().getCurrentAccount();
                            // This builds a title such as "<linkMan> 5月" from the account's
                            // contact name and the month. With no current account, String.format
                            // prints "null" in place of the name.
                            name.set(String.format(Locale.CHINA, "%s %s月", accountByContralData != null ? accountByContralData.linkMan : null, mMonth));
                            float data;
                            // Any parse failure, such as a null rate object or value or a
                            // non-numeric string, is logged and falls back to 0. A 0 then takes
                            // the no-animation path in startAnimation.
                            try {
                                data = Float.parseFloat(myPerformanceResult.data.salesCompletionRate.value);
                            } catch (Exception e) {
                                data = 0f;
                                e.printStackTrace();
                            }
                            startAnimation(data);
                        } else {
                            ToastUtils.showShort(myPerformanceResult.data.message);
                        }
                    } else {
                        ToastUtils.showShort(myPerformanceResult.msg);
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * The business-type row is hidden when there are no channels. With one channel, the row is
     * disabled and shows that channel's text, and the arrow is made INVISIBLE so it keeps its
     * layout space. With several channels, the row is enabled and the arrow shown, and the
     * selection text is left as it is.
     */
    private void handleChannels() {
        if (custChannels == null || custChannels.isEmpty()) {
            mFragmentInnerSupplierPerformanceBinding.llBusinessType.setVisibility(View.GONE);
            return;
        }
        mFragmentInnerSupplierPerformanceBinding.llBusinessType.setVisibility(View.VISIBLE);
        if (custChannels.size() == 1) {
            mFragmentInnerSupplierPerformanceBinding.llBusinessType.setEnabled(false);
            mFragmentInnerSupplierPerformanceBinding.icBusinessType.setVisibility(View.INVISIBLE);
            mFragmentInnerSupplierPerformanceBinding.businessType.setText(custChannels.get(0).text);
        } else {
            mFragmentInnerSupplierPerformanceBinding.llBusinessType.setEnabled(true);
            mFragmentInnerSupplierPerformanceBinding.icBusinessType.setVisibility(View.VISIBLE);
        }
    }

    public void back(View view) {
        mInnerSupplierPerformanceActivity.finish();
    }

    /**
     * A zero rate sets the label and resets the ring with no animation. Otherwise the duration
     * depends on the rate. Below 0.5 it is 750 ms; otherwise it is 1500 × rate / 100, clamped to
     * 300–1500. For example, 80 gives 1200 ms, 10 gives 150 which is raised to 300, and 200 gives
     * 3000 which is cut to 1500.
     */
    private void startAnimation(float data) {
        if (data == 0f) {
            mFragmentInnerSupplierPerformanceBinding.bigPercentNum.setText(MathUtils.subZeroAndDot(data + ""));
            mFragmentInnerSupplierPerformanceBinding.colorfulRingProgressView.setPercent(0f);
            return;
        }
        if (data < 0.5) {
            animationTime = 1500 / 2;
        } else {
            animationTime = (int) (1500 * (data / 100));
        }
        animationTime = Math.max(300, animationTime);
        animationTime = Math.min(1500, animationTime);

        // The ring is started with the same duration so that it and the number label finish
        // together.
        mFragmentInnerSupplierPerformanceBinding.colorfulRingProgressView.animateIndeterminate(animationTime, data);
        // A running animator is cancelled first, so two evaluators never write to the label at
        // once.
        if (mValueAnimator != null && mValueAnimator.isRunning()) {
            mValueAnimator.cancel();
        }
        mValueAnimator = new ValueAnimator();
        mValueAnimator.setFloatValues(0, data);
        mValueAnimator.setDuration(animationTime);
        // The evaluator also updates the label on each frame. Intermediate frames use
        // BigDecimalUtil.decimal with 2, and the final frame (fraction 1) goes through
        // MathUtils.subZeroAndDot.
        mValueAnimator.setEvaluator((TypeEvaluator<Float>) (fraction, startValue, endValue) -> {
            float result = startValue + (endValue - startValue) * fraction;
            if (fraction == 1f) {
                mFragmentInnerSupplierPerformanceBinding.bigPercentNum.setText(MathUtils.subZeroAndDot(result + ""));
            } else {
                mFragmentInnerSupplierPerformanceBinding.bigPercentNum.setText(BigDecimalUtil.decimal(result, 2).toString());
            }
            return result;
        });
        mValueAnimator.start();
    }

    private void closeMyPerformanceDisposable() {
        if (mMyPerformanceDisposable != null && !mMyPerformanceDisposable.isDisposed()) {
            mMyPerformanceDisposable.dispose();
        }
    }

    private void closeEventDisposable() {
        if (mEventDisposable != null && !mEventDisposable.isDisposed()) {
            mEventDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        super.onDestroyed();
        closeMyPerformanceDisposable();
        closeEventDisposable();
    }

    public void checkSaleDetails(View view) {
        ARouter.getInstance().build("/activity/salesState").navigation();
    }

    @Override
    protected void notObtainedLocation() {

    }

    @Override
    protected void actionAfterLocation(LatLng latLng, BDLocation bdLocation) {
        goToMyCustomers(latLng);
    }

    private void goToMyCustomers(LatLng location) {
        // Stops the activity's loading animator before leaving the screen.
        mInnerSupplierPerformanceActivity.stopAnimator();
        ISearchCustomersQuery.QueryParams queryParams = new ISearchCustomersQuery.QueryParams();
        // Coordinates are passed as strings built by plain concatenation of the double values.
        queryParams.centerLat = location.latitude + "";
        queryParams.centerLng = location.longitude + "";
        ARouter.getInstance().build("/activity/myCustomersByExternal")
                .withInt("pageType", 1)
                .withString("areaName", null)
                .withParcelable("params", queryParams)
                .navigation(mInnerSupplierPerformanceActivity);
    }

    /**
     * Opens the target editor with the cached values. These are null if no fetch has succeeded
     * yet.
     */
    public void editTarget(View view) {
        ARouter.getInstance()
                .build("/activity/saleTargetMaintainByInner")
                .withString("saleTarget", mSaleTarget)
                .withString("grossTarget", mGrossTarget)
                .withString("grossRateTarget", mGrossRateTarget)
                .withString("month", mMonth)
                .navigation(mInnerSupplierPerformanceActivity);
    }
}
