/*
 * Declares the views and the view-model slot of the activity_whole_visit_main layout and offers
 * static ways to obtain the binding. inflate creates new views from the layout, and bind wraps
 * views that already exist. The overloads without a component pass DataBindingUtil's default
 * component. A concrete subclass supplies setViewmodel and the binding logic.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.GoToVisitWholeViewModel;

public abstract class ActivityWholeVisitMainBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Written by the subclass's setViewmodel and returned as is by getViewmodel. It is null until a
   * view model is set.
   */
  @Bindable
  protected GoToVisitWholeViewModel mViewmodel;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final View llToolbar;

  @NonNull
  public final RelativeLayout submit;

  @NonNull
  public final TextView submitBtn;

  /**
   * The view arguments are stored unchanged. _localFieldCount goes to the base class as the number
   * of observable slots a subclass may watch.
   */
  protected ActivityWholeVisitMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, RecyclerView list, View llToolbar,
      RelativeLayout submit, TextView submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.list = list;
    this.llToolbar = llToolbar;
    this.submit = submit;
    this.submitBtn = submitBtn;
  }

  public abstract void setViewmodel(@Nullable GoToVisitWholeViewModel viewmodel);

  @Nullable
  public GoToVisitWholeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityWholeVisitMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWholeVisitMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. With attachToRoot true, the new hierarchy is added to root.
    return ViewDataBinding.<ActivityWholeVisitMainBinding>inflateInternal(inflater, R.layout.activity_whole_visit_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWholeVisitMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWholeVisitMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityWholeVisitMainBinding>inflateInternal(inflater, R.layout.activity_whole_visit_main, null, false, component);
  }

  public static ActivityWholeVisitMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWholeVisitMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_whole_visit_main.
    return (ActivityWholeVisitMainBinding)bind(component, view, R.layout.activity_whole_visit_main);
  }
}
