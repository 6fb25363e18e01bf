/*
 * Declares the swipeable cart company row. Its SwipeLayout root, sml, holds the plain company row,
 * which is exposed as the nested ItemCartCompanyBinding smContentView, plus a right-side menu
 * view. The inflate and bind overloads work like those of the inner row but use
 * item_cart_company_swipe. The row has no bound variable of its own, so any model is set through
 * smContentView.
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
import com.welrevan.wyt.widget.SwipeLayout;

public abstract class ItemCartCompanySwipeBinding extends ViewDataBinding {
  @NonNull
  public final ItemCartCompanyBinding smContentView;

  @NonNull
  public final View smMenuViewRight;

  @NonNull
  public final SwipeLayout sml;

  protected ItemCartCompanySwipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemCartCompanyBinding smContentView, View smMenuViewRight, SwipeLayout sml) {
    super(_bindingComponent, _root, _localFieldCount);
    this.smContentView = smContentView;
    this.smMenuViewRight = smMenuViewRight;
    this.sml = sml;
  }

  @NonNull
  public static ItemCartCompanySwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component on, as the other overloads do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartCompanySwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCartCompanySwipeBinding>inflateInternal(inflater, R.layout.item_cart_company_swipe, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCartCompanySwipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCartCompanySwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCartCompanySwipeBinding>inflateInternal(inflater, R.layout.item_cart_company_swipe, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_cart_company_swipe without inflating again.
   */
  public static ItemCartCompanySwipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCartCompanySwipeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCartCompanySwipeBinding)bind(component, view, R.layout.item_cart_company_swipe);
  }
}
