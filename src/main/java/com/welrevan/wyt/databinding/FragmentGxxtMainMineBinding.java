/*
 * Gives typed access to the fragment_gxxt_main_mine layout: eight child views and a nullable
 * GXXTMainMineFrgViewModel reference. The views are two ConstraintLayouts, where flRoot is filled
 * from slot 0, the root, in FragmentGxxtMainMineBindingImpl, plus a RecyclerView, a
 * SmartRefreshLayout, the settingView ImageView, a title TextView and two plain Views. Every
 * static inflate and bind overload works on R.layout.fragment_gxxt_main_mine, and those that take
 * no component use DataBindingUtil's default component. The binding work itself happens in
 * ViewDataBinding, and the concrete class supplies setViewmodel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.GXXTMainMineFrgViewModel;

public abstract class FragmentGxxtMainMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final ConstraintLayout flRoot;

  @NonNull
  public final RecyclerView mainList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView settingView;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vSb;

  @Bindable
  protected GXXTMainMineFrgViewModel mViewmodel;

  /**
   * The views come already cast from the concrete class's slot array, in this parameter order;
   * _localFieldCount is 0 there because no observable fields are registered.
   */
  protected FragmentGxxtMainMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLayout, ConstraintLayout flRoot, RecyclerView mainList,
      SmartRefreshLayout refreshLayout, ImageView settingView, TextView tvTitle1, View vLine,
      View vSb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLayout = clLayout;
    this.flRoot = flRoot;
    this.mainList = mainList;
    this.refreshLayout = refreshLayout;
    this.settingView = settingView;
    this.tvTitle1 = tvTitle1;
    this.vLine = vLine;
    this.vSb = vSb;
  }

  public abstract void setViewmodel(@Nullable GXXTMainMineFrgViewModel viewmodel);

  @Nullable
  public GXXTMainMineFrgViewModel getViewmodel() {
    // Null until the concrete setViewmodel has stored a model.
    return mViewmodel;
  }

  @NonNull
  public static FragmentGxxtMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGxxtMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns its binding, cast through the type
    // argument.
    return ViewDataBinding.<FragmentGxxtMainMineBinding>inflateInternal(inflater, R.layout.fragment_gxxt_main_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGxxtMainMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGxxtMainMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view to a hierarchy.
    return ViewDataBinding.<FragmentGxxtMainMineBinding>inflateInternal(inflater, R.layout.fragment_gxxt_main_mine, null, false, component);
  }

  public static FragmentGxxtMainMineBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGxxtMainMineBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated fragment_gxxt_main_mine layout, since the layout id
    // decides which binding is cast here.
    return (FragmentGxxtMainMineBinding)bind(component, view, R.layout.fragment_gxxt_main_mine);
  }
}
