/*
 * Abstract base for the register-account layout binding, which holds the bindable view model and
 * provides static factories for R.layout.activity_gxxt_register_account. A concrete subclass
 * implements setViewmodel, and getViewmodel returns whatever that setter last stored. The
 * non-deprecated inflate and bind overloads pass DataBindingUtil's default component to the
 * deprecated overloads, which call the ViewDataBinding internals.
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
import com.welrevan.wyt.mvvm.vm.GXXTRegisterAccountViewModel;

public abstract class ActivityGxxtRegisterAccountBinding extends ViewDataBinding {
  @Bindable
  protected GXXTRegisterAccountViewModel mViewmodel;

  protected ActivityGxxtRegisterAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable slots the subclass watches; the implementation
    // for this layout passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(@Nullable GXXTRegisterAccountViewModel viewmodel);

  public GXXTRegisterAccountViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityGxxtRegisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGxxtRegisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root; root and
    // attachToRoot follow LayoutInflater rules.
    return ViewDataBinding.<ActivityGxxtRegisterAccountBinding>inflateInternal(inflater, R.layout.activity_gxxt_register_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGxxtRegisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGxxtRegisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root gets no layout params from a
    // container and is left for the caller to attach.
    return ViewDataBinding.<ActivityGxxtRegisterAccountBinding>inflateInternal(inflater, R.layout.activity_gxxt_register_account, null, false, component);
  }

  public static ActivityGxxtRegisterAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGxxtRegisterAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Used for a view that has already been inflated; the cast assumes the view was built from
    // this layout.
    return (ActivityGxxtRegisterAccountBinding)bind(component, view, R.layout.activity_gxxt_register_account);
  }
}
