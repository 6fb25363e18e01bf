/*
 * Holds a reference to the single FrameLayout named container in the
 * activity_learning_message_list_imactivity layout and a slot for a
 * MessageCenterLearningViewModel. It also offers static factories that inflate or bind that
 * layout. A subclass locates the container, passes it to the protected constructor and implements
 * setViewmodel to fill mViewmodel, which getViewmodel returns. The two-argument and one-argument
 * inflate forms add the default component and delegate to their deprecated counterparts, which
 * pass the layout id to inflateInternal. bind does the same for an existing view.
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

public abstract class ActivityLearningMessageListImactivityBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout container;

  /**
   * Null until a subclass's setViewmodel stores a value. getViewmodel hands back exactly what is
   * stored.
   */
  @Bindable
  protected com.welrevan.wyt.aaakotlin.activity.message.MessageCenterLearningViewModel mViewmodel;

  protected ActivityLearningMessageListImactivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout container) {
    // The parent constructor runs first. container is final, so it is assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.aaakotlin.activity.message.MessageCenterLearningViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.aaakotlin.activity.message.MessageCenterLearningViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityLearningMessageListImactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, so results match the four-argument overload called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearningMessageListImactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Whether the result is added to root depends on attachToRoot. A null root with false returns
    // a detached hierarchy.
    return ViewDataBinding.<ActivityLearningMessageListImactivityBinding>inflateInternal(inflater, R.layout.activity_learning_message_list_imactivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLearningMessageListImactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLearningMessageListImactivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Always detached: the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityLearningMessageListImactivityBinding>inflateInternal(inflater, R.layout.activity_learning_message_list_imactivity, null, false, component);
  }

  public static ActivityLearningMessageListImactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLearningMessageListImactivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind's result for this layout id is cast down to this class, and a binding of
    // another class would fail the cast.
    return (ActivityLearningMessageListImactivityBinding)bind(component, view, R.layout.activity_learning_message_list_imactivity);
  }
}
