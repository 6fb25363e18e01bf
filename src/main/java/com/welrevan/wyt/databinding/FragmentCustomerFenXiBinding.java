/*
 * Abstract binding for the fragment_customer_fen_xi layout, which exposes no views or variables.
 * Its static factories either inflate that layout or attach to an existing view, using
 * DataBindingUtil's default component when none is given.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class FragmentCustomerFenXiBinding extends ViewDataBinding {
  /**
   * Passes the observed-field count straight to the base class; the subclass supplies 0.
   */
  protected FragmentCustomerFenXiBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCustomerFenXiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerFenXiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends in inflateInternal with this layout id, so the binding returned
    // is the one registered for that layout.
    return ViewDataBinding.<FragmentCustomerFenXiBinding>inflateInternal(inflater, R.layout.fragment_customer_fen_xi, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerFenXiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomerFenXiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentCustomerFenXiBinding>inflateInternal(inflater, R.layout.fragment_customer_fen_xi, null, false, component);
  }

  public static FragmentCustomerFenXiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCustomerFenXiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to have been inflated from fragment_customer_fen_xi.
    return (FragmentCustomerFenXiBinding)bind(component, view, R.layout.fragment_customer_fen_xi);
  }
}
