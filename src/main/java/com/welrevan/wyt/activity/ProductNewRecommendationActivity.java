/*
 * Shows newly recommended products with its own title layout. The view model field is set in
 * initAfterView and used by clickAddCart, a public entry point that hands a list item and a view
 * straight to the view model's clickAddCart.
 */
package com.welrevan.wyt.activity;

import android.os.Bundle;
import android.view.View;

import com.welrevan.wyt.R;
import com.welrevan.wyt.activity.base.BaseMVVMActivity;
import com.welrevan.wyt.cgi.data.ProductNewRecommendationResult;
import com.welrevan.wyt.databinding.ActivityProdcutNewRecommendationBinding;
import com.welrevan.wyt.mvvm.vm.ProductNewRecommendationViewModel;

public class ProductNewRecommendationActivity extends BaseMVVMActivity<ActivityProdcutNewRecommendationBinding, ProductNewRecommendationViewModel> {

    private ProductNewRecommendationViewModel mProductNewRecommendationViewModel;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_prodcut_new_recommendation;
    }

    @Override
    protected int getTitleLayout() {
        return R.layout.title_product_new_recommendation;
    }

    @Override
    protected ProductNewRecommendationViewModel createViewModel() {
        return new ProductNewRecommendationViewModel();
    }

    @Override
    protected void initAfterView(Bundle savedInstanceState) {
        mProductNewRecommendationViewModel = findOrCreateViewModel();
        mViewDataBinding.setViewmodel(mProductNewRecommendationViewModel);
        mProductNewRecommendationViewModel.init(mViewDataBinding, this);
        setActivityLifecycle(mProductNewRecommendationViewModel);
    }

    /**
     * Must be called after initAfterView, because the field is null until then. Both arguments are
     * passed through unchanged.
     */
    public void clickAddCart(ProductNewRecommendationResult.DataBean.ListBean data, View todayDiscountIv) {
        mProductNewRecommendationViewModel.clickAddCart(data, todayDiscountIv);
    }
}
