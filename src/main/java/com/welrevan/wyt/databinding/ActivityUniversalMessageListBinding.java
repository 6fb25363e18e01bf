/*
 * Typed access to the activity_universal_message_list layout, exposing its FrameLayout container
 * and a nullable UniversalMessageListViewModel. Every inflate and bind overload resolves this one
 * layout id through ViewDataBinding and casts the result to this type, and the overloads without a
 * component pass DataBindingUtil's default component. The subclass's setViewmodel stores the model
 * in mViewmodel, and getViewmodel reads it back.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.aaakotlin.activity.message.UniversalMessageListViewModel;

public abstract class ActivityUniversalMessageListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Stays null until setViewmodel is called on the concrete subclass.
   */
  @Bindable
  protected UniversalMessageListViewModel mViewmodel;

  /**
   * Protected so only a subclass holding the mapped view can build it; container is fixed here and
   * never reassigned.
   */
  protected ActivityUniversalMessageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Abstract so the concrete class decides what else happens when the model is set, beyond storing
   * it.
   */
  public abstract void setViewmodel(@Nullable UniversalMessageListViewModel viewmodel);

  @Nullable
  public UniversalMessageListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityUniversalMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUniversalMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityUniversalMessageListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_universal_message_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUniversalMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUniversalMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned layout detached.
    return (ActivityUniversalMessageListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_universal_message_list, null, false, component);
  }

  public static ActivityUniversalMessageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUniversalMessageListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of activity_universal_message_list, since the result is cast to
    // this type.
    return (ActivityUniversalMessageListBinding)bind(component, view, R.layout.activity_universal_message_list);
  }
}
