/*
 * Drives a daily work-summary screen: for the selected day it fetches either the already-filled
 * report or the list of work templates, then shows the report detail, a single-template submit
 * entry, or a two-column grid of templates. init must run first, because it sets the binding,
 * activity, adapter and detail view model that getData and clearData use. init also subscribes to
 * the submission event so any submitted summary reloads the current day. Each load clears the old
 * display, cancels any earlier request, fetches on the io scheduler and fills the view on the UI
 * scheduler. onDestroyed disposes both subscriptions.
 */
package com.welrevan.wyt.mvvm.vm;

import android.text.Html;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.WorkSummaryMainResult;
import com.welrevan.wyt.cgi.data.source.VisitManageRepository;
import com.welrevan.wyt.databinding.ActivityWorkSummaryBinding;
import com.welrevan.wyt.event.WorkSummarySubmitedNotifyEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.DateSelectUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class WorkSummaryViewModel  implements SimpleActivityLifecycle, IncludeDateSelectorViewModel.ISelectDate {

    /**
     * Used both for the request day and for the "day" extra sent to the submit screen, so the day
     * fetched and the day submitted always share one zero-padded year-month-day format.
     */
    public final static String DATE_FORMAT_STR = "yyyy-MM-dd";

    //当前选择的日期
    private DateTime dateTime;

    //activity
    private BaseMVVMActivity activity;

    //viewDataBinding
    private ActivityWorkSummaryBinding mViewDataBinding;

    //adapter
    TemplateAdapter templateAdapter;

    //工作详情
    WorkSummaryDetailIncludeViewModel detailIncludeViewModel;

    //通知刷新事件
    private Disposable refreshDisposable;

    //网络请求
    private Disposable disposable;

    //单次提交的 模板id
    private String singTemplateId;

    //错误状态
    public ObservableField<Boolean> showError = new ObservableField<>(false);


    //初始化
    public void init(ActivityWorkSummaryBinding viewDataBinding, BaseMVVMActivity activityInit)
    {
        // Binding and activity are stored before anything else, because the event handler, date
        // selector and getData all read them.
        this.mViewDataBinding = viewDataBinding;
        this.activity = activityInit;
        // Every submission event reloads whatever date is current at that moment, not the date
        // that was shown when the event was registered.
        refreshDisposable = RxBusManager.getInstance().registerEvent(WorkSummarySubmitedNotifyEvent.class, event -> {
            getData();
        }, Throwable::printStackTrace);
        DateSelectUtils.configDateSelect(activity, mViewDataBinding.date, this);
        // Starts on the current day; this must be set before getData below, which formats it into
        // the request.
        dateTime = new DateTime();
        //适配器
        GridLayoutManager mManager = new GridLayoutManager(activity, 2);
        mViewDataBinding.templateList.setLayoutManager(mManager);
        templateAdapter = new TemplateAdapter(new ArrayList<>());
        mViewDataBinding.templateList.setAdapter(templateAdapter);

        //详情组件
        detailIncludeViewModel  = new WorkSummaryDetailIncludeViewModel(activity, mViewDataBinding.detail, true,false, false, "");
        // The detail view model must exist before getData runs, because clearData calls its
        // clearData and would otherwise hit a null field.
        mViewDataBinding.detail.setViewmodel(detailIncludeViewModel);

        //进入界面加载数据
        getData();
    }

    /**
     * Resets the screen, shows the loading animation and requests the template data for dateTime;
     * doFinally stops the animation after success and after failure alike.
     */
    public void getData()
    {
        clearData();
        activity.startAnimator(false, null);
        // Cancelling the previous request keeps a slow reply for an earlier date from filling the
        // screen after a newer date was chosen.
        closeDisposable();
        disposable = VisitManageRepository.getInstance().getWorkTemplateList(dateTime.toString(DATE_FORMAT_STR))
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> activity.stopAnimator())
                .subscribe(result -> {
                    // Only code 1 with non-null data counts as success; a null result, any other
                    // code or missing data shows the error state, as does a thrown error.
                    if (result != null && result.code == 1 && result.data != null)
                    {
                        fillData(result.data);
                    }
                    else
                    {
                        showError.set(true);
                    }

                }, throwable -> {
                    throwable.printStackTrace();
                    showError.set(true);
                });
    }

    //填充数据
    private void fillData(WorkSummaryMainResult.DataBean data) {
        //已填写详情
        if (data.workReportVo != null) {
            // A filled report takes priority: when workReportVo is present the template list is
            // ignored, even if it is non-null.
            detailIncludeViewModel.setData(data);
        }
        else if(data.workTemplateVoList != null)
        {
            //单一模块
            if (data.workTemplateVoList.size() == 1 && data.workTemplateVoList.get(0) != null)
            {
                // The single template id is kept so the parameterless goSubmit can use it from the
                // single-template layout.
                singTemplateId = data.workTemplateVoList.get(0).supWorkTemplateId;
                mViewDataBinding.clSingleModel.setVisibility(View.VISIBLE);
            }
            else
            {
                //适应多个模块
                mViewDataBinding.llMoreModel.setVisibility(View.VISIBLE);
                // Any count other than one ends up here, including an empty list, which shows the
                // multi-template container with no items.
                templateAdapter.setNewData(data.workTemplateVoList);
            }
         }
    }

    /**
     * Hides both template layouts, empties the grid, clears the detail and drops singTemplateId,
     * so after a reload only the branch chosen by fillData is visible and a stale single id cannot
     * be submitted.
     */
    private void clearData()
    {
        showError.set(false);
        singTemplateId = null;
        mViewDataBinding.llMoreModel.setVisibility(View.GONE);
        mViewDataBinding.clSingleModel.setVisibility(View.GONE);
        templateAdapter.setNewData(new ArrayList<>());
        detailIncludeViewModel.clearData();
    }

    //单模块提交
    public void goSubmit()
    {
        // Does nothing unless the last load was in single-template mode.
        if (singTemplateId != null)
        {
            goSubmit(singTemplateId);
        }
    }

    //去提交
    public void goSubmit(String templateId)
    {
        if (templateId != null)
        {
            // Opens the submit screen for the currently selected day and the given template; its
            // result comes back only through the submission event registered in init.
            ARouter.getInstance().build("/activity/WorkSummarySubmit")
                    .withString("day",dateTime.toString(DATE_FORMAT_STR))
                    .withString("supWorkTemplateId", templateId)
                    .navigation(activity);
        }
    }

    /**
     * Called by the date selector; the new date replaces the current one and the whole screen
     * reloads for it.
     */
    @Override
    public void DateSelected(DateTime dateTime) {
        this.dateTime = dateTime;
        getData();
    }

    /**
     * Inner, non-static class so item click handlers can call the outer goSubmit with that item's
     * template id.
     */
    public class TemplateAdapter extends BaseQuickAdapter<WorkSummaryMainResult.WorkSummaryTemplate, BaseViewHolder>
    {

        public TemplateAdapter(List<WorkSummaryMainResult.WorkSummaryTemplate> data) {
            super(R.layout.item_work_summary_template, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, WorkSummaryMainResult.WorkSummaryTemplate item)
        {
            // setGone shows the view when the flag is true and hides it otherwise, so the icon
            // appears only for the template marked as last used.
            helper.setGone(R.id.iv_last, item.isLastUse);
            helper.setText(R.id.tv_name, item.workTemplateName);
            helper.getView(R.id.tv_gosubmit).setOnClickListener( view -> goSubmit(item.supWorkTemplateId));

            // Up to three detail rows are previewed; row n is visible only when the list has at
            // least n entries, e.g. two entries show rows 1 and 2 and hide row 3. Rows are reset
            // on every bind because views are recycled.
            helper.setGone(R.id.tv_title1, item.workTemplateDetailVoList != null && item.workTemplateDetailVoList.size() > 0);
            helper.setGone(R.id.tv_content1, item.workTemplateDetailVoList != null && item.workTemplateDetailVoList.size() > 0);
            helper.setGone(R.id.tv_title2, item.workTemplateDetailVoList != null && item.workTemplateDetailVoList.size() > 1);
            helper.setGone(R.id.tv_content2, item.workTemplateDetailVoList != null && item.workTemplateDetailVoList.size() > 1);
            helper.setGone(R.id.tv_title3, item.workTemplateDetailVoList != null && item.workTemplateDetailVoList.size() > 2);
            helper.setGone(R.id.tv_content3, item.workTemplateDetailVoList != null && item.workTemplateDetailVoList.size() > 2);
            if (item.workTemplateDetailVoList != null) {
                if (item.workTemplateDetailVoList.size() > 0
                        && item.workTemplateDetailVoList.get(0) != null) {
                        // Required fields get a coloured asterisk appended as HTML, which
                        // Html.fromHtml turns into styled text.
                        helper.setText(R.id.tv_title1, Html.fromHtml(item.workTemplateDetailVoList.get(0).name + (item.workTemplateDetailVoList.get(0).isRequired ? " <font color='#ff6f21'>*</font>" : "")));
                        helper.setText(R.id.tv_content1, item.workTemplateDetailVoList.get(0).showValue);
                    }
                if (item.workTemplateDetailVoList.size() > 1
                        && item.workTemplateDetailVoList.get(1) != null)
                    {
                        helper.setText(R.id.tv_title2, Html.fromHtml( item.workTemplateDetailVoList.get(1).name + (item.workTemplateDetailVoList.get(1).isRequired ? " <font color='#ff6f21'>*</font>" : "")));
                        helper.setText(R.id.tv_content2, item.workTemplateDetailVoList.get(1).showValue);
                    }
                if (item.workTemplateDetailVoList.size() > 2
                        && item.workTemplateDetailVoList.get(2) != null) {
                    helper.setText(R.id.tv_title3, Html.fromHtml(item.workTemplateDetailVoList.get(2).name + (item.workTemplateDetailVoList.get(2).isRequired ? " <font color='#ff6f21'>*</font>" : "")));
                    helper.setText(R.id.tv_content3, item.workTemplateDetailVoList.get(2).showValue);
                }
            }
        }

    }



    /**
     * 关闭网络监听
     */
    private void closeDisposable() {
        // Safe to call before any request or after one has finished; only an active subscription
        // is disposed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void closeRefreshDisposable() {
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
    }

    /**
     * Both the network request and the event subscription are disposed here so neither callback
     * touches the view after the screen is gone.
     */
    @Override
    public void onDestroyed() {
        closeDisposable();
        closeRefreshDisposable();
    }


}
