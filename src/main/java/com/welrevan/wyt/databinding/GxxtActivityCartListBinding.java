/*
 * Exposes the views of the cart list layout as typed final fields and keeps the cart view model
 * that the layout binds to. The views include two ViewAnimator views, a swipe-menu RecyclerView
 * inside a refresh layout, and the totals and action buttons of the bottom bar. The static inflate
 * and bind methods all target the same layout resource, and setViewmodel is left to the subclass.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tubb.smrv.SwipeMenuRecyclerView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.GXXTCartListViewModel;

/**
 * Abstract so the subclass owns dirty tracking and decides what setting the view model triggers.
 */
public abstract class GxxtActivityCartListBinding extends ViewDataBinding {
  @NonNull
  public final ViewAnimator bottomContentViewAnimator;

  @NonNull
  public final TextView branchName;

  @NonNull
  public final ViewAnimator buttonViewAnimator;

  @NonNull
  public final TextView delConfirm;

  @NonNull
  public final SwipeMenuRecyclerView list;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View llToolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView selectionDisplay;

  @NonNull
  public final TextView submit;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView totalPrice;

  @Bindable
  protected GXXTCartListViewModel mViewmodel;

  /**
   * Parameters arrive in alphabetical order of field name, not in layout order; the subclass
   * matches each one to its binding-array slot.
   */
  protected GxxtActivityCartListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAnimator bottomContentViewAnimator, TextView branchName,
      ViewAnimator buttonViewAnimator, TextView delConfirm, SwipeMenuRecyclerView list,
      LinearLayout llBottom, View llToolbar, SmartRefreshLayout refreshLayout,
      TextView selectionDisplay, TextView submit, LinearLayout title, TextView totalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContentViewAnimator = bottomContentViewAnimator;
    this.branchName = branchName;
    this.buttonViewAnimator = buttonViewAnimator;
    this.delConfirm = delConfirm;
    this.list = list;
    this.llBottom = llBottom;
    this.llToolbar = llToolbar;
    this.refreshLayout = refreshLayout;
    this.selectionDisplay = selectionDisplay;
    this.submit = submit;
    this.title = title;
    this.totalPrice = totalPrice;
  }

  public abstract void setViewmodel(@Nullable GXXTCartListViewModel viewmodel);

  @Nullable
  public GXXTCartListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static GxxtActivityCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GxxtActivityCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the cart list layout under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<GxxtActivityCartListBinding>inflateInternal(inflater, R.layout.gxxt_activity_cart_list, root, attachToRoot, component);
  }

  @NonNull
  public static GxxtActivityCartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GxxtActivityCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<GxxtActivityCartListBinding>inflateInternal(inflater, R.layout.gxxt_activity_cart_list, null, false, component);
  }

  public static GxxtActivityCartListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GxxtActivityCartListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding made for the cart list layout.
    return (GxxtActivityCartListBinding)bind(component, view, R.layout.gxxt_activity_cart_list);
  }
}
