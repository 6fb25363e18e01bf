/*
 * Gives an activity typed access to the views of the activity_cust_map_detail layout and to the
 * CustMapDetailViewModel bound to it. The static inflate and bind methods pass the layout resource
 * to the ViewDataBinding helpers, which build the concrete binding. That binding's constructor
 * then hands each located view to this class, which stores them in final fields that stay fixed
 * for the binding's life. The view model is kept in mViewmodel and set through the abstract
 * setViewmodel, so callers create the binding first, then attach a model and read it back with
 * getViewmodel.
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
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.CustMapDetailViewModel;
import com.welrevan.wyt.widget.PinnedSectionListView;

/**
 * Abstract: this class holds the view references, while setViewmodel and the rebinding logic are
 * supplied by the subclass.
 */
public abstract class ActivityCustMapDetailBinding extends ViewDataBinding {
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
  protected CustMapDetailViewModel mViewmodel;

  /**
   * The subclass has already located and cast every view, and passes them in the same order as the
   * fields; _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityCustMapDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityRight, TextView activityTitle, AppBarLayout appbarLayout,
      CoordinatorLayout clMain, LinearLayout dragView, ImageView emptyViewImg,
      TextView emptyViewTxt, FrameLayout flInnerEmpty, FrameLayout flInnerUser, FrameLayout flTab,
      LinearLayout linearLayout2, ImageView linearLayoutShadow, PinnedSectionListView list,
      LinearLayout llToolbar, SmartRefreshLayout refreshLayout, FrameLayout searchContainer,
      SlidingUpPanelLayout slidingLayout, TabLayout tabLayout, Toolbar toolbar, TextView tvDh,
      TextView tvOnlineOpen, TextView tvTel, TextView tvVisit, TextView tvXd, View vFade,
      View vSpace, ViewPager viewPager) {
    // The base constructor must run before the final fields are assigned, and each field is
    // assigned exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRight = activityRight;
    this.activityTitle = activityTitle;
    this.appbarLayout = appbarLayout;
    this.clMain = clMain;
    this.dragView = dragView;
    this.emptyViewImg = emptyViewImg;
    this.emptyViewTxt = emptyViewTxt;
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
   * The subclass stores the model and schedules a rebind; null is accepted.
   */
  public abstract void setViewmodel(@Nullable CustMapDetailViewModel viewmodel);

  @Nullable
  public CustMapDetailViewModel getViewmodel() {
    // Returns the last model set, or null if none was set.
    return mViewmodel;
  }

  @NonNull
  public static ActivityCustMapDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attach, so the returned root view is detached and the
    // caller must add it to the screen itself.
    return ViewDataBinding.<ActivityCustMapDetailBinding>inflateInternal(inflater, R.layout.activity_cust_map_detail, null, false, component);
  }

  @NonNull
  public static ActivityCustMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload but with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustMapDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the root is added to the given parent; with false the parent only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityCustMapDetailBinding>inflateInternal(inflater, R.layout.activity_cust_map_detail, root, attachToRoot, component);
  }

  /**
   * Binds a view tree that was already inflated from activity_cust_map_detail, instead of
   * inflating a new one.
   */
  public static ActivityCustMapDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustMapDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view; the result is cast to
    // this type.
    return (ActivityCustMapDetailBinding)bind(component, view, R.layout.activity_cust_map_detail);
  }
}
