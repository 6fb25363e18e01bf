/*
 * Gives typed access to the toolbar row, spacer view, tab indicator and pager of the
 * fragment_dynamic_message layout, and keeps that layout's view model. Instances come from the
 * inflate overloads, which create the view tree, or from bind, which wraps an existing view. The
 * shortcut overloads add the default component and hand off to the deprecated ones.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.b2b.platform.customview.ViewPagerNoSlide;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.DynamicMessageFrgViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Subclassed by the concrete binding, which locates the four views and implements setViewmodel.
 */
public abstract class FragmentDynamicMessageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final View vSb;

  @NonNull
  public final ViewPagerNoSlide viewPager;

  /**
   * Null until setViewmodel stores a value. getViewmodel returns it as is.
   */
  @Bindable
  protected DynamicMessageFrgViewModel mViewmodel;

  /**
   * Stores the views found by the subclass. _localFieldCount tells ViewDataBinding how many
   * observable fields to track.
   */
  protected FragmentDynamicMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llToolbar, MagicIndicator tabLayout, View vSb,
      ViewPagerNoSlide viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llToolbar = llToolbar;
    this.tabLayout = tabLayout;
    this.vSb = vSb;
    this.viewPager = viewPager;
  }

  public abstract void setViewmodel(@Nullable DynamicMessageFrgViewModel viewmodel);

  @Nullable
  public DynamicMessageFrgViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentDynamicMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object which is necessary for supporting fragments.
   */
  @NonNull
  @Deprecated
  public static FragmentDynamicMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates fragment_dynamic_message. When attachToRoot is true, the view is added to root;
    // otherwise root only provides layout parameters.
    return ViewDataBinding.<FragmentDynamicMessageBinding>inflateInternal(inflater, R.layout.fragment_dynamic_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object which is necessary for supporting fragments.
   */
  @NonNull
  @Deprecated
  public static FragmentDynamicMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the new root view is not attached and gets no parent layout parameters.
    return ViewDataBinding.<FragmentDynamicMessageBinding>inflateInternal(inflater, R.layout.fragment_dynamic_message, null, false, component);
  }

  @NonNull
  public static FragmentDynamicMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object which is necessary for supporting fragments.
   */
  @NonNull
  @Deprecated
  public static FragmentDynamicMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view inflated from fragment_dynamic_message. The layout id decides which
    // binding class is returned, which makes the cast hold.
    return (FragmentDynamicMessageBinding)bind(component, view, R.layout.fragment_dynamic_message);
  }
}
