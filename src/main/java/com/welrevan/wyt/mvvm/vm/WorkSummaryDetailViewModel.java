/*
 * Shows one daily work report. init reads the id and display flags from the launching intent,
 * builds and binds the include view model, subscribes to the submit event on the bus and loads the
 * report. getData cancels any earlier load, clears the title and error flag, fetches the report by
 * id and hands it to the include view model. goModify opens the submit screen with the loaded
 * detail, and onDestroyed releases both subscriptions and the include model.
 */
package com.welrevan.wyt.mvvm.vm;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.WorkSummaryDetailResult;
import com.welrevan.wyt.cgi.data.source.VisitManageRepository;
import com.welrevan.wyt.databinding.ActivityWorkSummaryDetailBinding;
import com.welrevan.wyt.event.WorkSummarySubmitedNotifyEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.UMengTrackingTool;

import io.reactivex.disposables.Disposable;

public class WorkSummaryDetailViewModel implements SimpleActivityLifecycle {
    private BaseMVVMActivity activity;
    private ActivityWorkSummaryDetailBinding mViewDataBinding;
    /**
     * Set only after a successful load; goModify does nothing while it is null.
     */
    WorkSummaryDetailResult.DataBean detail;
    WorkSummaryDetailIncludeViewModel detailIncludeViewModel;
    //区分是否可修改
    public boolean showModify;
    public boolean isShowComment;
    public ObservableField<String> dateTitle = new ObservableField<>();
    public ObservableField<Boolean> showError = new ObservableField<>(false);
    private String id;
    private Disposable disposable;
    private Disposable refreshDisposable;
    //页面来源
    public String mSource;

    public WorkSummaryDetailViewModel() {

    }

    public void init(ActivityWorkSummaryDetailBinding mViewDataBinding, BaseMVVMActivity activity) {
        this.mViewDataBinding = mViewDataBinding;
        this.activity = activity;
        showModify = activity.getIntent().getBooleanExtra("showModify", false);
        // A non-empty string extra takes priority and is true only for "true"; otherwise the
        // boolean extra is used, which defaults to false.
        if(!StringUtils.isEmpty(this.activity.getIntent().getStringExtra("isShowComment"))){
            isShowComment = "true".equals(this.activity.getIntent().getStringExtra("isShowComment")) ;
        }else{
            isShowComment = this.activity.getIntent().getBooleanExtra("isShowComment", false);
        }
        mSource = this.activity.getIntent().getStringExtra("source");
        // Built after both flags and the source are read, since it receives them at construction.
        detailIncludeViewModel = new WorkSummaryDetailIncludeViewModel(this.activity, mViewDataBinding.detail, showModify, isShowComment, false, mSource);
        this.mViewDataBinding.detail.setViewmodel(detailIncludeViewModel);
        id = activity.getIntent().getStringExtra("id");
        // Each submit event reloads the report so this screen reflects an edit; the subscription
        // lasts until onDestroyed.
        refreshDisposable = RxBusManager.getInstance().registerEvent(WorkSummarySubmitedNotifyEvent.class, event -> {
            getData();
        }, Throwable::printStackTrace);

        getData();
    }

    public void getData() {
        dateTitle.set(null);
        showError.set(false);
        // Disposes any earlier in-flight request so a late response cannot overwrite a newer one.
        closeDisposable();
        activity.startAnimator(false, null);
        disposable = VisitManageRepository.getInstance()
                .getWorkReportDetail(id)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> activity.stopAnimator())
                .subscribe(
                        dataBaseCGIResult -> {
                            // A null result, a code other than 1 or missing data all show the
                            // error state and leave the previous detail untouched.
                            if (null == dataBaseCGIResult || dataBaseCGIResult.code != 1 || null == dataBaseCGIResult.data) {
                                showError.set(true);
                                return;
                            }
                            // The title is the submit date string followed by a daily-report
                            // suffix.
                            dateTitle.set(dataBaseCGIResult.data.workReportVo.dailySubmitDateStr + " 日报");
                            detail = dataBaseCGIResult.data;
                            detailIncludeViewModel.setData(detail);
                        },
                        throwable -> {
                            showError.set(true);
                            throwable.printStackTrace();
                        }
                );
    }

    public void goModify() {
        // Until a load has succeeded this is a no-op, so no half-filled submit screen is opened.
        if (null != detail) {
            UMengTrackingTool.getInstance().pushReviseDaily();
            ARouter.getInstance()
                    .build("/activity/WorkSummarySubmit")
                    .withString("day", detail.workReportVo.dailySubmitDate)
                    .withString("supWorkTemplateId", detail.workReportVo.supWorkTemplateId)
                    .withSerializable("detail", detail)
                    .navigation(activity);
        }
    }

    /**
     * The null and isDisposed checks make repeated calls harmless.
     */
    private void closeDisposable() {
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void closeRefreshDisposable() {
        if (null != refreshDisposable && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        closeDisposable();
        closeRefreshDisposable();
        if (null != detailIncludeViewModel) {
            detailIncludeViewModel.onDestroyed();
        }
    }

    @Override
    public void onPaused() {
        // Hides the soft keyboard whenever the screen pauses.
        KeyboardUtils.hideSoftInput(activity);
    }
}
