/*
 * Binds the item_repaying_date layout, a row showing one date heading from a
 * CustomerOnlineRepayingViewModel.DateTitle. Callers get an instance through inflate or bind and
 * then supply the heading through setViewmodel. Every static overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, using DataBindingUtil's default
 * component when none is given.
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
import com.welrevan.wyt.mvvm.vm.CustomerOnlineRepayingViewModel;

public abstract class ItemRepayingDateBinding extends ViewDataBinding {
  /**
   * The current date heading, null until set; getViewmodel returns it and the subclass reads it on
   * each rebind.
   */
  @Bindable
  protected CustomerOnlineRepayingViewModel.DateTitle mViewmodel;

  protected ItemRepayingDateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass marks the heading dirty and schedules a rebind rather than updating the text at
   * once.
   */
  public abstract void setViewmodel(@Nullable CustomerOnlineRepayingViewModel.DateTitle Viewmodel);

  @Nullable
  public CustomerOnlineRepayingViewModel.DateTitle getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemRepayingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRepayingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the view
    // itself.
    return ViewDataBinding.<ItemRepayingDateBinding>inflateInternal(inflater, R.layout.item_repaying_date, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRepayingDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRepayingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRepayingDateBinding>inflateInternal(inflater, R.layout.item_repaying_date, null, false, component);
  }

  public static ItemRepayingDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRepayingDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_repaying_date inflation.
    return (ItemRepayingDateBinding)bind(component, view, R.layout.item_repaying_date);
  }
}
