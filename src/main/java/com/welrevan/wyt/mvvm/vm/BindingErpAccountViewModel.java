/*
 * Runs the ERP binding screen from one status request. loadStatus fetches the status, showStatus
 * turns it into the observable and plain fields, and submit uses flag to choose bind or unbind.
 * After a successful bind or unbind, each reloads with notify true, the only path that writes the
 * stored account. init must run first, because every request drives the activity's loading
 * animator.
 */
package com.welrevan.wyt.mvvm.vm;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.aaakotlin.data.BranchModel;
import com.welrevan.wyt.aaakotlin.data.UserInfoModel;
import com.welrevan.wyt.aaakotlin.model.LocalUserManager;
import com.welrevan.wyt.activity.BindingErpAccountActivity;
import com.welrevan.wyt.cgi.data.ErpUserStatusResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityBindingErpAccountBinding;
import com.welrevan.wyt.event.ErpAccountNotifyEvent;
import com.welrevan.wyt.utils.DialogUtils;

import java.util.List;

/**
 * desc: 绑定ERP账号. Shows the ERP account bound to the salesman (flag 2: name, branch and state,
 * button unbinds) or the form to bind one (flag 1: branch, ERP login name and password). After a
 * bind or an unbind the status is reloaded into the current account and ErpAccountNotifyEvent is
 * posted, so the screens that wait for a bound account rebuild.
 */
public class BindingErpAccountViewModel extends BaseObservable {
    /**
     * Values of flag: 1 shows the bind form and 2 the bound account; submit reads it to choose the
     * request.
     */
    public static final int FLAG_UNBOUND = 1;
    public static final int FLAG_BOUND = 2;

    /**
     * Plain fields, not observable: changes made in code reach the layout only through the
     * notifyChange in showStatus. bind reads the login name and password from them.
     */
    public String erpUserLoginName, pwd, buttonText = "绑定";
    public ObservableField<String> erpUserBranchName = new ObservableField<>("");
    public ObservableField<Integer> flag = new ObservableField<>(FLAG_UNBOUND);
    public ObservableField<Boolean> isEnabled = new ObservableField<>(true);
    public ObservableField<Boolean> erpUserState = new ObservableField<>(false);
    public ObservableField<String> erpUserMsg = new ObservableField<>("");

    private String erpUserBranchId;
    private BindingErpAccountActivity activity;
    private ActivityBindingErpAccountBinding mViewDataBinding;

    public void init(BindingErpAccountActivity activity, ActivityBindingErpAccountBinding viewDataBinding) {
        this.activity = activity;
        mViewDataBinding = viewDataBinding;
        // The first load passes notify false, so opening the screen only shows the status; it
        // neither writes the stored account nor posts the event.
        loadStatus(false);
    }

