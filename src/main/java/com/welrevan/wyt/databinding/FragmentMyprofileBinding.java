/*
 * Holds typed references to the widgets of the fragment_myprofile layout, including the nested
 * bindings of its included header and footer. It also holds five bindable inputs: the profile view
 * model and its MessageCount, MyprofileData, OrderStateNum and ClickListener types. The concrete
 * subclass fills the view fields through the constructor and implements the setters that push
 * values into the views. The getters here only return whatever the last setter stored. Every
 * static inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.fragment_myprofile, passing the default DataBindingComponent when none is given.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.MyProfileViewModel;

public abstract class FragmentMyprofileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  /**
   * Binding of the included footer layout; it has its own variables and pending bindings, which
   * the subclass runs as part of this binding's pass.
   */
  @NonNull
  public final MyprofileFootBinding footer;

  @NonNull
  public final MyprofileHeaderBinding header;

  @NonNull
  public final RecyclerView menuList;

  @NonNull
  public final TextView messageCount;

  @NonNull
  public final ImageView messageView;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView settingView;

  @NonNull
  public final TextView tvAccountSafety;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vSb;

  @Bindable
  protected MyProfileViewModel mViewmodel;

  @Bindable
  protected MyProfileViewModel.MessageCount mMessage;

  @Bindable
  protected MyProfileViewModel.MyprofileData mData;

  @Bindable
  protected MyProfileViewModel.OrderStateNum mOrder;

  @Bindable
  protected MyProfileViewModel.ClickListener mClickListener;

  /**
   * Views arrive already located in the inflated tree, in the order the subclass picks them from
   * its bindings array; _localFieldCount is the number of observable slots the base class tracks
   * for change callbacks.
   */
  protected FragmentMyprofileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout, MyprofileFootBinding footer, MyprofileHeaderBinding header,
      RecyclerView menuList, TextView messageCount, ImageView messageView, NestedScrollView nsv,
      SmartRefreshLayout refreshLayout, ImageView settingView, TextView tvAccountSafety,
      TextView tvTitle1, View vLine, View vSb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.footer = footer;
    this.header = header;
    this.menuList = menuList;
    this.messageCount = messageCount;
    this.messageView = messageView;
    this.nsv = nsv;
    this.refreshLayout = refreshLayout;
    this.settingView = settingView;
    this.tvAccountSafety = tvAccountSafety;
    this.tvTitle1 = tvTitle1;
    this.vLine = vLine;
    this.vSb = vSb;
  }

  /**
   * The subclass decides whether setting this marks views dirty and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable MyProfileViewModel viewmodel);

  /**
   * Returns the last stored value, which is null until a setter runs.
   */
  public MyProfileViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setMessage(@Nullable MyProfileViewModel.MessageCount message);

  public MyProfileViewModel.MessageCount getMessage() {
    return mMessage;
  }

  public abstract void setData(@Nullable MyProfileViewModel.MyprofileData data);

  public MyProfileViewModel.MyprofileData getData() {
    return mData;
  }

  public abstract void setOrder(@Nullable MyProfileViewModel.OrderStateNum order);

  public MyProfileViewModel.OrderStateNum getOrder() {
    return mOrder;
  }

  public abstract void setClickListener(@Nullable MyProfileViewModel.ClickListener clickListener);

  public MyProfileViewModel.ClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentMyprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so binding adapters come from DataBindingUtil's
    // global setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, as with LayoutInflater;
    // otherwise root only supplies layout params.
    return ViewDataBinding.<FragmentMyprofileBinding>inflateInternal(inflater, R.layout.fragment_myprofile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the result is detached; the caller must add getRoot() to a
    // parent.
    return ViewDataBinding.<FragmentMyprofileBinding>inflateInternal(inflater, R.layout.fragment_myprofile, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_myprofile instead of inflating a new one.
   */
  public static FragmentMyprofileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyprofileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_myprofile.
    return (FragmentMyprofileBinding)bind(component, view, R.layout.fragment_myprofile);
  }
}
