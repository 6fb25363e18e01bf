/*
 * Shows customer query results in a RecyclerView and leaves the loading to its view model.
 * initAfterView gets the view model, attaches it to the binding, calls init with the host
 * activity, the binding and this fragment, and then registers it with the base class's lifecycle
 * hook. Query parameters passed to queryParams go straight to the view model. Scroll callbacks
 * that reach this fragment are passed on to an optional outside listener. getStatus and isEmpty
 * let callers inspect the list, and return -1 or true before the view is bound.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.FragmentSearchCustOfDeclarationListBinding;
import com.welrevan.wyt.fragment.base.BaseMVVMFragment;
import com.welrevan.wyt.inter.IRecyclerViewScroll;
import com.welrevan.wyt.inter.ISearchCustomersQuery;
import com.welrevan.wyt.mvvm.vm.CustOfDeclarationListViewModel;

public class CustOfDeclarationListFragment extends BaseMVVMFragment<FragmentSearchCustOfDeclarationListBinding, CustOfDeclarationListViewModel> implements ISearchCustomersQuery<ISearchCustomersQuery.QueryParams>, IRecyclerViewScroll {

    /**
     * Assigned in initAfterView. queryParams uses it without a null check, so queries must only
     * arrive after the view has been initialised.
     */
    private CustOfDeclarationListViewModel mSearchCustomersListViewModel;

    public static CustOfDeclarationListFragment newInstance() {
        return new CustOfDeclarationListFragment();
    }

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public CustOfDeclarationListFragment() {
    }

    @Override
    protected CustOfDeclarationListViewModel createViewModel() {
        return new CustOfDeclarationListViewModel();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_search_cust_of_declaration_list;
    }

    @Override
    protected FragmentSearchCustOfDeclarationListBinding bindView(View mRoot) {
        return FragmentSearchCustOfDeclarationListBinding.bind(mRoot);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // This runs before setViewmodel and init because both of them use the instance returned
        // here.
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
     * Optional outside scroll listener, which may be set before or after the view exists. While it
     * is null, scroll events are dropped.
     */
    private IRecyclerViewScroll mIRecyclerViewScroll;
    public void setIRecyclerViewScroll(IRecyclerViewScroll iRecyclerViewScroll){
        mIRecyclerViewScroll = iRecyclerViewScroll;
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

    /**
     * 获取recyclerview 的状态  -1为未初始化
     */
    public int getStatus() {
        // Returns -1 while the layout is not bound or has no list. Otherwise it returns the
        // RecyclerView scroll state: 0 idle, 1 dragging or 2 settling.
        if (mViewDataBinding==null || mViewDataBinding.list==null) {
            return -1;
        }
        return mViewDataBinding.list.getScrollState();
    }

    /**
     * 监测是否为空
     */
    public boolean isEmpty(){
        // Assumes the list's adapter is a BaseQuickAdapter. The list counts as empty when there is
        // no view, no adapter, a null data list or a data list of size 0.
        if (mViewDataBinding!=null && mViewDataBinding.list!=null && mViewDataBinding.list.getAdapter()!=null) {
            BaseQuickAdapter adapter = (BaseQuickAdapter) mViewDataBinding.list.getAdapter();
            return adapter.getData() == null || adapter.getData().isEmpty();
        }
        return true;
    }
}
