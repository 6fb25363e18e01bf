/*
 * Declares typed handles for the eight views of the activity_membership_applying layout, among
 * them the flow view, pager, animator and next-or-submit button, plus the view-model slot and the
 * factories. Each inflate or bind overload passes this layout id to ViewDataBinding, which builds
 * the layout's concrete subclass. That subclass hands the looked-up views to the protected
 * constructor. The model is held in mViewmodel, written by subclasses in setViewmodel and returned
 * by getViewmodel, null until set.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.MembershipApplyingViewModel;
import com.welrevan.wyt.widget.ApplicationFlowView;

public abstract class ActivityMembershipApplyingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNextOrSubmit;

  @NonNull
  public final View cover;

  @NonNull
  public final View divider;

  @NonNull
  public final View error;

  @NonNull
  public final ApplicationFlowView flow;

  @NonNull
  public final HorizontalScrollView scroll;

  @NonNull
  public final ViewAnimator viewAnimator;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected MembershipApplyingViewModel mViewmodel;

  /**
   * Arguments are positional, so the subclass must pass views in exactly this order. cover,
   * divider and error are typed as plain View, so only View methods are available on them.
   */
  protected ActivityMembershipApplyingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnNextOrSubmit, View cover, View divider, View error,
      ApplicationFlowView flow, HorizontalScrollView scroll, ViewAnimator viewAnimator,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextOrSubmit = btnNextOrSubmit;
    this.cover = cover;
    this.divider = divider;
    this.error = error;
    this.flow = flow;
    this.scroll = scroll;
    this.viewAnimator = viewAnimator;
    this.viewpager = viewpager;
  }

  public abstract void setViewmodel(@Nullable MembershipApplyingViewModel viewmodel);

  @Nullable
  public MembershipApplyingViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityMembershipApplyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMembershipApplyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the matching binding. With attachToRoot
    // false, root only supplies layout params.
    return ViewDataBinding.<ActivityMembershipApplyingBinding>inflateInternal(inflater, R.layout.activity_membership_applying, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMembershipApplyingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMembershipApplyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached.
    return ViewDataBinding.<ActivityMembershipApplyingBinding>inflateInternal(inflater, R.layout.activity_membership_applying, null, false, component);
  }

  public static ActivityMembershipApplyingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMembershipApplyingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view hierarchy. The cast assumes the hierarchy came from
    // activity_membership_applying.
    return (ActivityMembershipApplyingBinding)bind(component, view, R.layout.activity_membership_applying);
  }
}
