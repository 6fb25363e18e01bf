/*
 * Declares the typed binding for the activity_search_audit_order layout. The static inflate and
 * bind factories get an instance from the data binding runtime, which hands the already located
 * RecyclerView and SmartRefreshLayout to the constructor. Callers reach those two views through
 * the final fields and pass a SearchAuditOrderViewModel through the abstract setter, which a
 * subclass implements.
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
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.SearchAuditOrderViewModel;

public abstract class ActivitySearchAuditOrderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected SearchAuditOrderViewModel mViewmodel;

  /**
   * The views arrive already found in the inflated tree, and the observable slot count is passed
   * to ViewDataBinding unchanged.
   */
  protected ActivitySearchAuditOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewmodel(SearchAuditOrderViewModel viewmodel);

  /**
   * Returns whatever the subclass setter last stored, and null before any call.
   */
  public SearchAuditOrderViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySearchAuditOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The root gives layout parameters, and attachToRoot
    // decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchAuditOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchAuditOrderBinding>inflateInternal(inflater, R.layout.activity_search_audit_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchAuditOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchAuditOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchAuditOrderBinding>inflateInternal(inflater, R.layout.activity_search_audit_order, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static ActivitySearchAuditOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchAuditOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySearchAuditOrderBinding)bind(component, view, R.layout.activity_search_audit_order);
  }
}
