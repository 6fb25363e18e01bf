/*
 * Declares the typed holder for the row layout item_visit_coverage_visited. It exposes eight of
 * the layout's views as final fields and holds one bindable viewmodel of type
 * VisitCustDetailListBean. Callers get an instance from the static inflate or bind methods, which
 * resolve the concrete subclass through ViewDataBinding and DataBindingUtil. Data then goes in
 * through setViewmodel, which the subclass implements.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.VisitCoverageResult;

public abstract class ItemVisitCoverageVisitedBinding extends ViewDataBinding {
  /**
   * Holds whatever setViewmodel last stored; it is null until a value is set, and getViewmodel
   * returns it unchanged.
   */
  @Bindable
  protected VisitCoverageResult.VisitCustDetailListBean mViewmodel;

  public final ConstraintLayout clVisited;

  public final TextView textView80;

  public final TextView textView86;

  public final TextView tvCoverOrderRate;

  public final TextView tvCustName;

  public final TextView tvLastVisitTime;

  public final TextView tvVisitCount;

  public final View view9;

  /**
   * Subclasses must pass the views in exactly this parameter order; _localFieldCount goes to
   * ViewDataBinding for observable-field tracking.
   */
  protected ItemVisitCoverageVisitedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clVisited, TextView textView80, TextView textView86,
      TextView tvCoverOrderRate, TextView tvCustName, TextView tvLastVisitTime,
      TextView tvVisitCount, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVisited = clVisited;
    this.textView80 = textView80;
    this.textView86 = textView86;
    this.tvCoverOrderRate = tvCoverOrderRate;
    this.tvCustName = tvCustName;
    this.tvLastVisitTime = tvLastVisitTime;
    this.tvVisitCount = tvVisitCount;
    this.view9 = view9;
  }

  public abstract void setViewmodel(VisitCoverageResult.VisitCustDetailListBean viewmodel);

  public VisitCoverageResult.VisitCustDetailListBean getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot true the inflated row is
   * added to root, otherwise root only supplies layout parameters.
   */
  public static ItemVisitCoverageVisitedBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitCoverageVisitedBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemVisitCoverageVisitedBinding>inflateInternal(inflater, R.layout.item_visit_coverage_visited, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the row's root gets no layout parameters from a
   * container.
   */
  public static ItemVisitCoverageVisitedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitCoverageVisitedBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemVisitCoverageVisitedBinding>inflateInternal(inflater, R.layout.item_visit_coverage_visited, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemVisitCoverageVisitedBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitCoverageVisitedBinding bind(View view, Object component) {
    // The cast narrows the general ViewDataBinding returned by the lookup to this type.
    return (ItemVisitCoverageVisitedBinding)bind(component, view, R.layout.item_visit_coverage_visited);
  }
}
