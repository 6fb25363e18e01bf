/*
 * Drives the device-authorization screen. init reads login or account-binding details from the
 * launching Intent, shows the account name, and lists contacts that can be tapped to dial. retry
 * re-sends the refused request, choosing among password or code login, adding a bound account by
 * login name or phone, switching account, or a third-party login, based on the source and type
 * extras. Each network path shows the activity's loading animation and stores its subscription in
 * disposable. A reply then routes to the main screen, finishes after posting refresh events, or
 * shows a toast, and onDestroyed disposes whatever request is still stored.
 */
package com.welrevan.wyt.mvvm.vm;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ObservableField;

import com.welrevan.b2b.platform.kit.util.ObjectUtils;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.UserInfoModel;
import com.welrevan.wyt.aaakotlin.tools.AuthLoginTool;
import com.welrevan.wyt.aaakotlin.tools.LoginTool;
import com.welrevan.wyt.activity.DeviceAuthorizedActivity;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityDeviceAuthorizedBinding;
import com.welrevan.wyt.event.AddAccountGoBackSwitchAccountEvent;
import com.welrevan.wyt.event.MyProfileRefreshEvent;
import com.welrevan.wyt.event.RefreshBindAccountEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.UMengTrackingTool;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * Implements SimpleActivityLifecycle only to provide onDestroyed, which cancels the pending
 * request.
 */
public class DeviceAuthorizedViewModel implements SimpleActivityLifecycle {

    private ActivityDeviceAuthorizedBinding mBinding;
    /**
     * init sets mContext and mActivity to the same DeviceAuthorizedActivity; mContext is typed as
     * the base class that supplies startAnimator and stopAnimator.
     */
    private BaseMVVMActivity mContext;
    private DeviceAuthorizedActivity mActivity;

    /**
     * A value of 1 selects the login-name flows and 2 selects the phone flows, in both initView
     * and retry; 0, the default when the extra is missing, matches neither.
     */
    private int deviceAuthorizedType;

    private UserInfoModel.UserMapDataList userMapData;
    private List<UserInfoModel.ContactDataBean> contactDataList;

    private String phoneNo, accountId, code, jumpUri,loginName,password;

    /**
     * Values 1 and 4 come from the login screens, 2 from adding an account, 3 from switching
     * account and 5 from the third-party login; for any other value retry does nothing.
     */
    private int deviceAuthorizedSource;
    /**
     * Set only in initView from userMapData when the type is 2, and sent with the phone bind and
     * phone login requests; otherwise it stays null.
     */
    private String supUserId;
    private String supAccountId;

    private String unionId, nickName, openId;
    /**
     * Holds the one request currently in flight; every network method overwrites it, which is why
     * retry disposes the previous one first.
     */
    private Disposable disposable;
    private Disposable switchDisposable;

    public ObservableField<Boolean> isSelectAccount = new ObservableField<>(false);
    /**
     * Must run before retry, because it loads every field that retry reads from the activity's
     * Intent; missing string extras become null and missing int extras become 0.
     */
    public void init(ActivityDeviceAuthorizedBinding viewDataBinding, DeviceAuthorizedActivity context) {
        this.mContext = context;
        this.mActivity = context;
        this.mBinding = viewDataBinding;
        userMapData = context.getIntent().getParcelableExtra("userMapData");
        contactDataList = context.getIntent().getParcelableArrayListExtra("contactData");
        phoneNo = context.getIntent().getStringExtra("phoneNo");
        accountId = context.getIntent().getStringExtra("accountId");
        code = context.getIntent().getStringExtra("code");
        jumpUri = context.getIntent().getStringExtra("jumpUri");
        loginName = context.getIntent().getStringExtra("loginName");
        password = context.getIntent().getStringExtra("password");

        deviceAuthorizedSource = context.getIntent().getIntExtra("deviceAuthorizedSource", 0);
        deviceAuthorizedType = context.getIntent().getIntExtra("deviceAuthorizedType", 0);
        supAccountId = context.getIntent().getStringExtra("supAccountId");

        unionId = context.getIntent().getStringExtra("unionId");
        nickName = context.getIntent().getStringExtra("nickName");
        openId = context.getIntent().getStringExtra("openId");

        initView();
    }

