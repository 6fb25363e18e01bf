/*
 * Declares the list, toolbar and submit views of the fragment_visit_branch layout, a bindable
 * VisitBranchViewModel slot, and static factories that inflate or bind the layout. The
 * default-component overloads forward to the deprecated ones. Those pass the layout id to
 * ViewDataBinding and cast the result. A subclass fills the fields through the protected
 * constructor and implements setViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.VisitBranchViewModel;

public abstract class FragmentVisitBranchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final View llToolbar;

  @NonNull
  public final RelativeLayout submit;

  /**
   * Holds the viewmodel last stored by setViewmodel; getViewmodel returns it and may return null.
   */
  @Bindable
  protected VisitBranchViewModel mViewmodel;

  /**
   * The views arrive in the order list, llToolbar, submit, after the observable slot count.
   */
  protected FragmentVisitBranchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, View llToolbar, RelativeLayout submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.llToolbar = llToolbar;
    this.submit = submit;
  }

  public abstract void setViewmodel(@Nullable VisitBranchViewModel viewmodel);

  @Nullable
  public VisitBranchViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentVisitBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater's rules for root and attachToRoot, using the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisitBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisitBranchBinding>inflateInternal(inflater, R.layout.fragment_visit_branch, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVisitBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisitBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned root view has no parent.
    return ViewDataBinding.<FragmentVisitBranchBinding>inflateInternal(inflater, R.layout.fragment_visit_branch, null, false, component);
  }

  public static FragmentVisitBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisitBranchBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from fragment_visit_branch; it casts the binding found for
    // that layout id.
    return (FragmentVisitBranchBinding)bind(component, view, R.layout.fragment_visit_branch);
  }
}
