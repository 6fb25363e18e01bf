/*
 * Holds typed references to the id-bearing views of the fragment_cust_credit layout and its
 * CustCreditViewModel variable, and offers static ways to inflate that layout or bind an inflated
 * view. Inflation and binding both go through ViewDataBinding with this layout's resource id.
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
import com.welrevan.wyt.mvvm.vm.CustCreditViewModel;

public abstract class FragmentCustCreditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArr;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Written only through the abstract setViewmodel; getViewmodel returns null until one is set.
   */
  @Bindable
  protected CustCreditViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, passed unchanged to
   * ViewDataBinding.
   */
  protected FragmentCustCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArr, LinearLayout llValue, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArr = ivArr;
    this.llValue = llValue;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  public abstract void setViewmodel(@Nullable CustCreditViewModel viewmodel);

  @Nullable
  public CustCreditViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentCustCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated tree.
    return ViewDataBinding.<FragmentCustCreditBinding>inflateInternal(inflater, R.layout.fragment_cust_credit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustCreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentCustCreditBinding>inflateInternal(inflater, R.layout.fragment_cust_credit, null, false, component);
  }

  public static FragmentCustCreditBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustCreditBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the layout id and casts the result to this type.
    return (FragmentCustCreditBinding)bind(component, view, R.layout.fragment_cust_credit);
  }
}
