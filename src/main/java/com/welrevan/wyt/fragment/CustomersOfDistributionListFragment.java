/*
 * Lists distribution customers for a page type and leaves loading to its view model. initAfterView
 * passes the view model the activity, the binding, this fragment twice and the page type.
 * Go-to-top and scroll callbacks that reach this fragment are passed on to optional outside
 * listeners. goToTop, isScrolled, isEmpty and getStatus control or inspect the RecyclerView and
 * tolerate a view that is not yet bound.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.FragmentSearchCustomersOfDistributionListBinding;
import com.welrevan.wyt.fragment.base.BaseMVVMFragment;
import com.welrevan.wyt.inter.IGoToTop;
import com.welrevan.wyt.inter.IRecyclerViewScroll;
import com.welrevan.wyt.inter.ISearchCustomersQuery;
import com.welrevan.wyt.mvvm.main.cart.CartParams;
import com.welrevan.wyt.mvvm.vm.SearchCustomersOfDistributionListViewModel;

public class CustomersOfDistributionListFragment extends BaseMVVMFragment<FragmentSearchCustomersOfDistributionListBinding, SearchCustomersOfDistributionListViewModel> implements IGoToTop, ISearchCustomersQuery<CartParams>, IRecyclerViewScroll {

    private SearchCustomersOfDistributionListViewModel mSearchCustomersOfDistributionListViewModel;

    /**
     * The page type is stored under "pageType" and read back in initAfterView.
     */
    public static CustomersOfDistributionListFragment newInstance(int pageType) {
        Bundle bundle = new Bundle();
        CustomersOfDistributionListFragment fragment = new CustomersOfDistributionListFragment();
        bundle.putInt("pageType", pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * -1 means no page type was given. It matches the default used when initAfterView reads the
     * argument.
     */
    public static CustomersOfDistributionListFragment newInstance() {
        return newInstance(-1);
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public CustomersOfDistributionListFragment() {
    }

    /**
     * Fragment上下滚动监听
     */
    private IRecyclerViewScroll mIRecyclerViewScroll;
    public void setIRecyclerViewScroll(IRecyclerViewScroll iRecyclerViewScroll){
        mIRecyclerViewScroll = iRecyclerViewScroll;
    }

    /**
     * 回顶item监听
     */
    private IGoToTop mIGoToTop;
    /**
     * Optional listener. While it is null, whenGoToTop calls are dropped.
     */
    public void setIGoToTop(IGoToTop iGoToTop){
        mIGoToTop = iGoToTop;
    }

    @Override
    protected SearchCustomersOfDistributionListViewModel createViewModel() {
        return new SearchCustomersOfDistributionListViewModel();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_search_customers_of_distribution_list;
    }

    @Override
    protected FragmentSearchCustomersOfDistributionListBinding bindView(View mRoot) {
        return FragmentSearchCustomersOfDistributionListBinding.bind(mRoot);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mSearchCustomersOfDistributionListViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mSearchCustomersOfDistributionListViewModel);
        // The default of -1 makes a Bundle without "pageType" behave the same as newInstance().
        mSearchCustomersOfDistributionListViewModel.init((BaseActivity) getActivity(),mViewDataBinding,this,this, getArguments().getInt("pageType",-1));
        setFragmentLifecycle(mSearchCustomersOfDistributionListViewModel);
    }

    @Override
    public void queryParams(CartParams queryParams) {
        // The view model is assigned in initAfterView, so queries must only arrive after the view
        // has been initialised.
        mSearchCustomersOfDistributionListViewModel.queryParams(queryParams);
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // The null check lets scroll events arrive before any listener has been set.
        if (mIRecyclerViewScroll!=null) {
            mIRecyclerViewScroll.onScrollStateChanged(recyclerView, newState);
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (mIRecyclerViewScroll!=null) {
            mIRecyclerViewScroll.onScrolled(recyclerView, dx, dy);
        }
    }

    public void goToTop() {
        if (mViewDataBinding!=null && mViewDataBinding.list!=null) {
            // scrollToPosition jumps to the first item without animation. The call does nothing
            // before the view is bound.
            mViewDataBinding.list.scrollToPosition(0);
        }
    }

    /**
     * 是否不在顶部
     */
    public boolean isScrolled(){
        // Returns true only when the list exists and its vertical offset is above 0. At the top
        // the offset is 0, so the result is false. With no view the result is also false.
        return !(mViewDataBinding==null || mViewDataBinding.list==null) && mViewDataBinding.list.computeVerticalScrollOffset()>0;
    }

    /**
     * 监测是否为空
     */
    public boolean isEmpty(){
        if (mViewDataBinding!=null && mViewDataBinding.list!=null && mViewDataBinding.list.getAdapter()!=null) {
            // Assumes the list's adapter is a BaseQuickAdapter. No view, no adapter, null data or
            // empty data all count as empty.
            BaseQuickAdapter adapter = (BaseQuickAdapter) mViewDataBinding.list.getAdapter();
            return adapter.getData() == null || adapter.getData().isEmpty();
        }
        return true;
    }

    /**
     * 获取recyclerview 的状态  -1为未初始化
     */
    public int getStatus() {
        // Returns -1 before binding. Otherwise it returns the RecyclerView state: 0 idle, 1
        // dragging or 2 settling.
        if (mViewDataBinding==null || mViewDataBinding.list==null) {
            return -1;
        }
        return mViewDataBinding.list.getScrollState();
    }

    @Override
    public void whenGoToTop(int totalPage) {
        // totalPage is passed to the outside listener unchanged, and the call is dropped when no
        // listener is set.
        if (mIGoToTop!=null) {
            mIGoToTop.whenGoToTop(totalPage);
        }
    }
}
