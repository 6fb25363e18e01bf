/*
 * Typed handle for the activity_man_info layout. It exposes the search input, list and
 * SmartRefreshLayout as public fields, plus a bindable ManInfoViewModel whose setter a subclass
 * implements. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_man_info. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.b2b.platform.customview.CustomEditText;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.ManInfoViewModel;

public abstract class ActivityManInfoBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText input;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected ManInfoViewModel mViewmodel;

  /**
   * Stores the views handed in by the concrete binding; _localFieldCount tells ViewDataBinding how
   * many observer slots to create.
   */
  protected ActivityManInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText input, RecyclerView list, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewmodel(@Nullable ManInfoViewModel Viewmodel);

  @Nullable
  public ManInfoViewModel getViewmodel() {
    // Null until a view model has been set.
    return mViewmodel;
  }

  @NonNull
  public static ActivityManInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, if any was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityManInfoBinding>inflateInternal(inflater, R.layout.activity_man_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityManInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityManInfoBinding>inflateInternal(inflater, R.layout.activity_man_info, null, false, component);
  }

  public static ActivityManInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityManInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view instead of inflating, and casts the result to this type.
    return (ActivityManInfoBinding)bind(component, view, R.layout.activity_man_info);
  }
}
