/*
 * Loads a monthly performance summary for a supplier user and shows it in a fragment with a daily
 * sales line chart. init sets up a chart whose marker shows a day's time and sales, binds an empty
 * data bean, runs the first fetch and subscribes to two bus events. fetchData requests the month
 * held in currentDate, formatted yyyy-MM. On success it binds the result, keeps the help-document
 * URL and turns the daily list into chart entries. Pull-to-refresh, retry, the month picker and
 * both bus events all go through fetchData, and every subscription shares one CompositeDisposable
 * that onDestroyed disposes.
 */
package com.welrevan.wyt.mvvm.vm;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.aaakotlin.tools.Tools;
import com.welrevan.wyt.activity.MyNewOuterPerformanceActivity;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.MyOuterPerformanceResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.databinding.FragmentOuterSupplierPerformanceBinding;
import com.welrevan.wyt.event.CusAlterEvent;
import com.welrevan.wyt.event.MyPerformanceSaleTargetChangeEvent;
import com.welrevan.wyt.impl.SimpleFragmentLifecycle;
import com.welrevan.wyt.utils.DialogUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OuterSupplierPerformanceFragmentViewModel implements SimpleFragmentLifecycle {

    /**
     * Help-document URL from the last successful response, opened by clickTip; null until the
     * first success.
     */
    private String mUrl;
    private BaseActivity mMyNewOuterPerformanceActivity;
    private FragmentOuterSupplierPerformanceBinding mFragmentOuterSupplierPerformanceBinding;
    private SimpleLineChartViewModel mSimpleLineChartViewModel;
    private ValueAnimator mValueAnimator;
    public ObservableField<String> name = new ObservableField<>();
    protected List<Entry> lineDataList = new ArrayList<>();
    private int animationTime = 1500;
    /**
     * Once it has been disposed in onDestroyed, RxJava disposes anything added afterwards right
     * away, so late fetches or events do not run.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Month to query; it starts at the current date, and only the month picker replaces it.
     */
    private Date currentDate = new Date();
    /**
     * May be null. fetchData passes it through as is and only changes which state views are shown.
     */
    private String supUserId;

    public void init(FragmentOuterSupplierPerformanceBinding fragmentOuterSupplierPerformanceBinding,
                     BaseActivity myNewOuterPerformanceActivity,
                     String supUserId) {

        this.supUserId = supUserId;

        mFragmentOuterSupplierPerformanceBinding = fragmentOuterSupplierPerformanceBinding;
        mMyNewOuterPerformanceActivity = myNewOuterPerformanceActivity;

        // The marker text stays empty unless the entry carries a TableEntity, which every entry
        // built in fetchData does.
        mSimpleLineChartViewModel = new SimpleLineChartViewModel() {
            @Override
            protected void showMarker(TextView tvContent, Entry e, Highlight highlight) {
                String content = "";
                if (e.getData() instanceof MyOuterPerformanceResult.TableEntity) {
                    MyOuterPerformanceResult.TableEntity tableEntity = (MyOuterPerformanceResult.TableEntity) e.getData();
                    content = tableEntity.time + "\n销售额: " + tableEntity.everydaySale;
                }
                tvContent.setText(content);
            }
        };
        mSimpleLineChartViewModel.init(mFragmentOuterSupplierPerformanceBinding.lineChart
                , mMyNewOuterPerformanceActivity);

        // The empty bean is bound before the request so the layout has a non-null data object
        // while the response is pending.
        initData();

        // 网络请求数据
        fetchData();

        initEvents();
    }

    private void initData() {

        mFragmentOuterSupplierPerformanceBinding.setData(new MyOuterPerformanceResult.DataBean());

        mFragmentOuterSupplierPerformanceBinding.smartRefresher.setOnRefreshListener(refreshLayout -> fetchData());
    }

    private void fetchData() {
        // With a user id the state view and its button are hidden; without one the state view is
        // shown. Either way it is reset to child 0, and the error path switches it to child 2.
        if (supUserId != null) {
            mFragmentOuterSupplierPerformanceBinding.stateViewAnimator.setVisibility(View.GONE);
            mFragmentOuterSupplierPerformanceBinding.placeholderBtn.setVisibility(View.GONE);
            mFragmentOuterSupplierPerformanceBinding.placeholderTv.setText("暂无内容");
        } else {
            mFragmentOuterSupplierPerformanceBinding.stateViewAnimator.setVisibility(View.VISIBLE);
        }
        mFragmentOuterSupplierPerformanceBinding.stateViewAnimator.setDisplayedChild(0);

        // The loading animation and the pull-to-refresh spinner both end in doFinally, on success,
        // error or dispose.
        mMyNewOuterPerformanceActivity.startAnimator(false, "");
        mCompositeDisposable.add(
                ApiServiceInstance.getInstance()
                        .outerPerformance(supUserId,
                                Tools.toStringWith(currentDate, "yyyy-MM"))
                        .compose(new GlobalTransformer<>())
                        .map(new GlobalMapFunction<>())
                        .subscribeOn(AppSchedulerProvider.getInstance().io())
                        .observeOn(AppSchedulerProvider.getInstance().ui())
                        .doFinally(() -> {
                            mMyNewOuterPerformanceActivity.stopAnimator();
                            mFragmentOuterSupplierPerformanceBinding.smartRefresher.finishRefresh();
                        })
                        .subscribe(value -> {
                                    if (value.code == 1) {

                                        mUrl = value.data.helpDoc;

                                        mFragmentOuterSupplierPerformanceBinding.stateViewAnimator.setVisibility(View.GONE);

                                        mFragmentOuterSupplierPerformanceBinding.setData(value.data);

                                        // A missing or non-numeric completion rate leaves f at 0,
                                        // because any exception from parsing is swallowed.
                                        float f = 0;
                                        try {
                                            f = Float.valueOf(value.data.salesCompletionRate.value);
                                        } catch (Exception e) {
                                        }

                                        startAnimation(f);

                                        // One entry per day: x is the list position and y is the
                                        // sale divided by 1000. For example, an everydaySale of
                                        // 2500 at position 4 gives the point (4, 2.5). Unparsable
                                        // values plot as 0, so later days keep their x.
                                        List<Entry> entries = new ArrayList<>();
                                        if (value.data.everydayList != null) {
                                            int i = 0;
                                            for (MyOuterPerformanceResult.TableEntity entity : value.data.everydayList) {
                                                Entry entry = new Entry();

                                                float salesAmount = 0;
                                                try {
                                                    salesAmount = (float) Float.valueOf(entity.everydaySale) / 1000f;
                                                } catch (Exception ignored) {

                                                }
                                                entry.setY(salesAmount);

                                                entry.setX(i);
                                                // The raw day is attached so showMarker can print
                                                // its time and sale.
                                                entry.setData(entity);
                                                entries.add(entry);
                                                i++;
                                            }
                                        }

                                        // If the daily list is null the chart receives an empty
                                        // list.
                                        mSimpleLineChartViewModel.setData(entries);
                                        // 更新数据
                                        if (mMyNewOuterPerformanceActivity instanceof MyNewOuterPerformanceActivity) {
                                            ((MyNewOuterPerformanceActivity) mMyNewOuterPerformanceActivity)
                                                    .setUpdateTime(value.data.updateTime);
                                        }
                                    } else {
                                        // A non-success code only shows the message; the
                                        // previously bound data and state view stay as they were.
                                        ToastUtils.showShort(value.msg);
                                    }
                                }
                                , error -> {
                                    error.printStackTrace();
                                    // Network or mapping errors switch the state view to child 2,
                                    // whose retry button calls retry.
                                    mFragmentOuterSupplierPerformanceBinding.stateViewAnimator.setDisplayedChild(2);
                                }));
    }

    private void startAnimation(float fromProgress) {
    }


    // --------------- click  ---------------------------------------- start

    public void back(View view) {
        // Closes the host activity, not just the fragment.
        mMyNewOuterPerformanceActivity.finish();
    }

    public void clickAdd(View view) {
        ARouter.getInstance().build("/activity/AddCustByExternalActivity").navigation();
    }

    public void retry(View view) {
        fetchData();
    }

    public void editTarget(View view) {
        ARouter.getInstance()
                .build("/activity/saleTargetMaintain")
                .withString("target",
                        "mFragmentOuterSupplierPerformanceBinding.thisMonthMissionValue.getText().toString()")
                .navigation(mMyNewOuterPerformanceActivity);
    }

    public void clickTip(View view) {
        ARouter.getInstance().build("/activity/webview")
                .withString("title", "指标定义")
                .withString("url", mUrl)
                .navigation(mMyNewOuterPerformanceActivity);
    }

    public void clickChooseMonth(View view) {
        // The picker always opens on today, not on currentDate. A pick stores the date, updates
        // the month label and refetches.
        DialogUtils.showTimeDialogYM(mMyNewOuterPerformanceActivity, new Date(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                currentDate = date;
                mFragmentOuterSupplierPerformanceBinding.szny.setText(Tools.toStringWith(date, "yyyy-MM"));
                fetchData();
            }
        });
    }

    // --------------- click  ---------------------------------------- end

    // --------------- rxjava  ---------------------------------------- start

    private void initEvents() {
        // Both a sale-target change and a customer change trigger a full refetch of the currently
        // selected month.
        mCompositeDisposable.add(
                RxBusManager.getInstance().registerEvent(MyPerformanceSaleTargetChangeEvent.class
                        , it -> fetchData()
                        , Throwable::printStackTrace));

        mCompositeDisposable.add(
                RxBusManager.getInstance().registerEvent(CusAlterEvent.class
                        , it -> fetchData()
                        , Throwable::printStackTrace));
    }

    /**
     * Dispose is final, unlike clear: the composite cannot be reused after this.
     */
    private void closeMyPerformanceDisposable() {
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.dispose();
        }
    }

    // --------------- rxjava  ---------------------------------------- end


    @Override
    public void onDestroyed() {
        // Cancels the pending request and both bus listeners together.
        closeMyPerformanceDisposable();
    }
}
