/*
 * Abstract data-binding class for the activity_personal_visit layout. It exposes the layout's
 * RecyclerView and SmartRefreshLayout and holds one PersonalVisitViewModel variable. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload
 * casts the result of ViewDataBinding.bind on an existing view. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent(). A concrete subclass supplies setViewmodel and passes
 * the already-resolved views through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.PersonalVisitViewModel;

public abstract class ActivityPersonalVisitBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Protected so the subclass's setViewmodel can assign it, and getViewmodel returns it; it stays
   * null until a view model is set.
   */
  @Bindable
  protected PersonalVisitViewModel mViewmodel;

  /**
   * The views arrive already looked up from the inflated tree, and _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected ActivityPersonalVisitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewmodel(@Nullable PersonalVisitViewModel viewmodel);

  @Nullable
  public PersonalVisitViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityPersonalVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent is used only for layout parameters and the returned root
    // is not yet added to it.
    return ViewDataBinding.<ActivityPersonalVisitBinding>inflateInternal(inflater, R.layout.activity_personal_visit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated root has no layout parameters from a container and is
    // not attached.
    return ViewDataBinding.<ActivityPersonalVisitBinding>inflateInternal(inflater, R.layout.activity_personal_visit, null, false, component);
  }

  public static ActivityPersonalVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalVisitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's root was inflated from activity_personal_visit.
    return (ActivityPersonalVisitBinding)bind(component, view, R.layout.activity_personal_visit);
  }
}
