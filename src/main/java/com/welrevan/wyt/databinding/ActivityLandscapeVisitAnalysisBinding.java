/*
 * Declares the binding for the landscape visit analysis layout, holding its refresh layout and
 * table views and a VisitAnalysisLandscapeViewModel. Its static methods inflate
 * R.layout.activity_landscape_visit_analysis, or attach to an already inflated view, and return
 * the concrete binding, while subclasses supply setViewmodel.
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

import com.bin.david.form.core.SmartTable;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.VisitAnalysisLandscapeViewModel;

public abstract class ActivityLandscapeVisitAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SmartTable table;

  @Bindable
  protected VisitAnalysisLandscapeViewModel mViewmodel;

  protected ActivityLandscapeVisitAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, SmartTable table) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.table = table;
  }

  public abstract void setViewmodel(@Nullable VisitAnalysisLandscapeViewModel viewmodel);

  @Nullable
  public VisitAnalysisLandscapeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityLandscapeVisitAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandscapeVisitAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it; root and attachToRoot
    // behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ActivityLandscapeVisitAnalysisBinding>inflateInternal(inflater, R.layout.activity_landscape_visit_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLandscapeVisitAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandscapeVisitAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container's layout params are applied
    // to the root.
    return ViewDataBinding.<ActivityLandscapeVisitAnalysisBinding>inflateInternal(inflater, R.layout.activity_landscape_visit_analysis, null, false, component);
  }

  @NonNull
  public static ActivityLandscapeVisitAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLandscapeVisitAnalysisBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the lookup is made by this layout's id;
    // the cast relies on that.
    return (ActivityLandscapeVisitAnalysisBinding)bind(component, view, R.layout.activity_landscape_visit_analysis);
  }
}
