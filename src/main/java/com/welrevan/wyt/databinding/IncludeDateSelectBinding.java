/*
 * Base type for the layout include_date_select. It exposes four views as public final fields: a
 * CustTimeSelectorTextView, two ImageViews and a LinearLayout. It also holds an
 * IncludeDateSelectorViewModel. Bindings are obtained either by inflating the layout or by binding
 * a view that already exists. The concrete subclass assigns these views from its id lookup and
 * implements setViewmodel.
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

public abstract class IncludeDateSelectBinding extends ViewDataBinding {
  @NonNull
  public final com.welrevan.wyt.widget.CustTimeSelectorTextView date;

  @NonNull
  public final android.widget.ImageView left;

  @NonNull
  public final android.widget.LinearLayout llDate;

  @NonNull
  public final android.widget.ImageView right;

  @Bindable
  protected com.welrevan.wyt.mvvm.vm.IncludeDateSelectorViewModel mViewmodel;

  protected IncludeDateSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.welrevan.wyt.widget.CustTimeSelectorTextView date,
      android.widget.ImageView left,
      android.widget.LinearLayout llDate,
      android.widget.ImageView right) {
    // The view fields are final, so they are assigned exactly once, here, after the base class has
    // been set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.left = left;
    this.llDate = llDate;
    this.right = right;
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.IncludeDateSelectorViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.IncludeDateSelectorViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static IncludeDateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates include_date_select. When attachToRoot is true, the result is added to root as in
    // LayoutInflater.
    return ViewDataBinding.<IncludeDateSelectBinding>inflateInternal(inflater, R.layout.include_date_select, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this routes to the overload that inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeDateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the returned view is not attached anywhere.
    return ViewDataBinding.<IncludeDateSelectBinding>inflateInternal(inflater, R.layout.include_date_select, null, false, component);
  }

  public static IncludeDateSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeDateSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing view against include_date_select and casts the result to this type.
    return (IncludeDateSelectBinding)bind(component, view, R.layout.include_date_select);
  }
}
