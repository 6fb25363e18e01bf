/*
 * Loads the details of one account application and shows them as an expandable list. The first row
 * is the detail record, followed by one collapsible license-name header per license. init reads
 * the application code from the launching Intent, binds the adapter and a PageControl to the
 * RecyclerView, and starts the request. getAccountInfo fetches on the IO scheduler, delivers on
 * the UI scheduler and passes a successful result to reBuildList. The stored record lets
 * onClickRight send it as JSON to the open-account screen, and onDestroyed disposes any request
 * still running.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.cgi.httpclient.HttpClient;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.AccountDetailResult;
import com.welrevan.wyt.cgi.data.source.OpenAccountDataSource;
import com.welrevan.wyt.cgi.data.source.OpenAccountRepository;
import com.welrevan.wyt.databinding.ActivityAccountInfoBinding;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;
import com.welrevan.wyt.list.adapter.AccountInfoAdapter;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.utils.SchedulerProviderUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class AccountInfoViewModel implements SimpleActivityLifecycle {

    /**
     * These Intent extra keys are also used by AccountStateListViewModel when it opens this
     * screen, so both sides depend on the same constants.
     */
    public static String KEY_ACCOUNT_STATUS = "account_status";
    public static String KEY_APPLY_CODE = "apply_code";

    private ActivityAccountInfoBinding mViewDataBinding;
    private BaseActivity mBaseActivity;
    private AccountInfoAdapter mAdapter;
    private PageControl<MultiItemEntity> mPageControl;
    public OpenAccountDataSource mOpenAccountDataSource;
    private AccountDetailResult.AccountDetailBean mAccountDetailBean;

    private Disposable mMedicalOrgAssistCodeListDisposal;
    private String mApplyCode;

    public AccountInfoViewModel() {
        mOpenAccountDataSource = OpenAccountRepository.getInstance();
    }

    public void init(BaseActivity baseActivity, ActivityAccountInfoBinding binding) {
        mBaseActivity = baseActivity;
        mViewDataBinding = binding;

        mViewDataBinding.list.setLayoutManager(new LinearLayoutManager(mBaseActivity));
        mAdapter = new AccountInfoAdapter(null);
        mAdapter.bindToRecyclerView(mViewDataBinding.list);
        mPageControl = new PageControl<>(mAdapter, mViewDataBinding.list);
        // This is null if the Intent lacks the extra, and it is passed to getApplyDet as is.
        mApplyCode = baseActivity.getIntent().getStringExtra(KEY_APPLY_CODE);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MultiItemEntity entity = (MultiItemEntity) adapter.getItem(position);
            switch (entity.getItemType()) {
                // license name header
                case 2:
                    if (((IExpandable) entity).isExpanded()) {
                        adapter.collapse(position);
                    } else {
                        adapter.expand(position);
                        // After expanding, scrolls to the first child row, which sits directly
                        // below its header.
                        mViewDataBinding.list.scrollToPosition(position + 1);
                    }
                    break;
            }
        });

        getAccountInfo();
    }

    private void getAccountInfo() {
        // Disposes any earlier request first, so a retry from the error view never leaves two
        // subscriptions writing into the same list.
        closeMedicalOrgAssistCodeList();

        mPageControl.setListEmptyStatusView(PageControl.EmptyType.Loading);
        // The key listener returns true and so consumes every key; the back key also finishes the
        // activity, which is the user's way out of the blocking load.
        mBaseActivity.startAnimatorWithOnKey(false, "请求用户信息...", (dialog, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                mBaseActivity.finish();
            }
            return true;
        });

        // doFinally runs after success, error or disposal alike, so the progress dialog is stopped
        // on every path.
        mMedicalOrgAssistCodeListDisposal = mOpenAccountDataSource
                .getApplyDet(mApplyCode)
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> mBaseActivity.stopAnimator())
                .subscribe(accountDetailBeanSingleResult -> {
                    // Only code 1 with non-null data builds the list. Code 1 with null data, and
                    // any other code after a toast of the server message, both reach the error
                    // view, whose click calls getAccountInfo again.
                    if (accountDetailBeanSingleResult.code == 1) {
                        if (accountDetailBeanSingleResult.data != null) {
                            reBuildList(accountDetailBeanSingleResult.data);
                            return;
                        }
                    } else {
                        ToastUtils.showShort(accountDetailBeanSingleResult.msg);
                    }
                    mPageControl.setListEmptyStatusView(PageControl.EmptyType.Error, v -> getAccountInfo());
                }, throwable -> {
                    throwable.printStackTrace();
                    mPageControl.setListEmptyStatusView(PageControl.EmptyType.Error, v -> getAccountInfo());
                });
    }

    private void reBuildList(AccountDetailResult.AccountDetailBean result) {
        mAccountDetailBean = result;

        // For example, a record with two licenses gives three top-level rows: the record, then two
        // headers, each holding its license as one collapsed child. A null license list gives only
        // the record row.
        List<MultiItemEntity> pageList = new ArrayList<>();
        pageList.add(result);
        if (result.LicencesList != null) {
            for (AccountDetailResult.AccountDetailBean.LicenseBean bean : result.LicencesList) {
                LicenseName category = new LicenseName();
                category.licenseNameText = bean.LicenseNameText;
                category.addSubItem(bean);
                pageList.add(category);
            }
        }

        mPageControl.setPageList(pageList);
    }

    public void onClickRight(View view) {
        if (mAccountDetailBean == null) {
            return;
        }

        ARouter.getInstance().build("/activity/openAccount")
                .withString("json_account_info", HttpClient.getGson().toJson(mAccountDetailBean))
                .navigation(mBaseActivity);
    }

    private void closeMedicalOrgAssistCodeList() {
        if (mMedicalOrgAssistCodeListDisposal != null && !mMedicalOrgAssistCodeListDisposal.isDisposed()) {
            mMedicalOrgAssistCodeListDisposal.dispose();
        }
    }

    @Override
    public void onDestroyed() {
        closeMedicalOrgAssistCodeList();
    }

    /**
     * Header row for one license. It reports item type 2, which the click handler checks, and
     * holds its license as the single child that expands under it.
     */
    public static class LicenseName extends AbstractExpandableItem<AccountDetailResult.AccountDetailBean.LicenseBean> implements MultiItemEntity {

        public String licenseNameText;

        @Override
        public int getItemType() {
            return 2;
        }

        @Override
        public int getLevel() {
            return -1;
        }
    }
}
