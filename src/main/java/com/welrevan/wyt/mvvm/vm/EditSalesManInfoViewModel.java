/*
 * Loads the salesman's contact name and phone into two public fields that the layout binds, lets
 * the user clear either field, and submits the edited pair after checking it locally. init must
 * run first, because it stores the activity and binding and starts the load. The fields are plain,
 * so every change made here calls notifyChange to refresh all bindings.
 */
package com.welrevan.wyt.mvvm.vm;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.welrevan.b2b.platform.kit.util.RegexUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.activity.EditSalesManInfoActivity;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityEditSalesManInfoBinding;

/**
 * desc: 修改业代资料 (contact name and phone) ViewModel. The fields are two-way bound; the
 * current values are loaded from the personal-centre info.
 */
public class EditSalesManInfoViewModel extends BaseObservable {

    /**
     * Null until the load returns. They are also set by the layout when the user types.
     */
    public String linkman, linkPhone;
    private ActivityEditSalesManInfoBinding mViewDataBinding;
    private EditSalesManInfoActivity activity;

    public void init(EditSalesManInfoActivity activity, ActivityEditSalesManInfoBinding viewDataBinding) {
        this.activity = activity;
        mViewDataBinding = viewDataBinding;
        loadInfo();
    }

    private void loadInfo() {
        // Shows the loading animation; doFinally ends it whether the load succeeds or fails.
        activity.startAnimator(true, null);
        AccountRepository.getInstance()
                .getPersonalCenterInfo()
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> activity.stopAnimator())
                .subscribe(result -> {
                    // A null result or null data leaves the fields as they are. A load error is
                    // only logged.
                    if (result != null && result.data != null) {
                        linkman = result.data.linkMan;
                        linkPhone = result.data.linkPhone;
                        // Plain fields, so the whole binding is refreshed.
                        notifyChange();
                    }
                }, Throwable::printStackTrace);
    }

    public void clearLinkman(View view) {
        linkman = "";
        notifyChange();
        // Focus moves to the cleared field so the user can type the new value straight away.
        mViewDataBinding.linkManView.requestFocus();
    }

    public void clearLinkPhone(View view) {
        linkPhone = "";
        notifyChange();
        mViewDataBinding.linkPhoneView.requestFocus();
    }

    /**
     * 提交按钮
     */
    public void submit(View view) {
        // A name made only of spaces is rejected, and the name is sent trimmed.
        if (TextUtils.isEmpty(linkman) || TextUtils.isEmpty(linkman.trim())) {
            ToastUtils.showShort("请输入联系人");
            return;
        }
        if (TextUtils.isEmpty(linkPhone)) {
            ToastUtils.showShort("请输入联系电话");
            return;
        }
        // The phone format is checked only after the empty check has passed.
        if (!RegexUtils.isMobileSimple(linkPhone)) {
            ToastUtils.showShort("请输入正确的手机号");
            return;
        }

        activity.startAnimator(true, null);
        AccountRepository.getInstance()
                .editSalesManInfo(linkPhone, linkman.trim())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> activity.stopAnimator())
                .subscribe(operationResult -> {
                    // The message comes from data.message, or from data.msg when that is null. If
                    // both are empty, a default text is shown.
                    String message = operationResult.data == null ? null : operationResult.data.message;
                    if (message == null && operationResult.data != null) {
                        message = operationResult.data.msg;
                    }
                    if (operationResult.data != null && operationResult.data.success) {
                        ToastUtils.showShort(TextUtils.isEmpty(message) ? "修改成功" : message);
                        // The screen closes only when data.success is true; on failure it stays
                        // open with the entries kept.
                        activity.finish();
                    } else {
                        ToastUtils.showShort(TextUtils.isEmpty(message) ? "修改失败" : message);
                    }
                }, throwable -> ToastUtils.showShort("修改资料失败", activity));
    }
}