    /**
     * Shows the login name for type 1, or the name from userMapData for type 2, then adds one row
     * per contact to contactContainer.
     */
    private void initView() {
        if (deviceAuthorizedType == 1) {
            mBinding.tvAccount.setText(loginName);
        } else if (deviceAuthorizedType == 2) {
            // userMapData may be absent from the Intent; in that case the account label stays
            // unset and supUserId stays null.
            if(ObjectUtils.isNotEmpty(userMapData)) {
                mBinding.tvAccount.setText(userMapData.loginName);
                supUserId = userMapData.supAccountId;
            }
        }


        // Rows are appended to whatever contactContainer already holds; an empty or missing list
        // adds nothing.
        if (ObjectUtils.isNotEmpty(contactDataList)) {
            ViewGroup parent = mBinding.contactContainer;
            for (final UserInfoModel.ContactDataBean item : contactDataList) {
                // Inflated with a null parent, so the layout params of the item root are not
                // applied and addView uses the container's defaults.
                final View v = LayoutInflater.from(mContext).inflate(R.layout.item_login_dialog, null, false);
                TextView contactName = v.findViewById(R.id.contactName);
                contactName.setText(item.name);
                TextView contactPhone = v.findViewById(R.id.contactPhone);
                contactPhone.setText(item.phone);
                v.setOnClickListener(_v -> {
                    // ACTION_DIAL only opens the dialer with the number filled in; no call is
                    // placed and no call permission is needed.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse(String.format("tel:%s", item.phone)));
                    //检查是否有能处理这个intent的程序
                    try {
                        mContext.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        // With no dialer app installed the tap does nothing beyond logging the
                        // stack trace.
                        e.printStackTrace();
                    }
                });
                parent.addView(v);
            }
        }
    }

    /**
     * 创建一个关联账号，登录账号
     */
    public void retry() {
        // Cancels a request still in flight from an earlier tap, so two results can't both act.
        // The WeChat path is not stored in disposable, so this cannot cancel it.
        closeDisposable();
        // Sources 1 and 4 swap codes on the way to the login call: source 1 sends 2 and source 4
        // sends 1, so the login request never receives this screen's own source value.
        if (deviceAuthorizedSource == 1 || deviceAuthorizedSource == 4) {
            //密码登录/手机验证码登录过来
            int mSource;
            if (deviceAuthorizedSource == 1) {
                mSource = 2;
            } else {
                mSource = 1;
            }
            if (deviceAuthorizedType == 1) {
                accountLogin(mSource);
            } else if (deviceAuthorizedType == 2) {
                phoneLogin(mSource);
            }
        } else if (deviceAuthorizedSource == 2) {
            //添加账号过来
            if (deviceAuthorizedType == 1) {
                addAccountByLoginName();
            } else if (deviceAuthorizedType == 2) {
                addAccountByPhone();
            }
        } else if (deviceAuthorizedSource == 3) {
            //切换账号
            switchAccount();
        } else if (deviceAuthorizedSource == 5) {
            //微信登录
            AuthLoginTool.INSTANCE.wechatLogin(mContext, unionId, openId, nickName, supAccountId, model -> {
                // The callback returns true only when the reply has loginSaveError 4, after
                // showing the authorization toast; it returns false for any other reply, including
                // null.
                if (model != null && model.loginSaveError == 4) {
                    ToastUtils.showShort("设备未授权，请先授权");
                    return true;
                }
                return false;
            });
        }
    }

