/*
 * Gives typed access to the item_product_recommendation_last_month_best_seller_info layout. The
 * inflate factories build the view tree from that layout, and the bind factories wrap a tree that
 * already exists. Each returns this abstract type cast from the shared binding helper. The row
 * exposes two bindable values, the fragment view model and one ListBean entry. These are written
 * through abstract setters that a subclass implements with rebinding, and read back through plain
 * getters.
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

public abstract class ItemProductRecommendationLastMonthBestSellerInfoBinding extends ViewDataBinding {

    /**
     * Last view model passed to setVm; null until set.
     */
    @Bindable
    protected ProductRecommendationFragmentViewModel mVm;

    /**
     * The list entry shown by this row, later split between the two included layouts by the
     * subclass.
     */
    @Bindable
    protected ProductRecommendationResult.DataBean.ListBean mViewmodel;

    protected ItemProductRecommendationLastMonthBestSellerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Delegates to the four-argument form with the default binding component. When attachToRoot is
     * false, the caller adds the returned root view itself.
     */
    public static ItemProductRecommendationLastMonthBestSellerInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductRecommendationLastMonthBestSellerInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemProductRecommendationLastMonthBestSellerInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_recommendation_last_month_best_seller_info, root, attachToRoot, component);
    }

    /**
     * No parent is supplied, so the root view gets no container layout parameters until it is
     * attached.
     */
    public static ItemProductRecommendationLastMonthBestSellerInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductRecommendationLastMonthBestSellerInfoBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemProductRecommendationLastMonthBestSellerInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_product_recommendation_last_month_best_seller_info, null, false, component);
    }

    /**
     * Wraps a view inflated from this layout instead of inflating a new one.
     */
    public static ItemProductRecommendationLastMonthBestSellerInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductRecommendationLastMonthBestSellerInfoBinding bind(View view, Object component) {
        return (ItemProductRecommendationLastMonthBestSellerInfoBinding)bind(component, view, R.layout.item_product_recommendation_last_month_best_seller_info);
    }


    /**
     * Implemented by the subclass, which marks the value dirty and schedules a rebind; null clears
     * it.
     */
    public abstract void setVm(@Nullable ProductRecommendationFragmentViewModel Vm);

    @Nullable
    public ProductRecommendationFragmentViewModel getVm() {
        return mVm;
    }

    /**
     * Implemented by the subclass; a null entry makes both included layouts bind with null.
     */
    public abstract void setViewmodel(@Nullable ProductRecommendationResult.DataBean.ListBean Viewmodel);

    @Nullable
    public ProductRecommendationResult.DataBean.ListBean getViewmodel() {
        return mViewmodel;
    }

}
