/*
 * Gives typed access to the views of the activity_group_flow_tab layout (tab indicator, title bar
 * and pager) and to its GroupFlowTabViewModel variable. Callers get an instance from the static
 * inflate or bind methods, which pass the layout resource to ViewDataBinding. The concrete
 * subclass supplies the view fields and implements setViewmodel. The non-deprecated overloads use
 * DataBindingUtil's default component.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.GroupFlowTabViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityGroupFlowTabBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator tabs;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the current view model. Only the concrete subclass writes it, in setViewmodel, so
   * getViewmodel returns null until a model has been set.
   */
  @Bindable
  protected GroupFlowTabViewModel mViewmodel;

  protected ActivityGroupFlowTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator tabs, ConstraintLayout title, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabs = tabs;
    this.title = title;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the model and requests a rebind, so the back view's click handler follows
   * the new model.
   */
  public abstract void setViewmodel(@Nullable GroupFlowTabViewModel viewmodel);

  @Nullable
  public GroupFlowTabViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityGroupFlowTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupFlowTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupFlowTabBinding>inflateInternal(inflater, R.layout.activity_group_flow_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupFlowTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupFlowTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root stays detached, the same as passing attachToRoot false.
    return ViewDataBinding.<ActivityGroupFlowTabBinding>inflateInternal(inflater, R.layout.activity_group_flow_tab, null, false, component);
  }

  public static ActivityGroupFlowTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupFlowTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from activity_group_flow_tab, because the layout id
    // decides which binding class is returned.
    return (ActivityGroupFlowTabBinding)bind(component, view, R.layout.activity_group_flow_tab);
  }
}
