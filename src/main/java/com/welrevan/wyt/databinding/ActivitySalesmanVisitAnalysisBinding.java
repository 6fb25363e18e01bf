/*
 * Exposes the views of the salesman visit analysis layout (an included view, a RecyclerView list
 * and a SmartRefreshLayout) and a slot for a SalesmanVisitAnalysisViewModel. It also provides
 * static factories that inflate that layout or bind to an existing view. The overloads without a
 * component pass the default binding component to deprecated twins, which hand the layout id to
 * ViewDataBinding. The constructor only stores references, and setViewmodel is abstract.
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
import com.welrevan.wyt.mvvm.vm.SalesmanVisitAnalysisViewModel;

public abstract class ActivitySalesmanVisitAnalysisBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so a caller has to cast it to reach any more specific type.
   */
  @NonNull
  public final View include;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Read back by getViewmodel. ActivitySalesmanVisitAnalysisBindingImpl only stores it and binds
   * no view to it.
   */
  @Bindable
  protected SalesmanVisitAnalysisViewModel mViewmodel;

  /**
   * The views arrive already found, so nothing is looked up here.
   */
  protected ActivitySalesmanVisitAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View include, RecyclerView list, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewmodel(@Nullable SalesmanVisitAnalysisViewModel viewmodel);

  @Nullable
  public SalesmanVisitAnalysisViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySalesmanVisitAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySalesmanVisitAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding class that is built, and the cast on the result depends on
    // it.
    return ViewDataBinding.<ActivitySalesmanVisitAnalysisBinding>inflateInternal(inflater, R.layout.activity_salesman_visit_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySalesmanVisitAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySalesmanVisitAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is not attached and gets no layout parameters from
    // a parent.
    return ViewDataBinding.<ActivitySalesmanVisitAnalysisBinding>inflateInternal(inflater, R.layout.activity_salesman_visit_analysis,null, false, component);
  }

  public static ActivitySalesmanVisitAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySalesmanVisitAnalysisBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds or finds the binding for this layout id on view. The cast expects view to be that
    // layout's root.
    return (ActivitySalesmanVisitAnalysisBinding)bind(component, view, R.layout.activity_salesman_visit_analysis);
  }
}
