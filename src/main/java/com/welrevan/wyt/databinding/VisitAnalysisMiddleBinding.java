/*
 * Exposes typed references to the views of the visit_analysis_middle layout and holds a bindable
 * OpenAccountStatusViewModel variable. The static inflate and bind methods build an instance
 * through ViewDataBinding, which returns the concrete subclass for this layout. The constructor
 * only stores the views it is handed. setViewmodel is left to the subclass, while getViewmodel
 * reads the shared protected field mViewmodel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.OpenAccountStatusViewModel;

public abstract class VisitAnalysisMiddleBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout ll11;

  @NonNull
  public final LinearLayout ll12;

  @NonNull
  public final LinearLayout ll13;

  @NonNull
  public final LinearLayout ll14;

  @NonNull
  public final TextView ll14title;

  @NonNull
  public final LinearLayout middleTop;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView sectionOneFilter;

  @NonNull
  public final ImageView sectionThreeFilter;

  @NonNull
  public final ImageView sectionTwoFilter;

  @NonNull
  public final TextView seeMore;

  @NonNull
  public final View topLine;

  /**
   * Written by the subclass's setViewmodel and read by getViewmodel; null until a view model is
   * set.
   */
  @Bindable
  protected OpenAccountStatusViewModel mViewmodel;

  /**
   * Each view argument is stored as given, since the subclass resolves them from the inflated
   * layout; _localFieldCount is passed on to ViewDataBinding, which uses it to size its
   * observable-field tracking.
   */
  protected VisitAnalysisMiddleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, View divider1, View divider2, LinearLayout ll11, LinearLayout ll12,
      LinearLayout ll13, LinearLayout ll14, TextView ll14title, LinearLayout middleTop,
      TextView name, ImageView sectionOneFilter, ImageView sectionThreeFilter,
      ImageView sectionTwoFilter, TextView seeMore, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ll11 = ll11;
    this.ll12 = ll12;
    this.ll13 = ll13;
    this.ll14 = ll14;
    this.ll14title = ll14title;
    this.middleTop = middleTop;
    this.name = name;
    this.sectionOneFilter = sectionOneFilter;
    this.sectionThreeFilter = sectionThreeFilter;
    this.sectionTwoFilter = sectionTwoFilter;
    this.seeMore = seeMore;
    this.topLine = topLine;
  }

  public abstract void setViewmodel(@Nullable OpenAccountStatusViewModel viewmodel);

  @Nullable
  public OpenAccountStatusViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component; when attachToRoot is true the inflated root is added to
   * root, otherwise root only supplies layout params.
   */
  @NonNull
  public static VisitAnalysisMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitAnalysisMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding type, so the returned object is the subclass for
    // visit_analysis_middle.
    return ViewDataBinding.<VisitAnalysisMiddleBinding>inflateInternal(inflater, R.layout.visit_analysis_middle, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against any
   * container.
   */
  @NonNull
  public static VisitAnalysisMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitAnalysisMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VisitAnalysisMiddleBinding>inflateInternal(inflater, R.layout.visit_analysis_middle, null, false, component);
  }

  /**
   * Binds a view that is already inflated; view must be the root of a visit_analysis_middle
   * layout.
   */
  public static VisitAnalysisMiddleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitAnalysisMiddleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id maps to this binding type.
    return (VisitAnalysisMiddleBinding)bind(component, view, R.layout.visit_analysis_middle);
  }
}
