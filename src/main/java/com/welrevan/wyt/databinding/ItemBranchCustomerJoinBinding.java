/*
 * Holds the single name text view of a branch-customer row and provides inflate and bind entry
 * points for the item_branch_customer_join layout. No bindable variable is declared, so the name
 * is written by whatever code holds the binding, through tvName.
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

public abstract class ItemBranchCustomerJoinBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  /**
   * Keeps the view passed in by the subclass's mapping. The field is final and is never
   * reassigned.
   */
  protected ItemBranchCustomerJoinBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemBranchCustomerJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component for the whole app. The variant that takes a component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBranchCustomerJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The row is added to root only when attachToRoot is true.
    return ViewDataBinding.<ItemBranchCustomerJoinBinding>inflateInternal(inflater, R.layout.item_branch_customer_join, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBranchCustomerJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBranchCustomerJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is returned unattached.
    return ViewDataBinding.<ItemBranchCustomerJoinBinding>inflateInternal(inflater, R.layout.item_branch_customer_join, null, false, component);
  }

  @NonNull
  public static ItemBranchCustomerJoinBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBranchCustomerJoinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by item_branch_customer_join, and the result is cast to this type.
    return (ItemBranchCustomerJoinBinding)bind(component, view, R.layout.item_branch_customer_join);
  }
}
