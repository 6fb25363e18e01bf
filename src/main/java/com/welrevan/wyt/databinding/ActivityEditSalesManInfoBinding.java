/*
 * Holds typed references to the views of the activity_edit_sales_man_info layout (two EditText
 * fields and two ImageView icons) and a view model slot, and offers static factories that inflate
 * or bind that layout. The protected constructor stores views a subclass has already located.
 * setViewmodel is left to that subclass, which writes mViewmodel so that getViewmodel can read it
 * back. Every inflate overload ends in inflateInternal with this layout id, and both bind
 * overloads cast the base bind result for the same id.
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

public abstract class ActivityEditSalesManInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText linkManView;

  @NonNull
  public final android.widget.ImageView linkManViewClear;

  @NonNull
  public final android.widget.ImageView linkPhoneClear;

  @NonNull
  public final android.widget.EditText linkPhoneView;

  /**
   * Null until a subclass's setViewmodel stores a value. getViewmodel returns it unchanged.
   */
  @Bindable
  protected com.welrevan.wyt.mvvm.vm.EditSalesManInfoViewModel mViewmodel;

  protected ActivityEditSalesManInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText linkManView,
      android.widget.ImageView linkManViewClear,
      android.widget.ImageView linkPhoneClear,
      android.widget.EditText linkPhoneView) {
    // The base constructor has to run before the final view fields are assigned. Each field is set
    // exactly once here and keeps that view for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.linkManView = linkManView;
    this.linkManViewClear = linkManViewClear;
    this.linkPhoneClear = linkPhoneClear;
    this.linkPhoneView = linkPhoneView;
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.EditSalesManInfoViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.EditSalesManInfoViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityEditSalesManInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and forwards, so callers without a custom component get the
    // same result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditSalesManInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated hierarchy is added to root. With a null root and false
    // it stays detached.
    return ViewDataBinding.<ActivityEditSalesManInfoBinding>inflateInternal(inflater, R.layout.activity_edit_sales_man_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditSalesManInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditSalesManInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned hierarchy is never attached and gets no
    // layout params from a parent.
    return ViewDataBinding.<ActivityEditSalesManInfoBinding>inflateInternal(inflater, R.layout.activity_edit_sales_man_info, null, false, component);
  }

  public static ActivityEditSalesManInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditSalesManInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding returned by the base bind is cast to this type, so a binding of any
    // other class fails the cast at runtime.
    return (ActivityEditSalesManInfoBinding)bind(component, view, R.layout.activity_edit_sales_man_info);
  }
}
