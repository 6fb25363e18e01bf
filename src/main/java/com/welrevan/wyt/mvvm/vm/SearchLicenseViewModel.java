/*
 * Searches licenses by keyword for the current account's ERP branch and the customer type passed
 * in the intent, and hands one picked license back to the caller. `init` wires the RecyclerView,
 * adapter, `PageControl` and click handler, then runs a first search while `mKeyWord` is still
 * null. `query` reruns the search with the bound `searchText`. Each search disposes the previous
 * request first, so only the latest response fills the list. Clicking a license whose name is
 * already in the intent's key set only shows a toast; any other license is posted on the RxBus as
 * a `SearchLicenseEvent` and the activity finishes.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.NecsssaryLicenseResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.OpenAccountDataSource;
import com.welrevan.wyt.cgi.data.source.OpenAccountRepository;
import com.welrevan.wyt.databinding.ActivitySearchLicenseBinding;
import com.welrevan.wyt.databinding.ItemSearchLicenseBinding;
import com.welrevan.wyt.event.SearchLicenseEvent;
import com.welrevan.wyt.list.adapter.BaseDataBindingAdapter;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.utils.SchedulerProviderUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashSet;

public class SearchLicenseViewModel {
    /**
     * Intent extra keys read in `init`: a customer-type string, and a `HashSet` of license names
     * the caller already holds.
     */
    public static final String KEY_CUSTTYPE = "key_cust_type";
    public static final String KEY_CUSTTYPE_KEYS = "key_cust_type_keys";
    private BaseActivity mBaseActivity;
    public OpenAccountDataSource mOpenAccountDataSource;
    public ObservableField<String> searchText = new ObservableField<>();
    private String mKeyWord;
    private SearchLicenseAdapter mAdapter;
    private ActivitySearchLicenseBinding mViewDataBinding;
    /**
     * Owns the list's empty, loading and error states, with a retry callback on error.
     */
    private PageControl<NecsssaryLicenseResult.DataBean.LicenseListBean> mPageControl;
    /**
     * The in-flight search; kept so a new search or the loading dialog's dismissal can cancel it.
     */
    private Disposable mSearchLicenseDisposal;
    private String mBranchId;
    private String mCustType;
    private HashSet<String> mKeys;

    public SearchLicenseViewModel() {
        mOpenAccountDataSource = OpenAccountRepository.getInstance();
    }

    public void init(BaseActivity baseActivity, ActivitySearchLicenseBinding viewDataBinding) {
        mBaseActivity = baseActivity;
        mViewDataBinding = viewDataBinding;
        mBranchId = AccountRepository.getInstance().getCurrentAccount().innerErpBranchId;
        mCustType = baseActivity.getIntent().getStringExtra(KEY_CUSTTYPE);
        // The extra must be a `HashSet` or the cast throws; when the extra is absent this stays
        // null, and `isChosen` then treats nothing as chosen.
        mKeys = (HashSet<String>) baseActivity.getIntent().getSerializableExtra(KEY_CUSTTYPE_KEYS);
        mViewDataBinding.list.setLayoutManager(new LinearLayoutManager(mBaseActivity));
        mAdapter = new SearchLicenseAdapter(R.layout.item_search_license);
        mAdapter.bindToRecyclerView(mViewDataBinding.list);
        mPageControl = new PageControl<>(mAdapter, mViewDataBinding.list);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            NecsssaryLicenseResult.DataBean.LicenseListBean licenseListBean = (NecsssaryLicenseResult.DataBean.LicenseListBean) adapter.getItem(position);
            // Type is set to 3 before the duplicate check, so the adapter's item is changed even
            // when it is rejected.
            licenseListBean.type = 3;
            // Duplicates are matched by exact `LicenseName`, not by id.
            if (isChosen(licenseListBean.LicenseName)) {
                ToastUtils.showShort("此证照已经添加");
            } else {
                RxBusManager.getInstance().post(new SearchLicenseEvent(licenseListBean));
                mBaseActivity.finish();
            }

        });
        // Initial load with a null keyword.
        searchLicense();
    }

    public void query(View view) {
        mKeyWord = searchText.get();
        searchLicense();
    }

    private void searchLicense() {
        closeCustSurveyByName();
        // Dismissing the loading dialog cancels the request through the same helper.
        mBaseActivity.startAnimatorWithDismiss(true, "搜索关键字", dialog -> closeCustSurveyByName());
        mPageControl.setListEmptyStatusView(PageControl.EmptyType.Loading);
        mSearchLicenseDisposal = mOpenAccountDataSource.searchLicense(mBranchId, mCustType, mKeyWord)
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> mBaseActivity.stopAnimator())
                .subscribe(result -> {
                    // Only code 1 counts as success; otherwise the server message is toasted and
                    // the error view retries with the same keyword.
                    if (result.code == 1) {
                        mAdapter.setNewData(result.data.licenseList);
                    } else {
                        ToastUtils.showShort(result.msg);
                        mPageControl.setListEmptyStatusView(PageControl.EmptyType.Error, view -> searchLicense());
                    }
                }, e -> {
                    mPageControl.setListEmptyStatusView(PageControl.EmptyType.Error, view -> searchLicense());
                    e.printStackTrace();
                });
    }

    private boolean isChosen(String licenseName) {
        if (mKeys == null) {
            return false;
        }
        // Exact, case-sensitive membership test on the caller-supplied name set.
        return mKeys.contains(licenseName);
    }

    private static class SearchLicenseAdapter extends BaseDataBindingAdapter<NecsssaryLicenseResult.DataBean.LicenseListBean, ItemSearchLicenseBinding> {
        public SearchLicenseAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(ItemSearchLicenseBinding binding, NecsssaryLicenseResult.DataBean.LicenseListBean licenseListBean) {
            // Binds each row's bean to the item layout through the generated variable id.
            binding.setVariable(75, licenseListBean);
        }

        @Override
        public RecyclerView getRecyclerView() {
            return super.getRecyclerView();
        }
    }

    /**
     * Cancels the pending search if it is still live; it is safe to call before any search has
     * run.
     */
    private void closeCustSurveyByName() {
        if (mSearchLicenseDisposal != null && !mSearchLicenseDisposal.isDisposed()) {
            mSearchLicenseDisposal.dispose();
        }
    }
}
