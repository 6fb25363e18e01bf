/*
 * Drives an Android screen that adds another account, either by login name and password or by
 * phone number and SMS code, and can either bind that account (save) or log in with it (login).
 * Text watchers on the four inputs keep enableSubmit and canSend current, and isAccountSave picks
 * which pair of inputs counts and which request each action sends. Requesting a code first checks
 * the phone, then sends the code and runs a 120-second resend countdown guarded by isSending. Each
 * request is held in its own Disposable so that a repeat cancels the earlier one, and onDestroyed
 * disposes them all. init must run before any other method, since every path reads the binding and
 * activity it stores.
 */
package com.welrevan.wyt.mvvm.vm;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.RegexUtils;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.UserInfoModel;
import com.welrevan.wyt.aaakotlin.tools.LoginTool;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivitySwitchAccountAddBinding;
import com.welrevan.wyt.event.AddAccountGoBackSwitchAccountEvent;
import com.welrevan.wyt.event.MyProfileRefreshEvent;
import com.welrevan.wyt.event.RefreshBindAccountEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.SchedulerProviderUtil;
import com.welrevan.wyt.utils.SimpleTextWatcher;
import com.welrevan.wyt.utils.UMengTrackingTool;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public class SwitchAccountAddViewModel implements SimpleActivityLifecycle {
    private ActivitySwitchAccountAddBinding mViewDataBinding;
    private BaseMVVMActivity mContext;
    /**
     * Holds the in-flight login request from accountLogin or phoneLogin; login() disposes it
     * before starting another.
     */
    private Disposable disposable;
    /**
     * Code-sending request from getSendCode, replaced each time a code is sent.
     */
    private Disposable sendDisposable;
    /**
     * Bind request from accountSave or phoneSave; save() disposes it first, so only the latest
     * bind can report back.
     */
    private Disposable saveDisposable;
    /**
     * Subscription to the go-back bus event registered in initEvent.
     */
    private Disposable mRxBusDisposal;
    /**
     * The account check that precedes sending a code in getPhoneCode.
     */
    private Disposable checkAccountDisposable;
    /**
     * The one-second resend countdown; it is disposed before a new countdown starts and on
     * destroy.
     */
    private Disposable countDisposable;


    /**
     * True only when the inputs of the current mode pass checkBtn; save and login do nothing while
     * it is false.
     */
    public ObservableField<Boolean> enableSubmit = new ObservableField<>(false);
    /**
     * Mode flag: true means login name and password, false means phone and code; the screen starts
     * in password mode.
     */
    public ObservableField<Boolean> isAccountSave = new ObservableField<>(true);
    /**
     * Whether the get-code action is allowed: a phone that passes the mobile check and no
     * countdown running.
     */
    public ObservableField<Boolean> canSend = new ObservableField<>(false);
    /**
     * Set while the 120-second countdown runs, so phone edits cannot re-enable canSend early.
     */
    private boolean isSending = false;
    /**
     * Label of the get-code button; the countdown rewrites it each second.
     */
    public ObservableField<String> resendStr = new ObservableField<>("获取验证码");

    /**
     * Starts from the "loginName" intent extra and is what the password-mode authorization and
     * find-password routes carry.
     */
    public String username;
    public String password;
    /**
     * Filled from the trimmed phone input by getPhoneCode and used for sending, phone login and
     * the routes that carry a phone number.
     */
    public String phone;
    public String code;
    /**
     * Counts password failures with loginSaveError 5 from both the bind and the login paths, so
     * failures in either add up to the same limit.
     */
    private int accountLoginErrorCount;
    /**
     * Must be called first: stores the binding and activity, reads the login name, then wires the
     * watchers and the bus listener.
     */
    public void init(ActivitySwitchAccountAddBinding mViewDataBinding, BaseMVVMActivity mContext) {
        this.mViewDataBinding = mViewDataBinding;
        this.mContext = mContext;

        username = mContext.getIntent().getStringExtra("loginName");

        initView();
        initEvent();
    }

    private void initView() {

        // Name and password edits only affect the submit state.
        mViewDataBinding.linkMan.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkBtn();
            }
        });

        mViewDataBinding.passwordView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkBtn();
            }
        });

        mViewDataBinding.etPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The phone field is the only one that also affects the code button, so it
                // refreshes canSend before the submit state.
                checkCodeBtn();
                checkBtn();
            }
        });

        mViewDataBinding.etCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkBtn();
            }
        });

    }

    private void initEvent() {
        // Finishes this screen when another screen posts AddAccountGoBackSwitchAccountEvent; the
        // subscription is kept so onDestroyed can drop it.
        mRxBusDisposal = RxBusManager.getInstance().registerEvent(AddAccountGoBackSwitchAccountEvent.class,
                event -> mContext.finish(),
                Throwable::printStackTrace);
    }

    /**
     * Toggles the selected state of the eye icon and uses that state as the source of truth:
     * selected shows plain text, unselected masks it.
     */
    public void showHidePassword() {
        //隐藏显示密码
        mViewDataBinding.showHidePassword.setSelected(!mViewDataBinding.showHidePassword.isSelected());
        // The cursor position is read before swapping the transformation and restored after, so
        // the caret stays where the user left it.
        int pos = mViewDataBinding.passwordView.getSelectionEnd();
        if (mViewDataBinding.showHidePassword.isSelected()) {
            mViewDataBinding.passwordView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            mViewDataBinding.passwordView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        mViewDataBinding.passwordView.setSelection(pos);
    }

    private void checkCodeBtn() {
        // Example: a valid number while a countdown runs still gives false, because isSending is
        // true.
        boolean canSend1 = RegexUtils.isMobileSimple(mViewDataBinding.etPhone.getText().toString()) && !isSending;
        canSend.set(canSend1);
    }

    /**
     * Recomputes enableSubmit for the current mode only and ignores the other mode's fields, so
     * switching modes must call this again, as isSelectLoginByAccount does.
     */
    private void checkBtn() {
        if (isAccountSave.get()) {
            // Password mode only needs both fields non-empty; no format check applies.
            boolean canSubmit1 = mViewDataBinding.linkMan.getText().length() > 0 && mViewDataBinding.passwordView.getText().length() > 0;
            enableSubmit.set(canSubmit1);
        } else {
            // Phone mode needs a phone that passes the mobile check plus any non-empty code.
            boolean canSubmit1 = RegexUtils.isMobileSimple(mViewDataBinding.etPhone.getText().toString()) && mViewDataBinding.etCode.getText().length() > 0;
            enableSubmit.set(canSubmit1);
        }
    }


    /**
     * Binds the account entered in the current mode; ignored while the submit state is off.
     */
    public void save() {

        if (enableSubmit.get()) {
            // Drops an earlier bind still in flight, so its result cannot close or redirect the
            // screen after the new one starts.
            closeSaveDisposable();

            if(isAccountSave.get()) {
                //绑定账号密码登录
                accountSave();
            } else {
                //绑定手机号
                phoneSave();
            }
        }

    }

    /**
     * 绑定手机号
     */
    private void phoneSave() {

        // The loading animation started here is stopped in both the result and the error
        // callbacks.
        mContext.startAnimator(false, null);

        // The request runs on the io scheduler and its result is handled on the ui thread.
        saveDisposable = AccountRepository.getInstance()
                .createBindAccountByPhone(mViewDataBinding.etPhone.getText().toString(), mViewDataBinding.etCode.getText().toString(), 1,null, null)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                            // Results are checked in this order: a null result, then a failed
                            // envelope (code other than 1 or no data), then data.success, then
                            // code errors, multiple accounts and finally loginSaveError.
                            mContext.stopAnimator();
                            if(result != null) {
                                if(result.code == 1 && result.data != null) {
                                    if(result.data.success) {
                                        // On success the bind is tracked, the server message
                                        // shown, both refresh events posted so listeners can
                                        // reload bound accounts and the profile, and this screen
                                        // closed.
                                        UMengTrackingTool.getInstance().pushAddAccountSave("手机号");
                                        ToastUtils.showShort(result.data.message);

                                        RxBusManager.getInstance().post(new RefreshBindAccountEvent());
                                        RxBusManager.getInstance().post(new MyProfileRefreshEvent());

                                        mContext.finish();
                                    } else {
                                        // A validateCodeError of 1 or 2 only shows the message and
                                        // takes precedence over the account-list and
                                        // loginSaveError handling.
                                        if(result.data.validateCodeError == 1 || result.data.validateCodeError == 2) {
                                            ToastUtils.showShort(result.data.message);
                                        } else if(result.data.userMapDataList != null && result.data.userMapDataList.size() > 1) {
                                            //多个账号
                                            ARouter.getInstance().build("/activity/selectAccount")
                                                    .withParcelableArrayList("userMapDataList", (ArrayList<? extends Parcelable>) result.data.userMapDataList)
                                                    .withString("phoneNo", phone)
                                                    .withInt("source", 2)
                                                    .withString("code", code)
                                                    .navigation();
                                        } else {
                                            // Reached only when there is no code error and no more
                                            // than one listed account; errors 1 to 3 open the
                                            // support dialog with the server's contacts.
                                            switch (result.data.loginSaveError) {
                                                case 1:
                                                case 2:
                                                case 3: {
                                                    //联系客服不能登录
                                                    DialogUtils.showCustomerServiceDialog(mContext, result.data.message, result.data.contactData);
                                                }break;
                                                // Authorization opens only when at least one account
                                                // is listed, passing the first one; with an empty or
                                                // null list nothing else happens.
                                                case 4: {
                                                    //需要授权
                                                    if(result.data.userMapDataList != null && result.data.userMapDataList.size() > 0) {
                                                        // Bind flows pass deviceAuthorizedSource 2, while
                                                        // the login flows below pass 4; type 2 goes with the
                                                        // phone-and-code variant.
                                                        ARouter.getInstance()
                                                                .build("/activity/deviceAuthorizedActivity")
                                                                .withString("code", code)
                                                                .withString("phoneNo", phone)
                                                                .withInt("deviceAuthorizedSource", 2)
                                                                .withInt("deviceAuthorizedType", 2)
                                                                .withParcelable("userMapData", result.data.userMapDataList.get(0))
                                                                .withParcelableArrayList("contactData", (ArrayList<? extends Parcelable>) result.data.contactData)
                                                                .navigation();
                                                    }
                                                } break;
                                                // Error 0 and any unlisted value fall back to
                                                // showing the server message.
                                                case 0:
                                                default:{
                                                    ToastUtils.showShort(result.data.message);
                                                } break;

                                            }
                                        }
                                    }
                                } else {
                                    ToastUtils.showShort(result.msg);
                                }
                            } else {
                                // A null result falls back to a fixed failure message.
                                ToastUtils.showShort("绑定失败!");
                            }


                        },
                        throwable -> {
                            // Network or parsing errors only log and stop the animation; no
                            // message is shown.
                            throwable.printStackTrace();
                            mContext.stopAnimator();
                        });
    }

    /**
     * 绑定账号密码登录
     */
    private void accountSave() {

        mContext.startAnimator(false, null);

        saveDisposable = AccountRepository.getInstance()
                .createBindAccount(mViewDataBinding.linkMan.getText().toString(), mViewDataBinding.passwordView.getText().toString())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                    // Same order as phoneSave, but without the code-error and account-list
                    // branches, and with error 5 handled.
                    mContext.stopAnimator();
                    if(result != null) {
                        if(result.code == 1 && result.data != null) {
                            if(result.data.success) {
                                UMengTrackingTool.getInstance().pushAddAccountSave("密码");
                                ToastUtils.showShort(result.data.message);

                                RxBusManager.getInstance().post(new RefreshBindAccountEvent());
                                RxBusManager.getInstance().post(new MyProfileRefreshEvent());

                                mContext.finish();
                            } else {
                                switch (result.data.loginSaveError) {
                                    case 1:
                                    case 2:
                                    case 3: {
                                        //联系客服不能登录
                                        DialogUtils.showCustomerServiceDialog(mContext, result.data.message, result.data.contactData);
                                    } break;
                                    // Password-mode authorization carries the username and
                                    // password fields with type 1 and bind source 2.
                                    case 4: {
                                        //需要授权
                                        ARouter.getInstance()
                                                .build("/activity/deviceAuthorizedActivity")
                                                .withString("loginName", username)
                                                .withString("password", password)
                                                .withInt("deviceAuthorizedSource", 2)
                                                .withInt("deviceAuthorizedType", 1)
                                                .withParcelableArrayList("contactData", (ArrayList<? extends Parcelable>) result.data.contactData)
                                                .navigation();
                                    } break;
                                    // Example: the first three failures with error 5 each show a
                                    // toast; the fourth makes the count 4, which exceeds 3, so the
                                    // login-error dialog opens and the count resets to 0.
                                    case 5: {
                                        accountLoginErrorCount++;
                                        if(accountLoginErrorCount > 3) {
                                            showLoginErrorDialog();
                                            accountLoginErrorCount = 0;
                                        } else {
                                            ToastUtils.showShort(result.data.message);
                                        }
                                    } break;
                                    case 0:
                                    default: {
                                        ToastUtils.showShort(result.data.message);
                                    } break;
                                }
                            }
                        } else {
                            ToastUtils.showShort(result.msg);
                        }
                    } else {
                        ToastUtils.showShort("绑定失败!");
                    }


                },
                throwable -> {
                    throwable.printStackTrace();
                    mContext.stopAnimator();
                });
    }

    /**
     * Each close helper disposes only a live subscription, so calling it twice or before anything
     * has started does nothing.
     */
    private void closeDisposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void closeSaveDisposable() {
        if (saveDisposable != null && !saveDisposable.isDisposed()) {
            saveDisposable.dispose();
        }
    }

    private void closeSendDisposable() {
        if (sendDisposable != null && !sendDisposable.isDisposed()) {
            sendDisposable.dispose();
        }
    }

    private void closeCountDisposable() {
        if (countDisposable != null && !countDisposable.isDisposed()) {
            countDisposable.dispose();
        }
    }

    private void closeRxBus() {
        if (mRxBusDisposal != null && !mRxBusDisposal.isDisposed()) {
            mRxBusDisposal.dispose();
        }
    }

    private void closeCheckAccountDisposable() {
        if(checkAccountDisposable != null && !checkAccountDisposable.isDisposed()) {
            checkAccountDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        // Disposes the login, bind, account check, send, countdown and bus subscriptions, so their
        // callbacks no longer touch this activity.
        closeDisposable();
        closeSaveDisposable();
        closeCheckAccountDisposable();
        closeSendDisposable();
        closeCountDisposable();
        closeRxBus();
    }

    /**
     * 选择账号密码还是手机号登录
     *  true: 账号密码， false：手机号
     */
    public void isSelectLoginByAccount(boolean isAccountLogin) {
        // Switches mode and then rechecks, so the submit state matches the newly active fields at
        // once.
        isAccountSave.set(isAccountLogin);
        checkBtn();
    }

    /**
     * Opens find-password marked as coming from add-account; with isBringAccount true it also
     * passes username as the account, which the login-error dialog relies on.
     */
    public void goFindPassword(boolean isBringAccount) {

        if(isBringAccount) {
            ARouter.getInstance().build("/activity/findPassword")
                    .withBoolean("sourceIsAddAccount", true)
                    .withString("account", username)
                    .navigation();
        } else {
            ARouter.getInstance().build("/activity/findPassword")
                    .withBoolean("sourceIsAddAccount", true)
                    .navigation();
        }

    }

    /**
     * 点击获取验证码
     */
    public void getPhoneCode() {
        // Does nothing while canSend is false, that is during a countdown or with a phone that
        // fails the check.
        if(canSend.get()) {
            phone = mViewDataBinding.etPhone.getText().toString().trim();
            // The empty and format checks repeat on the trimmed value and stop with a toast.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            if (!RegexUtils.isMobileSimple(phone)) {
                ToastUtils.showShort("手机号格式错误");
                return;
            }
            // Cancels any earlier check still running, so only one check can lead to a send.
            closeCheckAccountDisposable();

            checkAccountDisposable = AccountRepository.getInstance()
                    .checkAccount(mViewDataBinding.etPhone.getText().toString(), null)
                    .subscribeOn(AppSchedulerProvider.getInstance().io())
                    .observeOn(AppSchedulerProvider.getInstance().ui())
                    .subscribe(result -> {
                        // Only a fully successful check goes on to send the code; otherwise the
                        // envelope message is shown when the code is not 1, or the data message
                        // when present.
                        if(result != null && result.code == 1 && result.data != null && result.data.success) {
                            //发送验证码
                            getSendCode();
                        } else {
                            mContext.stopAnimator();
                            if(result != null) {
                                if(result.code != 1) {
                                    ToastUtils.showShort(result.msg);
                                } else if(result.data != null && result.data.message != null) {
                                    ToastUtils.showShort(result.data.message);
                                }
                            }
                        }
                    }, throwable -> {
                        // Errors from the check are only logged, leaving the button usable.
                        throwable.printStackTrace();
                    });
        }

    }

    /**
     * Sends the code to phone and, on success, locks the button and starts the countdown.
     */
    private void getSendCode() {
        closeSendDisposable();

        // doFinally stops the loading animation whether the send succeeds, fails or is disposed.
        sendDisposable = AccountRepository.getInstance().sendCode(phone)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mContext.stopAnimator())
                .subscribe(result -> {
                    if(result != null && result.code == 1 && result.data != null && result.data.success) {
                        // canSend and isSending are set together, so the phone watcher cannot turn
                        // the button back on during the countdown.
                        canSend.set(false);
                        isSending = true;
                        ToastUtils.showShort(result.data.message);

                        // Reveals the code-not-received link once a code has been sent.
                        mViewDataBinding.tvCodeNotReceived.setVisibility(View.VISIBLE);

                        int COUNT = 120;

                        // Drops a countdown left from an earlier send, so two timers never write
                        // the label.
                        closeCountDisposable();

                        // The label shows the full count at once, before the first tick a second
                        // later.
                        resendStr.set("重新发送" + String.format("%ds", COUNT));
                        // Example: interval emits 0, 1, … and take keeps 120 values; time 0 shows
                        // 119s and time 119 shows 0s, and completion then re-enables sending and
                        // resets the label.
                        countDisposable = Observable.interval(1, TimeUnit.SECONDS)
                                .take(COUNT)
                                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                                .subscribe(time -> {
                                    resendStr.set("重新发送" + String.format("%ds", ((COUNT - 1) - time)));
                                }, Throwable::printStackTrace, () -> {
                                    // Completion re-enables the button without re-checking the
                                    // phone field.
                                    canSend.set(true);
                                    isSending = false;
                                    resendStr.set("重新发送");
                                });
                    } else {
                        if(result != null) {
                            if(result.code != 1) {
                                ToastUtils.showShort(result.msg);
                            } else if(result.data != null && result.data.message != null) {
                                ToastUtils.showShort(result.data.message);
                            }
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    /**
     * 验证码未收到
     */
    public void codeNotReceived() {

        // Fixed help text shown in the support dialog together with a single contact entry.
        String message = "如您未收到短信，请参照以下方式进行解决：\n" +
                " 1、短信可能被拦截进垃圾箱，请打开垃圾短信箱读取短信，并将示例应用添加为白名单 \n" +
                " 2、由于运营商通道故障导致发送时间延迟，请稍后片刻或重新获取验证码\n" +
                "3、 若上述方式均未解决请联系电商管理员\n ";

        UserInfoModel.ContactDataBean contactDataBean = new UserInfoModel.ContactDataBean("客服-姓名-电话", "客服");

        DialogUtils.showCustomerServiceDialog(mContext, message, Arrays.asList(contactDataBean));

    }

    /**
     * Logs in with the account entered in the current mode; ignored while the submit state is off.
     */
    public void login() {
        if(enableSubmit.get()) {
            // Cancels a pending login before a new one starts.
            closeDisposable();

            // Started once here for both paths; each path stops it in its own result and error
            // handlers.
            mContext.startAnimator(false, null);


            if(isAccountSave.get()) {
                accountLogin();
            } else {
                phoneLogin();
            }
        }

    }

    /**
     * Logs in through LoginTool with the username and password fields; both callbacks return null
     * because their type needs a return value.
     */
    private void accountLogin() {
        //账号密码登录

        disposable = LoginTool.INSTANCE.loginIn(username, password, 1, result -> {
            mContext.stopAnimator();
            UserInfoModel data = result.data;

            // On success LoginTool routes to the main screen with no phone number; otherwise
            // loginSaveError decides, as in the bind path.
            if (data.success) {
                LoginTool.INSTANCE.routerMain(mContext, data, null);
            } else {

                switch (data.loginSaveError) {
                    case 1:
                    case 2:
                    case 3: {
                        //联系客服不能登录
                        DialogUtils.showCustomerServiceDialog(mContext, data.message, data.contactData);
                    } break;
                    // The login flow uses deviceAuthorizedSource 4 with type 1 for the password
                    // variant.
                    case 4: {
                        //需要授权
                        ARouter.getInstance()
                                .build("/activity/deviceAuthorizedActivity")
                                .withString("loginName", username)
                                .withString("password", password)
                                .withInt("deviceAuthorizedSource", 4)
                                .withInt("deviceAuthorizedType", 1)
                                .withParcelableArrayList("contactData", (ArrayList<? extends Parcelable>) data.contactData)
                                .navigation();
                    } break;
                    // Shares accountLoginErrorCount with accountSave, so bind and login failures
                    // count toward the same limit of more than 3.
                    case 5: {
                        accountLoginErrorCount++;
                        if(accountLoginErrorCount > 3) {
                            showLoginErrorDialog();
                            accountLoginErrorCount = 0;
                        } else {
                            ToastUtils.showShort(data.message);
                        }
                    } break;
                    case 0:
                    default: {
                        ToastUtils.showShort(data.message);
                    } break;
                }
            }

            return null;
        }, throwable -> {
            // Errors only stop the animation.
            mContext.stopAnimator();
            return null;
        });
    }

    /**
     * Logs in with the phone and code fields; on success it routes to the main screen and passes
     * the phone.
     */
    private void phoneLogin() {
        //验证码登录
        disposable = AccountRepository.getInstance().loginByPhone(phone, code, null, 1, 1)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                    mContext.stopAnimator();
                    // A code other than 1 shows result.msg only when it is not empty; otherwise no
                    // message appears.
                    if (result.code == 1) {
                        UserInfoModel data = result.data;

                        if (data.success) {
                            LoginTool.INSTANCE.routerMain(mContext, data, phone);
                        } else if(data.validateCodeError == 1 || data.validateCodeError == 2) {
                            ToastUtils.showShort(data.message);
                        } else if (data.userMapDataList != null && data.userMapDataList.size() > 1) {
                            // Several accounts on one phone open the picker with source 3,
                            // carrying the phone and code.
                            ARouter.getInstance()
                                    .build("/activity/selectAccount")
                                    .withParcelableArrayList("userMapDataList", (ArrayList<? extends Parcelable>) data.userMapDataList)
                                    .withString("phoneNo", phone)
                                    .withInt("source", 3)
                                    .withString("code", code)
                                    .navigation();
                        } else {


                            // The failure is tracked only here, once code errors and multi-account
                            // cases are ruled out, and before the error switch.
                            UMengTrackingTool.getInstance().pushLoginFail("添加账号-手机号登录", result.data.loginName,
                                    result.data.loginFailReason, "添加账号-手机号登录");
                            switch (data.loginSaveError) {
                                case 1:
                                case 2:
                                case 3: {
                                    //联系客服不能登录
                                    DialogUtils.showCustomerServiceDialog(mContext, data.message, data.contactData);
                                } break;
                                // As in phoneSave, authorization opens only with at least one
                                // listed account and passes the first.
                                case 4: {
                                    //需要授权
                                    if(data.userMapDataList != null && data.userMapDataList.size() > 0) {
                                        ARouter.getInstance()
                                                .build("/activity/deviceAuthorizedActivity")
                                                .withString("code", code)
                                                .withString("phoneNo", phone)
                                                .withInt("deviceAuthorizedSource", 4)
                                                .withInt("deviceAuthorizedType", 2)
                                                .withParcelable("userMapData", data.userMapDataList.get(0))
                                                .withParcelableArrayList("contactData", (ArrayList<? extends Parcelable>) data.contactData)
                                                .navigation();
                                    }
                                } break;
                                case 0:
                                default: {
                                    ToastUtils.showShort(data.message);
                                } break;
                            }
                        }
                    } else if (!StringUtils.isEmpty(result.msg)) {
                        ToastUtils.showShort(result.msg);
                    }
                }, throwable -> {
                    // Errors log and stop the animation without showing a message.
                    mContext.stopAnimator();
                    throwable.printStackTrace();
                });
    }

    /**
     * Built from dialog_login_error: its buttons close it, open find-password with the current
     * username, or switch to phone mode, whose label is set to phone-add here.
     */
    private void showLoginErrorDialog() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_login_error, null, false);
        final Dialog dialog = new Dialog(mContext, R.style.FullscreenDialog);
        dialog.setContentView(view);

        view.findViewById(R.id.ok).setOnClickListener(v -> dialog.dismiss());
        ((TextView)view.findViewById(R.id.tv_phone_login)).setText("手机号添加");
        view.findViewById(R.id.tv_retrieve_password).setOnClickListener(v -> {
            goFindPassword(true);
            dialog.dismiss();
        });
        view.findViewById(R.id.tv_phone_login).setOnClickListener(v -> {
            isSelectLoginByAccount(false);
            dialog.dismiss();
        });

        // The width is set after show(), reading the window again and skipping the step when it is
        // null.
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_corners_white_2);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
            WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
            Point point = new Point();
            d.getSize(point);
            // Example: a display 1080 pixels wide gives a dialog 864 pixels wide.
            p.width = (int) (point.x * 0.8F); // 宽度为屏幕宽度的0.8
            dialogWindow.setAttributes(p);
        }

    }
}
