/*
 * Declares the binding type for the sales bonus layout. It exposes fifteen of the layout's views
 * as public final fields and holds a SalesBonusViewModel, which a concrete subclass applies
 * through setViewmodel. The fields include an AppBarLayout, a CollapsingToolbarLayout, a Toolbar,
 * a SmartRefreshLayout, a RecyclerView and two SimpleDraweeView views. Callers obtain an instance
 * through the inflate or bind factories, each of which resolves R.layout.activity_sales_bonus and
 * casts the library's result to this type.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.list.SalesBonusViewModel;

public abstract class ActivitySalesBonusBinding extends ViewDataBinding {
  public final TextView addToCart;

  public final AppBarLayout appbar;

  public final ConstraintLayout bottom;

  public final View bottomDivideLine;

  public final TextView cartCount;

  public final SimpleDraweeView cartImg;

  public final ConstraintLayout clContainer;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final RecyclerView list;

  public final CoordinatorLayout mainContent;

  public final SmartRefreshLayout refreshLayout;

  public final Toolbar toolbar;

  public final SimpleDraweeView top;

  public final View vCartcenter;

  public final View vSb;

  @Bindable
  protected SalesBonusViewModel mViewmodel;

  /**
   * Stores the views found when the layout was mapped. _localFieldCount is the number of
   * observable fields the subclass will watch, and it is passed straight to the base class.
   */
  protected ActivitySalesBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addToCart, AppBarLayout appbar, ConstraintLayout bottom, View bottomDivideLine,
      TextView cartCount, SimpleDraweeView cartImg, ConstraintLayout clContainer,
      CollapsingToolbarLayout collapsingToolbar, RecyclerView list, CoordinatorLayout mainContent,
      SmartRefreshLayout refreshLayout, Toolbar toolbar, SimpleDraweeView top, View vCartcenter,
      View vSb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.appbar = appbar;
    this.bottom = bottom;
    this.bottomDivideLine = bottomDivideLine;
    this.cartCount = cartCount;
    this.cartImg = cartImg;
    this.clContainer = clContainer;
    this.collapsingToolbar = collapsingToolbar;
    this.list = list;
    this.mainContent = mainContent;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.top = top;
    this.vCartcenter = vCartcenter;
    this.vSb = vSb;
  }

  /**
   * Left abstract: this type only stores mViewmodel, and applying the model to the views belongs
   * to the concrete subclass.
   */
  public abstract void setViewmodel(@Nullable SalesBonusViewModel viewmodel);

  @Nullable
  public SalesBonusViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySalesBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalesBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySalesBonusBinding>inflateInternal(inflater, R.layout.activity_sales_bonus, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySalesBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalesBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySalesBonusBinding>inflateInternal(inflater, R.layout.activity_sales_bonus, null, false, component);
  }

  /**
   * Wraps a view inflated elsewhere, using the default binding component.
   */
  public static ActivitySalesBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySalesBonusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySalesBonusBinding)bind(component, view, R.layout.activity_sales_bonus);
  }
}
