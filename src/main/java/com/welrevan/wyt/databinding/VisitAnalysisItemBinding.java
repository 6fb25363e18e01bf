/*
 * Binding type for the visit_analysis_item layout. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The shorter overloads fill in
 * DataBindingUtil's default component. It declares no views or variables of its own, so callers
 * get back only a root and the rebinding calls.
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

public abstract class VisitAnalysisItemBinding extends ViewDataBinding {
  protected VisitAnalysisItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static VisitAnalysisItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, so this gives the same result as the four-argument form called
    // with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitAnalysisItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VisitAnalysisItemBinding>inflateInternal(inflater, R.layout.visit_analysis_item, root, attachToRoot, component);
  }

  @NonNull
  public static VisitAnalysisItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitAnalysisItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached, and the caller adds it
    // to a container.
    return ViewDataBinding.<VisitAnalysisItemBinding>inflateInternal(inflater, R.layout.visit_analysis_item, null, false, component);
  }

  public static VisitAnalysisItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitAnalysisItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the visit_analysis_item layout id, so the view passed in must come from that
    // layout.
    return (VisitAnalysisItemBinding)bind(component, view, R.layout.visit_analysis_item);
  }
}
