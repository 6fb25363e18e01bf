/*
 * Shows one task's details on the screen it is given. init stores the activity and binding, reads
 * the task id, source and a hide-bottom flag from the launching intent, wires the click listeners
 * and loads the task. Each load goes through the repository on the io scheduler, and its result is
 * handled on the ui scheduler. A view animator shows child 0 while loading, child 1 on failure and
 * child 2 when the server returns no data. handleResult keeps the latest result in a field that
 * the phone, visit and customer-map listeners read, and lays out the screen by task type and
 * status code. Starting a task posts an update event and re-fetches without the loading overlay
 * half a second later.
 */
package com.welrevan.wyt.mvvm.vm;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.PhoneUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.CustomerModel;
import com.welrevan.wyt.activity.TaskDetailActivity;
import com.welrevan.wyt.adapter.CustDataExpriedLicenceAdapter;
import com.welrevan.wyt.cgi.data.CustMapCustDataResult;
import com.welrevan.wyt.cgi.data.TaskDetailResult;
import com.welrevan.wyt.cgi.data.source.CustomerRepository;
import com.welrevan.wyt.databinding.ActivityTaskDetailBinding;
import com.welrevan.wyt.databinding.ItemLicenseBinding;
import com.welrevan.wyt.event.TaskUpdateEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.list.adapter.BaseDataBindingAdapter;
import com.welrevan.wyt.utils.CustomerUtils;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.SchedulerProviderUtil;
import com.welrevan.wyt.utils.TextUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;

import java.util.List;

/**
 * init must be called before anything else, since every other method uses the activity and binding
 * it stores.
 */
public class TaskDetailViewModel implements SimpleActivityLifecycle {
    /**
     * Makes the mission-details tracking event fire only on the first result handled by this
     * instance, not on the refresh that follows starting a task.
     */
    private boolean mIsFirstTime = true;
    private TaskDetailActivity mTaskDetailActivity;
    private ActivityTaskDetailBinding mViewDataBinding;
    private String mTaskId;
    private String mSource;
    /**
     * When true, handleResult hides the bottom bar after the status switch, overriding whatever
     * the status chose.
     */
    private boolean mIsHiddenBottom;

    /**
     * Latest result given to handleResult. It stays null until a load succeeds with data, which is
     * why the listeners check it before use.
     */
    private TaskDetailResult mTaskDetailResult;

    /**
     * The intent extras are read before fetchData because the request uses mTaskId; a missing
     * taskId extra leaves it null.
     */
    public void init(TaskDetailActivity taskDetailActivity, ActivityTaskDetailBinding dataBinding) {
        mTaskDetailActivity = taskDetailActivity;
        mViewDataBinding = dataBinding;
        taskDetailActivity.setTitleRight("规则说明");

        mTaskId = mTaskDetailActivity.getIntent().getStringExtra("taskId");
        mSource = mTaskDetailActivity.getIntent().getStringExtra("source");
        mIsHiddenBottom = mTaskDetailActivity.getIntent().getBooleanExtra("isHiddenBottom", false);

        setListeners();

        fetchData();
    }

    private void fetchData(){
        fetchData(true);
    }

