/*
 * Declares the typed binding for the activity_visit_analysis layout. It holds a plain View at the
 * include id, a RecyclerView and a refresh layout as final public fields that the constructor sets
 * once. There is no bindable variable. The static inflate and bind helpers either create the
 * layout or attach to an existing view, and each shorter overload passes the default component to
 * a longer one.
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
import com.welrevan.wyt.R;

public abstract class ActivityVisitAnalysisBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers must cast it to reach anything inside it.
   */
  @NonNull
  public final android.view.View include;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  protected ActivityVisitAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View include,
      androidx.recyclerview.widget.RecyclerView list,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    // Local field count goes to the superclass before the views are stored. The concrete subclass
    // passes 0 because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityVisitAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitAnalysisBinding>inflateInternal(inflater, R.layout.activity_visit_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so no container layout parameters apply and the caller must
    // attach the root itself.
    return ViewDataBinding.<ActivityVisitAnalysisBinding>inflateInternal(inflater, R.layout.activity_visit_analysis, null, false, component);
  }

  public static ActivityVisitAnalysisBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVisitAnalysisBinding)bind(component, view, R.layout.activity_visit_analysis);
  }
}
