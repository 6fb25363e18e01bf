/*
 * Declares typed references to the activity_club_detail layout's views and a bindable
 * ClubDetailViewModel slot. Static inflate and bind methods obtain a binding for that layout
 * through ViewDataBinding. The constructor only stores the view references handed in by a
 * subclass. setViewmodel is abstract, so getting model values into the views is left to that
 * subclass, while getViewmodel returns whatever was last stored in mViewmodel.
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

/**
 * Being abstract, this class can only be created as a subclass that implements setViewmodel and
 * ViewDataBinding's binding methods; the static factories get one from the library.
 */
public abstract class ActivityClubDetailBinding extends ViewDataBinding {
    /**
     * The view fields are final and assigned once, in the constructor, so each keeps pointing at
     * the same view for the binding's lifetime.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final android.view.View include2;
    @NonNull
    public final android.widget.ImageView ivActivityStatus;
    @NonNull
    public final android.widget.LinearLayout llActivitySales;
    @NonNull
    public final android.widget.LinearLayout llRewardAll;
    @NonNull
    public final net.lucode.hackware.magicindicator.MagicIndicator tabLayout;
    @NonNull
    public final android.widget.TextView textView20;
    @NonNull
    public final android.widget.TextView textView25;
    @NonNull
    public final android.widget.TextView textView40;
    @NonNull
    public final android.widget.TextView textView43;
    @NonNull
    public final android.widget.TextView textView46;
    @NonNull
    public final android.widget.TextView textView50;
    @NonNull
    public final android.widget.TextView textView52;
    @NonNull
    public final android.widget.TextView textView54;
    @NonNull
    public final android.widget.TextView textView56;
    @NonNull
    public final android.widget.TextView tvActivityRule;
    @NonNull
    public final android.widget.TextView tvActivitySales;
    @NonNull
    public final android.widget.TextView tvActivitySalesUnit;
    @NonNull
    public final android.widget.TextView tvActivityTime;
    @NonNull
    public final android.widget.TextView tvBranchName;
    @NonNull
    public final android.widget.TextView tvManufacture;
    @NonNull
    public final android.widget.TextView tvMdName;
    @NonNull
    public final android.widget.TextView tvMdNo;
    @NonNull
    public final android.widget.TextView tvProdSpecification;
    @NonNull
    public final android.widget.TextView tvRewardAll;
    @NonNull
    public final android.widget.TextView tvRewardAllUnit;
    @NonNull
    public final android.view.View view2;
    @NonNull
    public final android.view.View view3;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;
    @Bindable
    protected com.welrevan.wyt.mvvm.vm.ClubDetailViewModel mViewmodel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will
     * register. The remaining arguments are stored in declaration order, so a caller must pass the
     * views in exactly that order.
     */
    protected ActivityClubDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarLayout
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , android.view.View include2
        , android.widget.ImageView ivActivityStatus
        , android.widget.LinearLayout llActivitySales
        , android.widget.LinearLayout llRewardAll
        , net.lucode.hackware.magicindicator.MagicIndicator tabLayout
        , android.widget.TextView textView20
        , android.widget.TextView textView25
        , android.widget.TextView textView40
        , android.widget.TextView textView43
        , android.widget.TextView textView46
        , android.widget.TextView textView50
        , android.widget.TextView textView52
        , android.widget.TextView textView54
        , android.widget.TextView textView56
        , android.widget.TextView tvActivityRule
        , android.widget.TextView tvActivitySales
        , android.widget.TextView tvActivitySalesUnit
        , android.widget.TextView tvActivityTime
        , android.widget.TextView tvBranchName
        , android.widget.TextView tvManufacture
        , android.widget.TextView tvMdName
        , android.widget.TextView tvMdNo
        , android.widget.TextView tvProdSpecification
        , android.widget.TextView tvRewardAll
        , android.widget.TextView tvRewardAllUnit
        , android.view.View view2
        , android.view.View view3
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.coordinator = coordinator;
        this.include2 = include2;
        this.ivActivityStatus = ivActivityStatus;
        this.llActivitySales = llActivitySales;
        this.llRewardAll = llRewardAll;
        this.tabLayout = tabLayout;
        this.textView20 = textView20;
        this.textView25 = textView25;
        this.textView40 = textView40;
        this.textView43 = textView43;
        this.textView46 = textView46;
        this.textView50 = textView50;
        this.textView52 = textView52;
        this.textView54 = textView54;
        this.textView56 = textView56;
        this.tvActivityRule = tvActivityRule;
        this.tvActivitySales = tvActivitySales;
        this.tvActivitySalesUnit = tvActivitySalesUnit;
        this.tvActivityTime = tvActivityTime;
        this.tvBranchName = tvBranchName;
        this.tvManufacture = tvManufacture;
        this.tvMdName = tvMdName;
        this.tvMdNo = tvMdNo;
        this.tvProdSpecification = tvProdSpecification;
        this.tvRewardAll = tvRewardAll;
        this.tvRewardAllUnit = tvRewardAllUnit;
        this.view2 = view2;
        this.view3 = view3;
        this.viewPager = viewPager;
    }

    /**
     * Implementations decide how a new model reaches the views. The annotation allows null.
     */
    public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.ClubDetailViewModel Viewmodel);
    @Nullable
    public com.welrevan.wyt.mvvm.vm.ClubDetailViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Inflates activity_club_detail with the default binding component. When attachToRoot is true,
     * the new layout is added to root.
     */
    @NonNull
    public static ActivityClubDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overload that takes an explicit component; inflateInternal inflates the layout by its
     * resource id and returns the binding made for it.
     */
    @NonNull
    @Deprecated
    public static ActivityClubDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityClubDetailBinding>inflateInternal(inflater, R.layout.activity_club_detail, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the caller must add the returned root view to a container
     * itself.
     */
    @NonNull
    public static ActivityClubDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClubDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and attachToRoot false, no parent layout parameters are applied to the
        // inflated view.
        return ViewDataBinding.<ActivityClubDetailBinding>inflateInternal(inflater, R.layout.activity_club_detail, null, false, component);
    }
    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static ActivityClubDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityClubDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // bind receives this layout's id to look up the matching binding, and the result is cast
        // to this type.
        return (ActivityClubDetailBinding)bind(component, view, R.layout.activity_club_detail);
    }
}
