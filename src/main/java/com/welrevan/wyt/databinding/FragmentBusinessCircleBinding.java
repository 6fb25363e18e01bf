/*
 * Holds typed references to the toolbar, tab layout, view pager and the view field vSb of the
 * business-circle layout, along with the bindable viewmodel. The inflate overloads build the tree
 * from R.layout.fragment_business_circle, and bind wraps an existing view of that layout. The
 * concrete subclass fills the fields and implements setViewmodel.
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

import com.google.android.material.tabs.TabLayout;
import com.welrevan.b2b.platform.customview.ViewPagerNoSlide;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.BusCircleFrgViewModel;

public abstract class FragmentBusinessCircleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View vSb;

  @NonNull
  public final ViewPagerNoSlide viewPager;

  @Bindable
  protected BusCircleFrgViewModel mViewmodel;

  /**
   * The four view fields are final and assigned once here from views the subclass located.
   */
  protected FragmentBusinessCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llToolbar, TabLayout tabLayout, View vSb, ViewPagerNoSlide viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llToolbar = llToolbar;
    this.tabLayout = tabLayout;
    this.vSb = vSb;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the subclass decides how a new viewmodel is applied.
   */
  public abstract void setViewmodel(@Nullable BusCircleFrgViewModel viewmodel);

  @Nullable
  public BusCircleFrgViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentBusinessCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_business_circle and returns its binding cast to this type.
    return ViewDataBinding.<FragmentBusinessCircleBinding>inflateInternal(inflater, R.layout.fragment_business_circle, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is detached and has no parent layout parameters.
    return ViewDataBinding.<FragmentBusinessCircleBinding>inflateInternal(inflater, R.layout.fragment_business_circle, null, false, component);
  }

  public static FragmentBusinessCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessCircleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the lookup creates for the view.
    return (FragmentBusinessCircleBinding)bind(component, view, R.layout.fragment_business_circle);
  }
}
