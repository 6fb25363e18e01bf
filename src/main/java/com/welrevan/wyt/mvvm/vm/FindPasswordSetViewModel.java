/*
 * Drives the screen where a user sets a new password during recovery. init reads the account and
 * the source flag from the launching intent and puts one input filter on both password fields.
 * vali keeps isVali in step with whether both fields hold text, and setPassword checks the rules
 * locally before sending the new password along with the device's Android ID. On success it either
 * posts FindPasswordGoBackAddAccountEvent and finishes, or routes to the login screen with
 * clear-top. One request disposable is held at a time; it is disposed before each new request and
 * in onDestroyed, and init must run first because it sets the binding and activity.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.Intent;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.OperationResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityFindPasswordSetBinding;
import com.welrevan.wyt.event.FindPasswordGoBackAddAccountEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;

import io.reactivex.disposables.Disposable;

public class FindPasswordSetViewModel implements SimpleActivityLifecycle {

    /**
     * Bound submit state. It is true only after vali has seen both fields non-empty, and
     * setPassword returns at once while it is false.
     */
    public ObservableField<Boolean> isVali = new ObservableField<>(false);

    private BaseMVVMActivity activity;
    private ActivityFindPasswordSetBinding mViewDataBinding;

    /**
     * Read from the intent in init. When true, a successful reset returns to the account-adding
     * flow instead of opening login.
     */
    public boolean sourceIsAddAccount;

    /**
     * Account whose password is reset, taken from the intent's "account" extra and passed
     * unchanged to editSalesManPwd.
     */
    String account;

    public void init(ActivityFindPasswordSetBinding binding, BaseMVVMActivity activity) {
        this.mViewDataBinding = binding;
        this.activity = activity;
        sourceIsAddAccount = activity.getIntent().getBooleanExtra("sourceIsAddAccount",false);
        account = activity.getIntent().getStringExtra("account");
        // The filter drops an insertion whose source equals a single space, and drops any
        // insertion once the field already holds 16 characters; returning null keeps the edit as
        // typed. Deletions still work at 16, since their source is empty and the empty replacement
        // changes nothing.
        InputFilter onlyNumberFilter = (source, start, end, dest, dstart, dend) -> {
            if (source.equals(" ")) {
                return "";
            } else if (dest.length() == 16){
                return "";
            }else {
                return null;
            }
        };
        // The filter holds no state, so both fields can share the one instance and get identical
        // rules.
        binding.newPassword.setFilters(new InputFilter[]{onlyNumberFilter});
        binding.verifyPassword.setFilters(new InputFilter[]{onlyNumberFilter});
    }

    public void vali() {
        // Only emptiness is checked here, so the button enables as soon as both fields have text;
        // length and match rules are left to setPassword.
        if ("".equals(mViewDataBinding.newPassword.getText().toString()) || "".equals(mViewDataBinding.verifyPassword.getText().toString())) {
            isVali.set(false);
        } else {
            isVali.set(true);
        }
    }

    public void showHideNewPassword() {
        // Selected means the password is shown as plain text, and each tap flips it.
        mViewDataBinding.shNewPassword.setSelected(!mViewDataBinding.shNewPassword.isSelected());
        // The cursor position is captured before the transformation swap and restored after it,
        // because re-setting the transformation can move the cursor.
        int start = mViewDataBinding.newPassword.getSelectionEnd();
        if (mViewDataBinding.shNewPassword.isSelected()) {
            mViewDataBinding.newPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mViewDataBinding.newPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        mViewDataBinding.newPassword.setSelection(start);
    }

    public void showHideVerifyPassword() {
        // Mirrors showHideNewPassword for the confirmation field, with its own toggle state.
        mViewDataBinding.shVerifyPassword.setSelected(!mViewDataBinding.shVerifyPassword.isSelected());
        int start = mViewDataBinding.verifyPassword.getSelectionEnd();
        if (mViewDataBinding.shVerifyPassword.isSelected()) {
            mViewDataBinding.verifyPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mViewDataBinding.verifyPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        mViewDataBinding.verifyPassword.setSelection(start);
    }

    public void setPassword() {
        // Stops taps while the button is disabled. The checks below then run in order and stop at
        // the first failing rule with a toast.
        if (!isVali.get()) {
            return;
        }
        if (TextUtils.isEmpty(mViewDataBinding.newPassword.getText().toString())) {
            ToastUtils.showShort("请输入新密码");
            return;
        }
        if (TextUtils.isEmpty(mViewDataBinding.verifyPassword.getText().toString())) {
            ToastUtils.showShort("请确认新密码");
            return;
        }
        // Length counts UTF-16 chars. A 5-char password stops here, and a 6- to 16-char one passes
        // both bounds.
        if (mViewDataBinding.newPassword.getText().toString().length() < 6) {
            ToastUtils.showShort("密码必须为6-16个字符");
            return;
        }
        if (mViewDataBinding.newPassword.getText().toString().length() > 16) {
            ToastUtils.showShort("密码必须为6-16个字符");
            return;
        }
        // The confirmation must equal the new password exactly, so after this check either field's
        // text can be sent.
        if (!mViewDataBinding.verifyPassword.getText().toString().equals(mViewDataBinding.newPassword.getText().toString())) {
            ToastUtils.showShort("两次密码输入不一致");
            return;
        }

        // The progress animator started here is stopped by doFinally on both success and error.
        activity.startAnimator(false,null);

        // Any earlier request still in flight is disposed, so only the latest result reaches the
        // UI.
        closeDisposable();
        String devive_number = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
        disposable =
                AccountRepository.getInstance().editSalesManPwd(devive_number,account,mViewDataBinding.verifyPassword.getText().toString())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                        .doFinally(()->{
                            activity.stopAnimator();
                        })
                        .subscribe(result -> {
                            // Success needs code 1, a data body and data.success. The optional
                            // server message is shown before leaving the screen.
                            if(result!=null&&result.code==1&&result.data!=null&&result.data.success){
                                if(result.data.message!=null){
                                    ToastUtils.showShort(result.data.message);
                                }
                                if(sourceIsAddAccount){
                                    // The event is posted before finishing. FindPasswordViewModel
                                    // subscribes to it and finishes its own screen, so both
                                    // recovery steps close.
                                    RxBusManager.getInstance().post(new FindPasswordGoBackAddAccountEvent());
                                    activity.finish();
                                } else {
                                    // FLAG_ACTIVITY_CLEAR_TOP brings an existing login activity
                                    // forward and removes the activities above it; is_from_media
                                    // is passed as true.
                                    ARouter.getInstance().build("/activity/login")
                                            .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                            .withBoolean("is_from_media",true)
                                            .withTransition(R.anim.activity_hold_clear, R.anim.activity_hold).navigation(
                                            activity);
                                }

                            } else if(result!=null){
                                // A non-1 code shows the top-level msg. Code 1 with data.success
                                // false shows data.message if present, and a null result shows
                                // nothing.
                                if(result.code!=1){
                                    ToastUtils.showShort(result.msg);
                                } else {
                                    if(result.data!=null&&result.data.message!=null){
                                        ToastUtils.showShort(result.data.message);
                                    }
                                }
                            }
                        },e->{
                            // Errors are logged and a generic message is shown. The animator is
                            // stopped by doFinally.
                            e.printStackTrace();
                            ToastUtils.showShort("网络异常，请稍后重试");
                        });

    }

    Disposable disposable;

    /**
     * 关闭接口（网络）订阅
     */
    private void closeDisposable() {
        // Null means no request has been made yet, and an already disposed subscription is
        // skipped.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        // Disposing here stops request callbacks from touching a destroyed activity.
        closeDisposable();
    }
}
