/*
 * Declares the binding contract for the classify_visit_analysis_middle layout. Its id'd views are
 * exposed as public final fields, and an OpenAccountStatusViewModel is held as the bindable
 * variable. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). A concrete subclass supplies the already-found views
 * through the protected constructor and decides what setViewmodel does.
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

public abstract class ClassifyVisitAnalysisMiddleBinding extends ViewDataBinding {
  public final View bottomLine;

  public final View divider1;

  public final View divider2;

  public final LinearLayout ll11;

  public final LinearLayout ll12;

  public final LinearLayout ll13;

  public final LinearLayout middleTop;

  public final TextView name;

  public final ImageView sectionOneFilter;

  public final ImageView sectionTwoFilter;

  public final TextView seeMore;

  public final View topLine;

  @Bindable
  protected OpenAccountStatusViewModel mViewmodel;

  /**
   * The views arrive already located by the subclass. _localFieldCount is how many observables the
   * subclass may register with the base class.
   */
  protected ClassifyVisitAnalysisMiddleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, View divider1, View divider2, LinearLayout ll11,
      LinearLayout ll12, LinearLayout ll13, LinearLayout middleTop, TextView name,
      ImageView sectionOneFilter, ImageView sectionTwoFilter, TextView seeMore, View topLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.ll11 = ll11;
    this.ll12 = ll12;
    this.ll13 = ll13;
    this.middleTop = middleTop;
    this.name = name;
    this.sectionOneFilter = sectionOneFilter;
    this.sectionTwoFilter = sectionTwoFilter;
    this.seeMore = seeMore;
    this.topLine = topLine;
  }

  public abstract void setViewmodel(@Nullable OpenAccountStatusViewModel viewmodel);

  @Nullable
  public OpenAccountStatusViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ClassifyVisitAnalysisMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ClassifyVisitAnalysisMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. Otherwise root, if given, only
    // supplies layout parameters.
    return ViewDataBinding.<ClassifyVisitAnalysisMiddleBinding>inflateInternal(inflater, R.layout.classify_visit_analysis_middle, root, attachToRoot, component);
  }

  @NonNull
  public static ClassifyVisitAnalysisMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ClassifyVisitAnalysisMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ClassifyVisitAnalysisMiddleBinding>inflateInternal(inflater, R.layout.classify_visit_analysis_middle, null, false, component);
  }

  public static ClassifyVisitAnalysisMiddleBinding bind(@NonNull View view) {
    // Binds an already-inflated view, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ClassifyVisitAnalysisMiddleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view as the root of this layout id, then casts it to
    // this type.
    return (ClassifyVisitAnalysisMiddleBinding)bind(component, view, R.layout.classify_visit_analysis_middle);
  }
}
