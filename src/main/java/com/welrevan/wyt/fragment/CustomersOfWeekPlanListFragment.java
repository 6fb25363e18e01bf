/*
 * List half of the week-plan customer search, which owns the results RecyclerView and hands
 * queries to its list view model. queryParams forwards the parameters and then posts a
 * RecShowEvent whose flag follows tempPlan. The two scroll callbacks are passed on to an optional
 * outer listener. isEmpty and getStatus let a host read the list's state without going through the
 * view model. The view model field is only set in initAfterView, so queryParams must not be called
 * before the view is set up.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrevan.b2b.platform.rxbus.RxBusManager;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.FragmentSearchCustomersOfWeekplanListBinding;
import com.welrevan.wyt.event.RecShowEvent;
import com.welrevan.wyt.fragment.base.BaseMVVMFragment;
import com.welrevan.wyt.inter.IRecyclerViewScroll;
import com.welrevan.wyt.inter.ISearchCustomersQuery;
import com.welrevan.wyt.mvvm.vm.CustomersOfWeekPlanListViewModel;

public class CustomersOfWeekPlanListFragment extends BaseMVVMFragment<FragmentSearchCustomersOfWeekplanListBinding, CustomersOfWeekPlanListViewModel> implements ISearchCustomersQuery<ISearchCustomersQuery.QueryParams>,IRecyclerViewScroll {
    public static CustomersOfWeekPlanListFragment newInstance() {
        return new CustomersOfWeekPlanListFragment();
    }

    /**
     * Optional receiver of this list's scroll callbacks; while it is null, scroll events are
     * dropped.
     */
    private IRecyclerViewScroll mIRecyclerViewScroll;
    public void setIRecyclerViewScroll(IRecyclerViewScroll iRecyclerViewScroll) {
        mIRecyclerViewScroll = iRecyclerViewScroll;
    }

    private CustomersOfWeekPlanListViewModel mSearchCustomersListViewModel;

    @Override
    protected CustomersOfWeekPlanListViewModel createViewModel() {
        return new CustomersOfWeekPlanListViewModel();
    }

    @Override
    protected FragmentSearchCustomersOfWeekplanListBinding bindView(View view) {
        return FragmentSearchCustomersOfWeekplanListBinding.bind(view);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mSearchCustomersListViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mSearchCustomersListViewModel);
        mSearchCustomersListViewModel.init((BaseActivity) getActivity(),mViewDataBinding,this);
        setFragmentLifecycle(mSearchCustomersListViewModel);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_search_customers_of_weekplan_list;
    }

    @Override
    public void queryParams(ISearchCustomersQuery.QueryParams queryParams) {
        mSearchCustomersListViewModel.queryParams(queryParams);
        // Temporary plans post RecShowEvent(true); every other query posts the no-argument
        // RecShowEvent.
        if(queryParams.tempPlan){
            RxBusManager.getInstance().post(new RecShowEvent(true));
        }else {
            RxBusManager.getInstance().post(new RecShowEvent());
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if(mIRecyclerViewScroll != null){
            mIRecyclerViewScroll.onScrollStateChanged(recyclerView, newState);
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if(mIRecyclerViewScroll != null){
            mIRecyclerViewScroll.onScrolled(recyclerView, dx, dy);
        }
    }

    /**
     * Reports true when there is nothing to inspect (no binding, list or adapter yet) as well as
     * when the adapter's data is null or empty. The adapter is cast to BaseQuickAdapter, so any
     * other adapter type on this list would throw here.
     */
    public boolean isEmpty() {
        if(mViewDataBinding != null && mViewDataBinding.list != null && mViewDataBinding.list.getAdapter() != null){
            BaseQuickAdapter adapter = (BaseQuickAdapter) mViewDataBinding.list.getAdapter();
            return adapter.getData() == null || adapter.getData().isEmpty();
        }
        return true;
    }

    /**
     * Returns the RecyclerView scroll state (0 idle, 1 dragging, 2 settling), or -1 while the view
     * is not bound, so -1 means unknown rather than a scroll state.
     */
    public int getStatus() {
        if(mViewDataBinding != null && mViewDataBinding.list != null){
            return mViewDataBinding.list.getScrollState();
        }
        return -1;
    }
}
