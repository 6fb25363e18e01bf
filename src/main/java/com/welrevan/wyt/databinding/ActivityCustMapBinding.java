/*
 * Declares the view fields and factory methods for the activity_cust_map layout, with
 * ActivityCustMapBindingImpl supplying setViewmodel and the bind logic. The protected constructor
 * sets each public final view field once from views found in the inflated tree, and mViewmodel
 * holds the CustMapViewModel handed to setViewmodel. The inflate overloads inflate
 * R.layout.activity_cust_map through ViewDataBinding.inflateInternal, while bind wraps a view tree
 * already inflated from that layout. Overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.CustMapViewModel;
import com.welrevan.wyt.widget.PinnedSectionListView;

/**
 * Callers reach views through these fields rather than findViewById; being final, each refers to
 * the same view for the binding's life.
 */
public abstract class ActivityCustMapBinding extends ViewDataBinding {
    @NonNull
    public final TextView activityRight;
    @NonNull
    public final TextView activityTitle;
    @NonNull
    public final AppBarLayout appbarLayout;
    @NonNull
    public final CoordinatorLayout clMain;
    @NonNull
    public final LinearLayout dragView;
    @NonNull
    public final ImageView emptyViewImg;
    @NonNull
    public final TextView emptyViewTxt;
    @NonNull
    public final FloatingActionButton fabGototop;
    @NonNull
    public final FrameLayout flInnerEmpty;
    @NonNull
    public final FrameLayout flInnerUser;
    @NonNull
    public final FrameLayout flTab;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final ImageView linearLayoutShadow;
    @NonNull
    public final PinnedSectionListView list;
    @NonNull
    public final LinearLayout llToolbar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final FrameLayout searchContainer;
    @NonNull
    public final SlidingUpPanelLayout slidingLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvDh;
    @NonNull
    public final TextView tvOnlineOpen;
    @NonNull
    public final TextView tvTel;
    @NonNull
    public final TextView tvVisit;
    @NonNull
    public final TextView tvXd;
    @NonNull
    public final View vFade;
    @NonNull
    public final View vSpace;
    @NonNull
    public final ViewPager viewPager;
    @Bindable
    protected CustMapViewModel mViewmodel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, 0 for
     * ActivityCustMapBindingImpl; the views must be passed in exactly this parameter order, which
     * the subclass maps from its own slot indexes.
     */
    protected ActivityCustMapBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView activityRight, TextView activityTitle, AppBarLayout appbarLayout
        , CoordinatorLayout clMain, LinearLayout dragView, ImageView emptyViewImg
        , TextView emptyViewTxt, FloatingActionButton fabGototop, FrameLayout flInnerEmpty
        , FrameLayout flInnerUser, FrameLayout flTab, LinearLayout linearLayout2
        , ImageView linearLayoutShadow, PinnedSectionListView list, LinearLayout llToolbar
        , SmartRefreshLayout refreshLayout, FrameLayout searchContainer
        , SlidingUpPanelLayout slidingLayout, TabLayout tabLayout, Toolbar toolbar, TextView tvDh
        , TextView tvOnlineOpen, TextView tvTel, TextView tvVisit, TextView tvXd, View vFade
        , View vSpace, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityRight = activityRight;
        this.activityTitle = activityTitle;
        this.appbarLayout = appbarLayout;
        this.clMain = clMain;
        this.dragView = dragView;
        this.emptyViewImg = emptyViewImg;
        this.emptyViewTxt = emptyViewTxt;
        this.fabGototop = fabGototop;
        this.flInnerEmpty = flInnerEmpty;
        this.flInnerUser = flInnerUser;
        this.flTab = flTab;
        this.linearLayout2 = linearLayout2;
        this.linearLayoutShadow = linearLayoutShadow;
        this.list = list;
        this.llToolbar = llToolbar;
        this.refreshLayout = refreshLayout;
        this.searchContainer = searchContainer;
        this.slidingLayout = slidingLayout;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvDh = tvDh;
        this.tvOnlineOpen = tvOnlineOpen;
        this.tvTel = tvTel;
        this.tvVisit = tvVisit;
        this.tvXd = tvXd;
        this.vFade = vFade;
        this.vSpace = vSpace;
        this.viewPager = viewPager;
    }

    /**
     * The subclass stores the model, sets its dirty bit, notifies variable id 75 and requests a
     * rebind.
     */
    public abstract void setViewmodel(@Nullable CustMapViewModel viewmodel);
    @Nullable
    public CustMapViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityCustMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal is given this binding's own layout resource.
        return (ActivityCustMapBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_cust_map, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCustMapBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCustMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityCustMapBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_cust_map, null, false, component);
    }
    public static ActivityCustMapBinding bind(@NonNull View view) {
        // The view must come from activity_cust_map, since the result of ViewDataBinding.bind is
        // cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCustMapBinding bind(@NonNull View view, @Nullable Object component) {
        // Deprecated overload that lets the caller pick the binding component instead of the
        // default.
        return (ActivityCustMapBinding)bind(component, view, R.layout.activity_cust_map);
    }
}
