/*
 * Gives typed access to the views of the activity_my_available_coupon layout: a ViewAnimator, a
 * FrameLayout and a plain View, found by id, plus a bindable view-model slot. Callers get an
 * instance from the static inflate methods, which inflate the layout, or from bind, which wraps an
 * existing view tree. Both paths go through ViewDataBinding, so the layout's concrete binding is
 * the object returned. The view-model field lives here, while setViewmodel is left to the
 * subclass.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.R;

public abstract class ActivityMyAvailableCouponBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ViewAnimator ifUseCouponViewAnimator;

  @NonNull
  public final android.widget.FrameLayout list;

  @NonNull
  public final android.view.View noCouponList;

  /**
   * Written by the subclass's setViewmodel and read back by getViewmodel; null by default.
   */
  @Bindable
  protected com.welrevan.wyt.mvvm.vm.MyAvailableCouponViewModel mViewmodel;

  protected ActivityMyAvailableCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ViewAnimator ifUseCouponViewAnimator,
      android.widget.FrameLayout list,
      android.view.View noCouponList) {
    // The view arguments are stored unchanged. They come from the slots the subclass maps for each
    // id.
    super(_bindingComponent, _root, _localFieldCount);
    this.ifUseCouponViewAnimator = ifUseCouponViewAnimator;
    this.list = list;
    this.noCouponList = noCouponList;
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.MyAvailableCouponViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.MyAvailableCouponViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Usual entry point, using the default binding component. attachToRoot follows LayoutInflater:
   * when it is true and root is non-null, the inflated view is added to root.
   */
  @NonNull
  public static ActivityMyAvailableCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAvailableCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAvailableCouponBinding>inflateInternal(inflater, R.layout.activity_my_available_coupon, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters apply and the returned root is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityMyAvailableCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAvailableCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAvailableCouponBinding>inflateInternal(inflater, R.layout.activity_my_available_coupon, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one, using the
   * default component.
   */
  public static ActivityMyAvailableCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAvailableCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyAvailableCouponBinding)bind(component, view, R.layout.activity_my_available_coupon);
  }
}
