/*
 * Frequent-purchase list for one customer. newInstance stores the customer id and name, the branch
 * id and the cart flag in the arguments. initAfterView builds a new view model and gives it the
 * arguments with the host activity, and initData hands loading to it. The host must be a
 * BaseMVVMActivity, since getActivity is cast to it.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.FragmentFrequentPurchaseListBinding;
import com.welrevan.wyt.fragment.base.LazyFragment;
import com.welrevan.wyt.mvvm.vm.list.FrequentPurchaseListFragmentViewModel;

public class FrequentPurchaseListFragment extends LazyFragment<FragmentFrequentPurchaseListBinding, FrequentPurchaseListFragmentViewModel> {

    public static FrequentPurchaseListFragment newInstance(String custId, String custName, String branchId, boolean isShowCart) {
        Bundle args = new Bundle();
        // The view model receives this Bundle as is, so these keys must match what it reads.
        args.putString("custId", custId);
        args.putString("custName", custName);
        args.putString("branchId", branchId);
        args.putBoolean("isShowCart", isShowCart);
        FrequentPurchaseListFragment fragment = new FrequentPurchaseListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private FrequentPurchaseListFragmentViewModel mProductNewRecommendationFragmentViewModel;


    @Override
    protected FrequentPurchaseListFragmentViewModel createViewModel() {
        return new FrequentPurchaseListFragmentViewModel();
    }

    @Override
    protected FragmentFrequentPurchaseListBinding bindView(View view) {
        return FragmentFrequentPurchaseListBinding.bind(view);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mProductNewRecommendationFragmentViewModel = createViewModel();
        mProductNewRecommendationFragmentViewModel.init(this, mViewDataBinding, (BaseMVVMActivity) getActivity(), getArguments());
        mViewDataBinding.setViewmodel(mProductNewRecommendationFragmentViewModel);
        setFragmentLifecycle(mProductNewRecommendationFragmentViewModel);
    }

    @Override
    protected void initData() {
        mProductNewRecommendationFragmentViewModel.initData();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_frequent_purchase_list;
    }

    /**
     * Left empty so this page sets no title.
     */
    @Override
    protected void setDefaultFragmentTitle(String title) {

    }
}
