/*
 * Declares the binding type for one fragment layout, holding a RecyclerView and a
 * SmartRefreshLayout plus a bindable view model. A subclass fills the view fields through the
 * protected constructor and implements setViewmodel. The static inflate and bind overloads resolve
 * the layout resource and return a typed binding, using DataBindingUtil.getDefaultComponent() when
 * no component is given.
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

public abstract class FragmentClubBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Null until a subclass's setViewmodel stores a value. getViewmodel returns it unchanged.
   */
  @Bindable
  protected com.welrevan.wyt.mvvm.vm.ClubFragmentViewModel mViewmodel;

  /**
   * _localFieldCount sizes the base class's tracking of observed fields. The two views are stored
   * once and are final.
   */
  protected FragmentClubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView list,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Declared abstract so that the concrete binding controls storage and any rebind.
   */
  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.ClubFragmentViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.ClubFragmentViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Delegates to the four-argument overload with the default component.
   */
  @NonNull
  public static FragmentClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_club. When attachToRoot is true the result is added to root, and root's
    // layout parameters apply to it.
    return ViewDataBinding.<FragmentClubBinding>inflateInternal(inflater, R.layout.fragment_club, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClubBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and no attachment, so the returned root view is detached.
    return ViewDataBinding.<FragmentClubBinding>inflateInternal(inflater, R.layout.fragment_club, null, false, component);
  }

  public static FragmentClubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClubBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view inflated from fragment_club. A binding of another type makes
    // the cast throw ClassCastException.
    return (FragmentClubBinding)bind(component, view, R.layout.fragment_club);
  }
}
