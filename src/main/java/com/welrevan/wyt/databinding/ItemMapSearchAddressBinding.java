/*
 * Holds the three views of the item_map_search_address layout: an llItem container and two text
 * views, tvName and tvAddress. Callers either inflate the layout through the static inflate
 * overloads or wrap an existing view with bind, then write to the public view fields directly. The
 * overloads that take no component fill in the default component and forward to the deprecated
 * ones, which call inflateInternal or the base bind with this layout id.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class ItemMapSearchAddressBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  /**
   * Each view reference is final and set once here, so a binding always points at the views of the
   * tree it was created for.
   */
  protected ItemMapSearchAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llItem, TextView tvAddress, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemMapSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // root is non-null here; when attachToRoot is true the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the view detached from root while still taking root's layout
    // params.
    return ViewDataBinding.<ItemMapSearchAddressBinding>inflateInternal(inflater, R.layout.item_map_search_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent, so no parent-derived layout params are applied.
    return ViewDataBinding.<ItemMapSearchAddressBinding>inflateInternal(inflater, R.layout.item_map_search_address, null, false, component);
  }

  public static ItemMapSearchAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapSearchAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from item_map_search_address.
    return (ItemMapSearchAddressBinding)bind(component, view, R.layout.item_map_search_address);
  }
}
