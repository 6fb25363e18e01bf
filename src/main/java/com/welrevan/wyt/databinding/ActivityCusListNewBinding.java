/*
 * Declares typed references to the views of the activity_cus_list_new layout, plus a
 * CusListViewModelNew slot, and the static entry points that inflate that layout or attach to an
 * existing view. The overloads without a component supply DataBindingUtil's default component and
 * forward to the deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_cus_list_new. Storing the viewmodel and refreshing views are left to
 * the subclass, ActivityCusListNewBindingImpl.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.CusListViewModelNew;

/**
 * ActivityCusListNewBindingImpl supplies these views from its bindings array, and they are fixed
 * for the life of the binding.
 */
public abstract class ActivityCusListNewBinding extends ViewDataBinding {
  public final ComposeView composeHeader;

  public final ComposeView composeView;

  public final CoordinatorLayout coordinator;

  public final ImageView ivTop;

  public final RecyclerView list;

  public final LinearLayout llSearch;

  public final LinearLayout llToolbar;

  public final SmartRefreshLayout refreshLayout;

  public final RelativeLayout rlScrollstate;

  public final Toolbar toolbar;

  public final TextView tvKeyword;

  public final TextView tvMerPosition;

  public final TextView tvMerTotal;

  /**
   * Written by the subclass's setViewmodel and read back through getViewmodel and by the
   * subclass's click handling.
   */
  @Bindable
  protected CusListViewModelNew mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable registration slots to reserve. The
   * views are stored exactly as passed, in field order.
   */
  protected ActivityCusListNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeHeader, ComposeView composeView, CoordinatorLayout coordinator,
      ImageView ivTop, RecyclerView list, LinearLayout llSearch, LinearLayout llToolbar,
      SmartRefreshLayout refreshLayout, RelativeLayout rlScrollstate, Toolbar toolbar,
      TextView tvKeyword, TextView tvMerPosition, TextView tvMerTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeHeader = composeHeader;
    this.composeView = composeView;
    this.coordinator = coordinator;
    this.ivTop = ivTop;
    this.list = list;
    this.llSearch = llSearch;
    this.llToolbar = llToolbar;
    this.refreshLayout = refreshLayout;
    this.rlScrollstate = rlScrollstate;
    this.toolbar = toolbar;
    this.tvKeyword = tvKeyword;
    this.tvMerPosition = tvMerPosition;
    this.tvMerTotal = tvMerTotal;
  }

  /**
   * ActivityCusListNewBindingImpl stores the value in mViewmodel and schedules a rebind, and null
   * is accepted.
   */
  public abstract void setViewmodel(@Nullable CusListViewModelNew viewmodel);

  @Nullable
  public CusListViewModelNew getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityCusListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot act as in LayoutInflater.inflate: when attachToRoot is false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCusListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCusListNewBinding>inflateInternal(inflater, R.layout.activity_cus_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCusListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCusListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned binding's root is not yet part of any view
    // hierarchy.
    return ViewDataBinding.<ActivityCusListNewBinding>inflateInternal(inflater, R.layout.activity_cus_list_new, null, false, component);
  }

  @NonNull
  public static ActivityCusListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCusListNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated activity_cus_list_new view and casts the result to this binding
    // type.
    return (ActivityCusListNewBinding)bind(component, view, R.layout.activity_cus_list_new);
  }
}
