/*
 * Typed handle for the sales summary search layout. It exposes a department name text, start and
 * end date pickers, a list inside a pull-to-refresh container, and one view-model variable.
 * Instances come from the inflate overloads or from bind on an existing view, and each returns a
 * concrete subclass that passes the views to the constructor. Unlike the two search bindings, this
 * one holds no included toolbar binding.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.b2b.platform.customview.DatePickerTextView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.SearchSalesSummaryViewModel;

public abstract class ActivitySearchSalesSummaryBinding extends ViewDataBinding {
  @NonNull
  public final TextView departmentName;

  @NonNull
  public final DatePickerTextView end;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final DatePickerTextView start;

  /**
   * Null until setViewmodel, which subclasses implement, stores a value; getViewmodel returns it
   * as it is.
   */
  @Bindable
  protected SearchSalesSummaryViewModel mViewmodel;

  /**
   * Stores the views only; _localFieldCount is passed on to the base class unchanged.
   */
  protected ActivitySearchSalesSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView departmentName, DatePickerTextView end, RecyclerView list,
      SmartRefreshLayout refreshLayout, DatePickerTextView start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.departmentName = departmentName;
    this.end = end;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.start = start;
  }

  public abstract void setViewmodel(@Nullable SearchSalesSummaryViewModel viewmodel);

  @Nullable
  public SearchSalesSummaryViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySearchSalesSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; the deprecated overload accepts an explicit
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchSalesSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchSalesSummaryBinding>inflateInternal(inflater, R.layout.activity_search_sales_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchSalesSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchSalesSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout id as the other overloads; the component may be null.
    return ViewDataBinding.<ActivitySearchSalesSummaryBinding>inflateInternal(inflater, R.layout.activity_search_sales_summary, null, false, component);
  }

  public static ActivitySearchSalesSummaryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchSalesSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySearchSalesSummaryBinding)bind(component, view, R.layout.activity_search_sales_summary);
  }
}
