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

/**
 * Holds the name text, title text and divider of an order branch row and provides inflate and bind
 * entry points for the item_branch_sel_order layout. No bindable variable is declared, so the
 * holder of the binding writes to tvName, tvTitle and vLine directly.
 */
public abstract class ItemBranchSelOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * Keeps the three views the subclass maps out of the layout. All three fields are final.
   */
  protected ItemBranchSelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static ItemBranchSelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set for the whole app instead of a caller-supplied one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBranchSelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated row is added to root.
    return ViewDataBinding.<ItemBranchSelOrderBinding>inflateInternal(inflater, R.layout.item_branch_sel_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBranchSelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBranchSelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the row is not attached to anything.
    return ViewDataBinding.<ItemBranchSelOrderBinding>inflateInternal(inflater, R.layout.item_branch_sel_order, null, false, component);
  }

  @NonNull
  public static ItemBranchSelOrderBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBranchSelOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for item_branch_sel_order from the view and casts it to this type.
    return (ItemBranchSelOrderBinding)bind(component, view, R.layout.item_branch_sel_order);
  }
}
