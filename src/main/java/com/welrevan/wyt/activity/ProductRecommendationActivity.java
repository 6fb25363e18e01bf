/*
 * Shows recommended products with its own title layout and otherwise follows the common setup. It
 * obtains the view model, binds it to the layout, calls init with the binding and this activity,
 * then registers the view model for lifecycle callbacks.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.databinding.ActivityProdcutRecommendationBinding;
import com.welrevan.wyt.mvvm.vm.ProductRecommendationViewModel;

public class ProductRecommendationActivity extends BaseMVVMActivity<ActivityProdcutRecommendationBinding, ProductRecommendationViewModel> {

    private ProductRecommendationViewModel mProductRecommendationViewModel;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_prodcut_recommendation;
    }

    /**
     * Supplies this screen's title layout resource in place of the default one.
     */
    @Override
    protected int getTitleLayout() {
        return R.layout.title_product_recommendation;
    }

    @Override
    protected ProductRecommendationViewModel createViewModel() {
        return new ProductRecommendationViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mProductRecommendationViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mProductRecommendationViewModel);
        mProductRecommendationViewModel.init(mViewDataBinding, this);
        setActivityLifecycle(mProductRecommendationViewModel);
    }
}
