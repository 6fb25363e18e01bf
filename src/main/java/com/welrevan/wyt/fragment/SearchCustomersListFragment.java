/*
 * Hosts a customer search result list and relays events between a SearchCustomersListViewModel and
 * optional outside listeners. newInstance stores the page type, the tip flag and the ownership
 * flag as arguments, and initAfterView reads them back, binds the view model and passes the
 * fragment itself in as a callback. Query parameters go down to the view model, while scroll and
 * go-to-top events go up to whichever listeners were set through the setters. goToTop, isScrolled,
 * isEmpty and getStatus inspect the bound RecyclerView and give a fixed fallback before the view
 * exists.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.FragmentSearchCustomersListBinding;
import com.welrevan.wyt.fragment.base.BaseMVVMFragment;
import com.welrevan.wyt.inter.IGoToTop;
import com.welrevan.wyt.inter.IRecyclerViewScroll;
import com.welrevan.wyt.inter.ISearchCustomersQuery;
import com.welrevan.wyt.mvvm.vm.SearchCustomersListViewModel;

public class SearchCustomersListFragment extends BaseMVVMFragment<FragmentSearchCustomersListBinding, SearchCustomersListViewModel> implements IGoToTop, ISearchCustomersQuery<ISearchCustomersQuery.QueryParams>, IRecyclerViewScroll {
    private SearchCustomersListViewModel mSearchCustomersListViewModel;
    private IRecyclerViewScroll mIRecyclerViewScroll;
    private IGoToTop mIGoToTop;
    /**
     * This is also stored in the arguments by newInstance, so it is restored when the fragment
     * is recreated.
     */
    public boolean isMyCustomer = false;

    public static SearchCustomersListFragment newInstance(int pageType, boolean isShowTip, boolean isMyCustomer) {
        Bundle bundle = new Bundle();
        SearchCustomersListFragment baseMVVMFragment = new SearchCustomersListFragment();
        bundle.putInt("pageType", pageType);
        bundle.putBoolean("isShowTip", isShowTip);
        bundle.putBoolean("isMyCustomer", isMyCustomer);
        baseMVVMFragment.setArguments(bundle);
        baseMVVMFragment.isMyCustomer = isMyCustomer;
        return baseMVVMFragment;
    }

    /**
     * Uses pageType -1, the same default initAfterView applies when the argument is absent, with
     * no tip and not limited to own customers.
     */
    public static SearchCustomersListFragment newInstance() {
        return newInstance(-1, false, false);
    }

    public void setIRecyclerViewScroll(IRecyclerViewScroll iRecyclerViewScroll) {
        mIRecyclerViewScroll = iRecyclerViewScroll;
    }

    public void setIGoToTop(IGoToTop iGoToTop) {
        mIGoToTop = iGoToTop;
    }

    @Override
    protected SearchCustomersListViewModel createViewModel() {
        return new SearchCustomersListViewModel();
    }

    @Override
    protected FragmentSearchCustomersListBinding bindView(View baseView) {
        return FragmentSearchCustomersListBinding.bind(baseView);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mSearchCustomersListViewModel = findOrCreateViewModel();
        // The current field value is the default, so a fragment without this argument keeps
        // whatever was assigned to the field before.
        isMyCustomer = getArguments().getBoolean("isMyCustomer", isMyCustomer);
        mViewDataBinding.setViewmodel(mSearchCustomersListViewModel);
        // The fragment is passed in two callback slots of init; it implements IGoToTop,
        // ISearchCustomersQuery and IRecyclerViewScroll. getBoolean returns false when isShowTip
        // is absent.
        mSearchCustomersListViewModel.init((BaseActivity) getActivity(), mViewDataBinding, this, this, getArguments().getInt("pageType", -1), getArguments().getBoolean("isShowTip"), isMyCustomer);
        setFragmentLifecycle(mSearchCustomersListViewModel);
    }

    @Override
    public void queryParams(ISearchCustomersQuery.QueryParams queryParams) {
        mSearchCustomersListViewModel.queryParams(queryParams);
    }

    /**
     * Scroll callbacks are relayed only when a listener has been set; otherwise they are dropped.
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (mIRecyclerViewScroll != null) {
            mIRecyclerViewScroll.onScrollStateChanged(recyclerView, newState);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (mIRecyclerViewScroll != null) {
            mIRecyclerViewScroll.onScrolled(recyclerView, dx, dy);
        }
    }

    public void goToTop() {
        if (mViewDataBinding == null || mViewDataBinding.list == null)
            return;
        mViewDataBinding.list.scrollToPosition(0);
    }

    /**
     * True once the list has scrolled down by any amount; false at the top or before the view is
     * bound.
     */
    public boolean isScrolled() {
        return mViewDataBinding != null && mViewDataBinding.list != null && mViewDataBinding.list.computeVerticalScrollOffset() > 0;
    }

    /**
     * Counts every missing piece (binding, list, adapter or adapter data) as empty, so it returns
     * true before the view is set up. The cast assumes the list adapter is a BaseQuickAdapter.
     */
    public boolean isEmpty() {
        return mViewDataBinding == null || mViewDataBinding.list == null ||
                mViewDataBinding.list.getAdapter() == null || ((BaseQuickAdapter) mViewDataBinding.list.getAdapter()).getData() == null || ((BaseQuickAdapter) mViewDataBinding.list.getAdapter()).getData().isEmpty();
    }

    /**
     * Returns the RecyclerView scroll state (0 idle, 1 dragging, 2 settling), or -1 when no list
     * is bound yet.
     */
    public int getStatus() {
        return mViewDataBinding != null && mViewDataBinding.list != null ? mViewDataBinding.list.getScrollState() : -1;
    }

    @Override
    public void whenGoToTop(int totalPage) {
        if (mIGoToTop != null) {
            mIGoToTop.whenGoToTop(totalPage);
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_search_customers_list;
    }
}
