/*
 * Exposes the search input, result list and refresh layout of activity_company_search, plus a
 * CompanySearchViewModel variable. Callers obtain it through the static inflate or bind overloads,
 * which resolve R.layout.activity_company_search through ViewDataBinding and return the concrete
 * subclass. That subclass drives the views from the model once setViewmodel is called.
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
import com.welrevan.b2b.platform.customview.CustomEditText;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.CompanySearchViewModel;

public abstract class ActivityCompanySearchBinding extends ViewDataBinding {
  /**
   * The three views are assigned once in the constructor. ActivityCompanySearchBindingImpl binds
   * input two-way to the model's searchText.
   */
  @NonNull
  public final CustomEditText input;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Read by getViewmodel and by the subclass's binding pass; null until setViewmodel stores a
   * model.
   */
  @Bindable
  protected CompanySearchViewModel mViewmodel;

  protected ActivityCompanySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText input, RecyclerView list, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  /**
   * In ActivityCompanySearchBindingImpl this stores the model, sets a dirty bit and schedules a
   * rebind.
   */
  public abstract void setViewmodel(@Nullable CompanySearchViewModel Viewmodel);

  @Nullable
  public CompanySearchViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters and
   * the caller adds the view.
   */
  @NonNull
  public static ActivityCompanySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanySearchBinding>inflateInternal(inflater, R.layout.activity_company_search, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static ActivityCompanySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCompanySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanySearchBinding>inflateInternal(inflater, R.layout.activity_company_search, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_company_search, and the two-argument overload
   * casts the result to this class.
   */
  public static ActivityCompanySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanySearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCompanySearchBinding)bind(component, view, R.layout.activity_company_search);
  }
}
