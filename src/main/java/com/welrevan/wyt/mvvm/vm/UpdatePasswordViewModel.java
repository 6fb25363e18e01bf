/*
 * Backs the change-password screen, where the user enters the old password, the new password and a
 * confirmation. init stores the binding and the activity, then subscribes to
 * FindPasswordGoBackAddAccountEvent; receiving that event finishes the activity, and onDestroyed
 * disposes the subscription. submit checks the fields locally, calls AccountRepository on an io
 * thread and handles the result on the ui thread. On success it closes the screen and posts the
 * same event to RxBusManager subscribers.
 */
package com.welrevan.wyt.mvvm.vm;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.activity.UpdatePasswordActivity;
import com.welrevan.wyt.cgi.data.OperationResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityUpdatePasswordBinding;
import com.welrevan.wyt.event.FindPasswordGoBackAddAccountEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;

import io.reactivex.disposables.Disposable;

/**
 * desc: 修改密码ViewModel
 */
public class UpdatePasswordViewModel extends BaseObservable implements SimpleActivityLifecycle {

    /**
     * These hold the text of the three inputs; submit reads them directly, and notifyChange pushes
     * changes back to the bound views.
     */
    public String loginPassword, newPassword, verifyPassword;
    private ActivityUpdatePasswordBinding mViewDataBinding;
    private UpdatePasswordActivity activity;
    private Disposable eventDisposable;

    public void init(ActivityUpdatePasswordBinding viewDataBinding, UpdatePasswordActivity activity) {
        mViewDataBinding = viewDataBinding;
        this.activity = activity;

        initEvent();
    }

    private void initEvent() {
        // The subscription closes this screen when the event arrives, and errors are only printed.
        // Its Disposable is kept so onDestroyed can release it.
        eventDisposable = RxBusManager.getInstance()
                .registerEvent(FindPasswordGoBackAddAccountEvent.class, event -> {
                    if (event != null) {
                        activity.finish();
                    }

                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    /**
     * 显示隐藏新密码
     *
     * @param view
     */
    public void showHideNewPassword(View view) {
        // The toggle view's selected state doubles as the visibility flag: selected shows the new
        // password as plain text, and unselected masks it again.
        view.setSelected(!view.isSelected());
        if (view.isSelected()) {
            //密码可见
            mViewDataBinding.newPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mViewDataBinding.newPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * 显示隐藏确认新密码
     *
     * @param view
     */
    public void showHideVerifyPassword(View view) {
        // Same toggle as above, applied to the confirmation field.
        view.setSelected(!view.isSelected());
        if (view.isSelected()) {
            mViewDataBinding.verifyPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mViewDataBinding.verifyPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * 忘记密码
     *
     * @param view
     */
    public void findPassword(View view) {
        // Opens the find-password route with sourceIsAddAccount set to true; nothing is read back
        // from it here.
        ARouter.getInstance().build("/activity/findPassword")
                .withBoolean("sourceIsAddAccount", true)
                .navigation();
    }

    /**
     * 提交按钮
     *
     * @param view
     */
    public void submit(View view) {
        // Checks run in a fixed order and stop at the first failure: empty old, empty new, empty
        // confirmation, mismatch, length outside 6 to 16, then new equal to old. For example, new
        // "abcdef" with confirmation "abcdeF" stops at the mismatch before any length check, while
        // "abc12" entered twice stops at length 5 < 6.
        if (TextUtils.isEmpty(loginPassword)) {
            ToastUtils.showShort("请输入旧密码");
            return;
        }

        if (TextUtils.isEmpty(newPassword)) {
            ToastUtils.showShort("请输入新密码");
            return;
        }

        if (TextUtils.isEmpty(verifyPassword)) {
            ToastUtils.showShort("请确认新密码");
            return;
        }

        if (!verifyPassword.equals(newPassword)) {
            ToastUtils.showShort("两次密码输入不一致");
            return;
        }

        if (newPassword.length() < 6) {
            ToastUtils.showShort("密码必须为6-16个字符");
            return;
        }

        if (newPassword.length() > 16) {
            ToastUtils.showShort("密码必须为6-16个字符");
            return;
        }

        if (loginPassword.equals(newPassword)) {
            ToastUtils.showShort("新旧密码一致，请重新输入新密码");
            // Clearing both new fields and calling notifyChange pushes the empty values back to
            // the bound inputs before focus moves to the new-password field.
            newPassword = verifyPassword = "";
            notifyChange();

            mViewDataBinding.newPassword.requestFocus();
            return;
        }

        // The animator started here is stopped in doFinally whether the request succeeds or fails.
        activity.startAnimator(true, null);

        AccountRepository.getInstance()
                .editSalesManLoginPass(loginPassword, newPassword)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    activity.stopAnimator();
                })
                .subscribe(operationResult -> {

                    // The message falls back from data.message to data.msg and then to an empty
                    // string, so the toast always gets non-null text.
                    String message = operationResult.data.message;
                    if (message == null) {
                        message = operationResult.data.msg;
                    }
                    if (message == null) {
                        message = "";
                    }

                    if (operationResult.data.success) {
                        ToastUtils.showLong(message);

                        // On success the screen closes and the event is posted to every
                        // RxBusManager subscriber, including the one from initEvent if it is still
                        // active.
                        activity.finish();

                        RxBusManager.getInstance().post(new FindPasswordGoBackAddAccountEvent());

                    } else {
                        ToastUtils.showLong(message);
                    }

                }, throwable -> {
                    ToastUtils.showShort("修改密码失败", activity);
                    activity.stopAnimator();
                });
    }


    /**
     * Does nothing when init never ran or the subscription is already disposed.
     */
    private void closeEventDisposable() {
        if (eventDisposable != null && !eventDisposable.isDisposed()) {
            eventDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        closeEventDisposable();
    }
}
