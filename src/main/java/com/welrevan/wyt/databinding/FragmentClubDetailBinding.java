/*
 * Declares the binding type for a fragment layout with a single RecyclerView and a bindable view
 * model. A subclass supplies the list through the protected constructor and implements
 * setViewmodel. Static inflate overloads create the view tree from fragment_club_detail, and bind
 * overloads wrap an existing one. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentClubDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * Stays null until the concrete setViewmodel stores a value.
   */
  @Bindable
  protected com.welrevan.wyt.mvvm.vm.ClubDetailFragmentViewModel mViewmodel;

  protected FragmentClubDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  /**
   * The concrete binding decides how the reference is stored.
   */
  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.ClubDetailFragmentViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.ClubDetailFragmentViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentClubDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component on to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClubDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root lends its layout parameters and receives the inflated view only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentClubDetailBinding>inflateInternal(inflater, R.layout.fragment_club_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClubDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClubDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result has no parent. The caller attaches its root view.
    return ViewDataBinding.<FragmentClubDetailBinding>inflateInternal(inflater, R.layout.fragment_club_detail, null, false, component);
  }

  public static FragmentClubDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClubDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding belongs to another layout type.
    return (FragmentClubDetailBinding)bind(component, view, R.layout.fragment_club_detail);
  }
}
