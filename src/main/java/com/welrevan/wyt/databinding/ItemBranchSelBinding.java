/*
 * Holds the selection image and name text of a branch-choice row and provides inflate and bind
 * entry points for the item_branch_sel layout. No bindable variable is declared, so whichever code
 * holds the binding sets the image and the text directly through ivSel and tvName.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class ItemBranchSelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSel;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the two views located by the subclass's mapping. Both fields are final.
   */
  protected ItemBranchSelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSel, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSel = ivSel;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemBranchSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component for the whole app to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBranchSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated row joins root only if attachToRoot is true.
    return ViewDataBinding.<ItemBranchSelBinding>inflateInternal(inflater, R.layout.item_branch_sel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBranchSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBranchSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller gets a detached row.
    return ViewDataBinding.<ItemBranchSelBinding>inflateInternal(inflater, R.layout.item_branch_sel, null, false, component);
  }

  @NonNull
  public static ItemBranchSelBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBranchSelBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for item_branch_sel on this view and casts it to this type.
    return (ItemBranchSelBinding)bind(component, view, R.layout.item_branch_sel);
  }
}
