/*
 * Declares the typed handle for the out-of-store layout. The subclass constructor fills the four
 * view fields once, and the model is held in a bindable field that only the subclass setter
 * writes. Every inflate overload without a component falls through to DataBindingUtil's default
 * component and ends in inflateInternal with activity_out_of_store, while bind casts the binding
 * the library finds or creates for an already inflated view.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.OutOfStoreViewModel;

public abstract class ActivityOutOfStoreBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so they keep pointing at the views
   * of this one inflated layout.
   */
  @NonNull
  public final com.welrevan.b2b.platform.customview.DatePickerTextView end;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final com.welrevan.b2b.platform.customview.DatePickerTextView start;
  /**
   * Marked bindable so the setter can announce a change; getViewmodel returns null until a model
   * is set.
   */
  @Bindable
  protected OutOfStoreViewModel mViewmodel;

  protected ActivityOutOfStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.welrevan.b2b.platform.customview.DatePickerTextView end,
      androidx.recyclerview.widget.RecyclerView list,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      com.welrevan.b2b.platform.customview.DatePickerTextView start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.end = end;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.start = start;
  }

  /**
   * Implemented by the layout-specific subclass, which also marks the model dirty and schedules a
   * rebind.
   */
  public abstract void setViewmodel(@Nullable OutOfStoreViewModel viewmodel);

  @Nullable
  public OutOfStoreViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityOutOfStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is not attached to any container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOutOfStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated layout to root, and the binding for it is still
    // returned.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutOfStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityOutOfStoreBinding>inflateInternal(inflater, R.layout.activity_out_of_store, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOutOfStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityOutOfStoreBinding>inflateInternal(inflater, R.layout.activity_out_of_store, null, false, component);
  }

  public static ActivityOutOfStoreBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOutOfStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must have been inflated from
    // activity_out_of_store.
    return (ActivityOutOfStoreBinding)bind(component, view, R.layout.activity_out_of_store);
  }
}
