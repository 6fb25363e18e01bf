/*
 * Exposes the back, close, help and phone image views of the
 * title_salesman_classify_visit_analysis layout. It also offers static ways to obtain the binding,
 * by inflating the layout anew or by attaching to a view already inflated from it. Overloads
 * lacking a component fill in DataBindingUtil.getDefaultComponent() and delegate. The variants
 * with a component hand R.layout.title_salesman_classify_visit_analysis to ViewDataBinding, which
 * produces the concrete subclass.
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

public abstract class TitleSalesmanClassifyVisitAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final android.widget.ImageView help;

  @NonNull
  public final android.widget.ImageView phone;

  /**
   * The four views are passed in a fixed order (back, close, help, phone) that must match the
   * subclass's slot order.
   */
  protected TitleSalesmanClassifyVisitAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      android.widget.ImageView close,
      android.widget.ImageView help,
      android.widget.ImageView phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.close = close;
    this.help = help;
    this.phone = phone;
  }

  @NonNull
  public static TitleSalesmanClassifyVisitAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; root and attachToRoot behave as in LayoutInflater, where false
    // takes only layout parameters from root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleSalesmanClassifyVisitAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleSalesmanClassifyVisitAnalysisBinding>inflateInternal(inflater, R.layout.title_salesman_classify_visit_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static TitleSalesmanClassifyVisitAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleSalesmanClassifyVisitAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a layout not attached to any ViewGroup.
    return ViewDataBinding.<TitleSalesmanClassifyVisitAnalysisBinding>inflateInternal(inflater, R.layout.title_salesman_classify_visit_analysis, null, false, component);
  }

  public static TitleSalesmanClassifyVisitAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleSalesmanClassifyVisitAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed down decides which binding class is created, so the cast holds only for
    // a view from this layout.
    return (TitleSalesmanClassifyVisitAnalysisBinding)bind(component, view, R.layout.title_salesman_classify_visit_analysis);
  }
}