    /**
     * @param notify whether the account changed here, so the stored account is updated and the
     *               other screens are told
     */
    private void loadStatus(boolean notify) {
        activity.startAnimator(true, null);
        // doFinally stops the animator after success or error alike; a request error is only
        // printed, and the screen stays as it was.
        AccountRepository.getInstance().getErpUserStatus()
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> activity.stopAnimator())
                .subscribe(result -> {
                    // A code other than 1, or missing data, toasts the server message and leaves
                    // the screen and the stored account unchanged.
                    if (result.code != 1 || result.data == null) {
                        ToastUtils.showShort(result.msg);
                        return;
                    }
                    showStatus(result.data);
                    if (notify) {
                        saveToAccount(result.data);
                        RxBusManager.getInstance().post(new ErpAccountNotifyEvent());
                    }
                }, Throwable::printStackTrace);
    }

    private void showStatus(ErpUserStatusResult.DataBean data) {
        // A null or empty erpUserId counts as unbound; when bound, isEnabled false blocks branch
        // picking.
        boolean bound = !TextUtils.isEmpty(data.erpUserId);
        flag.set(bound ? FLAG_BOUND : FLAG_UNBOUND);
        isEnabled.set(!bound);
        buttonText = bound ? "解除绑定" : "绑定";
        // When unbound, the login name keeps its current value (cleared by unbind before its
        // reload); the password is always emptied.
        erpUserLoginName = bound ? data.erpUserLoginName : erpUserLoginName;
        pwd = "";
        // The branch is replaced when bound, or when unbound and the server gives a branch id. If
        // the status is unbound with a null branch id, the branch the user picked stays.
        if (bound || data.erpUserBranchId != null) {
            erpUserBranchId = data.erpUserBranchId;
            erpUserBranchName.set(data.erpUserBranchName);
        }
        erpUserState.set(data.erpUserState);
        erpUserMsg.set(data.erpUserMsg);
        // The plain fields (name, password, button text) refresh with the whole binding.
        notifyChange();
    }

    /**
     * Copies the status onto the current account, then saves it through refreshUserInfo.
     */
    private void saveToAccount(ErpUserStatusResult.DataBean data) {
        UserInfoModel account = AccountRepository.getInstance().getCurrentAccount();
        // With no current account nothing is stored, but loadStatus still posts the event.
        if (account == null) {
            return;
        }
        account.erpUserId = data.erpUserId;
        account.erpUserLoginName = data.erpUserLoginName;
        account.erpUserBranchId = data.erpUserBranchId;
        account.erpUserBranchName = data.erpUserBranchName;
        account.erpUserState = data.erpUserState;
        account.erpUserMsg = data.erpUserMsg;
        LocalUserManager.Companion.getShared().refreshUserInfo(account);
    }

    public void showHidePassword(View view) {
        view.setSelected(!view.isSelected());
        // Selected means shown: the first tap selects the view and shows the password as plain
        // text, and the next tap masks it again.
        mViewDataBinding.etErpPwd.setTransformationMethod(view.isSelected()
                ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
    }

    /**
     * Picks the ERP branch among the account's branches; only while unbound.
     */
    public void toggleBranch(View view) {
        // A false or null isEnabled blocks picking, so the branch cannot change while an account
        // is bound.
        if (!Boolean.TRUE.equals(isEnabled.get())) {
            return;
        }
        UserInfoModel account = AccountRepository.getInstance().getCurrentAccount();
        // A missing account or an empty branch list ends in a toast before any dialog is built.
        List<BranchModel> branches = account == null ? null : account.branchList;
        if (branches == null || branches.isEmpty()) {
            ToastUtils.showShort("暂无可选的机构");
            return;
        }
        // Only the first index i is used, as a position in branches, so getBranchListNames must
        // list the names in the order of branchList.
        DialogUtils.showSelections(activity, (i, i1, i2, v) -> {
            erpUserBranchId = branches.get(i).branchId;
            erpUserBranchName.set(branches.get(i).branchName);
        }, 0, account.getBranchListNames(), "请选择机构");
    }

    public void submit(View view) {
        // Comparing with Integer.valueOf avoids unboxing a null flag; any value other than 2, null
        // included, goes to bind.
        if (Integer.valueOf(FLAG_BOUND).equals(flag.get())) {
            unbind();
        } else {
            bind();
        }
    }

    private void bind() {
        // The checks run in this order: branch, login name, password. The first one missing shows
        // a toast and no request is sent.
        if (TextUtils.isEmpty(erpUserBranchId)) {
            ToastUtils.showShort("请选择机构");
            return;
        }
        if (TextUtils.isEmpty(erpUserLoginName)) {
            ToastUtils.showShort("请输入ERP账号");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("请输入ERP密码");
            return;
        }
        activity.startAnimator(false, null);
        AccountRepository.getInstance().bindErpUser(erpUserLoginName, pwd, erpUserBranchId)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> activity.stopAnimator())
                .subscribe(result -> {
                    // Success needs code 1, present data and data.success. Otherwise the toast
                    // shows data.message if there is one, and the result's msg if not.
                    if (result.code == 1 && result.data != null && result.data.success) {
                        ToastUtils.showShort("绑定成功");
                        // The callback runs before doFinally, so posting the reload lets this
                        // request's stopAnimator run before loadStatus starts its own animator;
                        // the reload uses notify true.
                        mViewDataBinding.getRoot().post(() -> loadStatus(true));
                    } else {
                        ToastUtils.showShort(result.data != null && result.data.message != null ? result.data.message : result.msg);
                    }
                }, throwable -> ToastUtils.showShort("绑定失败", activity));
    }

    private void unbind() {
        activity.startAnimator(false, null);
        AccountRepository.getInstance().unbindErpUser()
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> activity.stopAnimator())
                .subscribe(result -> {
                    if (result.code == 1 && result.data != null && result.data.success) {
                        ToastUtils.showShort("解绑成功");
                        // showStatus keeps the old login name when the account is unbound, so it
                        // is cleared here to leave the form's login field empty after the reload.
                        erpUserLoginName = "";
                        mViewDataBinding.getRoot().post(() -> loadStatus(true));
                    } else {
                        ToastUtils.showShort(result.data != null && result.data.message != null ? result.data.message : result.msg);
                    }
                }, throwable -> ToastUtils.showShort("解绑失败", activity));
    }
}
