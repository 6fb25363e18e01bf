/*
 * Lets the user pick one account from a list passed in the intent and then log in or save it, the
 * action chosen by the source value of the screen that opened it. init reads every extra and must
 * run before commit; a tap on a list item records the chosen supUserId and supAccountId that
 * commit then sends. Phone login and account binding share one request Disposable, which each new
 * request cancels first. An event subscription finishes the screen when an add-account flow
 * reports going back, and onDestroyed releases both subscriptions.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.UserInfoModel;
import com.welrevan.wyt.aaakotlin.tools.AuthLoginTool;
import com.welrevan.wyt.aaakotlin.tools.LoginTool;
import com.welrevan.wyt.activity.SelectAccountActivity;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.adapter.SelectAccountAdapter;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivitySelectAccountBinding;
import com.welrevan.wyt.event.AddAccountGoBackSwitchAccountEvent;
import com.welrevan.wyt.event.MyProfileRefreshEvent;
import com.welrevan.wyt.event.RefreshBindAccountEvent;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SelectAccountViewModel implements SimpleActivityLifecycle {
    private BaseMVVMActivity mContext;
    private ActivitySelectAccountBinding mBinding;
    private SelectAccountAdapter mAdapter;
    private List<UserInfoModel.UserMapDataList> userMapDataList;
    /**
     * Both ids stay null until an item is tapped and then hold the last selection.
     */
    private String supUserId, supAccountId;
    private String phoneNo, code;
    /**
     * Only one login or bind request is tracked at a time; starting another disposes this one.
     */
    private Disposable disposable;
    private Disposable mRxBusDisposal;
    private String jumpUri;
    private SelectAccountActivity mActivity;

    //选择账号的前置页面类型:1.手机号登录 2.新增账号 3.添加账号-手机号登录 4.微信一键登录
    private int source;

    //微信登录数据
    private String unionId, openId, nickName;
    //是否已选择账号
    public ObservableField<Boolean> isSelectAccount = new ObservableField<>(false);

    public void init(ActivitySelectAccountBinding binding, SelectAccountActivity context) {
        mContext = context;
        mActivity = context;
        mBinding = binding;
        // The list, phone number, code and WeChat fields come only from intent extras; a missing
        // source extra gives 0.
        userMapDataList = context.getIntent().getParcelableArrayListExtra("userMapDataList");
        phoneNo = context.getIntent().getStringExtra("phoneNo");
        code = context.getIntent().getStringExtra("code");
        jumpUri = context.getIntent().getStringExtra("jumpUri");
        source = context.getIntent().getIntExtra("source", 0);

        unionId = context.getIntent().getStringExtra("unionId");
        openId = context.getIntent().getStringExtra("openId");
        nickName = context.getIntent().getStringExtra("nickName");

        initView();
        // The event subscription lives until onDestroyed disposes it.
        initEvent();
    }

    private void initEvent() {
        // Any AddAccountGoBackSwitchAccountEvent finishes this screen, including the one
        // addAccountByPhone posts after a successful save.
        mRxBusDisposal = RxBusManager.getInstance()
                .registerEvent(AddAccountGoBackSwitchAccountEvent.class,
                        event -> mContext.finish(),
                        throwable -> throwable.printStackTrace());
    }

    private void initView() {
        mAdapter = new SelectAccountAdapter(userMapDataList);
        mBinding.list.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.list.setAdapter(mAdapter);

        // An empty listener makes the background clickable, so taps on it are consumed and do
        // nothing.
        mBinding.flBg.setOnClickListener(v -> {
        });

        View header = LayoutInflater.from(mContext).inflate(R.layout.header_select_account, null);
        View footer = LayoutInflater.from(mContext).inflate(R.layout.footer_blank, null);
        // Source 2 shows the title about saving an account; every other source shows the login
        // title.
        if (source == 2) {
            ((TextView) header.findViewById(R.id.tv_title)).setText("请选择您要保存的账号");
        } else {
            ((TextView) header.findViewById(R.id.tv_title)).setText("请选择您要登录的账号");
        }
        mAdapter.setHeaderView(header);
        mAdapter.setFooterView(footer);
        // Selection is single: every item is cleared before the tapped one is marked, and the
        // whole list is redrawn to show it.
        mAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            List datas = baseQuickAdapter.getData();
            for (Object o : datas) {
                ((UserInfoModel.UserMapDataList) o).isSelect = false;
            }
            ((UserInfoModel.UserMapDataList) datas.get(i)).isSelect = true;
            supUserId = ((UserInfoModel.UserMapDataList) datas.get(i)).supUserId;
            supAccountId = ((UserInfoModel.UserMapDataList) datas.get(i)).supAccountId;
            baseQuickAdapter.notifyDataSetChanged();

            // isSelectAccount turns true on the first selection and is never reset here.
            isSelectAccount.set(true);
        });
    }

    /**
     * Sources 1 and 3 share the phone login request; any other value, including the default 0,
     * does nothing.
     */
    public void commit() {
        switch (source) {
            case 1:
            case 3:
                loginByPhone();
                break;
            case 2:
                addAccountByPhone();
                break;
            case 4:
                // The WeChat login is given the selected account id and a callback that always
                // returns false.
                AuthLoginTool.INSTANCE.wechatLogin(mContext, unionId, openId, nickName, supAccountId, model -> false);
                break;
            default:

        }
    }

    private void loginByPhone() {
        // The request value is remapped from source: source 1 sends 2, source 3 sends 1, anything
        // else sends 0.
        int source_int = 0;
        switch (source) {
            case 1:
                source_int = 2;
                break;
            case 3:
                source_int = 1;
                break;
            default:
                source_int = 0;
        }
        // Disposing the earlier request first means repeated taps on commit leave only the latest
        // request to report back.
        closeDisposable();
        mContext.startAnimator(false, null);
        disposable = AccountRepository.getInstance().loginByPhone(
                phoneNo,
                code,
                supAccountId,
                2,
                source_int
        )
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                    mContext.stopAnimator();
                    // A response with code 1 but null data falls through to the message toast
                    // below.
                    if (result.code == 1 && result.data != null) {
                        UserInfoModel userInfo = result.data;
                        if (userInfo.success) {
                            LoginTool.routerMain(mContext, userInfo, phoneNo);
                        } else {
                            // Failures are tracked with a label only for sources 1 and 3.
                            if (source == 1) {
                                UMengTrackingTool.getInstance().pushLoginFail("手机号登录", result.data.loginName, result.data.loginFailReason, "首页登录");
                            } else if (source == 3) {
                                UMengTrackingTool.getInstance().pushLoginFail("添加账号-手机号登录", result.data.loginName, result.data.loginFailReason, "添加账号-手机号登录");
                            }
                            // Error codes 1 to 3 show the customer service dialog with the
                            // returned contacts, 4 sends the user to device authorization, and any
                            // other code shows the returned message.
                            switch (userInfo.loginSaveError) {
                                case 1:
                                case 2:
                                case 3:
                                    DialogUtils.showCustomerServiceDialog(mContext, userInfo.message, userInfo.contactData);
                                    break;
                                case 4:
                                    // Device authorization gets only the first returned account;
                                    // with an empty or missing list nothing happens.
                                    if (userInfo.userMapDataList != null && userInfo.userMapDataList.size() > 0) {
                                        if (source == 1) {
                                            ARouter.getInstance().build("/activity/deviceAuthorizedActivity")
                                                    .withString("jumpUri", jumpUri)
                                                    .withString("code", code)
                                                    .withString("phoneNo", phoneNo)
                                                    .withInt("deviceAuthorizedSource", 1)
                                                    .withInt("deviceAuthorizedType", 2)
                                                    .withParcelable("userMapData", userInfo.userMapDataList.get(0))
                                                    .withParcelableArrayList("contactData", (ArrayList) userInfo.contactData)
                                                    .navigation();
                                        } else if (source == 3) {
                                            // The source-3 route differs from source 1 by passing
                                            // no jumpUri and a different deviceAuthorizedSource
                                            // value.
                                            ARouter.getInstance().build("/activity/deviceAuthorizedActivity")
                                                    .withString("code", code)
                                                    .withString("phoneNo", phoneNo)
                                                    .withInt("deviceAuthorizedSource", 4)
                                                    .withInt("deviceAuthorizedType", 2)
                                                    .withParcelable("userMapData", userInfo.userMapDataList.get(0))
                                                    .withParcelableArrayList("contactData", (ArrayList) userInfo.contactData)
                                                    .navigation();
                                        }
                                    }
                                    break;
                                default:
                                    ToastUtils.showShort(userInfo.message);
                                    break;
                            }
                        }
                    } else if (!StringUtils.isEmpty(result.msg)) {
                        ToastUtils.showShort(result.msg);
                    }
                }, error -> {
                    // Errors only stop the loading animation and print the stack trace; the user
                    // sees no message.
                    mContext.stopAnimator();
                    error.printStackTrace();
                });
    }

    /**
     * Saves the selected account under the phone number, sending both supUserId and supAccountId,
     * and handles errors the same way as loginByPhone.
     */
    private void addAccountByPhone() {
        closeDisposable();
        mContext.startAnimator(false, null);
        disposable = AccountRepository.getInstance().createBindAccountByPhone(
                phoneNo,
                code,
                2,
                supUserId,
                supAccountId
        )
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                    mContext.stopAnimator();
                    // A null result only stops the animation.
                    if (result != null) {
                        if (result.code == 1 && result.data != null) {
                            if (result.data.success) {
                                ToastUtils.showShort(result.data.message);
                                UMengTrackingTool.getInstance().pushAddAccountSave("手机号");
                                // Three events let other screens refresh their bound accounts and
                                // profile and close the add-account flow; this screen finishes
                                // right after.
                                RxBusManager.getInstance().post(new RefreshBindAccountEvent());
                                RxBusManager.getInstance().post(new AddAccountGoBackSwitchAccountEvent());
                                RxBusManager.getInstance().post(new MyProfileRefreshEvent());
                                mContext.finish();
                            } else {
                                switch (result.data.loginSaveError) {
                                    case 1:
                                    case 2:
                                    case 3:
                                        DialogUtils.showCustomerServiceDialog(mContext, result.data.message, result.data.contactData);
                                        break;
                                    case 4:
                                        if (result.data.userMapDataList != null && result.data.userMapDataList.size() > 0) {
                                            // Device authorization for this flow always uses
                                            // deviceAuthorizedSource 2, whatever the source.
                                            ARouter.getInstance().build("/activity/deviceAuthorizedActivity")
                                                    .withString("code", code)
                                                    .withString("phoneNo", phoneNo)
                                                    .withInt("deviceAuthorizedSource", 2)
                                                    .withInt("deviceAuthorizedType", 2)
                                                    .withParcelable("userMapData", result.data.userMapDataList.get(0))
                                                    .withParcelableArrayList("contactData", (ArrayList) result.data.contactData)
                                                    .navigation();
                                        }
                                        break;
                                    default:
                                        ToastUtils.showShort(result.data.message);
                                        break;
                                }
                            }
                        } else {
                            ToastUtils.showShort(result.msg);
                        }
                    }
                }, error -> {
                    error.printStackTrace();
                    mContext.stopAnimator();
                });
    }

    /**
     * Safe to call repeatedly: it does nothing when there is no request or it is already disposed.
     */
    private void closeDisposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void closeRxBus() {
        if (mRxBusDisposal != null && !mRxBusDisposal.isDisposed()) {
            mRxBusDisposal.dispose();
        }
    }

    /**
     * Cancels any login or bind request still running and stops listening for the go-back event.
     */
    @Override
    public void onDestroyed() {
        closeDisposable();
        closeRxBus();
    }
}
