/*
 * Shows one tab of a recommendation list, chosen by an integer type stored in the arguments.
 * initAfterView builds the view model, initialises it with the fragment, the binding, the host
 * activity and the type, and then binds it to the layout. Loading is deferred to initData, which
 * calls the view model's initData.
 */
package com.welrevan.wyt.fragment;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.ProductNewRecommendationActivity;
import com.welrevan.wyt.databinding.FragmentProductNewRecommendationBinding;
import com.welrevan.wyt.fragment.base.LazyFragment;
import com.welrevan.wyt.mvvm.vm.list.ProductNewRecommendationFragmentViewModel;

/**
 * 首页-> 新药推荐  - 新药推荐（某个tab页面）fragment
 */
public class ProductNewRecommendationFragment extends LazyFragment<FragmentProductNewRecommendationBinding, ProductNewRecommendationFragmentViewModel> {
    private ProductNewRecommendationFragmentViewModel mProductNewRecommendationFragmentViewModel;

    public static ProductNewRecommendationFragment newInstance(int type) {
        Bundle args = new Bundle();
        // The type is read back with getInt in initAfterView, which returns 0 if the key is
        // missing.
        args.putInt("type", type);
        ProductNewRecommendationFragment fragment = new ProductNewRecommendationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ProductNewRecommendationFragmentViewModel createViewModel() {
        return new ProductNewRecommendationFragmentViewModel();
    }

    @Override
    protected FragmentProductNewRecommendationBinding bindView(View view) {
        return FragmentProductNewRecommendationBinding.bind(view);
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        // createViewModel is called directly, so each run of initAfterView gets a new view model
        // instance.
        mProductNewRecommendationFragmentViewModel = createViewModel();
        // The host must be a ProductNewRecommendationActivity, or the cast throws
        // ClassCastException.
        mProductNewRecommendationFragmentViewModel.init(ProductNewRecommendationFragment.this, mViewDataBinding, (ProductNewRecommendationActivity)getActivity(), getArguments().getInt("type"));
        mViewDataBinding.setViewmodel(mProductNewRecommendationFragmentViewModel);
        setFragmentLifecycle(mProductNewRecommendationFragmentViewModel);
    }

    @Override
    protected void initData() {
        mProductNewRecommendationFragmentViewModel.initData();
    }


    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_product_new_recommendation;
    }

    /**
     * Ignores the title it is given.
     */
    @Override
    protected void setDefaultFragmentTitle(String title) {
    }
}
