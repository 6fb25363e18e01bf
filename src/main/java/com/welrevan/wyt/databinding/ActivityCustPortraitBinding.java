/*
 * Gives typed access to the two id-bearing views of the activity_cust_portrait layout, a
 * LinearLayout and a MyScrollView, and keeps the CustPortraitViewModel variable for it. Every
 * static factory resolves to inflateInternal or bind with that same layout resource. The concrete
 * subclass supplies the views through the protected constructor and implements setViewmodel.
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

public abstract class ActivityCustPortraitBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linearlayoutMain;

  @NonNull
  public final com.welrevan.wyt.widget.MyScrollView view;

  /**
   * Set by the subclass setViewmodel; getViewmodel returns it as is, including null.
   */
  @Bindable
  protected com.welrevan.wyt.mvvm.vm.CustPortraitViewModel mViewmodel;

  protected ActivityCustPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout linearlayoutMain,
      com.welrevan.wyt.widget.MyScrollView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearlayoutMain = linearlayoutMain;
    this.view = view;
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.CustPortraitViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.CustPortraitViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityCustPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustPortraitBinding>inflateInternal(inflater, R.layout.activity_cust_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustPortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root detached, so the caller must place
    // it in a window or container itself.
    return ViewDataBinding.<ActivityCustPortraitBinding>inflateInternal(inflater, R.layout.activity_cust_portrait, null, false, component);
  }

  public static ActivityCustPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view has to be the root of a tree inflated from
    // activity_cust_portrait.
    return (ActivityCustPortraitBinding)bind(component, view, R.layout.activity_cust_portrait);
  }
}
