/*
 * Declares the binding for the branch selection layout, exposing its bound views as public fields
 * and holding the GXXTRegisterBranchViewModel that a subclass binds. The static inflate and bind
 * helpers all resolve to R.layout.activity_gxxt_register_branch, and the overloads without a
 * component pass DataBindingUtil's default one.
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
import com.welrevan.wyt.mvvm.vm.GXXTRegisterBranchViewModel;

/**
 * Subclasses implement setViewmodel and assign mViewmodel, the field that getViewmodel returns.
 */
public abstract class ActivityGxxtRegisterBranchBinding extends ViewDataBinding {

  // Bindable data
  @Bindable
  protected GXXTRegisterBranchViewModel mViewmodel;

  // Bound views
  public final android.widget.Button btnConfirm;
  public final android.widget.CheckBox checkAll;
  public final android.view.View includeToolbar;
  public final androidx.recyclerview.widget.RecyclerView list;
  public final android.widget.LinearLayout llBottom;
  public final com.bigkoo.quicksidebar.QuickSideBarView sideBar;

  /**
   * Takes the views the subclass has already located in the inflated layout, plus the number of
   * observable fields it tracks.
   */
  protected ActivityGxxtRegisterBranchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.Button btnConfirm, android.widget.CheckBox checkAll,
      android.view.View includeToolbar, androidx.recyclerview.widget.RecyclerView list,
      android.widget.LinearLayout llBottom, com.bigkoo.quicksidebar.QuickSideBarView sideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.checkAll = checkAll;
    this.includeToolbar = includeToolbar;
    this.list = list;
    this.llBottom = llBottom;
    this.sideBar = sideBar;
  }

  public abstract void setViewmodel(@Nullable GXXTRegisterBranchViewModel viewmodel);

  @Nullable
  public GXXTRegisterBranchViewModel getViewmodel() {
    // Returns whatever the implementation last stored, which is null before a view model is set.
    return mViewmodel;
  }

  @NonNull
  public static ActivityGxxtRegisterBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGxxtRegisterBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; root may be null.
    return (ActivityGxxtRegisterBranchBinding)ViewDataBinding.<ActivityGxxtRegisterBranchBinding>inflateInternal(inflater, R.layout.activity_gxxt_register_branch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGxxtRegisterBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGxxtRegisterBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root view.
    return (ActivityGxxtRegisterBranchBinding)ViewDataBinding.<ActivityGxxtRegisterBranchBinding>inflateInternal(inflater, R.layout.activity_gxxt_register_branch, null, false, component);
  }

  @NonNull
  public static ActivityGxxtRegisterBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGxxtRegisterBranchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view by looking it up under this layout id, then casts the result
    // to this type.
    return (ActivityGxxtRegisterBranchBinding)bind(component, view, R.layout.activity_gxxt_register_branch);
  }
}
