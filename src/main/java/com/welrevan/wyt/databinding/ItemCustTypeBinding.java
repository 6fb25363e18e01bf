/*
 * Wraps the item_cust_type layout in a typed handle that exposes its single TextView as tvName. A
 * caller gets an instance in one of two ways: inflating the layout through an inflate overload, or
 * wrapping a view that is already inflated with bind. The overloads without a component argument
 * forward to the deprecated ones, passing DataBindingUtil's default component.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class ItemCustTypeBinding extends ViewDataBinding {
  /**
   * Assigned once by the subclass constructor and final, so it refers to the same view for the
   * whole life of the binding.
   */
  @NonNull
  public final TextView tvName;

  protected ItemCustTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemCustTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding creation are handed to ViewDataBinding with this layout's id; root and
    // attachToRoot keep their LayoutInflater meaning, so root only supplies layout parameters when
    // attachToRoot is false.
    return ViewDataBinding.<ItemCustTypeBinding>inflateInternal(inflater, R.layout.item_cust_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<ItemCustTypeBinding>inflateInternal(inflater, R.layout.item_cust_type, null, false, component);
  }

  public static ItemCustTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCustTypeBinding)bind(component, view, R.layout.item_cust_type);
  }
}
