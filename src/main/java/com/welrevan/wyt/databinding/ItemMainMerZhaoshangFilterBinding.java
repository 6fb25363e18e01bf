/*
 * Typed handle to the six views of item_main_mer_zhaoshang_filter, a TabLayout and five TextViews,
 * with no bindable variable. It has the same fields as ItemMainMerFilterBinding minus dropDownMenu
 * and inStock, so code serving both filter layouts can rely only on the views they share.
 * Instances come from the inflate and bind factories, and every one of them ends in the data
 * binding library.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.welrevan.wyt.R;

public abstract class ItemMainMerZhaoshangFilterBinding extends ViewDataBinding {
  @NonNull
  public final TextView factory;

  @NonNull
  public final TextView hasstory;

  @NonNull
  public final TextView huodong;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView storage;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The views arrive positionally from the concrete binding, so this parameter order must not
   * change without changing the caller.
   */
  protected ItemMainMerZhaoshangFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView factory, TextView hasstory, TextView huodong, TextView price,
      TextView storage, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.factory = factory;
    this.hasstory = hasstory;
    this.huodong = huodong;
    this.price = price;
    this.storage = storage;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ItemMainMerZhaoshangFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainMerZhaoshangFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemMainMerZhaoshangFilterBinding>inflateInternal(inflater, R.layout.item_main_mer_zhaoshang_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainMerZhaoshangFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainMerZhaoshangFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no container layout parameters yet.
    return ViewDataBinding.<ItemMainMerZhaoshangFilterBinding>inflateInternal(inflater, R.layout.item_main_mer_zhaoshang_filter, null, false, component);
  }

  public static ItemMainMerZhaoshangFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainMerZhaoshangFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, cast to this type from the binding the library creates for
    // the layout id.
    return (ItemMainMerZhaoshangFilterBinding)bind(component, view, R.layout.item_main_mer_zhaoshang_filter);
  }
}