    /**
     * 通过手机号添加账号
     */
    private void addAccountByPhone() {
        // startAnimator here pairs with stopAnimator at the top of both callbacks, so even a null
        // result ends the loading state.
        mContext.startAnimator(false, null);

        // The request runs on the io scheduler and the callbacks on the ui scheduler, so the
        // toasts, bus posts and finish happen on the main thread.
        disposable = AccountRepository.getInstance().createBindAccountByPhone(phoneNo, code, 2, supUserId, supAccountId)
                .subscribeOn(AppSchedulerProvider.getInstance().io()).observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                    mContext.stopAnimator();
                    if (result == null) {
                        return;
                    }
                    // Success needs both code 1 and non-null data; data.success then decides
                    // between closing the screen and showing a toast.
                    if (result.code == 1 && result.data != null) {
                        if (result.data.success) {
                            UMengTrackingTool.getInstance().pushAddAccountSave("手机号");
                            ToastUtils.showShort(result.data.message);
                            // Announces the new binding on the RxBus with three events, then
                            // closes the screen.
                            RxBusManager.getInstance().post(new RefreshBindAccountEvent());
                            RxBusManager.getInstance().post(new AddAccountGoBackSwitchAccountEvent());
                            RxBusManager.getInstance().post(new MyProfileRefreshEvent());
                            mContext.finish();
                        } else {
                            // When loginSaveError is 4, a fixed authorization toast replaces the
                            // server message; every request path here makes the same check.
                            if (result.data.loginSaveError == 4) {
                                ToastUtils.showShort("设备未授权，请先授权");
                            } else {
                                ToastUtils.showShort(result.data.message);
                            }
                        }
                    } else {
                        ToastUtils.showShort(result.msg);
                    }
                }, throwable -> {
                    // A failed request only stops the animation and logs the error; the user sees
                    // no message.
                    mContext.stopAnimator();
                    throwable.printStackTrace();
                });
    }

    /**
     * 通过用户名、密码添加账号
     */
    private void addAccountByLoginName() {
        // Handles the reply exactly as addAccountByPhone does; only the request, built from login
        // name and password, and the tracking label differ.
        mContext.startAnimator(false, null);

        disposable = AccountRepository.getInstance().createBindAccount(loginName,password)
                .subscribeOn(AppSchedulerProvider.getInstance().io()).observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                    mContext.stopAnimator();
                    if (result == null) {
                        return;
                    }
                    if (result.code == 1 && result.data != null) {
                        if (result.data.success) {
                            UMengTrackingTool.getInstance().pushAddAccountSave("密码");
                            ToastUtils.showShort(result.data.message);
                            RxBusManager.getInstance().post(new RefreshBindAccountEvent());
                            RxBusManager.getInstance().post(new AddAccountGoBackSwitchAccountEvent());
                            RxBusManager.getInstance().post(new MyProfileRefreshEvent());
                            mContext.finish();
                        } else {
                            if (result.data.loginSaveError == 4) {
                                ToastUtils.showShort("设备未授权，请先授权");
                            } else {
                                ToastUtils.showShort(result.data.message);
                            }
                        }
                    } else {
                        ToastUtils.showShort(result.msg);
                    }
                }, throwable -> {
                    mContext.stopAnimator();
                    throwable.printStackTrace();
                });
    }

    /**
     * 切换账号
     */
    private void switchAccount() {
        // Unlike the add flows, the request passes through GlobalTransformer and GlobalMapFunction
        // before scheduling, and success routes to the main screen instead of finishing.
        mContext.startAnimator(false, null);

        disposable = ApiServiceInstance.getInstance().switchAccount(accountId, "8.6.0")
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>())
                .subscribeOn(AppSchedulerProvider.getInstance().io()).observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                    mContext.stopAnimator();
                    if (result.code == 1) {
                        if (result.data.success) {
                            // routerMain gets null as its third argument here, while phoneLogin
                            // passes the phone number.
                            LoginTool.routerMain(mContext, result.data, null);
                        } else {
                            if (result.data.loginSaveError == 4) {
                                ToastUtils.showShort("设备未授权，请先授权");
                            } else {
                                ToastUtils.showShort(result.data.message);
                            }
                        }
                    } else {
                        ToastUtils.showShort(result.msg);
                    }
                }, throwable -> {
                    mContext.stopAnimator();
                    throwable.printStackTrace();
                });
    }

    /**
     * 登录
     */
    private void accountLogin(int source) {
        mContext.startAnimator(false, null);

        // The result is kept in disposable, so closeDisposable() and onDestroyed() can cancel
        // this login. The error callback clears the loading state but shows no message.
        disposable = LoginTool.loginIn(loginName, password,source, result -> {
            mContext.stopAnimator();
            if (result.data.success) {
                LoginTool.routerMain(mContext, result.data, null);
            } else {
                if (result.data.loginSaveError == 4) {
                    ToastUtils.showShort("设备未授权，请先授权");
                } else {
                    ToastUtils.showShort(result.data.message);
                }
            }
            // Both callbacks return null because their interface expects a return value.
            return null;
        }, error -> {
            mContext.stopAnimator();
            return null;
        });
    }

    /**
     * 登录
     */
    private void phoneLogin(int source) {
        mContext.startAnimator(false, null);

        // Uses supUserId, which is filled only for type 2, the only type that reaches this method
        // from retry.
        disposable = AccountRepository.getInstance().loginByPhone(phoneNo, code, supUserId, 2, source)
                .subscribeOn(AppSchedulerProvider.getInstance().io()).observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                    mContext.stopAnimator();
                    if (result.code == 1) {
                        if (result.data.success) {
                            LoginTool.routerMain(mContext, result.data, phoneNo);
                        } else {
                            if (result.data.loginSaveError == 4) {
                                ToastUtils.showShort("设备未授权，请先授权");
                            } else {
                                ToastUtils.showShort(result.data.message);
                            }
                        }
                    } else {
                        // An empty server message produces no toast here, unlike the other paths.
                        if (!StringUtils.isEmpty(result.msg)) {
                            ToastUtils.showShort(result.msg);
                        }
                    }
                }, throwable -> {
                    mContext.stopAnimator();
                    throwable.printStackTrace();
                });
    }

    /**
     * Disposes only a live subscription and leaves a null or already disposed one alone, so retry
     * and onDestroyed can both call it at any time.
     */
    private void closeDisposable() {
        if (null != disposable && !disposable.isDisposed())
            disposable.dispose();
    }

    @Override
    public void onDestroyed() {
        // Disposing drops any pending reply, so its callbacks cannot run against the destroyed
        // activity.
        closeDisposable();
    }

}
