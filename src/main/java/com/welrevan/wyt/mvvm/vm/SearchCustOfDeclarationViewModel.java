/*
 * Shows the customers available for a declaration and keeps that list in step with customer
 * changes. init must run first: it attaches or reuses the search fragment, builds the list,
 * inflates the loading, empty and error views, subscribes to customer-change events and starts the
 * first load. refresh swaps those placeholder views through the adapter's empty-view slot as a
 * request moves from loading to result or failure. The two disposables are the shared state that
 * onDestroyed releases, so the event subscription and any pending request do not outlive the
 * screen.
 */
package com.welrevan.wyt.mvvm.vm;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.welrevan.b2b.platform.kit.util.FragmentUtils;
import com.welrevan.b2b.platform.kit.util.ToastUtils;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.cgi.schedule.AppSchedulerProvider;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.adapter.DeclarationCustAdapter;
import com.welrevan.wyt.cgi.data.DeclarationCustResult;
import com.welrevan.wyt.cgi.data.source.DeclarationRepository;
import com.welrevan.wyt.databinding.ActivitySearchCustOfDeclarationBinding;
import com.welrevan.wyt.event.CustChangeEvent;
import com.welrevan.wyt.fragment.CustOfDeclarationSearchFragment;
import com.welrevan.wyt.impl.SimpleActivityLifecycle;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class SearchCustOfDeclarationViewModel implements SimpleActivityLifecycle {
    /**
     * Only the list request and onDestroyed touch this disposable, so it is safe to cancel at any
     * time.
     */
    private DeclarationCustAdapter mAdapter;
    private BaseActivity mBaseActivity;

    private ActivitySearchCustOfDeclarationBinding mbinding;
    View mLoadingView;
    View mErrorView;
    View mEmptyView;
    private CustOfDeclarationSearchFragment custOfDeclarationSearchFragment;

    private Disposable refreshDisposable;
    private Disposable listDisposable;

    public void init(BaseActivity baseActivity, ActivitySearchCustOfDeclarationBinding activitySearchCustOfDeclarationBinding) {
        this.mBaseActivity = baseActivity;
        this.mbinding = activitySearchCustOfDeclarationBinding;

        // Reusing a fragment already held by the fragment manager, such as after the activity is
        // recreated, avoids stacking a second search fragment in the container.
        custOfDeclarationSearchFragment = FragmentUtils.findFragment(baseActivity.getSupportFragmentManager(), CustOfDeclarationSearchFragment.class);
        if (custOfDeclarationSearchFragment == null) {
            custOfDeclarationSearchFragment = CustOfDeclarationSearchFragment.newInstance(6);
            FragmentUtils.replace(mBaseActivity.getSupportFragmentManager(), custOfDeclarationSearchFragment, R.id.search_container);
        }
        // Each placeholder view is inflated once here and reused on every refresh. This works
        // because the adapter shows only one empty view at a time.
        mLoadingView = LayoutInflater.from(mBaseActivity).inflate(R.layout.loading_view, null, false);
        mLoadingView.setBackgroundResource(R.color.main_bg);
        mEmptyView = LayoutInflater.from(mBaseActivity).inflate(R.layout.empty_view_declaration, null, false);
        ((TextView)mEmptyView.findViewById(R.id.empty_view_txt)).setText("暂无常用客户，您可手动搜索或");
        ((TextView)mEmptyView.findViewById(R.id.tv_add)).setText("新增客户");
        // The add link in the empty state opens the same customer editor as onClickRight, so a
        // user with no customers can create one.
        mEmptyView.findViewById(R.id.tv_add).setOnClickListener(v -> onClickRight());
        mErrorView = LayoutInflater.from(mBaseActivity).inflate(R.layout.error_view, null, false);
        // Tapping the error view retries with the page-level animation, the same as the first
        // load.
        mErrorView.setOnClickListener(v -> refresh(true));
        mbinding.list.setLayoutManager(new LinearLayoutManager(mBaseActivity));
        this.mAdapter = new DeclarationCustAdapter(R.layout.item_declaration_cust, mBaseActivity, R.layout.customer_footer_nomore);
        mbinding.list.setAdapter(mAdapter);

        // A customer change reloads the list. The page animator is skipped while the search
        // fragment is visible, so the full-screen animation does not cover the search UI.
        refreshDisposable = RxBusManager.getInstance().registerEvent(CustChangeEvent.class, event -> {
            refresh(!isSearchVisible());
        }, Throwable::printStackTrace);

        refresh(true);
        mbinding.title.back.setOnClickListener(v -> mBaseActivity.finish());
    }

    private void refresh(boolean isStartAnimate) {
        // Clearing the data first lets the adapter show the loading view, because its empty view
        // appears only when the list has no items.
        mAdapter.setNewData(new ArrayList<>());
        mAdapter.setEmptyView(mLoadingView);
        mAdapter.setHasMore(false);
        if (isStartAnimate) {
            mBaseActivity.startAnimator(false, null);
        }
        // Any earlier request is cancelled before a new one starts, so an older response arriving
        // late cannot overwrite newer data.
        closeListDisposable();
        listDisposable = DeclarationRepository.getInstance()
                .declarationCustList(1, "", 1, 30)
                .subscribeOn(AppSchedulerProvider.getInstance().io())
                .observeOn(AppSchedulerProvider.getInstance().ui())
                .doFinally(() -> {
                    // The animator is stopped only if this call started it, which keeps start and
                    // stop paired for event-driven refreshes.
                    if (isStartAnimate) {
                        mBaseActivity.stopAnimator();
                    }
                })
                .subscribe(result -> {
                    // A response with no customer list still ends with an empty list and the empty
                    // view. Its message, if any, is shown as a toast.
                    if (result != null && result.data != null && result.data.custList != null) {
                        mAdapter.setNewData(result.data.custList);
                    } else {
                        if (result != null && result.msg != null) {
                            ToastUtils.showShort(result.msg);
                        }
                    }
                    mAdapter.setHasMore(false);
                    mAdapter.setEmptyView(mEmptyView);
                }, t -> {
                    t.printStackTrace();
                    // The list was cleared at the start of refresh, so on failure the adapter
                    // falls back to the error view, and tapping it retries.
                    mAdapter.setEmptyView(mErrorView);
                });
    }

    /**
     * This call and the two after it delegate to the fragment, so they must only be called after
     * init has set it.
     */
    public boolean isSearchVisible() {
        return custOfDeclarationSearchFragment.isSearchVisible();
    }

    public void hideSearch() {
        custOfDeclarationSearchFragment.hideSearch();
    }

    public void goSearch() {
        custOfDeclarationSearchFragment.showSearch(null);
    }

    public void onClickRight() {
        ARouter.getInstance()
                .build("/activity/editCustom")
                .navigation();
    }

    private void closeListDisposable() {
        if (listDisposable != null && !listDisposable.isDisposed()) {
            listDisposable.dispose();
        }
    }
    private void closeRefreshDisposable() {
        if (refreshDisposable != null && !refreshDisposable.isDisposed()) {
            refreshDisposable.dispose();
        }
    }
    @Override
    public void onDestroyed() {
        closeListDisposable();
        closeRefreshDisposable();
    }
}
