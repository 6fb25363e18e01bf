/*
 * Lazily loaded list page hosted by ProductRecommendationActivity. View setup and data loading are
 * split into two steps. initAfterView builds the view model and initializes it with the fragment,
 * the binding, the host activity and the "type" argument, then binds it and ties it to the
 * fragment lifecycle. initData only triggers the view model's load. It uses the field assigned in
 * initAfterView, so it must run after that step.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.ProductRecommendationActivity;
import com.welrevan.wyt.databinding.FragmentProductRecommendationBinding;
import com.welrevan.wyt.fragment.base.LazyFragment;
import com.welrevan.wyt.mvvm.vm.list.ProductRecommendationFragmentViewModel;

public class ProductRecommendationFragment extends LazyFragment<FragmentProductRecommendationBinding,
        ProductRecommendationFragmentViewModel> {
    private ProductRecommendationFragmentViewModel mProductRecommendationFragmentViewModel;

    public static ProductRecommendationFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        ProductRecommendationFragment fragment = new ProductRecommendationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Deliberately empty, so this page sets no default title of its own.
     */
    @Override
    protected void setDefaultFragmentTitle(String title) {

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_product_recommendation;
    }

    @Override
    protected FragmentProductRecommendationBinding bindView(View view) {
        return FragmentProductRecommendationBinding.bind(view);
    }

    @Override
    protected ProductRecommendationFragmentViewModel createViewModel() {
        return new ProductRecommendationFragmentViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mProductRecommendationFragmentViewModel = createViewModel();
        // The host must be a ProductRecommendationActivity or the cast fails. getInt is called
        // without a default, so a missing "type" key yields 0.
        mProductRecommendationFragmentViewModel.init(this,mViewDataBinding,
                (ProductRecommendationActivity) getActivity(),
                getArguments().getInt("type"));
        mViewDataBinding.setViewmodel(mProductRecommendationFragmentViewModel);
        setFragmentLifecycle(mProductRecommendationFragmentViewModel);
    }

    @Override
    protected void initData() {
        mProductRecommendationFragmentViewModel.initData();
    }
}
