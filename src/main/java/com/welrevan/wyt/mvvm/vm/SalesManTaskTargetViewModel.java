/*
 * Loads a salesman's task target and its period from the repository, exposes them as public
 * fields, validates edits and submits them. init needs a loading animator and starts the load at
 * once, showing the animation while it runs. If the load fails or returns empty dates, the period
 * falls back to the DateUtils.createMonth(-1) and createMonth(0) values. submit checks the target
 * and dates, cancels any unfinished request and sends the update; on success it posts
 * RefreshTaskTargetEvent and finishes the activity.
 */
package com.welrevan.wyt.mvvm.vm;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.cgi.data.OperationResult;
import com.welrevan.wyt.cgi.data.TaskTargetResult;
import com.welrevan.wyt.cgi.data.source.TaskRepository;
import com.welrevan.wyt.event.RefreshTaskTargetEvent;
import com.welrevan.wyt.inter.IAnimatorLoading;
import com.welrevan.wyt.utils.DateUtils;

import io.reactivex.disposables.Disposable;

import org.joda.time.DateTime;

public class SalesManTaskTargetViewModel extends BaseObservable {
    /**
     * Shared by the load and the submit; submit disposes an unfinished request before storing the
     * new one.
     */
    private Disposable disposable;
    private Activity activity;
    private IAnimatorLoading animatorLoading;
    public String startTime;
    public String endTime;
    public String taskTarget;

    public void init(IAnimatorLoading iAnimatorLoading, Activity activity) {
        this.animatorLoading = iAnimatorLoading;
        this.activity = activity;
        getSalesmanTaskTarget();
    }

    private void getSalesmanTaskTarget() {
        // The animation starts before subscribing, and doFinally stops it whether the request
        // succeeds or fails.
        animatorLoading.startAnimator(false, null);
        disposable = TaskRepository.getInstance().getTaskTarget()
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> animatorLoading.stopAnimator())
                .subscribe(taskTargetResult -> {
                    // Only code 1 updates the fields; any other code leaves them as they were,
                    // with no message.
                    if (taskTargetResult.code == 1) {
                        startTime = taskTargetResult.data.taskStartTime;
                        endTime = taskTargetResult.data.taskEndTime;
                        taskTarget = taskTargetResult.data.taskTarget;
                        // If either date is empty, both are replaced, so the period never mixes a
                        // server date with a fallback.
                        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                            startTime = DateUtils.createMonth(-1);
                            endTime = DateUtils.createMonth(0);
                        }
                        notifyChange();
                    }

                }, throwable -> {
                    throwable.printStackTrace();
                    // The fallback applies only when no dates are set yet, so values from an
                    // earlier load are kept after a failure.
                    if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                        startTime = DateUtils.createMonth(-1);
                        endTime = DateUtils.createMonth(0);
                        notifyChange();
                    }
                    ToastUtils.showShort("获取任务指标失败");
                }, () -> {
                    animatorLoading.stopAnimator();
                });
    }

    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String oldTaskTarget = s.toString();
            // A lone "0" is cleared, so the input cannot start with zero; "10" is kept because its
            // length is 2.
            if (s.toString().length() == 1 && oldTaskTarget.equals("0")) {
                s.clear();
            }
        }
    };

    public void submit(View view) {
        if (TextUtils.isEmpty(taskTarget)) {
            ToastUtils.showShort("请输入任务指标");
            return;
        }
        // The length check runs before parseInt, so at most nine digits (999,999,999) are parsed
        // and int overflow cannot occur; isDigitsOnly rejects signs, and "0" is parsed and then
        // rejected.
        if (taskTarget.length() > 9 || !TextUtils.isDigitsOnly(taskTarget) || Integer.parseInt(taskTarget) <= 0) {
            ToastUtils.showShort("任务指标不合法");
            return;
        }
        // Only a start strictly after the end is rejected; equal dates pass.
        if (new DateTime(startTime).isAfter(new DateTime(endTime))) {
            ToastUtils.showShort("开始时间不能小于结束时间");
            return;
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        disposable = TaskRepository.getInstance().setSalesManTaskTarget(startTime, endTime, taskTarget)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(operationResult -> {
                    // Success needs both code 1 and data.success; any other code shows the
                    // server's msg.
                    if (operationResult.code == 1) {
                        if (operationResult.data.success) {
                            ToastUtils.showShort("修改成功");
                            RxBusManager.getInstance().post(new RefreshTaskTargetEvent());
                            activity.finish();
                        } else {
                            ToastUtils.showShort("修改失败");
                        }
                    } else {
                        ToastUtils.showShort(operationResult.msg);
                    }

                }, throwable -> {
                    // Network errors are logged and a message is shown.
                    throwable.printStackTrace();
                    ToastUtils.showShort("网络异常，请稍后重试");
                }, () -> {
                    animatorLoading.stopAnimator();
                });
    }
}
