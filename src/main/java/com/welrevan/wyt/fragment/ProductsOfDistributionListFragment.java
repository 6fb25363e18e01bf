/*
 * Shows a list of distribution products driven by SearchProductsOfDistributionListViewModel. The
 * fragment passes itself twice to the view model's init and forwards CartParams queries to it.
 * whenGoToTop and the two scroll callbacks are relayed to listeners that the host registers
 * through the setters, and are dropped while those listeners are null. The host can also act on
 * the RecyclerView directly: goToTop jumps to the first item, isScrolled tells whether the list
 * has left the top, isEmpty checks the adapter data and getStatus reports the scroll state.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.FragmentSearchProductsOfDistributionListBinding;
import com.welrevan.wyt.fragment.base.BaseMVVMFragment;
import com.welrevan.wyt.inter.IGoToTop;
import com.welrevan.wyt.inter.IRecyclerViewScroll;
import com.welrevan.wyt.inter.ISearchCustomersQuery;
import com.welrevan.wyt.mvvm.main.cart.CartParams;
import com.welrevan.wyt.mvvm.vm.SearchProductsOfDistributionListViewModel;

public class ProductsOfDistributionListFragment extends BaseMVVMFragment<FragmentSearchProductsOfDistributionListBinding, SearchProductsOfDistributionListViewModel> implements IGoToTop , ISearchCustomersQuery<CartParams>, IRecyclerViewScroll {

    private SearchProductsOfDistributionListViewModel mSearchProductsOfDistributionListViewModel;

    private IGoToTop mIGoToTop;
    private IRecyclerViewScroll mIRecyclerViewScroll;

    /**
     * The flag is stored under the key "isOnlyResponse". initAfterView reads it back with a
     * default of 0 and passes it to the view model unchanged.
     */
    public static ProductsOfDistributionListFragment newInstance(int isOnlyResponse) {
        Bundle bundle = new Bundle();
        ProductsOfDistributionListFragment productsOfDistributionListFragment = new ProductsOfDistributionListFragment();
        bundle.putInt("isOnlyResponse", isOnlyResponse);
        productsOfDistributionListFragment.setArguments(bundle);
        return productsOfDistributionListFragment;
    }

    /**
     * Both listener setters accept null, and they can be called at any time; a callback that
     * arrives while its listener is null is ignored.
     */
    public void setIRecyclerViewScroll(IRecyclerViewScroll iRecyclerViewScroll) {
        mIRecyclerViewScroll = iRecyclerViewScroll;
    }

    public void setIGoToTop(IGoToTop iGoToTop) {
        mIGoToTop = iGoToTop;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_search_products_of_distribution_list;
    }

    @Override
    protected SearchProductsOfDistributionListViewModel createViewModel() {
        return new SearchProductsOfDistributionListViewModel();
    }

    @Override
    protected FragmentSearchProductsOfDistributionListBinding bindView(View view) {
        return FragmentSearchProductsOfDistributionListBinding.bind(view);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mSearchProductsOfDistributionListViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mSearchProductsOfDistributionListViewModel);
        // This needs the arguments set by newInstance, since getArguments() returns null
        // otherwise. The host must also be a BaseActivity for the cast to succeed.
        mSearchProductsOfDistributionListViewModel.init((BaseActivity) getActivity(),mViewDataBinding, this, this, getArguments().getInt("isOnlyResponse", 0));
        setFragmentLifecycle(mSearchProductsOfDistributionListViewModel);
    }

    @Override
    public void queryParams(CartParams params) {
        mSearchProductsOfDistributionListViewModel.queryParams(params);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (mIRecyclerViewScroll!=null){
            mIRecyclerViewScroll.onScrollStateChanged(recyclerView, newState);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (mIRecyclerViewScroll!=null){
            mIRecyclerViewScroll.onScrolled(recyclerView, dx, dy);
        }
    }

    /**
     * Does nothing before the view is bound. scrollToPosition jumps straight to the first item
     * without animating.
     */
    public void goToTop() {
        if (mViewDataBinding!=null&&mViewDataBinding.list!=null){
            mViewDataBinding.list.scrollToPosition(0);
        }
    }
    /**
     * True only when the list is bound and its vertical scroll offset is positive. For example, an
     * offset of 0 at the very top gives false, while any downward scroll gives true.
     */
    public boolean isScrolled(){
         return mViewDataBinding!=null&&mViewDataBinding.list!=null&&mViewDataBinding.list.computeVerticalScrollOffset()>0;
     }

    /**
     * A missing binding, list or adapter is reported as empty. A BaseQuickAdapter whose data is
     * null or has no items is empty as well.
     */
    public boolean isEmpty() {
        if (mViewDataBinding != null
                && mViewDataBinding.list != null
                && mViewDataBinding.list.getAdapter() != null) {
            BaseQuickAdapter baseQuickAdapter = (BaseQuickAdapter) mViewDataBinding.list.getAdapter();
            return baseQuickAdapter.getData() == null || baseQuickAdapter.getData().isEmpty();
        }
        return true;
    }

    /**
     * Gives the RecyclerView scroll state (0 idle, 1 dragging, 2 settling), or -1 while unbound,
     * so "no list" is distinct from "idle".
     */
    public int getStatus() {
        if (mViewDataBinding != null && mViewDataBinding.list != null) {
            return mViewDataBinding.list.getScrollState();
        }else {
            return -1;
        }
    }

    @Override
    public void whenGoToTop(int totalPage) {
        if (mIGoToTop!=null){
            mIGoToTop.whenGoToTop(totalPage);
        }
    }
}
