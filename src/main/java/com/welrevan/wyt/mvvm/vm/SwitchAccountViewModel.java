/*
 * Drives a screen that lists the accounts bound to this device and lets the user switch to one of
 * them or, in edit mode, delete one. init wires the RecyclerView and fires the first
 * getAccountList. The adapter's per-row button calls either switchAccount or deleteAccount,
 * depending on the shared edit flag. A delete that succeeds reloads the list. A switch either
 * routes into the main screen or branches on the server's loginSaveError code. Each request keeps
 * its own Disposable, and a new request cancels the previous one of the same kind. onDestroyed
 * disposes all three.
 */
package com.welrevan.wyt.mvvm.vm;

import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welrevan.b2b.platform.customview.DividerItemDecoration;
import com.welrevan.b2b.platform.kit.util.StringUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.data.UserInfoModel;
import com.welrevan.wyt.aaakotlin.tools.LoginTool;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.ApiServiceInstance;
import com.welrevan.wyt.cgi.data.BindAccountResult;
import com.welrevan.wyt.cgi.data.global.GlobalMapFunction;
import com.welrevan.wyt.cgi.data.global.GlobalTransformer;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivitySwitchAccountBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.impl.SimpleDialogClickListener;
import com.welrevan.wyt.utils.DialogUtils;
import com.welrevan.wyt.utils.UMengTrackingTool;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SwitchAccountViewModel implements SimpleActivityLifecycle {
    /**
     * The hosting activity, used for the loading animator, title bar, dialogs and navigation, so
     * init must run before any other method.
     */
    private BaseMVVMActivity mContext;

    private ActivitySwitchAccountBinding mViewDataBinding;
    private BindingAccountAdapter mAdapter;

    /**
     * Login name of the repository's current account; it stays unset when the repository has no
     * current account.
     */
    public ObservableField<String> currAcount = new ObservableField<>();
    /**
     * Edit mode flag that picks the titles and, through BindingAccountAdapter.isEdit, the row
     * action. Both copies must be changed together, as switchEdit and the empty-list branch do.
     */
    public ObservableField<Boolean> isEdit = new ObservableField<>();
    /**
     * One handle per request kind, so a repeated call can cancel its own in-flight request without
     * touching the others.
     */
    Disposable listDisposable;
    Disposable deleteDisposable;
    Disposable switchDisposable;

    /**
     * 列表为空时显示的 view
     */
    View mEmptyView;

    /**
     * 加载失败时显示的 view
     */
    View mErrorView;

    public void init(ActivitySwitchAccountBinding viewDataBinding, BaseMVVMActivity context) {
        mViewDataBinding = viewDataBinding;
        mContext = context;
        isEdit.set(false);
        // Reads the repository twice, and the null check guards the dereference on the second
        // read.
        if (null != AccountRepository.getInstance().getCurrentAccount()) {
            currAcount.set(AccountRepository.getInstance().getCurrentAccount().loginName);
        }

        mAdapter = new BindingAccountAdapter(new ArrayList<>());
        viewDataBinding.rvList.setAdapter(mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        viewDataBinding.rvList.setLayoutManager(layoutManager);
        // Adds a divider between rows, coloured with the line colour resource.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, 1, 1,  context.getResources().getColor(R.color.line));
        viewDataBinding.rvList.addItemDecoration(itemDecoration);
        mEmptyView = LayoutInflater.from(context).inflate(R.layout.empty_view, null, false);
        TextView viewById = mEmptyView.findViewById(R.id.empty_view_txt);
        viewById.setText(R.string.empty_account_str);
        mErrorView = LayoutInflater.from(context).inflate(R.layout.error_view, null, false);
        // Tapping the error view restarts the animator and retries the load; the view is installed
        // only by the error branch of getAccountList.
        mErrorView.setOnClickListener(
                view -> {
                    mContext.startAnimator(false, null);
                    getAccountList();
                }
        );
        // The animator started here is stopped by the doFinally in getAccountList.
        context.startAnimator(false, null);
        getAccountList();
    }


    public void getAccountList() {
        // Cancels any earlier list request so that a stale response cannot overwrite a newer one.
        closeListDisposable();
        // Asks the repository for the accounts bound to this device's Settings.Secure ANDROID_ID.
        // The work runs on the io scheduler, and the result is delivered on the ui scheduler.
        listDisposable = AccountRepository.getInstance().getBindAccountList(Settings.Secure.getString(mContext.getContentResolver(),
                Settings.Secure.ANDROID_ID))
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(mContext::stopAnimator)
                .subscribe(result -> {
                    // A null result, null data or an empty list all take the else branch.
                    if (null != result && null != result.data && result.data.size() > 0) {
                        mAdapter.setNewData(result.data);
                        mContext.setTitleRight(isEdit.get() ? "完成" : "管理");
                        mContext.setTitle(isEdit.get() ? mContext.getString(R.string.manager_account) : mContext.getString(R.string.switch_account));
                    } else {
                        // With nothing to manage, edit mode is forced off in both the flag and the
                        // adapter, and the right title text is cleared so that edit mode cannot be
                        // entered.
                        isEdit.set(false);
                        mAdapter.isEdit = isEdit.get();
                        mAdapter.setNewData(new ArrayList<>());
                        mAdapter.notifyDataSetChanged();
                        mContext.setTitleRight("");
                        mContext.setTitle(isEdit.get() ? mContext.getString(R.string.manager_account) : mContext.getString(R.string.switch_account));
                    }

                    // Shows the server message whenever code is not 1, even if the list above was
                    // filled.
                    if (null != result && result.code != 1 && null != result.msg)
                        ToastUtils.showShort(result.msg);
                    // Set after every successful response so that an empty list shows the empty
                    // view instead of a previous error view.
                    mAdapter.setEmptyView(mEmptyView);
                }, error -> {
                    mAdapter.setEmptyView(mErrorView);
                    error.printStackTrace();
                });
    }


    public void goAddAccount() {
        ARouter.getInstance().build("/activity/switchAccountAdd").navigation();
    }

    public void switchEdit() {
        isEdit.set(!isEdit.get());
        mAdapter.isEdit = isEdit.get();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Asks for confirmation first; only the normal positive button triggers doDelete, and every
     * other callback does nothing.
     */
    private void deleteAccount(BindAccountResult.DataBean item) {
        DialogUtils.DialogParams params = new DialogUtils.DialogParams();
        params.content = "是否确定删除？";
        params.globalListener = new DialogUtils.DialogClickListener() {
            @Override
            public void clickNormalPositive() {
                doDelete(item);
            }

            @Override
            public void clickOrderPositive() {

            }

            @Override
            public void clickCartPositive(String price, String quantity) {

            }

            @Override
            public void clickNegative() {

            }
        };
        DialogUtils.openDialog(mContext, params);
    }

    private void doDelete(BindAccountResult.DataBean item) {
        // Cancels a delete that is still pending before starting a new one.
        closeDelDisposable();
        mContext.startAnimator(false, null);
        deleteDisposable = AccountRepository.getInstance().deleteBindAccount(item.accountId)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(mContext::stopAnimator)
                .subscribe(result -> {
                    // The toast shows the server message for both success and failure. Only
                    // data.success reloads the list, and it restarts the animator for that reload.
                    if (null != result && null != result.data) {
                        ToastUtils.showShort(result.data.msg);
                        if (result.data.success) {
                            mContext.startAnimator(false, null);
                            getAccountList();
                        }
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Asks the server to switch to the tapped account. GlobalTransformer and GlobalMapFunction are
     * applied before the scheduler setup, and doFinally stops the animator on completion or error.
     */
    private void switchAccount(BindAccountResult.DataBean item) {
        closeSwitchDisposable();
        mContext.startAnimator(false, null);
        switchDisposable = ApiServiceInstance.getInstance().switchAccount(item.accountId, "8.6.0")
                .compose(new GlobalTransformer<>())
                .map(new GlobalMapFunction<>())
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(mContext::stopAnimator)
                .subscribe(result -> {
                    // result.data is read as UserInfoModel only after the code is 1.
                    if (result.code == 1) {
                        UserInfoModel userInfoModel = result.data;
                        // A successful switch hands the returned user info to
                        // LoginTool.routerMain. Any failure is first reported through
                        // pushLoginFail with the login name and fail reason.
                        if (userInfoModel.success) {
                            LoginTool.routerMain(mContext, userInfoModel, null);
                        } else {
                            UMengTrackingTool.getInstance().pushLoginFail("切换账号",result.data.loginName, result.data.loginFailReason,"切换账号");

                            // Codes 1 to 3 share the customer service dialog. Code 4 opens device
                            // authorisation, code 5 offers to log in again, and any other code
                            // only shows the message.
                            switch (userInfoModel.loginSaveError) {
                                case 1:
                                case 2:
                                case 3:
                                    DialogUtils.showCustomerServiceDialog(mContext, userInfoModel.message, userInfoModel.contactData);
                                    break;
                                case 4:
                                    // Device authorisation opens only when userMapDataList has at
                                    // least one entry, and it passes the first entry. An empty or
                                    // null list does nothing.
                                    if (userInfoModel.userMapDataList != null && userInfoModel.userMapDataList.size() > 0) {
                                        ARouter.getInstance().build("/activity/deviceAuthorizedActivity")
                                                .withInt("deviceAuthorizedSource", 3)
                                                .withInt("deviceAuthorizedType", 2)
                                                .withString("accountId", item.accountId)
                                                .withParcelable("userMapData", userInfoModel.userMapDataList.get(0))
                                                .withParcelableArrayList("contactData", (ArrayList) userInfoModel.contactData)
                                                .navigation();
                                    }
                                    break;
                                case 5:
                                    DialogUtils.DialogParams params = new DialogUtils.DialogParams();
                                    params.content = "账号已失效，请重新登录";
                                    params.globalListener = new SimpleDialogClickListener() {
                                        @Override
                                        public void clickNormalPositive() {
                                            // Reopens the add-account screen with the tapped
                                            // account's login name passed along.
                                            ARouter.getInstance().build("/activity/switchAccountAdd")
                                                    .withString("loginName", item.loginName)
                                                    .navigation();
                                        }
                                    };
                                    DialogUtils.buildNormalDialog(mContext, params).show();
                                    break;
                                default:
                                    ToastUtils.showShort(userInfoModel.message);
                                    break;
                            }
                        }
                    } else if (!StringUtils.isEmpty(result.msg)) {
                        ToastUtils.showShort(result.msg);
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Each close helper disposes only a handle that exists and is not yet disposed, so repeated
     * calls are harmless.
     */
    private void closeListDisposable() {
        if (listDisposable != null && !listDisposable.isDisposed()) {
            listDisposable.dispose();
        }
    }

    private void closeDelDisposable() {
        if (deleteDisposable != null && !deleteDisposable.isDisposed()) {
            deleteDisposable.dispose();
        }
    }

    private void closeSwitchDisposable() {
        if (switchDisposable != null && !switchDisposable.isDisposed()) {
            switchDisposable.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        closeDelDisposable();
        closeListDisposable();
        closeSwitchDisposable();
    }

    /**
     * Inner, non-static class, so row clicks can call the view model's private deleteAccount and
     * switchAccount.
     */
    public class BindingAccountAdapter extends BaseQuickAdapter<BindAccountResult.DataBean, BaseViewHolder> {
        /**
         * Copy of the view model's edit flag, read both when a row is bound and when its button is
         * clicked.
         */
        public boolean isEdit = false;

        public BindingAccountAdapter(List data) {
            super(R.layout.item_bind_account, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BindAccountResult.DataBean item) {
            String name = item.loginName;
            // Shows loginName alone, or "loginName-linkMan" when linkMan is non-empty, e.g. shop01
            // and desk give "shop01-desk".
            helper.setText(R.id.tv_name, !StringUtils.isEmpty(item.linkMan) ? item.loginName + "-" + item.linkMan : name);
            if (isEdit) {
                helper.setText(R.id.tv_op, "删除");
            } else {
                helper.setText(R.id.tv_op, "切换");
            }
            // The listener checks isEdit at click time, so a row bound before switchEdit acts in
            // the new mode once notifyDataSetChanged rebinds it.
            helper.getView(R.id.tv_op).setOnClickListener(v -> {
                if (isEdit) {
                    deleteAccount(item);
                } else {
                    switchAccount(item);
                }
            });
        }
    }

}
