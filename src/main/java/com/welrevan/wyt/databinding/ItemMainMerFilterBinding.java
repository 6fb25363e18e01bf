/*
 * Gives typed access to eight views of the item_main_mer_filter layout: a DividedDropDownMenu, a
 * TabLayout and six TextViews. No bindable variable is declared. The inflate and bind factories
 * route through the data binding library, which builds the concrete binding and passes the views
 * to the protected constructor in its parameter order. The class only holds references, so
 * listeners, menu contents and tabs must be set on these views by the caller.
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

public abstract class ItemMainMerFilterBinding extends ViewDataBinding {
  @NonNull
  public final com.baiiu.filter.DividedDropDownMenu dropDownMenu;

  @NonNull
  public final TextView factory;

  @NonNull
  public final TextView hasstory;

  @NonNull
  public final TextView huodong;

  @NonNull
  public final TextView inStock;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView storage;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Every field is final and assigned once here, so a binding always refers to the views of the
   * one layout instance it was created for.
   */
  protected ItemMainMerFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.baiiu.filter.DividedDropDownMenu dropDownMenu, TextView factory, TextView hasstory,
      TextView huodong, TextView inStock, TextView price, TextView storage, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDownMenu = dropDownMenu;
    this.factory = factory;
    this.hasstory = hasstory;
    this.huodong = huodong;
    this.inStock = inStock;
    this.price = price;
    this.storage = storage;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ItemMainMerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainMerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root immediately. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemMainMerFilterBinding>inflateInternal(inflater, R.layout.item_main_mer_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainMerFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainMerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the XML root's layout_ attributes take effect only once the view is
    // added to a container.
    return ViewDataBinding.<ItemMainMerFilterBinding>inflateInternal(inflater, R.layout.item_main_mer_filter, null, false, component);
  }

  public static ItemMainMerFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainMerFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that already exists. The library picks the binding from the layout id, and
    // the result is cast to this type.
    return (ItemMainMerFilterBinding)bind(component, view, R.layout.item_main_mer_filter);
  }
}
