/*
 * Searches companies by keyword page by page and hands back the one the user taps. init sets up
 * the list, adapter, PageControl (30 per page) and load-more. It searches at once if the Intent
 * carries a keyword, or else opens the keyboard. query and load-more both go through
 * getCustSurveyByName, which disposes any request still running before starting another, so only
 * the latest response reaches the list. A tap posts a CompanyChosenEvent on RxBus and finishes the
 * activity.
 */
package com.welrevan.wyt.mvvm.vm;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.util.Pair;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.cgi.data.CustSurveyResult;
import com.welrevan.wyt.cgi.data.source.AccountRepository;
import com.welrevan.wyt.cgi.data.source.OpenAccountDataSource;
import com.welrevan.wyt.cgi.data.source.OpenAccountRepository;
import com.welrevan.wyt.databinding.ActivityCompanySearchBinding;
import com.welrevan.wyt.databinding.ItemCompanySearchBinding;
import com.welrevan.wyt.event.CompanyChosenEvent;
import com.welrevan.wyt.list.adapter.BaseDataBindingAdapter;
import com.welrevan.wyt.list.pager.PageControl;
import com.welrevan.wyt.utils.SchedulerProviderUtil;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class CompanySearchViewModel {
    /**
     * Intent extra key for an optional starting keyword.
     */
    public static String SEARCH_KEY = "search_key";
    public ObservableField<String> searchText = new ObservableField<>();
    private ActivityCompanySearchBinding mActivityCompanySearchBinding;
    private SearchAdapter mSearchAdapter;

    private BaseActivity mBaseActivity;
    private String mKeyWord;
    private String mBranchId;
    private PageControl<CustSurveyResult.DataBean.CustSurveyListBean> mPageControl;
    private Disposable mCustSurveyByNameDisposal;
    public OpenAccountDataSource mOpenAccountDataSource = OpenAccountRepository.getInstance();


    public void init(BaseActivity activity, ActivityCompanySearchBinding dataBinding) {
        this.mBaseActivity = activity;
        this.mActivityCompanySearchBinding = dataBinding;
        // Read once from the current account; every search request sends this branch id.
        mBranchId = AccountRepository.getInstance().getCurrentAccount().innerErpBranchId;
        mKeyWord = activity.getIntent().getStringExtra(SEARCH_KEY);
        mActivityCompanySearchBinding.list.setLayoutManager(new LinearLayoutManager(mBaseActivity));
        mSearchAdapter = new SearchAdapter(R.layout.item_company_search);
        mSearchAdapter.bindToRecyclerView(mActivityCompanySearchBinding.list);
        // PageControl owns paging state and the loading, empty and error views; its page index and
        // size feed each request.
        mPageControl = new PageControl<>(R.layout.loading_view, R.layout.empty_company_search_view, R.layout.error_view,
                mSearchAdapter, mActivityCompanySearchBinding.list, 30, true);

        mSearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The activity closes right after posting, so the event is the only way the chosen
            // item leaves this screen.
            RxBusManager.getInstance().post(new CompanyChosenEvent((CustSurveyResult.DataBean.CustSurveyListBean) adapter.getItem(position)));
            activity.finish();
        });

        mActivityCompanySearchBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> getCustSurveyByName(false));

        if (TextUtils.isEmpty(mKeyWord)) {
            // After 250 ms the soft keyboard is shown on the input, unless the activity began
            // finishing during the delay.
            new Handler().postDelayed(() -> {
                if (activity.isFinishing()) {
                    return;
                }
                KeyboardUtils.showSoftInput(mActivityCompanySearchBinding.input);
            }, 250);
        } else {
            searchText.set(mKeyWord);
            getCustSurveyByName(true);
        }

    }

    public void query(View view){
        // Takes the current text as the new keyword and starts from the first page.
        mKeyWord=searchText.get();
        getCustSurveyByName(true);
    }

    /**
     * 按关键字分页搜索企业
     *
     * @param isRefresh 是否刷新
     */
    private void getCustSurveyByName(boolean isRefresh) {
        // Runs before the empty check, so even a rejected search cancels a request still in
        // flight.
        closeCustSurveyByName();

        if (TextUtils.isEmpty(mKeyWord)) {
            ToastUtils.showShort("请输入关键字");
            return;
        }

        // A refresh resets paging, turns load-more back on and shows a progress dialog whose
        // dismissal disposes this request.
        if (isRefresh) {
            mPageControl.pageReset();
            mActivityCompanySearchBinding.refreshLayout.setEnableLoadMore(true);
            mBaseActivity.startAnimatorWithDismiss(true, "搜索关键字", dialog -> closeCustSurveyByName());
        }

        // Page index and size go out as strings; doFinally stops the progress animation on
        // success, error or disposal.
        mCustSurveyByNameDisposal = mOpenAccountDataSource.getCustSurveyByName(mBranchId, mKeyWord,
                mPageControl.getPageIndex() + "", mPageControl.getPageSize() + "")
                .subscribeOn(SchedulerProviderUtil.getSchedulerProvider().io())
                .observeOn(SchedulerProviderUtil.getSchedulerProvider().ui())
                .doFinally(() -> mBaseActivity.stopAnimator())
                .subscribe(result -> {
                    if (result.code == 1) {
                        mActivityCompanySearchBinding.refreshLayout.finishLoadMore(true);
                        // With no results, the empty view text is set, quoting the keyword, before
                        // setPageList so PageControl can use it; for keyword abc the message
                        // contains "abc" in quotes.
                        if (result.data.custSurveyList == null || result.data.custSurveyList.isEmpty()) {
                            setEmptyView(mKeyWord);
                        }
                        mPageControl.setPageList(result.data.custSurveyList);
                        // When the server reports no next page, load-more stays off until the next
                        // refresh turns it back on.
                        if (!result.data.isCanGoNext) {
                            mActivityCompanySearchBinding.refreshLayout.setEnableLoadMore(false);
                        }
                    } else {
                        ToastUtils.showShort(result.msg);
                        mActivityCompanySearchBinding.refreshLayout.finishLoadMore(false);
                    }
                }, error -> {
                    // Network or parsing errors show a retry toast and end load-more as failed,
                    // leaving the list as it was.
                    error.printStackTrace();
                    ToastUtils.showShort("搜索失败，请重试");
                    mActivityCompanySearchBinding.refreshLayout.finishLoadMore(false);
                });
    }

    private void setEmptyView(String name) {
        Map<PageControl.EmptyType, Pair<String, Integer>> emptyViewParams = new HashMap<>();
        emptyViewParams.put(PageControl.EmptyType.Empty, new Pair<>(mBaseActivity.getString(R.string.customer_search_empty, "\"" + name + "\""), R.drawable.error_tip));
        mPageControl.initEmptyViewParams(emptyViewParams);
    }

    private void closeCustSurveyByName() {
        // Only a live request is disposed; null or finished ones are skipped.
        if (mCustSurveyByNameDisposal != null && !mCustSurveyByNameDisposal.isDisposed()) {
            mCustSurveyByNameDisposal.dispose();
        }
    }

    private static class SearchAdapter extends BaseDataBindingAdapter<CustSurveyResult.DataBean.CustSurveyListBean, ItemCompanySearchBinding> {

        public SearchAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(ItemCompanySearchBinding binding, CustSurveyResult.DataBean.CustSurveyListBean item) {
            // Passes the whole item to the row binding under variable id 75.
            binding.setVariable(75, item);
        }
    }
}
