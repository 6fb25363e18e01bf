/*
 * Gives typed access to the item_product_recommendation_stockout_info layout. The inflate
 * factories create the view tree and the bind factories attach to an existing one; the
 * non-deprecated overloads fill in the default binding component. The row carries two bindable
 * fields, the fragment view model and one ListBean entry. These are set through abstract methods
 * that a subclass implements and are read back by plain getters.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.ProductRecommendationResult;
import com.welrevan.wyt.mvvm.vm.list.ProductRecommendationFragmentViewModel;

public abstract class ItemProductRecommendationStockoutInfoBinding extends ViewDataBinding {

    /**
     * Last view model handed to setVm; null until assigned.
     */
    @Bindable
    protected ProductRecommendationFragmentViewModel mVm;

    /**
     * The list entry this row renders; the subclass reads it during each binding pass.
     */
    @Bindable
    protected ProductRecommendationResult.DataBean.ListBean mViewmodel;

    protected ItemProductRecommendationStockoutInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses the default binding component. With attachToRoot false, the caller must attach the
     * returned root view.
     */
    public static ItemProductRecommendationStockoutInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductRecommendationStockoutInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemProductRecommendationStockoutInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_recommendation_stockout_info, root, attachToRoot, component);
    }

    /**
     * Inflated without a parent, so the root has no container layout parameters yet.
     */
    public static ItemProductRecommendationStockoutInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductRecommendationStockoutInfoBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemProductRecommendationStockoutInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_recommendation_stockout_info, null, false, component);
    }

    /**
     * For a view already inflated from this layout; uses the default binding component.
     */
    public static ItemProductRecommendationStockoutInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductRecommendationStockoutInfoBinding bind(View view, Object component) {
        return (ItemProductRecommendationStockoutInfoBinding)bind(component, view, R.layout.item_product_recommendation_stockout_info);
    }


    /**
     * Implemented by the subclass; null clears the stored value.
     */
    public abstract void setVm(@Nullable ProductRecommendationFragmentViewModel Vm);

    @Nullable
    public ProductRecommendationFragmentViewModel getVm() {
        return mVm;
    }

    /**
     * Implemented by the subclass, which marks the entry dirty so both included layouts rebind.
     */
    public abstract void setViewmodel(@Nullable ProductRecommendationResult.DataBean.ListBean Viewmodel);

    @Nullable
    public ProductRecommendationResult.DataBean.ListBean getViewmodel() {
        return mViewmodel;
    }

}
