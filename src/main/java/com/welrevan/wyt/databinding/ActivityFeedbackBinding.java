/*
 * Holds typed references to the four views of the activity_feedback layout and a slot for a
 * FeedbackViewModel, plus static factories that inflate or bind that layout. Those views are an
 * EditText, a SmartRefreshLayout, a RecyclerView and a plain View named vMask. A subclass finds
 * the views, passes them to the protected constructor, and implements setViewmodel to fill
 * mViewmodel, which getViewmodel returns. Both non-deprecated factories forward with the default
 * component to their deprecated counterparts, which call inflateInternal with
 * R.layout.activity_feedback.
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

public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final android.view.View vMask;

  /**
   * Stays null until a subclass's setViewmodel assigns it. getViewmodel reads it back without
   * checks.
   */
  @Bindable
  protected com.welrevan.wyt.mvvm.vm.FeedbackViewModel mViewmodel;

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etContent,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      androidx.recyclerview.widget.RecyclerView rvList,
      android.view.View vMask) {
    // The base class is initialized first, then each final view reference is stored once and never
    // reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.vMask = vMask;
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.FeedbackViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.FeedbackViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so this overload and the four-argument
    // one behave the same for default setups.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: true adds the inflated views to root, and
    // false only uses root for layout parameters when it is not null.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The inflated layout is always detached because the parent is null and attachToRoot is false.
    return ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, component);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the base bind returns for R.layout.activity_feedback to this class.
    return (ActivityFeedbackBinding)bind(component, view, R.layout.activity_feedback);
  }
}
