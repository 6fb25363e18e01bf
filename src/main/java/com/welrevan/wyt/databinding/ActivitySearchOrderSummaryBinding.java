/*
 * Defines the binding type for the order-summary search screen. It exposes the screen's filter
 * fields as public view references: the customer-name input, the department and status text views,
 * and the start and end date pickers. It also exposes the result list and its refresh layout, plus
 * a bindable view model for a subclass to store. The static factories all inflate or bind
 * R.layout.activity_search_order_summary through ViewDataBinding. The overloads without a
 * component use DataBindingUtil.getDefaultComponent(). A subclass supplies setViewmodel and
 * controls whether setting the model refreshes these views.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.welrevan.wyt.mvvm.vm.SearchOrderSummaryViewModel;

public abstract class ActivitySearchOrderSummaryBinding extends ViewDataBinding {
  @NonNull
  public final EditText customerName;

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

  @NonNull
  public final TextView statusName;

  /**
   * Read through getViewmodel and written only by the subclass's setViewmodel.
   */
  @Bindable
  protected SearchOrderSummaryViewModel mViewmodel;

  /**
   * The parameters arrive in alphabetical order of view name, not layout order. A subclass must
   * pass its views in this same order or they are assigned to the wrong fields.
   */
  protected ActivitySearchOrderSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText customerName, TextView departmentName, DatePickerTextView end, RecyclerView list,
      SmartRefreshLayout refreshLayout, DatePickerTextView start, TextView statusName) {
    // The base class must receive the root and the field count before any view references are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.customerName = customerName;
    this.departmentName = departmentName;
    this.end = end;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.start = start;
    this.statusName = statusName;
  }

  /**
   * Implementations decide whether setting the model marks views dirty and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable SearchOrderSummaryViewModel viewmodel);

  /**
   * Null until a model has been set.
   */
  @Nullable
  public SearchOrderSummaryViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySearchOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters and the result is not
    // attached.
    return ViewDataBinding.<ActivitySearchOrderSummaryBinding>inflateInternal(inflater, R.layout.activity_search_order_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchOrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchOrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent gives the inflated root no parent layout parameters.
    return ViewDataBinding.<ActivitySearchOrderSummaryBinding>inflateInternal(inflater, R.layout.activity_search_order_summary, null, false, component);
  }

  public static ActivitySearchOrderSummaryBinding bind(@NonNull View view) {
    // Uses the default component to look up or create the binding for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchOrderSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of activity_search_order_summary.
    return (ActivitySearchOrderSummaryBinding)bind(component, view, R.layout.activity_search_order_summary);
  }
}
