/*
 * Typed access to the views of a user search layout: a toolbar, a keyword input with a clear icon
 * and a search text, and a refreshable list inside a coordinator. It holds a
 * MapSearchUserAlViewModel variable. That variable is read through getViewmodel and written
 * through an abstract setViewmodel, so the concrete subclass can mark its state and schedule a
 * rebind. Static inflate and bind factories create the concrete instance for
 * activity_map_search_user_al, using DataBindingUtil's default component when none is given.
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
import com.welrevan.wyt.mvvm.vm.MapSearchUserAlViewModel;

abstract public class ActivityMapSearchUserAlBinding extends ViewDataBinding {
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
  protected MapSearchUserAlViewModel mViewmodel;

  protected ActivityMapSearchUserAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinator, EditText etKeyword,
      ImageView ivCancelkeyword, RecyclerView list, LinearLayout llSearch, LinearLayout llToolbar,
      SmartRefreshLayout refreshLayout, Toolbar toolbar, TextView tvSearch) {
    // _localFieldCount is the number of observable fields the concrete subclass watches.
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
   * Abstract because storing the view model must also trigger the subclass's rebind logic.
   */
  public abstract void setViewmodel(@Nullable MapSearchUserAlViewModel viewmodel);

  @Nullable
  public MapSearchUserAlViewModel getViewmodel() {
    // Returns the stored reference, which is null until setViewmodel is called.
    return mViewmodel;
  }

  @NonNull
  public static ActivityMapSearchUserAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapSearchUserAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attach flag go straight to inflation; with attachToRoot false, the root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityMapSearchUserAlBinding>inflateInternal(inflater, R.layout.activity_map_search_user_al, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapSearchUserAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMapSearchUserAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: the root is null and attachToRoot is false.
    return ViewDataBinding.<ActivityMapSearchUserAlBinding>inflateInternal(inflater, R.layout.activity_map_search_user_al, null, false, component);
  }

  public static ActivityMapSearchUserAlBinding bind(@NonNull View view) {
    // Attaches to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMapSearchUserAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from activity_map_search_user_al.
    return (ActivityMapSearchUserAlBinding)bind(component, view, R.layout.activity_map_search_user_al);
  }
}
