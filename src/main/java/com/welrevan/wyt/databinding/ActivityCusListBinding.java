/*
 * Declares the binding type for the activity_cus_list layout: eleven non-null view references plus
 * a bindable CusListViewModel. The static inflate and bind methods get an instance through
 * ViewDataBinding for that layout id. The overloads without a component pass DataBindingUtil's
 * default component on to the overloads that take one. Subclasses must implement setViewmodel, and
 * getViewmodel returns whatever is held in mViewmodel.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.CusListViewModel;

public abstract class ActivityCusListBinding extends ViewDataBinding {

  @NonNull public final CoordinatorLayout coordinator;

  @NonNull public final ImageView ivTop;

  @NonNull public final RecyclerView list;

  @NonNull public final LinearLayout llSearch;

  @NonNull public final LinearLayout llToolbar;

  @NonNull public final SmartRefreshLayout refreshLayout;

  @NonNull public final RelativeLayout rlScrollstate;

  @NonNull public final Toolbar toolbar;

  @NonNull public final TextView tvKeyword;

  @NonNull public final TextView tvMerPosition;

  @NonNull public final TextView tvMerTotal;

  /**
   * getViewmodel reads this field, but nothing in this class assigns it; assignment is left to
   * setViewmodel in the subclass.
   */
  @Bindable
  protected CusListViewModel mViewmodel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register;
   * the view arguments are stored in the final fields in the order given.
   */
  protected ActivityCusListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, ImageView ivTop, RecyclerView list, LinearLayout llSearch,
      LinearLayout llToolbar, SmartRefreshLayout refreshLayout, RelativeLayout rlScrollstate,
      Toolbar toolbar, TextView tvKeyword, TextView tvMerPosition, TextView tvMerTotal) {
    super(_bindingComponent, _root, _localFieldCount);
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

  public abstract void setViewmodel(@Nullable CusListViewModel viewmodel);

  @Nullable
  public CusListViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; a null root means nothing is
   * attached.
   */
  @NonNull
  public static ActivityCusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCusListBinding>inflateInternal(inflater, R.layout.activity_cus_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself.
   */
  @NonNull
  public static ActivityCusListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCusListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCusListBinding>inflateInternal(inflater, R.layout.activity_cus_list, null, false, component);
  }

  /**
   * Wraps an already inflated activity_cus_list view using the default component.
   */
  public static ActivityCusListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCusListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCusListBinding)bind(component, view, R.layout.activity_cus_list);
  }
}
