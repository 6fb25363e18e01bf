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
 * Holds the name text, title text and divider view of a membership branch row and provides inflate
 * and bind entry points for the item_branch_sel_membership layout. With no bindable variable, any
 * change to these views is made by the holder of the binding through the three public fields.
 */
public abstract class ItemBranchSelMembershipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * The three references come from the subclass's view mapping and are final, so they stay fixed
   * for the lifetime of the binding.
   */
  protected ItemBranchSelMembershipBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvName, TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static ItemBranchSelMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component to the one set for the whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBranchSelMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the row to root only when attachToRoot is true.
    return ViewDataBinding.<ItemBranchSelMembershipBinding>inflateInternal(inflater, R.layout.item_branch_sel_membership, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBranchSelMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBranchSelMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Called without a parent, so the row is returned detached.
    return ViewDataBinding.<ItemBranchSelMembershipBinding>inflateInternal(inflater, R.layout.item_branch_sel_membership, null, false, component);
  }

  @NonNull
  public static ItemBranchSelMembershipBinding bind(@NonNull View view) {
    // Wraps an already inflated item_bonus_points-free view of this layout with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBranchSelMembershipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is found by layout id and cast to this type.
    return (ItemBranchSelMembershipBinding)bind(component, view, R.layout.item_branch_sel_membership);
  }
}
