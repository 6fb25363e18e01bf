/*
 * Binds the gxxt_cart_confirm_list_dialog_head layout and exposes two text views and a
 * LinearLayout as final fields. Static factories inflate the layout or wrap a view already
 * inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. That overload hands the
 * layout resource to ViewDataBinding.inflateInternal, and bind follows the same path through
 * ViewDataBinding.bind.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class GxxtCartConfirmListDialogHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView custName;

  @NonNull
  public final TextView custNo;

  @NonNull
  public final LinearLayout llCompanyInfo;

  /**
   * Stores views that a subclass has already looked up; this class never searches the hierarchy
   * itself.
   */
  protected GxxtCartConfirmListDialogHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView custName, TextView custNo, LinearLayout llCompanyInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.custName = custName;
    this.custNo = custNo;
    this.llCompanyInfo = llCompanyInfo;
  }

  @NonNull
  public static GxxtCartConfirmListDialogHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GxxtCartConfirmListDialogHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GxxtCartConfirmListDialogHeadBinding>inflateInternal(inflater, R.layout.gxxt_cart_confirm_list_dialog_head, root, attachToRoot, component);
  }

  @NonNull
  public static GxxtCartConfirmListDialogHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GxxtCartConfirmListDialogHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false: the view comes
    // back detached and without parent layout params.
    return ViewDataBinding.<GxxtCartConfirmListDialogHeadBinding>inflateInternal(inflater, R.layout.gxxt_cart_confirm_list_dialog_head, null, false, component);
  }

  public static GxxtCartConfirmListDialogHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GxxtCartConfirmListDialogHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding produced for this layout id is of this type, so view should be
    // the root of a gxxt_cart_confirm_list_dialog_head inflation.
    return (GxxtCartConfirmListDialogHeadBinding)bind(component, view, R.layout.gxxt_cart_confirm_list_dialog_head);
  }
}
