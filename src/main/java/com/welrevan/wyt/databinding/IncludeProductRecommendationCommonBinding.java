/*
 * Declares the typed binding for the include_product_recommendation_common layout. It holds final
 * references to the row's image, text and container views, plus two bindable variables: a
 * fragment-level view model and one list item. Subclasses implement the two setters and write the
 * views. The static inflate and bind methods create the binding through ViewDataBinding or attach
 * it to an existing view, then cast it to this type.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.list.ProductRecommendationFragmentViewModel;

public abstract class IncludeProductRecommendationCommonBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The views are filled once by the subclass constructor from the mapped bindings and never
     * reassigned.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView llAvatar;
    @NonNull
    public final android.widget.LinearLayout llInfo;
    @NonNull
    public final android.widget.TextView priceUnit;
    @NonNull
    public final android.widget.TextView priceValue;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView productArrivedFlag;
    @NonNull
    public final android.widget.TextView productTitle;
    @NonNull
    public final android.widget.ImageView recommend;
    @NonNull
    public final android.widget.TextView sellingPoint;
    /**
     * Protected so the subclass setters can store the values; the getters return whatever was last
     * stored, or null before any set.
     */
    @Bindable
    protected ProductRecommendationFragmentViewModel mVm;
    @Bindable
    protected com.welrevan.wyt.cgi.data.ProductRecommendationResult.DataBean.ListBean mViewmodel;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
     * subclass tracks.
     */
    protected IncludeProductRecommendationCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView llAvatar
        , android.widget.LinearLayout llInfo
        , android.widget.TextView priceUnit
        , android.widget.TextView priceValue
        , com.facebook.drawee.view.SimpleDraweeView productArrivedFlag
        , android.widget.TextView productTitle
        , android.widget.ImageView recommend
        , android.widget.TextView sellingPoint
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAvatar = llAvatar;
        this.llInfo = llInfo;
        this.priceUnit = priceUnit;
        this.priceValue = priceValue;
        this.productArrivedFlag = productArrivedFlag;
        this.productTitle = productTitle;
        this.recommend = recommend;
        this.sellingPoint = sellingPoint;
    }
    /**
     * The getter only reads mVm, so getVm reflects a new value only after an implementation stores
     * it there.
     */
    public abstract void setVm(@Nullable ProductRecommendationFragmentViewModel vm);
    @Nullable
    public ProductRecommendationFragmentViewModel getVm() {
        return mVm;
    }
    public abstract void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.ProductRecommendationResult.DataBean.ListBean viewmodel);
    @Nullable
    public com.welrevan.wyt.cgi.data.ProductRecommendationResult.DataBean.ListBean getViewmodel() {
        return mViewmodel;
    }

    /**
     * Uses the app-wide default binding component from DataBindingUtil.
     */
    @NonNull
    public static IncludeProductRecommendationCommonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeProductRecommendationCommonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root and returns its binding; the cast fails if
        // that layout maps to a different binding class.
        return ((IncludeProductRecommendationCommonBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.include_product_recommendation_common, root, attachToRoot, component));
    }
    @NonNull
    public static IncludeProductRecommendationCommonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent and attachToRoot false, the inflated view is returned detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static IncludeProductRecommendationCommonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((IncludeProductRecommendationCommonBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.include_product_recommendation_common, null, false, component));
    }
    /**
     * For a view that is already inflated; it uses the default component as well.
     */
    public static IncludeProductRecommendationCommonBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeProductRecommendationCommonBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up or creates the binding for this view and layout id; the cast assumes the view
        // came from this layout.
        return (IncludeProductRecommendationCommonBinding)bind(component, view, R.layout.include_product_recommendation_common);
    }
}
