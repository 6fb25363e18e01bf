/*
 * Typed access to the views of an address search layout: a toolbar, a keyword input with a clear
 * icon and a search text, and a refreshable list inside a coordinator. It also holds the
 * MapSearchAddressViewModel variable. That variable is read through getViewmodel and written
 * through the abstract setViewmodel, which the concrete subclass implements so it can schedule a
 * rebind. Static inflate and bind factories create the concrete instance for this layout resource,
 * using DataBindingUtil's default component when none is given.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.welrevan.wyt.mvvm.vm.MapSearchAddressViewModel;

abstract public class ActivityMapSearchAddressBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView ivCancelkeyword;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSearch;

  @Bindable
  protected MapSearchAddressViewModel mViewmodel;

  protected ActivityMapSearchAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinator, EditText etKeyword,
      ImageView ivCancelkeyword, RecyclerView list, LinearLayout llSearch, LinearLayout llToolbar,
      SmartRefreshLayout refreshLayout, Toolbar toolbar, TextView tvSearch) {
    // _localFieldCount tells the base class how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.etKeyword = etKeyword;
    this.ivCancelkeyword = ivCancelkeyword;
    this.list = list;
    this.llSearch = llSearch;
    this.llToolbar = llToolbar;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
  }

  /**
   * Left abstract so the implementing class can mark its dirty flags and request a rebind after
   * storing the view model.
   */
  public abstract void setViewmodel(@Nullable MapSearchAddressViewModel viewmodel);

  @Nullable
  public MapSearchAddressViewModel getViewmodel() {
    // Returns the stored reference, which is null until setViewmodel is called.
    return mViewmodel;
  }

  @NonNull
  public static ActivityMapSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument variant, both using
    // activity_map_search_address.
    return ViewDataBinding.<ActivityMapSearchAddressBinding>inflateInternal(inflater, R.layout.activity_map_search_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapSearchAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapSearchAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the view without attaching it.
    return ViewDataBinding.<ActivityMapSearchAddressBinding>inflateInternal(inflater, R.layout.activity_map_search_address, null, false, component);
  }

  public static ActivityMapSearchAddressBinding bind(@NonNull View view) {
    // Uses the default component when attaching to an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapSearchAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from activity_map_search_address.
    return (ActivityMapSearchAddressBinding)bind(component, view, R.layout.activity_map_search_address);
  }
}
