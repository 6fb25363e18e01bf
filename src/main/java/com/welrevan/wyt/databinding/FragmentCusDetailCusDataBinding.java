/*
 * Declares the views and view model for the fragment_cus_detail_cus_data layout, which a concrete
 * subclass fills in. The subclass constructor supplies nine view references that stay fixed, and
 * it implements setViewmodel. Static inflate and bind factories resolve to that layout id and
 * return the binding, using the default component unless one is given.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.CusDetailCusDataFragmentViewModel;

public abstract class FragmentCusDetailCusDataBinding extends ViewDataBinding {
  @NonNull
  public final View errorView;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final RecyclerView rvCustLicense;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vLine3;

  /**
   * Set by the subclass's setViewmodel; getViewmodel returns null until a model is set.
   */
  @Bindable
  protected CusDetailCusDataFragmentViewModel mViewmodel;

  /**
   * The subclass must pass the views in this exact order, since each parameter is assigned to the
   * same-named field.
   */
  protected FragmentCusDetailCusDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View errorView, LinearLayout llValue, RecyclerView rvCustLicense, TextView tvTitle,
      TextView tvTitle2, TextView tvTitle3, View vLine, View vLine2, View vLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.llValue = llValue;
    this.rvCustLicense = rvCustLicense;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vLine3 = vLine3;
  }

  public abstract void setViewmodel(@Nullable CusDetailCusDataFragmentViewModel viewmodel);

  @Nullable
  public CusDetailCusDataFragmentViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentCusDetailCusDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCusDetailCusDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached view with no layout params from a
    // parent.
    return ViewDataBinding.<FragmentCusDetailCusDataBinding>inflateInternal(inflater, R.layout.fragment_cus_detail_cus_data, null, false, component);
  }

  @NonNull
  public static FragmentCusDetailCusDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCusDetailCusDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCusDetailCusDataBinding>inflateInternal(inflater, R.layout.fragment_cus_detail_cus_data, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCusDetailCusDataBinding bind(@NonNull View view) {
    // Binds to a view that was already inflated from this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCusDetailCusDataBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of fragment_cus_detail_cus_data.
    return (FragmentCusDetailCusDataBinding)bind(component, view, R.layout.fragment_cus_detail_cus_data);
  }
}
