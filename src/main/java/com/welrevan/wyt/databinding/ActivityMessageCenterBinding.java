/*
 * Holds a reference to the single FrameLayout named container in the activity_message_center
 * layout and a MessageCenterViewModel slot, with static factories to inflate or bind that layout.
 * A subclass resolves the container, passes it to the protected constructor and implements
 * setViewmodel to fill mViewmodel, which getViewmodel returns. The non-deprecated inflate and bind
 * forms add the default component and delegate to deprecated overloads that pass
 * R.layout.activity_message_center to the base class.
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

public abstract class ActivityMessageCenterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  /**
   * Null until set through a subclass's setViewmodel. getViewmodel reads it back as is.
   */
  @Bindable
  protected com.welrevan.wyt.mvvm.vm.MessageCenterViewModel mViewmodel;

  protected ActivityMessageCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container) {
    // The base constructor runs first, then the final container reference is assigned exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.MessageCenterViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.MessageCenterViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and forwards, matching the four-argument form for default setups.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated views are added to root. A null root with false
    // returns them detached.
    return ViewDataBinding.<ActivityMessageCenterBinding>inflateInternal(inflater, R.layout.activity_message_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityMessageCenterBinding>inflateInternal(inflater, R.layout.activity_message_center, null, false, component);
  }

  public static ActivityMessageCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind's result for this layout id to this class. A binding of another class
    // fails the cast.
    return (ActivityMessageCenterBinding)bind(component, view, R.layout.activity_message_center);
  }
}
