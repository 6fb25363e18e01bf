/*
 * Gives typed access to the twenty-three views of the visit_analysis_header layout and holds a
 * VisitAnalysisViewBaseModel slot. The slot's type differs from the VisitAnalysisViewModel used by
 * the title_visit_analysis binding, so a viewmodel for one binding does not fit the other by type
 * alone. The inflate and bind overloads without a component fetch DataBindingUtil's default
 * component and forward it. The final overloads pass the layout id to ViewDataBinding's
 * inflateInternal or bind, which build the concrete binding. View fields are set once in the
 * constructor, and the viewmodel is set by the subclass and read here.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.VisitAnalysisViewBaseModel;

public abstract class VisitAnalysisHeaderBinding extends ViewDataBinding {
  public final ConstraintLayout cl1;

  public final ConstraintLayout cl2;

  public final TextView custCount;

  public final TextView custCountArrow;

  public final TextView date;

  public final LinearLayout headerTop;

  public final ImageView iv1;

  public final ImageView iv2;

  public final LinearLayout ll31;

  public final LinearLayout ll32;

  public final LinearLayout ll34;

  public final TextView path;

  public final TextView textView14;

  public final TextView textView91;

  public final TextView textView912;

  public final TextView tv13;

  public final TextView tv23;

  public final TextView tvTitle11;

  public final TextView tvTitle12;

  public final TextView tvTitle13;

  public final TextView tvTitle21;

  public final TextView tvTitle22;

  public final TextView tvTitle23;

  @Bindable
  protected VisitAnalysisViewBaseModel mViewmodel;

  /**
   * The parameters come in the same alphabetical order as the fields, so a subclass must pass its
   * views in exactly this order. Two views of the same type in swapped positions would compile but
   * bind the wrong view.
   */
  protected VisitAnalysisHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cl1, ConstraintLayout cl2, TextView custCount, TextView custCountArrow,
      TextView date, LinearLayout headerTop, ImageView iv1, ImageView iv2, LinearLayout ll31,
      LinearLayout ll32, LinearLayout ll34, TextView path, TextView textView14, TextView textView91,
      TextView textView912, TextView tv13, TextView tv23, TextView tvTitle11, TextView tvTitle12,
      TextView tvTitle13, TextView tvTitle21, TextView tvTitle22, TextView tvTitle23) {
    // Every field is assigned only after the parent constructor returns, so all of them are null
    // while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.cl1 = cl1;
    this.cl2 = cl2;
    this.custCount = custCount;
    this.custCountArrow = custCountArrow;
    this.date = date;
    this.headerTop = headerTop;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ll31 = ll31;
    this.ll32 = ll32;
    this.ll34 = ll34;
    this.path = path;
    this.textView14 = textView14;
    this.textView91 = textView91;
    this.textView912 = textView912;
    this.tv13 = tv13;
    this.tv23 = tv23;
    this.tvTitle11 = tvTitle11;
    this.tvTitle12 = tvTitle12;
    this.tvTitle13 = tvTitle13;
    this.tvTitle21 = tvTitle21;
    this.tvTitle22 = tvTitle22;
    this.tvTitle23 = tvTitle23;
  }

  /**
   * Only a subclass implements this; this class reads the field back through getViewmodel.
   */
  public abstract void setViewmodel(@Nullable VisitAnalysisViewBaseModel viewmodel);

  @Nullable
  public VisitAnalysisViewBaseModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static VisitAnalysisHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitAnalysisHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root parent only supplies layout parameters and the view is
    // returned unattached.
    return ViewDataBinding.<VisitAnalysisHeaderBinding>inflateInternal(inflater, R.layout.visit_analysis_header, root, attachToRoot, component);
  }

  @NonNull
  public static VisitAnalysisHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitAnalysisHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Created without a parent, so the view is detached and its root layout parameters are not
    // resolved against one.
    return ViewDataBinding.<VisitAnalysisHeaderBinding>inflateInternal(inflater, R.layout.visit_analysis_header, null, false, component);
  }

  public static VisitAnalysisHeaderBinding bind(@NonNull View view) {
    // Uses the default component and delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitAnalysisHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id identifies which binding the view belongs to, and the cast depends on that
    // match.
    return (VisitAnalysisHeaderBinding)bind(component, view, R.layout.visit_analysis_header);
  }
}
