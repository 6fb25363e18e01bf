/*
 * Shows a product list whose loading and display logic lives in ProductOfDeclarationListViewModel.
 * The fragment inflates the layout, binds the view model, and passes it the activity, the binding,
 * the fragment itself and the "type" argument. Search parameters arriving through queryParams go
 * straight to the view model. Scroll callbacks received by this fragment are relayed to the
 * listener set with setIRecyclerViewScroll. isEmpty and getStatus read the RecyclerView directly,
 * so a host can inspect the list without going through the view model.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welrevan.b2b.platform.kit.util.KeyboardUtils;
import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseActivity;
import com.welrevan.wyt.databinding.FragmentSearchProductOfDeclarationListBinding;
import com.welrevan.wyt.fragment.base.BaseMVVMFragment;
import com.welrevan.wyt.inter.IRecyclerViewScroll;
import com.welrevan.wyt.inter.ISearchCustomersQuery;
import com.welrevan.wyt.mvvm.vm.ProductOfDeclarationListViewModel;

public class ProductOfDeclarationListFragment extends BaseMVVMFragment<FragmentSearchProductOfDeclarationListBinding, ProductOfDeclarationListViewModel> implements ISearchCustomersQuery<ISearchCustomersQuery.QueryParams>, IRecyclerViewScroll {

    private ProductOfDeclarationListViewModel productOfDeclarationListViewModel;
    private IRecyclerViewScroll mIRecyclerViewScroll;

    /**
     * The type is kept under the key "type" in the arguments Bundle, so it survives fragment
     * recreation; initAfterView reads it back with a default of 0.
     */
    public static ProductOfDeclarationListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        ProductOfDeclarationListFragment productOfDeclarationListFragment = new ProductOfDeclarationListFragment();
        bundle.putInt("type", type);
        productOfDeclarationListFragment.setArguments(bundle);
        return productOfDeclarationListFragment;
    }

    /**
     * Optional listener: while it is null, both scroll callbacks are silently dropped.
     */
    public void setIRecyclerViewScroll(IRecyclerViewScroll iRecyclerViewScroll) {
        mIRecyclerViewScroll = iRecyclerViewScroll;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_search_product_of_declaration_list;
    }

    @Override
    protected ProductOfDeclarationListViewModel createViewModel() {
        return new ProductOfDeclarationListViewModel();
    }

    @Override
    protected FragmentSearchProductOfDeclarationListBinding bindView(View view) {
        return FragmentSearchProductOfDeclarationListBinding.bind(view);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        productOfDeclarationListViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(productOfDeclarationListViewModel);
        // This needs arguments set by newInstance, because getArguments() returns null otherwise
        // and the getInt call would throw. The host activity must also be a BaseActivity for the
        // cast to succeed.
        productOfDeclarationListViewModel.init((BaseActivity) getActivity(),mViewDataBinding, this, getArguments().getInt("type", 0));
        setFragmentLifecycle(productOfDeclarationListViewModel);
    }

    @Override
    public void queryParams(QueryParams queryParams) {
        productOfDeclarationListViewModel.queryParams(queryParams);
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
     * A missing binding, list or adapter counts the same as an empty list, so this returns true
     * before the view exists. The adapter must be a BaseQuickAdapter, and a null data list also
     * counts as empty.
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
     * Returns the RecyclerView scroll state (0 idle, 1 dragging, 2 settling), or -1 when the view
     * is not bound, so callers can tell "no list" apart from "idle".
     */
    public int getStatus() {
        if (mViewDataBinding != null && mViewDataBinding.list != null) {
            return mViewDataBinding.list.getScrollState();
        }else {
            return -1;
        }
    }

    @Override
    public void onPause() {
        KeyboardUtils.hideSoftInput(getActivity());
        super.onPause();
    }
}
