/*
 * Declares the binding for the customer type multi-select layout. It exposes the panel container,
 * a TagFlowLayout and two dialog buttons as final fields, plus a bindable view model. The subclass
 * assigns the view model and wires clicks to it. The static inflate and bind factories all resolve
 * to fragment_multi_select_customer_type through the data binding library, using the default
 * component unless one is passed.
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

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.MultiSelectCustomerTypeViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class FragmentMultiSelectCustomerTypeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout slideMultiChoices;

  @NonNull
  public final TagFlowLayout tflWords;

  @NonNull
  public final TextView tvDialogNegative;

  @NonNull
  public final TextView tvDialogPositive;

  /**
   * Written by the subclass's setViewmodel and read when it builds click listeners. getViewmodel
   * returns null until the view model is set.
   */
  @Bindable
  protected MultiSelectCustomerTypeViewModel mViewmodel;

  /**
   * The four views arrive already found and cast by the subclass, and because the fields are final
   * they stay fixed for the life of the binding.
   */
  protected FragmentMultiSelectCustomerTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout slideMultiChoices, TagFlowLayout tflWords,
      TextView tvDialogNegative, TextView tvDialogPositive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slideMultiChoices = slideMultiChoices;
    this.tflWords = tflWords;
    this.tvDialogNegative = tvDialogNegative;
    this.tvDialogPositive = tvDialogPositive;
  }

  public abstract void setViewmodel(@Nullable MultiSelectCustomerTypeViewModel viewmodel);

  @Nullable
  public MultiSelectCustomerTypeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentMultiSelectCustomerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiSelectCustomerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, and a non-null root supplies
    // layout parameters either way.
    return ViewDataBinding.<FragmentMultiSelectCustomerTypeBinding>inflateInternal(inflater, R.layout.fragment_multi_select_customer_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMultiSelectCustomerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiSelectCustomerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root view has no container layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<FragmentMultiSelectCustomerTypeBinding>inflateInternal(inflater, R.layout.fragment_multi_select_customer_type, null, false, component);
  }

  @NonNull
  public static FragmentMultiSelectCustomerTypeBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultiSelectCustomerTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that view is the root of this layout.
    return (FragmentMultiSelectCustomerTypeBinding)bind(component, view, R.layout.fragment_multi_select_customer_type);
  }
}
