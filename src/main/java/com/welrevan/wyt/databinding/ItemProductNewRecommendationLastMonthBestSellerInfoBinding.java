/*
 * Declares the abstract binding for the item layout
 * R.layout.item_product_new_recommendation_last_month_best_seller_info, with two bindable
 * variables: a fragment view model and one list entry. Static inflate and bind methods create or
 * wrap the view tree and return a concrete subclass that implements both abstract setters. The
 * getters return what those setters last stored, and they give null until a setter runs.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.ProductNewRecommendationResult;
import com.welrevan.wyt.mvvm.vm.list.ProductNewRecommendationFragmentViewModel;

public abstract class ItemProductNewRecommendationLastMonthBestSellerInfoBinding extends ViewDataBinding {
    /**
     * Set through setVm; the subclass also passes it to the common include.
     */
    @Bindable
    protected ProductNewRecommendationFragmentViewModel mVm;
    /**
     * The entry this item shows; its frequentPurchaseList field goes to the second include.
     */
    @Bindable
    protected ProductNewRecommendationResult.DataBean.ListBean mViewmodel;

    protected ItemProductNewRecommendationLastMonthBestSellerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable ProductNewRecommendationFragmentViewModel vm);

    @Nullable
    public ProductNewRecommendationFragmentViewModel getVm() {
        return mVm;
    }

    public abstract void setViewmodel(@Nullable ProductNewRecommendationResult.DataBean.ListBean viewmodel);

    @Nullable
    public ProductNewRecommendationResult.DataBean.ListBean getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ItemProductNewRecommendationLastMonthBestSellerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component for callers that do not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductNewRecommendationLastMonthBestSellerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and casts the result; attachToRoot true adds the view to root, while
        // a null root leaves it detached.
        return (ItemProductNewRecommendationLastMonthBestSellerInfoBinding) ViewDataBinding.<ItemProductNewRecommendationLastMonthBestSellerInfoBinding>inflateInternal(inflater, R.layout.item_product_new_recommendation_last_month_best_seller_info, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProductNewRecommendationLastMonthBestSellerInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProductNewRecommendationLastMonthBestSellerInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false give a detached view that the caller attaches.
        return (ItemProductNewRecommendationLastMonthBestSellerInfoBinding) ViewDataBinding.<ItemProductNewRecommendationLastMonthBestSellerInfoBinding>inflateInternal(inflater, R.layout.item_product_new_recommendation_last_month_best_seller_info, null, false, component);
    }

    public static ItemProductNewRecommendationLastMonthBestSellerInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProductNewRecommendationLastMonthBestSellerInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout; the cast depends on the view coming from
        // this layout.
        return (ItemProductNewRecommendationLastMonthBestSellerInfoBinding)bind(component, view, R.layout.item_product_new_recommendation_last_month_best_seller_info);
    }
}
