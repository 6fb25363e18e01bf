/*
 * Exposes the views of the cart confirmation layout as typed final fields and keeps the
 * confirmation view model. The views include the branch labels, an item RecyclerView, and a bottom
 * bar with a total and a submit button. The static inflate and bind methods resolve to the same
 * layout resource. setViewmodel is implemented by the subclass, and getViewmodel returns whatever
 * was last stored.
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
import com.welrevan.wyt.mvvm.vm.list.GXXTConfirmCartListModel;

public abstract class GxxtActivityConfirmCartListBinding extends ViewDataBinding {
  @NonNull
  public final TextView branchName;

  @NonNull
  public final TextView labelBranch;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView submit;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView totalSum;

  @Bindable
  protected GXXTConfirmCartListModel mViewmodel;

  /**
   * Stores each resolved view once; the final fields are never reassigned.
   */
  protected GxxtActivityConfirmCartListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView branchName, TextView labelBranch, RecyclerView list,
      LinearLayout llBottom, TextView submit, LinearLayout title, TextView totalSum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.branchName = branchName;
    this.labelBranch = labelBranch;
    this.list = list;
    this.llBottom = llBottom;
    this.submit = submit;
    this.title = title;
    this.totalSum = totalSum;
  }

  public abstract void setViewmodel(@Nullable GXXTConfirmCartListModel viewmodel);

  @Nullable
  public GXXTConfirmCartListModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static GxxtActivityConfirmCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GxxtActivityConfirmCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the confirmation layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<GxxtActivityConfirmCartListBinding>inflateInternal(inflater, R.layout.gxxt_activity_confirm_cart_list, root, attachToRoot, component);
  }

  @NonNull
  public static GxxtActivityConfirmCartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GxxtActivityConfirmCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root view is detached.
    return ViewDataBinding.<GxxtActivityConfirmCartListBinding>inflateInternal(inflater, R.layout.gxxt_activity_confirm_cart_list, null, false, component);
  }

  public static GxxtActivityConfirmCartListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GxxtActivityConfirmCartListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning a binding made for the confirmation layout.
    return (GxxtActivityConfirmCartListBinding)bind(component, view, R.layout.gxxt_activity_confirm_cart_list);
  }
}
