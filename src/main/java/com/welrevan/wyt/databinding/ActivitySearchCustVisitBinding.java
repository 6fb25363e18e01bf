/*
 * Declares the typed binding for activity_search_cust_visit. It exposes the start and end
 * DatePickerTextViews, the result list and the refresh layout as final fields. The static inflate
 * and bind factories get an instance from the data binding runtime, which fills these fields. A
 * SearchCustVisitViewModel is passed through the abstract setter so the subclass can connect the
 * two date views to it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.b2b.platform.customview.DatePickerTextView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.SearchCustVisitViewModel;

public abstract class ActivitySearchCustVisitBinding extends ViewDataBinding {
  /**
   * End date view. The subclass keeps its text in two-way sync with the view model's endTime.
   */
  @NonNull
  public final DatePickerTextView end;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Start date view. The subclass keeps its text in two-way sync with the view model's startTime.
   */
  @NonNull
  public final DatePickerTextView start;

  @Bindable
  protected SearchCustVisitViewModel mViewmodel;

  /**
   * The views arrive already located by the subclass. This constructor only stores them.
   */
  protected ActivitySearchCustVisitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DatePickerTextView end, RecyclerView list,
      SmartRefreshLayout refreshLayout, DatePickerTextView start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.end = end;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.start = start;
  }

  public abstract void setViewmodel(SearchCustVisitViewModel viewmodel);

  /**
   * Returns whatever the subclass setter last stored, and null before any call.
   */
  public SearchCustVisitViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySearchCustVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The root gives layout parameters, and attachToRoot
    // decides whether the result is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchCustVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchCustVisitBinding>inflateInternal(inflater, R.layout.activity_search_cust_visit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchCustVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchCustVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchCustVisitBinding>inflateInternal(inflater, R.layout.activity_search_cust_visit, null, false, component);
  }

  public static ActivitySearchCustVisitBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchCustVisitBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySearchCustVisitBinding)bind(component, view, R.layout.activity_search_cust_visit);
  }
}
