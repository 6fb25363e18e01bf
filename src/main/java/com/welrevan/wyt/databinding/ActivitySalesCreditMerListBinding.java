/*
 * Abstract binding type for the activity_sales_credit_mer_list layout. It exposes the layout's
 * RecyclerView and SmartRefreshLayout as final fields, holds the bindable view model, and offers
 * static inflate and bind factories. Each factory ends in ViewDataBinding.inflateInternal or bind
 * with this layout id, and that call builds the concrete subclass. The non-deprecated overloads
 * fill in DataBindingUtil's default component and delegate to the Object-typed ones.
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
import com.welrevan.wyt.mvvm.vm.list.SalesCreditMerListViewModel;

public abstract class ActivitySalesCreditMerListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected SalesCreditMerListViewModel mViewmodel;

  /**
   * The views arrive already resolved from the layout by the subclass. _localFieldCount sizes the
   * base class's table of observed fields.
   */
  protected ActivitySalesCreditMerListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewmodel(@Nullable SalesCreditMerListViewModel viewmodel);

  @Nullable
  public SalesCreditMerListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySalesCreditMerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the Object-typed overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySalesCreditMerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding created for that layout id.
    return ViewDataBinding.<ActivitySalesCreditMerListBinding>inflateInternal(inflater, R.layout.activity_sales_credit_mer_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySalesCreditMerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySalesCreditMerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached tree, so the caller must place
    // getRoot() into a hierarchy itself.
    return ViewDataBinding.<ActivitySalesCreditMerListBinding>inflateInternal(inflater, R.layout.activity_sales_credit_mer_list, null, false, component);
  }

  public static ActivitySalesCreditMerListBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivitySalesCreditMerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind picks the binding by layout id; the cast narrows its ViewDataBinding result to
    // this type.
    return (ActivitySalesCreditMerListBinding)bind(component, view, R.layout.activity_sales_credit_mer_list);
  }
}
