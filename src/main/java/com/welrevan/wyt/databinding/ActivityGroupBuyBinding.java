/*
 * Gives typed access to the views of the activity_group_buy layout and to its GroupBuyViewModel
 * variable. Callers get an instance from the static inflate or bind methods, which pass the layout
 * resource to ViewDataBinding. The concrete subclass fills the six public view fields through the
 * protected constructor and implements setViewmodel. The non-deprecated factories use the default
 * binding component from DataBindingUtil, while the deprecated overloads take one explicitly.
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
import com.welrevan.b2b.platform.customview.DatePickerTextView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.GroupBuyViewModel;

public abstract class ActivityGroupBuyBinding extends ViewDataBinding {
  @NonNull
  public final View empty;

  @NonNull
  public final DatePickerTextView end;

  @NonNull
  public final View error;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final DatePickerTextView start;

  /**
   * Holds the current view model. Only the concrete subclass writes it, inside setViewmodel, so
   * getViewmodel returns null until a model has been set.
   */
  @Bindable
  protected GroupBuyViewModel mViewmodel;

  protected ActivityGroupBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View empty, DatePickerTextView end, View error, RecyclerView list,
      SmartRefreshLayout refreshLayout, DatePickerTextView start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.end = end;
    this.error = error;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.start = start;
  }

  /**
   * The subclass stores the model, marks the binding dirty and schedules a rebind, so the views
   * pick up the model's values on the next pass.
   */
  public abstract void setViewmodel(@Nullable GroupBuyViewModel viewmodel);

  @Nullable
  public GroupBuyViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupBuyBinding>inflateInternal(inflater, R.layout.activity_group_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root stays detached, which is the same as passing attachToRoot
    // false.
    return ViewDataBinding.<ActivityGroupBuyBinding>inflateInternal(inflater, R.layout.activity_group_buy, null, false, component);
  }

  public static ActivityGroupBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from activity_group_buy, because
    // ViewDataBinding.bind picks the binding class from the layout id given here.
    return (ActivityGroupBuyBinding)bind(component, view, R.layout.activity_group_buy);
  }
}
