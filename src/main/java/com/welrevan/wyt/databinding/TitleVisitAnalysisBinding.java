/*
 * Gives typed access to the views of the title_visit_analysis layout (four ImageViews and one
 * LinearLayout) and holds a VisitAnalysisViewModel slot. The static inflate and bind methods
 * mirror one another. Overloads without a component argument fill in DataBindingUtil's default
 * component and delegate. The final overloads pass the layout id to ViewDataBinding's
 * inflateInternal or bind, and that layout id picks the concrete subclass. View fields are set
 * once by the constructor the subclass calls; the viewmodel is set by the subclass and read here.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.VisitAnalysisViewModel;

public abstract class TitleVisitAnalysisBinding extends ViewDataBinding {
  public final ImageView back;

  public final ImageView close;

  public final ImageView help;

  public final LinearLayout llTitle;

  public final ImageView phone;

  /**
   * Null until the subclass's setViewmodel stores a value; getViewmodel returns it unchanged.
   */
  @Bindable
  protected VisitAnalysisViewModel mViewmodel;

  protected TitleVisitAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView close, ImageView help, LinearLayout llTitle, ImageView phone) {
    // Fields are assigned after the parent constructor returns, so they are null during it.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.close = close;
    this.help = help;
    this.llTitle = llTitle;
    this.phone = phone;
  }

  /**
   * The subclass supplies the implementation; this class only declares it and reads the field
   * back.
   */
  public abstract void setViewmodel(@Nullable VisitAnalysisViewModel viewmodel);

  @Nullable
  public VisitAnalysisViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static TitleVisitAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleVisitAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root parent only shapes layout parameters and the view comes
    // back unattached.
    return ViewDataBinding.<TitleVisitAnalysisBinding>inflateInternal(inflater, R.layout.title_visit_analysis, root, attachToRoot, component);
  }

  @NonNull
  public static TitleVisitAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleVisitAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is detached and its root layout parameters are not resolved against
    // a parent.
    return ViewDataBinding.<TitleVisitAnalysisBinding>inflateInternal(inflater, R.layout.title_visit_analysis, null, false, component);
  }

  public static TitleVisitAnalysisBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleVisitAnalysisBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding the view belongs to; the cast relies on that.
    return (TitleVisitAnalysisBinding)bind(component, view, R.layout.title_visit_analysis);
  }
}
