/*
 * Drives the login screen with two modes, account plus password and phone plus SMS code, chosen by
 * isAccountLogin. At start it restores the saved username, phone and, when allowed, the password.
 * Text watchers run checkBtn and checkCodeBtn on every edit, so the login and send-code buttons
 * always match the current mode and inputs. The SMS path runs checkAccount, then sendCode, then a
 * 120-second countdown that holds canSend false, and the login replies branch on their error codes
 * to toasts, dialogs or other screens. Each async call keeps its own Disposable, and onDestroyed
 * disposes them; init must run first because most methods read binding, loading or
 * checkPrivacyPolicy, which it sets.
 */
package com.welrevan.wyt.mvvm.vm;

import android.app.Dialog;
import android.graphics.Point;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.welrevan.b2b.platform.kit.util.BarUtils;
import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.b2b.platform.kit.util.RegexUtils;
import com.welrevan.b2b.platform.kit.util.SPUtils;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.UserInfoModel;
import com.welrevan.wyt.aaakotlin.tools.AuthLoginTool;
import com.welrevan.wyt.aaakotlin.tools.LoginTool;
import com.welrevan.wyt.activity.LoginActivity;
import com.welrevan.wyt.activity.WebViewActivity;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityLoginBinding;
import com.welrevan.wyt.event.JumpUriRefreshEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.inter.IAnimatorLoading;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.SchedulerProviderUtil;
import com.welrevan.wyt.utils.SimpleTextWatcher;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public class LoginViewModel extends BaseObservable implements SimpleActivityLifecycle {

    LoginActivity context;
    ActivityLoginBinding binding;
    private IAnimatorLoading loading;

    /**
     * Holds only the phone-login request; login() checks it and ignores taps while that request is
     * still running.
     */
    Disposable disposable;
    Disposable sendDisposable;
    /**
     * Drives the resend countdown and is replaced on each successful send.
     */
    Disposable countDisposable;
    Disposable checkAccountDisposable;
    Disposable eventDisposable;
    Disposable accountLoginDisposable;

    public String phone;
    public String code;
    public String username;
    public String password;
    public boolean savePassword;

    /**
     * True only while the phone field passes isMobileSimple and no countdown is running; set by
     * checkCodeBtn and by the send and countdown callbacks.
     */
    public ObservableField<Boolean> canSend = new ObservableField<>(false);
    /**
     * True from a successful code send until the 120-second countdown completes, which keeps
     * checkCodeBtn from turning sending back on meanwhile.
     */
    private boolean isSending = false;


    /**
     * Picks which inputs checkBtn validates and which request login() makes.
     */
    public ObservableField<Boolean> isAccountLogin = new ObservableField<>(false);
    /**
     * Label of the send-code button, rewritten each second during the countdown.
     */
    public ObservableField<String> resendStr = new ObservableField<>("获取验证码");

    /**
     * Counts account-login replies with loginSaveError 5; it goes back to 0 only when
     * showLoginErrorDialog is shown.
     */
    private int accountLoginErrorCount;

    private CheckBox checkPrivacyPolicy;
    /**
     * Route handed on to follow-up screens; read from the launching intent and possibly replaced
     * by JumpUriRefreshEvent.
     */
    String jumpUri;

    /**
     * Only stores the activity; init must be called before the view model is used.
     */
    public LoginViewModel(LoginActivity context) {
        this.context = context;
    }

    public void init(ActivityLoginBinding binding, IAnimatorLoading loading) {
        this.binding = binding;
        this.loading = loading;

        jumpUri = context.getIntent().getStringExtra("jumpUri");

        // Save-password defaults to true when the key was never written; checkedChanged writes
        // this key.
        savePassword = SPUtils.getInstance().getBoolean("login_save_password", true);
        username = SPUtils.getInstance().getString("account_username");
        phone = SPUtils.getInstance().getString("account_phone");

        // The password is restored only when saving is on and the stored value is non-empty;
        // otherwise it stays null.
        if (savePassword && !StringUtils.isEmpty(SPUtils.getInstance().getString("account_password"))) {
            password = SPUtils.getInstance().getString("account_password");
        }

        // The refresh event is subscribed only when the screen was opened with a jumpUri.
        if (!StringUtils.isEmpty(jumpUri)) {
            eventDisposable = RxBusManager.getInstance().registerEvent(JumpUriRefreshEvent.class, aBoolean -> {
                if (aBoolean != null && !StringUtils.isEmpty(aBoolean.jumpUri)) {
                    // A new route replaces jumpUri only if one is already set, so an empty jumpUri
                    // is never filled by the event.
                    if (!StringUtils.isEmpty(jumpUri)) {
                        jumpUri = aBoolean.jumpUri;
                    }
                }
            }, throwable -> {
                throwable.printStackTrace();
            });
        }

        initView();

        // A soft-input height above the navigation bar height counts as an open keyboard and hides
        // the logo; a height equal to the bar height counts as closed and shows it.
        KeyboardUtils.registerSoftInputChangedListener(context, height -> {
            if (height > BarUtils.getNavBarHeight()) {
                binding.logo.setVisibility(View.GONE);
            } else {
                binding.logo.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initView() {
        // The policy checkbox sits in an included layout, so it is found by id; checkBtn and
        // clickWechatAuth read its state.
        checkPrivacyPolicy = binding.includeCheckPrivacyPolicyLayout.findViewById(R.id.checkPrivacyPolicy);
        binding.linkMan.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkBtn();
            }
        });

        binding.passwordView.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkBtn();
            }
        });

        // Phone edits affect both buttons: send-code availability and, in phone mode, the login
        // button.
        binding.etPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkCodeBtn();
                checkBtn();
            }
        });

        binding.etCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                checkBtn();
            }
        });

        // Each pair of fields shares one visible underline: gaining focus hides the partner's
        // line, shows its own and slides it in over 500 ms, and losing focus hides it.
        binding.linkMan.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.vPasswordLine.setVisibility(View.GONE);
                binding.vAccountLine.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.SlideInLeft)
                        .duration(500)
                        .onEnd(animator -> {

                        })
                        .playOn(binding.vAccountLine);
            } else {
                binding.vAccountLine.setVisibility(View.GONE);
            }
            binding.linkMan.handleClearButton();
        });
        binding.passwordView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.vAccountLine.setVisibility(View.GONE);
                binding.vPasswordLine.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.SlideInLeft)
                        .duration(500)
                        .onEnd(animator -> {

                        })
                        .playOn(binding.vPasswordLine);
            } else {
                binding.vPasswordLine.setVisibility(View.GONE);
            }
            binding.passwordView.handleClearButton();
        });
        binding.etPhone.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.vCodeLine.setVisibility(View.GONE);
                binding.vPhoneLine.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.SlideInLeft)
                        .duration(500)
                        .onEnd(animator -> {

                        })
                        .playOn(binding.vPhoneLine);
            } else {
                binding.vPhoneLine.setVisibility(View.GONE);
            }
            binding.etPhone.handleClearButton();
        });
        binding.etCode.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.vPhoneLine.setVisibility(View.GONE);
                binding.vCodeLine.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.SlideInLeft)
                        .duration(500)
                        .onEnd(animator -> {

                        })
                        .playOn(binding.vCodeLine);
            } else {
                binding.vCodeLine.setVisibility(View.GONE);
            }
            binding.etCode.handleClearButton();
        });

        // Toggling the box rechecks the login button, which in account mode requires it to be
        // checked.
        checkPrivacyPolicy.setOnCheckedChangeListener((v, isChecked) -> checkBtn());

        // Both links open the web view route with a fixed URL constant and title.
        binding.includeCheckPrivacyPolicyLayout.findViewById(R.id.usePolicyTv).setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/activity/webview")
                    .withString("url", WebViewActivity.USER_AGREEMENT)
                    .withString("title", "用户协议")
                    .navigation();
        });

        binding.includeCheckPrivacyPolicyLayout.findViewById(R.id.privacyTv).setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/activity/webview")
                    .withString("url", WebViewActivity.PRIVACY_POLICY)
                    .withString("title", "隐私政策")
                    .navigation();
        });

        // Tapping the surrounding layout flips the box; setChecked fires the listener above, so
        // checkBtn runs too.
        binding.includeCheckPrivacyPolicyLayout.findViewById(R.id.checkLayout).setOnClickListener(v -> checkPrivacyPolicy.setChecked(!checkPrivacyPolicy.isChecked()));
    }

    private void checkCodeBtn() {
        // For example, a valid number typed during the countdown still leaves canSend false
        // because isSending is true.
        canSend.set(RegexUtils.isMobileSimple(binding.etPhone.getText().toString()) && !isSending);
    }

    private void checkBtn() {
        // Account mode needs both fields non-empty and the policy box checked; phone mode needs a
        // number passing isMobileSimple and a non-empty code, and does not read the box.
        if (isAccountLogin.get()) {
            binding.login.setEnabled(binding.linkMan.getText().length() > 0 && binding.passwordView.getText().length() > 0 && checkPrivacyPolicy.isChecked());
        } else {
            binding.login.setEnabled(RegexUtils.isMobileSimple(binding.etPhone.getText().toString())
                    && binding.etCode.getText().length() > 0);
        }
    }

    public void login() {
        // A phone login still in flight makes this call do nothing.
        if (disposable == null || disposable.isDisposed()) {
            if (isAccountLogin.get()) {
                accountLogin();
            } else {
                phoneLogin();
            }
        }
    }

    private void accountLogin() {
        // Both callbacks stop the loading animation, so every outcome ends it.
        loading.startAnimator(false, null);
        accountLoginDisposable = LoginTool.loginIn(username, password, 2, userInfoModelAsync -> {
            loading.stopAnimator();

            UserInfoModel userInfoModel = userInfoModelAsync.data;
            if (userInfoModel.success) {
                LoginTool.routerMain(context, userInfoModel, null);
            } else {
                // loginSaveError 1 to 3 opens the customer-service dialog with the server message
                // and contacts; 4 routes to device authorization with the entered credentials; 5
                // counts toward the error dialog; any other value only toasts.
                if (userInfoModel.loginSaveError == 1 || userInfoModel.loginSaveError == 2 || userInfoModel.loginSaveError == 3) {
                    DialogUtils.showCustomerServiceDialog(context, userInfoModel.message, userInfoModel.contactData);
                } else if (userInfoModel.loginSaveError == 4) {
                    //跳转去授权处理页面
                    ARouter.getInstance()
                            .build("/activity/deviceAuthorizedActivity")
                            .withString("jumpUri", jumpUri)
                            .withString("loginName", username)
                            .withString("password", password)
                            .withInt("deviceAuthorizedSource", 1)
                            .withInt("deviceAuthorizedType", 1)
                            .withParcelableArrayList("contactData", (ArrayList) userInfoModel.contactData)
                            .navigation();
                } else if (userInfoModel.loginSaveError == 5) {
                    accountLoginErrorCount++;
                    // For example, the first three code-5 replies toast the message, the fourth
                    // shows the dialog and resets the count, and the eighth shows it again.
                    if (accountLoginErrorCount > 3) {
                        showLoginErrorDialog();
                        accountLoginErrorCount = 0;
                    } else {
                        ToastUtils.showShort(userInfoModel.message);
                    }
                } else {
                    ToastUtils.showShort(userInfoModel.message);
                }
            }
            return null;
        }, throwable -> {
            loading.stopAnimator();
            return null;
        });
    }

    private void phoneLogin() {
        loading.startAnimator(false, null);

        // Runs on the io scheduler and delivers on the ui scheduler, because the handlers touch
        // views and start screens.
        disposable = AccountRepository.getInstance()
                .loginByPhone(phone, code, null, 1, 2)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(accountRepositoryUserInfoResult -> {
                    loading.stopAnimator();
                    // A reply counts as usable only with code 1 and non-null data; otherwise its
                    // msg is toasted when non-empty.
                    if (accountRepositoryUserInfoResult.code == 1 && accountRepositoryUserInfoResult.data != null) {
                        UserInfoModel userInfoModel = accountRepositoryUserInfoResult.data;
                        if (userInfoModel.success) {
                            LoginTool.routerMain(context, userInfoModel, phone);
                        } else {
                            // Order matters: code-validation errors return first, then more than
                            // one account goes to account selection before loginSaveError is
                            // looked at, so such a reply never reaches the dialogs below.
                            if (userInfoModel.validateCodeError == 1 || userInfoModel.validateCodeError == 2) {
                                ToastUtils.showShort(userInfoModel.message);
                                return;
                            }
                            if (userInfoModel.userMapDataList != null && userInfoModel.userMapDataList.size() > 1) {
                                ARouter.getInstance()
                                        .build("/activity/selectAccount")
                                        .withParcelableArrayList("userMapDataList", (ArrayList) userInfoModel.userMapDataList)
                                        .withString("phoneNo", phone)
                                        .withInt("source", 1)
                                        .withString("jumpUri", jumpUri)
                                        .withString("code", code)
                                        .navigation();
                                return;
                            }
                            if (userInfoModel.loginSaveError == 1 || userInfoModel.loginSaveError == 2 || userInfoModel.loginSaveError == 3) {
                                DialogUtils.showCustomerServiceDialog(context, userInfoModel.message, userInfoModel.contactData);
                            } else if (userInfoModel.loginSaveError == 4) {
                                // With code 4 the authorization screen gets the first account
                                // entry, so nothing happens when the list is null or empty.
                                if (userInfoModel.userMapDataList != null && userInfoModel.userMapDataList.size() > 0) {
                                    //跳转去授权处理页面
                                    ARouter.getInstance()
                                            .build("/activity/deviceAuthorizedActivity")
                                            .withString("jumpUri", jumpUri)
                                            .withString("code", code)
                                            .withString("phoneNo", phone)
                                            .withInt("deviceAuthorizedSource", 1)
                                            .withInt("deviceAuthorizedType", 2)
                                            .withParcelable("userMapData", userInfoModel.userMapDataList.get(0))
                                            .withParcelableArrayList("contactData", (ArrayList) userInfoModel.contactData)
                                            .navigation();
                                }
                            } else {
                                ToastUtils.showShort(userInfoModel.message);
                            }
                        }
                    } else {
                        if (!StringUtils.isEmpty(accountRepositoryUserInfoResult.msg)) {
                            ToastUtils.showShort(accountRepositoryUserInfoResult.msg);
                        }
                    }
                }, throwable -> {
                    loading.stopAnimator();
                    throwable.printStackTrace();
                });
    }

    /**
     * A selected toggle means the text is visible; the cursor position is saved before and set
     * back after swapping the transformation so it stays where it was.
     */
    public void showHidePassword() {
        binding.showHidePassword.setSelected(!binding.showHidePassword.isSelected());
        int index = binding.passwordView.getSelectionEnd();
        if (binding.showHidePassword.isSelected()) {
            binding.passwordView.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.passwordView.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        binding.passwordView.setSelection(index);
    }

    /**
     * Stores the choice under the key init reads; a password already stored is left as it is.
     */
    public void checkedChanged(CompoundButton v, boolean isChecked) {
        v.setChecked(isChecked);
        SPUtils.getInstance().put("login_save_password", isChecked);
    }

    public void goToRegister() {
        ARouter.getInstance()
                .build("/activity/registerInvitationCode")
                .navigation();
    }

    public void goToBusinessLogin() {
        ARouter.getInstance()
                .build("/activity/BusinessLogin")
                .navigation();
    }

    public void openHostSetting() {
    }

    /**
     * WeChat authorization is refused until the policy box is checked; on a result its unionid,
     * openid and name are passed to wechatLogin.
     */
    public void clickWechatAuth() {
        if (!checkPrivacyPolicy.isChecked()) {
            ToastUtils.showShort("请阅读后勾选用户协议和隐私政策");
        } else {
            AuthLoginTool.INSTANCE.sendAuthRequest(context, wechatModel -> {
                AuthLoginTool.INSTANCE.wechatLogin(context, wechatModel.getUnionid(), wechatModel.getOpenid(), wechatModel.getName(), null, userInfoModel -> false);
                return null;
            });
        }
    }

    /**
     * With isBringAccount the find-password screen is given the current username.
     */
    public void goFindPassword(boolean isBringAccount) {
        if (isBringAccount) {
            ARouter.getInstance()
                    .build("/activity/findPassword")
                    .withString("account", username)
                    .navigation();
        } else {
            ARouter.getInstance()
                    .build("/activity/findPassword")
                    .navigation();
        }

    }

    /**
     * Shows fixed help text with a single contact entry rather than server data.
     */
    public void codeNotReceived() {
        DialogUtils.showCustomerServiceDialog(
                context, "如您未收到短信，请参照以下方式进行解决：\n 1、短信可能被拦截进垃圾箱，请打开垃圾短信箱读取短信，并将万药通添加为白名单 \n 2、由于运营商通道故障导致发送时间延迟，请稍后片刻或重新获取验证码\n3、 若上述方式均未解决请联系电商管理员\n ",
                Arrays.asList(new UserInfoModel.ContactDataBean("客服-姓名-电话", "客服"))
        );
    }

    /**
     * Recomputes the login button because the two modes validate different fields.
     */
    public void selectLoginType(boolean isAccount) {
        isAccountLogin.set(isAccount);
        checkBtn();
    }

    /**
     * Does nothing unless canSend is true; then validates the number, starts the loading animation
     * and asks checkAccount, calling getSendCode only when that check succeeds.
     */
    public void getPhoneCode() {
        if (canSend.get()) {
            // The trimmed number is kept in phone, which getSendCode and phoneLogin later send.
            phone = binding.etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("请输入手机号");
                return;
            }
            if (!RegexUtils.isMobileSimple(phone)) {
                ToastUtils.showShort("手机号格式错误");
                return;
            }
            loading.startAnimator(false, null);

            // Any earlier check still running is disposed, so only the latest reply acts.
            closeCheckAccountDisposable();
            checkAccountDisposable = AccountRepository.getInstance()
                    .checkAccount(binding.etPhone.getText().toString(), null)
                    .subscribeOn(AppSchedulerProvider.getInstance().io())
                    .observeOn(AppSchedulerProvider.getInstance().ui())
                    .subscribe(accountRepositoryResult -> {
                        // On success the animation keeps running and getSendCode's doFinally stops
                        // it; every other path stops it here.
                        if (accountRepositoryResult != null
                                && accountRepositoryResult.code == 1
                                && accountRepositoryResult.data != null
                                && accountRepositoryResult.data.success) {
                            getSendCode();
                        } else {
                            loading.stopAnimator();
                            if (accountRepositoryResult != null) {
                                // A code other than 1 toasts the reply msg; code 1 with a failed
                                // check toasts data.message when present.
                                if (accountRepositoryResult.code != 1) {
                                    ToastUtils.showShort(accountRepositoryResult.msg);
                                } else if (accountRepositoryResult.data != null && accountRepositoryResult.data.message != null) {
                                    ToastUtils.showShort(accountRepositoryResult.data.message);
                                }
                            }
                        }
                    }, throwable -> {
                        loading.stopAnimator();
                        throwable.printStackTrace();
                    });
        }
    }

    private void getSendCode() {
        // Disposes any earlier send so two replies never both start a countdown.
        closeSendDisposable();
        sendDisposable = AccountRepository.getInstance()
                .sendCode(phone)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> loading.stopAnimator())
                .subscribe(accountRepositoryCodeResult -> {
                    if (accountRepositoryCodeResult != null
                            && accountRepositoryCodeResult.code == 1
                            && accountRepositoryCodeResult.data != null
                            && accountRepositoryCodeResult.data.success) {
                        // Blocks resending until the countdown completes.
                        canSend.set(false);
                        isSending = true;
                        ToastUtils.showShort(accountRepositoryCodeResult.data.message);
                        binding.tvCodeNotReceived.setVisibility(View.VISIBLE);
                        closeCountDisposable();
                        // The label shows 120 before the first tick; interval then emits 0 to 119
                        // one second apart, so the label reads 119 down to 0, and on completion
                        // after 120 seconds sending is turned back on with a plain resend label.
                        resendStr.set(String.format("重新发送%ds", 120));
                        countDisposable = Observable.interval(1, TimeUnit.SECONDS)
                                .take(120)
                                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                                .subscribe(aLong -> resendStr.set(String.format("重新发送%ds", 119 - aLong)),
                                        Throwable::printStackTrace,
                                        () -> {
                                            canSend.set(true);
                                            isSending = false;
                                            resendStr.set("重新发送");
                                        });
                    } else {
                        if (accountRepositoryCodeResult != null) {
                            if (accountRepositoryCodeResult.code != 1) {
                                ToastUtils.showShort(accountRepositoryCodeResult.msg);
                            } else if (accountRepositoryCodeResult.data != null && accountRepositoryCodeResult.data.message != null) {
                                ToastUtils.showShort(accountRepositoryCodeResult.data.message);
                            }
                        }
                    }
                }, throwable -> throwable.printStackTrace());
    }

    /**
     * Each close helper may be called with no subscription or an ended one and disposes only a
     * live one.
     */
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

    private void closeDisposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void closeCheckAccountDisposable() {
        if (checkAccountDisposable != null && !checkAccountDisposable.isDisposed()) {
            checkAccountDisposable.dispose();
        }
    }

    private void closeEventDisposable() {
        if (eventDisposable != null && !eventDisposable.isDisposed()) {
            eventDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        closeDisposable();
        closeEventDisposable();
        closeCountDisposable();
        closeSendDisposable();
        closeCheckAccountDisposable();
        if (accountLoginDisposable != null) {
            accountLoginDisposable.dispose();
        }
    }

    /**
     * Offers finding the password with the current username or switching to phone login, and
     * either choice dismisses the dialog.
     */
    public void showLoginErrorDialog() {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_login_error, null, false);
        Dialog dialog = new Dialog(context, R.style.FullscreenDialog);
        dialog.setContentView(view);
        view.findViewById(R.id.ok).setOnClickListener(v -> dialog.dismiss());
        TextView phoneLogin = view.findViewById(R.id.tv_phone_login);
        phoneLogin.setText("手机号登录");
        view.findViewById(R.id.tv_retrieve_password).setOnClickListener(v -> {
            goFindPassword(true);
            dialog.dismiss();
        });
        view.findViewById(R.id.tv_phone_login).setOnClickListener(v -> {
            selectLoginType(false);
            dialog.dismiss();
        });
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.bg_corners_white_2);
        dialog.show();
        // After show, the width is set to 80% of the display width, for example 1080 px gives 864
        // px; a null window keeps the style's width.
        Window window = dialog.getWindow();
        if (window != null) {
            Display display = window.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams params = window.getAttributes();
            Point size = new Point();
            display.getSize(size);
            params.width = (int) ((size.x) * 0.8f);
            window.setAttributes(params);
        }
    }
}