    /**
     * With showLoading false, the overlay stays as it is and only the activity's own progress
     * animator runs. doFinally stops that animator on both success and error.
     */
    private void fetchData(boolean showLoading) {
        if (showLoading) {
            mViewDataBinding.viewAnimator.setVisibility(View.VISIBLE);
            mViewDataBinding.viewAnimator.setDisplayedChild(0);
        }
        mTaskDetailActivity.startAnimator(false, "");
        CustomerRepository.getInstance().getTaskDetail(mTaskId)
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> mTaskDetailActivity.stopAnimator())
                .subscribe(result -> {
                    // Code 1 means success: null data shows child 2, any other data is laid out.
                    // Any other code toasts the server message and shows child 1.
                    if (result.code == 1) {
                        if (result.data == null) {
                            mViewDataBinding.viewAnimator.setDisplayedChild(2);
                        } else {
                            handleResult(result);
                        }
                    } else {
                        ToastUtils.showShort(result.msg);
                        handleError();
                    }
                }, e -> {
                    e.printStackTrace();
                    handleError();
                });
    }

    /**
     * Tracks the follow-up, then asks the server to start the task. A non-1 code only toasts the
     * message, and an exception is only printed, so the screen is left unchanged.
     */
    private void startTask() {
        UMengTrackingTool.getInstance().pushFollowUp();
        mTaskDetailActivity.startAnimator(false, "");
        CustomerRepository.getInstance().startTask(mTaskId)
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> mTaskDetailActivity.stopAnimator())
                .subscribe(result -> {
                    if (result.code == 1) {
                        // Tells other RxBus subscribers that a task changed before this screen
                        // refreshes itself.
                        RxBusManager.getInstance().post(new TaskUpdateEvent());
                        // The Handler is created on the thread the ui scheduler delivers to. The
                        // delayed refresh is skipped if the activity is finishing by then, and it
                        // passes false so the overlay does not cover the page.
                        new Handler().postDelayed(() -> {
                            if (!mTaskDetailActivity.isFinishing()) {
                                fetchData(false);
                            }
                        }, 500);
                    } else {
                        ToastUtils.showShort(result.msg);
                    }
                }, e -> {
                    e.printStackTrace();
                });
    }

    /**
     * Shows a fixed rules dialog; no server data is involved.
     */
    public void onClickRight() {
        DialogUtils.alert(mTaskDetailActivity, "规则说明", "" +
                        "1、任务生成后，需在计划完成时间前完成任务中描述的内容，最终是否完成由系统判定\n\n" +
                        "2、资信超期超额任务每天6:00统计任务完成情况，证照更新任务每2小时统计一次任务完成情况\n\n" +
                        "3、任务状态\n" +
                        "（1）任务生成后，初始状态为【待处理】\n" +
                        "（2）联系客户或添加拜访计划、提交拜访记录，任务状态将流转为【跟进中】\n" +
                        "（3）超计划完成时间未跟进任务，将被标记为超时未处理，若已跟进任务但超时未完成任务，将被标记为超时未完成\n" +
                        "（4）若在计划时间内完成任务，状态流转为【按时完成】，若超时完成任务，状态流转为【超时完成】\n\n" +
                        "4、数据说明\n\n" +
                        "（1）催收金额=超期金额和超额金额的较大值\n\n" +
                        "（2）更新时间请参照任务详情中的上次更新时间"
                , "知道了", true);
    }

    /**
     * Layout depends on two inputs: whether the task type is 3, and the status code. For example,
     * type 3 with status 41 hides the bottom bar and labels the status 超时未处理. It sets the date
     * label to 任务已超时： in red and keeps the customer block hidden.
     */
    private void handleResult(TaskDetailResult result) {
        // A null taskDetailVo counts as not type 3, so the customer layout is used.
        boolean isTaskType3 = result.data.taskDetailVo != null && result.data.taskDetailVo.taskType == 3;
        if(isTaskType3){
            mViewDataBinding.clCustomer.setVisibility(View.GONE);
            mViewDataBinding.taskDescLayout.setVisibility(View.VISIBLE);
            mViewDataBinding.taskInstructionLayout.setVisibility(View.VISIBLE);
        }else{
            mViewDataBinding.clCustomer.setVisibility(View.VISIBLE);
            mViewDataBinding.taskDescLayout.setVisibility(View.GONE);
            mViewDataBinding.taskInstructionLayout.setVisibility(View.GONE);
        }
        mTaskDetailResult = result;
        mViewDataBinding.viewAnimator.setVisibility(View.GONE);
        // Status codes outside the cases below keep this label and hide the bottom bar without
        // touching the three buttons.
        String status = "未知";
        switch (result.data.status) {
            case 1: // 待处理
                // Status 1 shows the bar and the start button for every task type, unlike 2, 41
                // and 42, which hide the bar for type 3.
                mViewDataBinding.llBottom.setVisibility(View.VISIBLE);

                mViewDataBinding.taskStart.setVisibility(View.VISIBLE);
                mViewDataBinding.taskPhone.setVisibility(View.GONE);
                mViewDataBinding.taskVisit.setVisibility(View.GONE);

                status = "待处理";
                break;
            case 2: // 进行中
                if(isTaskType3){
                    mViewDataBinding.llBottom.setVisibility(View.GONE);
                }else{
                    mViewDataBinding.llBottom.setVisibility(View.VISIBLE);
                }

                mViewDataBinding.taskStart.setVisibility(View.GONE);
                mViewDataBinding.taskPhone.setVisibility(View.VISIBLE);
                mViewDataBinding.taskVisit.setVisibility(View.VISIBLE);

                status = "跟进中";
                break;
            case 31: // 按时完成
                mViewDataBinding.llBottom.setVisibility(View.GONE);

                status = "按时完成";
                break;
            case 32: // 超时完成
                mViewDataBinding.llBottom.setVisibility(View.GONE);

                status = "超时完成";
                break;
            case 41: // 超时未处理
                if(isTaskType3){
                    mViewDataBinding.llBottom.setVisibility(View.GONE);
                }else{
                    mViewDataBinding.llBottom.setVisibility(View.VISIBLE);
                }

                mViewDataBinding.taskStart.setVisibility(View.VISIBLE);
                mViewDataBinding.taskPhone.setVisibility(View.GONE);
                mViewDataBinding.taskVisit.setVisibility(View.GONE);

                status = "超时未处理";
                break;
            case 42: // 超时未完成
                if(isTaskType3){
                    mViewDataBinding.llBottom.setVisibility(View.GONE);
                }else{
                    mViewDataBinding.llBottom.setVisibility(View.VISIBLE);
                }
                mViewDataBinding.taskStart.setVisibility(View.GONE);
                mViewDataBinding.taskPhone.setVisibility(View.VISIBLE);
                mViewDataBinding.taskVisit.setVisibility(View.VISIBLE);

                status = "超时未完成";
                break;
            default:
                mViewDataBinding.llBottom.setVisibility(View.GONE);
        }
        mViewDataBinding.taskStatus.setText(status);

        // Sends the first status label with the source extra, then clears the flag so later
        // refreshes do not report again.
        if (mIsFirstTime) {
            UMengTrackingTool.getInstance().pushMissionDetails(mSource, status);
            mIsFirstTime = false;
        }

        if (mIsHiddenBottom) {
            mViewDataBinding.llBottom.setVisibility(View.GONE);
        }

        // Type 3 hides the task description line; otherwise it is shown only when taskDesc is
        // non-empty.
        if(isTaskType3){
            mViewDataBinding.taskSpec.setVisibility(View.GONE);
        }else {
            fillValue(mViewDataBinding.taskSpec, "", result.data.taskDesc);
        }
        // The date views come in two sets: groupTaskDate for ordinary tasks and groupTaskDate1 for
        // type 3. Both sets get the same text and colour, and an empty taskTimeDesc hides all of
        // them.
        if (TextUtils.isEmpty(result.data.taskTimeDesc)) {
            mViewDataBinding.taskDateDesc.setVisibility(View.GONE);
            mViewDataBinding.taskDateValue.setVisibility(View.GONE);
            mViewDataBinding.groupTaskDate.setVisibility(View.GONE);
            mViewDataBinding.groupTaskDate1.setVisibility(View.GONE);
        } else {
            if(isTaskType3){
                mViewDataBinding.groupTaskDate.setVisibility(View.GONE);
                mViewDataBinding.groupTaskDate1.setVisibility(View.VISIBLE);
            }else{
                mViewDataBinding.groupTaskDate.setVisibility(View.VISIBLE);
                mViewDataBinding.groupTaskDate1.setVisibility(View.GONE);
            }

            mViewDataBinding.taskDateDesc.setVisibility(View.VISIBLE);
            mViewDataBinding.taskDateValue.setVisibility(View.VISIBLE);
            mViewDataBinding.taskDateValue.setText(result.data.taskTimeDesc);
            mViewDataBinding.taskDateValue1.setText(result.data.taskTimeDesc);
            // Finished states 31 and 32 show the time in grey; every other status shows it in red.
            mViewDataBinding.taskDateValue.setTextColor(android.graphics.Color
                    .parseColor((result.data.status == 31 || result.data.status == 32) ? "#999999" : "#FA0200"));
            mViewDataBinding.taskDateValue1.setTextColor(android.graphics.Color
                    .parseColor((result.data.status == 31 || result.data.status == 32) ? "#999999" : "#FA0200"));
            // Statuses 1 and 2 get the countdown label and 31 and 32 the completion label. All
            // other codes, including 41, 42 and unknown ones, get the overdue label.
            mViewDataBinding.taskDateDesc.setText((result.data.status == 1 || result.data.status == 2) ? "距任务超时：" :
                    ((result.data.status == 31 || result.data.status == 32)? "完成时间：" : "任务已超时："));
            mViewDataBinding.taskDateDesc1.setText((result.data.status == 1 || result.data.status == 2) ? "距任务超时：" :
                    ((result.data.status == 31 || result.data.status == 32)? "完成时间：" : "任务已超时："));

            // A finished type 3 task shows no date at all, overriding the visibility set just
            // above.
            if(isTaskType3 && (result.data.status == 31 || result.data.status == 32)){
                mViewDataBinding.taskDateDesc.setVisibility(View.GONE);
                mViewDataBinding.taskDateValue.setVisibility(View.GONE);
                mViewDataBinding.groupTaskDate1.setVisibility(View.GONE);
            }
        }
        // The card is hidden without taskDetailVo, but later steps may show it again.
        if (result.data.taskDetailVo == null) {
            mViewDataBinding.clTaskInfo.setVisibility(View.GONE);
        } else {
            mViewDataBinding.clTaskInfo.setVisibility(View.VISIBLE);
            fillValue(mViewDataBinding.taskName, "任务名称：", result.data.taskDetailVo.taskName);
            // Only type 3 fills the description and instruction blocks, which were made visible at
            // the top for that type.
            if(isTaskType3){
                mViewDataBinding.taskDesc.setText(result.data.taskDetailVo.merchandiseDesc);
                mViewDataBinding.taskInstruction.setText(result.data.taskDetailVo.taskInstruction);
            }
            fillValue(mViewDataBinding.taskCreator, "创建人：", result.data.taskDetailVo.createName);
            fillValue(mViewDataBinding.taskExecutor, "执行人：", result.data.taskDetailVo.userName);
            // Both branches fill the same two views from createTime and endDate and change only
            // the prefixes.
            if(isTaskType3){
                fillValue(mViewDataBinding.taskCreateTime, "任务开始时间：", result.data.taskDetailVo.createTime);
                fillValue(mViewDataBinding.taskPlanFinishTime, "任务结束时间：",
                        result.data.taskDetailVo.endDate);
            }else{
                fillValue(mViewDataBinding.taskCreateTime, "任务生成时间：", result.data.taskDetailVo.createTime);
                fillValue(mViewDataBinding.taskPlanFinishTime, "计划完成时间：", result.data.taskDetailVo.endDate);
            }
        }
        // Type 3 ends here with the task card forced visible, even when taskDetailVo was null. The
        // customer, credit and licence sections are skipped.
        if(isTaskType3){
            mViewDataBinding.clTaskInfo.setVisibility(View.VISIBLE);
            return;
        }
        // Without custInfo, ordinary tasks hide the task card, even if taskDetailVo had just shown
        // it.
        if (result.data.custInfo == null) {
            mViewDataBinding.clTaskInfo.setVisibility(View.GONE);
            return;
        }
        mViewDataBinding.taskCustomerName.setText(CustomerUtils.transferCustomerName(result.data.custInfo.custName, result.data.custInfo.custStatus));
        fillValue(mViewDataBinding.taskCustomerAddress, "", result.data.custInfo.address);

        // With no credit info, the credit block and its update time are hidden; otherwise missing
        // figures fall back to the defaults below.
        if (result.data.custInfo.creditInfo == null) {
            mViewDataBinding.loanInfo.setVisibility(View.GONE);
            mViewDataBinding.loanInfoUpdateTime.setVisibility(View.GONE);
        } else {
            mViewDataBinding.loanInfo.setVisibility(View.VISIBLE);
            fillValue(mViewDataBinding.loanInfoUpdateTime, "资信信息上次更新",
                    result.data.custInfo.creditInfo.lastUpdateTime);
            // Count-like fields default to "0" and amount fields to "0.00". These views stay
            // visible even when their value is empty, unlike fillValue.
            fillValueWithDefault(mViewDataBinding.loanInfo1Value, result.data.custInfo.creditInfo.creditTime, "0");
            fillValueWithDefault(mViewDataBinding.loanInfo2Value, result.data.custInfo.creditInfo.creditLimit, "0.00");
            fillValueWithDefault(mViewDataBinding.loanInfo3Value, result.data.custInfo.creditInfo.beyondDay, "0");
            fillValueWithDefault(mViewDataBinding.loanInfo4Value, result.data.custInfo.creditInfo.beyondAmount, "0.00");
            fillValueWithDefault(mViewDataBinding.loanInfo5Value, result.data.custInfo.creditInfo.receivableAccount, "0.00");
        }

        // A new layout manager and adapter are created on every load, so a refresh replaces the
        // list instead of appending to it.
        if (result.data.custInfo.expriedLicenceList == null || result.data.custInfo.expriedLicenceList.isEmpty()) {
            mViewDataBinding.licenseList.setVisibility(View.GONE);
        } else {
            mViewDataBinding.licenseList.setVisibility(View.VISIBLE);
            mViewDataBinding.licenseList.setLayoutManager(new LinearLayoutManager(mTaskDetailActivity));
            LicenseAdapter licenseAdapter = new LicenseAdapter(result.data.custInfo.expriedLicenceList);
            mViewDataBinding.licenseList.setAdapter(licenseAdapter);
            // Shows the task card again when there are licences, even if a null taskDetailVo hid
            // it above.
            mViewDataBinding.clTaskInfo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the view when value is empty; otherwise shows prefix followed by value. For example,
     * ("创建人：", "Li") shows 创建人：Li. The prefix becomes part of the format pattern, so it must not
     * contain format specifiers.
     */
    private void fillValue(TextView textView, String prefix, String value) {
        if (TextUtils.isEmpty(value)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(String.format(prefix + "%s", value));
        }
    }

    /**
     * Always sets text and never changes visibility; for example, an empty creditLimit shows 0.00.
     */
    private void fillValueWithDefault(TextView textView, String value, String defaultValue) {
        textView.setText(TextUtils.isEmpty(value) ? defaultValue : value);
    }

    /**
     * Only switches the overlay to the error child and does not change its visibility.
     */
    private void handleError() {
        mViewDataBinding.viewAnimator.setDisplayedChild(1);
    }

    private void setListeners() {
        // Retrying from the error view reloads with the loading overlay shown.
        mViewDataBinding.error.setOnClickListener(v -> fetchData());

        mViewDataBinding.viewAnimator.setOnClickListener(v->{});//点击穿透

        // Does nothing before a result exists, and toasts instead of dialling when linkPhone is
        // empty.
        mViewDataBinding.taskPhone.setOnClickListener(v -> {
            if (mTaskDetailResult == null || mTaskDetailResult.data == null) {
                return;
            }
            if (TextUtils.isEmpty(mTaskDetailResult.data.linkPhone)) {
                ToastUtils.showShort("客户电话未维护");
                return;
            }
            PhoneUtils.dial(mTaskDetailResult.data.linkPhone);
        });
        mViewDataBinding.taskVisit.setOnClickListener(v -> {
            if (mTaskDetailResult == null || mTaskDetailResult.data == null) {
                return;
            }
            // Opens the shared visit dialog for this customer, passing the category label and
            // number shown.
            DialogUtils.showCommonVisitDialog(mTaskDetailActivity, mTaskDetailResult.data.custId, "其他", 0);
        });
        mViewDataBinding.taskStart.setOnClickListener(v -> startTask());

        // Needs custInfo as well as data, since the map screen is built from the customer's
        // fields.
        mViewDataBinding.customerDetail.setOnClickListener(v->{
            if (mTaskDetailResult == null || mTaskDetailResult.data == null||mTaskDetailResult.data.custInfo==null) {
                return;
            }
            CustomerModel customer = new CustomerModel();
            customer.custName = mTaskDetailResult.data.custInfo.custName;
            customer.supCustId = mTaskDetailResult.data.custInfo.supCustId;
            customer.branchId = mTaskDetailResult.data.custInfo.branchId;
            customer.danwNm = mTaskDetailResult.data.custInfo.danwNm;
            // lat and lng are parsed separately. If lat fails, lng is not parsed either, and any
            // failure leaves the model's defaults. The raw strings are still passed as the map
            // centre below.
            try {
                customer.lat = Double.valueOf(mTaskDetailResult.data.custInfo.lat);
                customer.lng = Double.valueOf(mTaskDetailResult.data.custInfo.lng);
            } catch (Exception ignore) {
            }
            // Opens the customer map route with fromType 3 and the flags shown, centred on the raw
            // coordinate strings, and passes the model as a parcelable.
            ARouter.getInstance().build("/activity/custMapDetail")
                    .withInt("fromType", 3)
                    .withBoolean("special_handle", true)
                    .withBoolean("showAnchored", true)
                    .withString("centerLat", mTaskDetailResult.data.custInfo.lat)
                    .withString("centerLng", mTaskDetailResult.data.custInfo.lng)
                    .withParcelable("cus", customer)
                    .navigation();
        });
    }

    /**
     * Inner adapter for the licence rows, bound through the item_license layout, one row per
     * licence in the list given.
     */
    private class LicenseAdapter extends BaseDataBindingAdapter<CustMapCustDataResult.DataBean.ExpriedLicenceListBean, ItemLicenseBinding> {

        public LicenseAdapter(List<CustMapCustDataResult.DataBean.ExpriedLicenceListBean> data) {
            super(R.layout.item_license, data);
        }

        @Override
        protected void convert(ItemLicenseBinding binding, CustMapCustDataResult.DataBean.ExpriedLicenceListBean bean) {
            // The status view is filled by the shared licence display helper with an empty extra
            // argument. Then the row's other fields come from binding the bean as the layout's
            // viewmodel.
            CustDataExpriedLicenceAdapter.licenseDisplay(binding.licenseStatus, bean.licenceValidStatus, "");
            binding.setViewmodel(bean);
        }
    }
}
