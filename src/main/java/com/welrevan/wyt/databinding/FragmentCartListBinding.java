/*
 * Holds direct references to the views of the cart list layout and to one bindable
 * CartListViewModel. It also supplies static factories that produce this binding either by
 * inflating R.layout.fragment_cart_list or by wrapping a view that is already inflated. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout
 * id, so the subclass decides how views are located and what the model drives. The model can only
 * be written through the abstract setViewmodel; this class just reads it back through
 * getViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tubb.smrv.SwipeMenuRecyclerView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.CartListViewModel;

/**
 * Abstract so that the subclass implementing setViewmodel decides which views react to the model;
 * the view fields here are final and assigned once, in the constructor.
 */
public abstract class FragmentCartListBinding extends ViewDataBinding {
  @NonNull
  public final ViewAnimator bottomContentViewAnimator;

  @NonNull
  public final ViewAnimator buttonViewAnimator;

  @NonNull
  public final TextView delConfirm;

  @NonNull
  public final TextView invalidProductNum;

  @NonNull
  public final SwipeMenuRecyclerView list;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout llInvalidNum;

  /**
   * Typed as a plain View rather than a specific widget, so callers needing widget methods have to
   * cast it themselves.
   */
  @NonNull
  public final View llToolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout reminderMarginPostageLl;

  @NonNull
  public final TextView reminderMarginPostageTip;

  @NonNull
  public final TextView selectionDisplay;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView totalDiscount;

  @NonNull
  public final TextView totalPrice;

  @Bindable
  protected CartListViewModel mViewmodel;

  /**
   * Receives each view already located by the subclass and stores it; _localFieldCount tells the
   * base class how many observable fields it must track for this layout.
   */
  protected FragmentCartListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewAnimator bottomContentViewAnimator, ViewAnimator buttonViewAnimator, TextView delConfirm,
      TextView invalidProductNum, SwipeMenuRecyclerView list, LinearLayout llBottom,
      RelativeLayout llInvalidNum, View llToolbar, SmartRefreshLayout refreshLayout,
      LinearLayout reminderMarginPostageLl, TextView reminderMarginPostageTip,
      TextView selectionDisplay, TextView submit, TextView totalDiscount, TextView totalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContentViewAnimator = bottomContentViewAnimator;
    this.buttonViewAnimator = buttonViewAnimator;
    this.delConfirm = delConfirm;
    this.invalidProductNum = invalidProductNum;
    this.list = list;
    this.llBottom = llBottom;
    this.llInvalidNum = llInvalidNum;
    this.llToolbar = llToolbar;
    this.refreshLayout = refreshLayout;
    this.reminderMarginPostageLl = reminderMarginPostageLl;
    this.reminderMarginPostageTip = reminderMarginPostageTip;
    this.selectionDisplay = selectionDisplay;
    this.submit = submit;
    this.totalDiscount = totalDiscount;
    this.totalPrice = totalPrice;
  }

  /**
   * Left abstract so the implementing class can mark its state dirty and schedule a rebind
   * whenever the model changes.
   */
  public abstract void setViewmodel(@Nullable CartListViewModel viewmodel);

  @Nullable
  public CartListViewModel getViewmodel() {
    // Returns null until a model has been set, and again after setViewmodel(null).
    return mViewmodel;
  }

  @NonNull
  public static FragmentCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCartListBinding>inflateInternal(inflater, R.layout.fragment_cart_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentCartListBinding>inflateInternal(inflater, R.layout.fragment_cart_list, null, false, component);
  }

  public static FragmentCartListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCartListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout id to build the binding for the view, and its result is
    // cast to this type.
    return (FragmentCartListBinding)bind(component, view, R.layout.fragment_cart_list);
  }
}
