/*
 * Shows visit customer query results in a RecyclerView and leaves the loading to its view model.
 * initAfterView gets the view model, binds it, calls init with the activity, the binding and this
 * fragment, and then registers it with the base class's lifecycle hook. queryParams passes queries
 * to the view model. Scroll callbacks that reach this fragment go to an optional outside listener.
 * isEmpty and getStatus let callers inspect the list, and return true or -1 before the view is
 * bound.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.FragmentSearchCustomersOfVisitListBinding;
import com.welrevan.wyt.fragment.base.BaseMVVMFragment;
import com.welrevan.wyt.inter.IRecyclerViewScroll;
import com.welrevan.wyt.inter.ISearchCustomersQuery;
import com.welrevan.wyt.mvvm.vm.CustomersOfVisitListViewModel;

public class CustomersOfVisitListFragment extends BaseMVVMFragment<FragmentSearchCustomersOfVisitListBinding, CustomersOfVisitListViewModel> implements ISearchCustomersQuery<ISearchCustomersQuery.QueryParams>, IRecyclerViewScroll {

    /**
     * Assigned in initAfterView. queryParams uses it without a null check, so queries must arrive
     * after the view has been initialised.
     */
    private CustomersOfVisitListViewModel mSearchCustomersListViewModel;

    public static CustomersOfVisitListFragment newInstance() {
        return new CustomersOfVisitListFragment();
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public CustomersOfVisitListFragment() {
    }

    @Override
    protected CustomersOfVisitListViewModel createViewModel() {
        return new CustomersOfVisitListViewModel();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_search_customers_of_visit_list;
    }

    @Override
    protected FragmentSearchCustomersOfVisitListBinding bindView(View mRoot) {
        return FragmentSearchCustomersOfVisitListBinding.bind(mRoot);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mSearchCustomersListViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mSearchCustomersListViewModel);
        // The host activity must be a BaseActivity, or this cast throws ClassCastException.
        mSearchCustomersListViewModel.init((BaseActivity) getActivity(), mViewDataBinding, this);
        setFragmentLifecycle(mSearchCustomersListViewModel);
    }

    @Override
    public void queryParams(QueryParams queryParams) {
        mSearchCustomersListViewModel.queryParams(queryParams);
    }

    /**
     * Optional outside scroll listener. While it is null, scroll events are dropped.
     */
    private IRecyclerViewScroll mIRecyclerViewScroll;
    public void setIRecyclerViewScroll(IRecyclerViewScroll iRecyclerViewScroll){
        mIRecyclerViewScroll = iRecyclerViewScroll;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (mIRecyclerViewScroll!=null) {
            // The null check lets scroll events arrive before any listener has been set.
            mIRecyclerViewScroll.onScrollStateChanged(recyclerView, newState);
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (mIRecyclerViewScroll!=null) {
            mIRecyclerViewScroll.onScrolled(recyclerView, dx, dy);
        }
    }

    /**
     * 监测是否为空
     */
    public boolean isEmpty(){
        // Assumes the list's adapter is a BaseQuickAdapter. No view, no adapter, null data or a
        // data list of size 0 all count as empty.
        if (mViewDataBinding!=null && mViewDataBinding.list!=null  && mViewDataBinding.list.getAdapter()!=null) {
            BaseQuickAdapter adapter = (BaseQuickAdapter) mViewDataBinding.list.getAdapter();
            return adapter.getData() == null || adapter.getData().isEmpty();
        }
        return true;
    }

    /**
     * 获取recyclerview 的状态  -1为未初始化
     */
    public int getStatus() {
        // Returns -1 before binding. Otherwise it returns the RecyclerView scroll state: 0 idle, 1
        // dragging or 2 settling.
        if (mViewDataBinding==null || mViewDataBinding.list==null) {
            return -1;
        }
        return mViewDataBinding.list.getScrollState();
    }
}
