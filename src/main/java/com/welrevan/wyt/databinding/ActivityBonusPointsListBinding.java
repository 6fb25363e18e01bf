/*
 * Declares the typed view handles and the view-model slot for the activity_bonus_points_list
 * layout, together with static factories that inflate or bind it. The constructor receives views
 * already located by a subclass and stores them in public final fields, so callers reach them
 * directly. The inflate overloads go through ViewDataBinding.inflateInternal with the layout id,
 * and the bind overloads wrap a view that already holds that layout. The forms without a component
 * pass DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.list.BonusPointsListViewModel;

public abstract class ActivityBonusPointsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView erpBranch;

  @NonNull
  public final ImageView erpBranchSel;

  @NonNull
  public final TextView invalidProductNum;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llErpbranch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout tip;

  @Bindable
  protected BonusPointsListViewModel mViewmodel;

  protected ActivityBonusPointsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView erpBranch, ImageView erpBranchSel, TextView invalidProductNum, RecyclerView list,
      LinearLayout llErpbranch, SmartRefreshLayout refreshLayout, RelativeLayout tip) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.erpBranch = erpBranch;
    this.erpBranchSel = erpBranchSel;
    this.invalidProductNum = invalidProductNum;
    this.list = list;
    this.llErpbranch = llErpbranch;
    this.refreshLayout = refreshLayout;
    this.tip = tip;
  }

  @Nullable
  public BonusPointsListViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setViewmodel(@Nullable BonusPointsListViewModel mViewmodel);

  @NonNull
  public static ActivityBonusPointsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false still lets the parent's layout params apply, while
    // leaving the new view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBonusPointsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBonusPointsListBinding>inflateInternal(inflater, R.layout.activity_bonus_points_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBonusPointsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBonusPointsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityBonusPointsListBinding>inflateInternal(inflater, R.layout.activity_bonus_points_list, null, false, component);
  }

  public static ActivityBonusPointsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBonusPointsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view holds this layout; the layout id lets the base lookup pick the
    // matching binding class.
    return (ActivityBonusPointsListBinding)bind(component, view, R.layout.activity_bonus_points_list);
  }
}
