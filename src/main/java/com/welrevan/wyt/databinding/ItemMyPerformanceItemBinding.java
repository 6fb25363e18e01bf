/*
 * Declares a one-view binding for the item_my_performance_item layout. The view is the txtName
 * text view. The binding carries two data binding variables, vm of type MyPerformanceBaseViewModel
 * and viewmodel of type IMyPerformanceItemFetcher, stored in protected fields. A subclass must
 * implement the setters, while the getters here return the stored fields directly. The static
 * inflate and bind methods resolve to this layout resource, using the default component when none
 * is given.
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

public abstract class ItemMyPerformanceItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView txtName;

  @Bindable
  protected com.welrevan.wyt.mvvm.vm.list.MyPerformanceBaseViewModel mVm;

  /**
   * Kept apart from mVm, so the two variables can be set on their own. The value stays null until
   * setViewmodel is called.
   */
  @Bindable
  protected com.welrevan.wyt.inter.IMyPerformanceItemFetcher mViewmodel;

  protected ItemMyPerformanceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtName = txtName;
  }

  /**
   * Declared abstract so that each subclass decides how storing the value affects its dirty state.
   */
  public abstract void setVm(@Nullable com.welrevan.wyt.mvvm.vm.list.MyPerformanceBaseViewModel vm);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.list.MyPerformanceBaseViewModel getVm() {
    // Returns whatever was last stored, which is null before any call to setVm.
    return mVm;
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.inter.IMyPerformanceItemFetcher viewmodel);

  @Nullable
  public com.welrevan.wyt.inter.IMyPerformanceItemFetcher getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemMyPerformanceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent(), then goes on to the overload that also takes
    // a component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPerformanceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_my_performance_item under root, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemMyPerformanceItemBinding>inflateInternal(inflater, R.layout.item_my_performance_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyPerformanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyPerformanceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the view is inflated detached.
    return ViewDataBinding.<ItemMyPerformanceItemBinding>inflateInternal(inflater, R.layout.item_my_performance_item, null, false, component);
  }

  public static ItemMyPerformanceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyPerformanceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding found for this layout id to this type.
    return (ItemMyPerformanceItemBinding)bind(component, view, R.layout.item_my_performance_item);
  }
}
