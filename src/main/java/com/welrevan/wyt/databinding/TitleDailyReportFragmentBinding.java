/*
 * Binding for the title_daily_report_fragment layout. It exposes back, close and help images and a
 * titleName text view, plus a bindable VisitAnalysisViewModel slot. Instances come from inflate,
 * which creates the tree from this layout id, or from bind, which wraps an existing tree. The
 * component-less overloads forward DataBindingUtil's default component. The model is written only
 * through the abstract setViewmodel, which the concrete subclass implements, and it is read back
 * through getViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.VisitAnalysisViewModel;

public abstract class TitleDailyReportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView help;

  @NonNull
  public final TextView titleName;

  @Bindable
  protected VisitAnalysisViewModel mViewmodel;

  protected TitleDailyReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView close, ImageView help, TextView titleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.close = close;
    this.help = help;
    this.titleName = titleName;
  }

  /**
   * Implementations store the argument in mViewmodel, and null is accepted.
   */
  public abstract void setViewmodel(@Nullable VisitAnalysisViewModel viewmodel);

  @Nullable
  public VisitAnalysisViewModel getViewmodel() {
    // Returns the model most recently set, or null if none has been assigned.
    return mViewmodel;
  }

  @NonNull
  public static TitleDailyReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleDailyReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters to the new root view.
    return ViewDataBinding.<TitleDailyReportFragmentBinding>inflateInternal(inflater, R.layout.title_daily_report_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TitleDailyReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleDailyReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<TitleDailyReportFragmentBinding>inflateInternal(inflater, R.layout.title_daily_report_fragment, null, false, component);
  }

  public static TitleDailyReportFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleDailyReportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TitleDailyReportFragmentBinding)bind(component, view, R.layout.title_daily_report_fragment);
  }
}
