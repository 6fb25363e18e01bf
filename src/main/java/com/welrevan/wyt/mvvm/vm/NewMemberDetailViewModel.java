/*
 * Loads one registration application by id and lets the reviewer approve or refuse it. Three flags
 * tell the layout whether to show the content, an empty state or an error. Approving opens the
 * add-member screen with the returned detail. Refusing, or a failure the server marks for refresh,
 * reloads the detail with refreshListState set, so the reload posts RefreshNewMemberState with
 * from = 1. A RefreshNewMemberState with from = 2, posted by the add screen, also triggers a
 * reload, but that one does not post again.
 */
package com.welrevan.wyt.mvvm.vm;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.NewMemberDetailResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.databinding.ActivityNewMemberDetailBinding;
import com.welrevan.wyt.event.RefreshNewMemberState;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.utils.DialogUtils;

import io.reactivex.disposables.Disposable;

public class NewMemberDetailViewModel implements SimpleActivityLifecycle {
    public ObservableField<NewMemberDetailResult.SupUserRegisterDetail> detail = new ObservableField<>();
    /**
     * After a load finishes exactly one of the three flags is true; refresh sets all three false
     * while loading.
     */
    public ObservableField<Boolean> showEmpty = new ObservableField<>(false);
    public ObservableField<Boolean> showContent = new ObservableField<>(false);
    public ObservableField<Boolean> showError = new ObservableField<>(false);
    private ActivityNewMemberDetailBinding mViewDataBinding;
    private BaseMVVMActivity mContext;
    Disposable disposable, checkDisposable, refreshDisposable;
    String id;
    /**
     * When true, every successful load posts the loaded audit state. It is set before reloads
     * caused by this screen's own audit and cleared by the from = 2 listener.
     */
    boolean refreshListState = false;

    public void init(ActivityNewMemberDetailBinding viewDataBinding, BaseMVVMActivity activity) {
        mViewDataBinding = viewDataBinding;
        mContext = activity;
        // Every load and audit request uses this id.
        id = activity.getIntent().getStringExtra("supUserRegistApplyId");
        refreshDisposable = RxBusManager.getInstance().registerEvent(RefreshNewMemberState.class, state -> {
            // Only from = 2 reacts; the events this screen posts carry from = 1, so it never
            // reloads itself.
            if (state != null && state.from == 2) {
                refreshListState = false;
                getDetails();
            }
        }, Throwable::printStackTrace);
        // The spinner is stopped by the doFinally in getDetails.
        activity.startAnimator(false, null);
        getDetails();
    }

    public void refresh() {
        mContext.startAnimator(false, null);
        showError.set(false);
        showEmpty.set(false);
        showContent.set(false);
        getDetails();
    }

    private void getDetails() {
        // Cancels any load still pending so an older response cannot overwrite a newer one.
        closeDisposable();
        disposable = AccountRepository.getInstance().getRegistApplyDetail(id)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> mContext.stopAnimator())
                .subscribe(result -> {
                    if (result.code == 1) {
                        // A response with code 1 but no data or success = false counts as empty,
                        // not as an error.
                        if (result.data != null && result.data.success) {
                            showEmpty.set(false);
                            showError.set(false);
                            showContent.set(true);
                            detail.set(result.data.supUserRegisterDetail);
                            if (refreshListState) {
                                RxBusManager.getInstance().post(new RefreshNewMemberState(result.data.supUserRegisterDetail.supUserRegistApplyId, result.data.supUserRegisterDetail.auditState, 1));
                            }
                        } else {
                            showEmpty.set(true);
                            showError.set(false);
                            showContent.set(false);
                            // The data message is preferred and the top-level msg is used when
                            // data is null.
                            ToastUtils.showShort(result.data != null ? result.data.message : result.msg);
                        }
                    } else {
                        showEmpty.set(true);
                        showError.set(false);
                        showContent.set(false);
                        ToastUtils.showShort(result.msg);
                    }
                }, throwable -> {
                    // Only a thrown error shows the error state.
                    throwable.printStackTrace();
                    showError.set(true);
                    showEmpty.set(false);
                    showContent.set(false);
                });
    }

    public void alertRefuse() {
        // The typed reason, which may be empty, is sent as a refusal.
        DialogUtils.confirmInput(mContext, "拒绝理由", "取消", "确定", "选填，请输入...", 40, result -> {
            checkState(false, result);
        }).show();
    }

    public void checkState(boolean state) {
        // Approval sends no reason.
        checkState(state, null);
    }

    public void checkState(boolean state, String reason) {
        closeCheckDisposable();
        mContext.startAnimator(false, null);
        // There is no doFinally here. Each branch stops the spinner itself, except those that call
        // getDetails, whose own doFinally stops it.
        checkDisposable = AccountRepository.getInstance().getAuditState4RegistApply(id, state, reason)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .subscribe(result -> {
                    if (result.code == 1) {
                        if (result.data != null && result.data.success) {
                            // Approval opens the add screen with the detail the audit call
                            // returned, under the key NewMemberAddViewModel.init reads.
                            if (state) {
                                mContext.stopAnimator();
                                ARouter.getInstance().build("/activity/NewMemberAdd")//审核-业务送货方
                                        .withTransition(R.anim.activity_top_enter, R.anim.activity_hold)
                                        .withSerializable("supUserRegistApplyDetail", result.data.supUserRegisterDetail)
                                        .navigation(mContext);

                            } else {
                                // A refusal reloads the detail, and that reload posts the new
                                // state.
                                refreshListState = true;
                                getDetails();
                            }
                        } else {
                            ToastUtils.showShort(result.data != null ? result.data.message : result.msg);
                            // Even on failure the server can ask for a reload, for example when
                            // the application was already handled.
                            if (result.data != null && result.data.isRefresh) {
                                refreshListState = true;
                                getDetails();
                            } else {
                                mContext.stopAnimator();
                            }
                        }
                    } else {
                        ToastUtils.showShort(result.msg);
                        mContext.stopAnimator();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    mContext.stopAnimator();
                });
    }

    private void closeDisposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void closeCheckDisposable() {
        if (checkDisposable != null && !checkDisposable.isDisposed()) {
            checkDisposable.dispose();
        }
    }

    private void closeRefreshDisposable() {
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
    }

    /**
     * Disposes the load, audit and event subscriptions so no callback runs after the activity is
     * gone.
     */
    @Override
    public void onDestroyed() {
        closeDisposable();
        closeCheckDisposable();
        closeRefreshDisposable();
    }
}
