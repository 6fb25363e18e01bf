/*
 * Exposes the back, close and help icons of the title_classify_visit_analysis title bar, along
 * with a VisitAnalysisViewModel reference held in mViewmodel. The view model is written only
 * through the abstract setViewmodel and read back with getViewmodel. Instances are made by
 * inflating the layout with one of the inflate overloads or by binding a view already inflated
 * from it, and ViewDataBinding resolves both to the concrete subclass.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.VisitAnalysisViewModel;

public abstract class TitleClassifyVisitAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView help;

  @Bindable
  protected VisitAnalysisViewModel mViewmodel;

  protected TitleClassifyVisitAnalysisBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ImageView close, ImageView help) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.close = close;
    this.help = help;
  }

  /**
   * Subclasses decide whether a new view model also triggers a rebind; null is accepted.
   */
  public abstract void setViewmodel(@Nullable VisitAnalysisViewModel Viewmodel);

  @Nullable
  public VisitAnalysisViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static TitleClassifyVisitAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleClassifyVisitAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new root is added to root, but the return value is still the
    // binding, not the parent.
    return ViewDataBinding.<TitleClassifyVisitAnalysisBinding>inflateInternal(inflater, R.layout.title_classify_visit_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static TitleClassifyVisitAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleClassifyVisitAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleClassifyVisitAnalysisBinding>inflateInternal(inflater, R.layout.title_classify_visit_analysis, null, false, component);
  }

  public static TitleClassifyVisitAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleClassifyVisitAnalysisBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TitleClassifyVisitAnalysisBinding)bind(component, view, R.layout.title_classify_visit_analysis);
  }
}
