/*
 * Gives typed access to the fragment_gxxt_main_home layout: seven child views and a nullable
 * GXXTMainHomeFrgViewModel reference. The views are a branch title ConstraintLayout, its arrow
 * ImageView and two TextViews, a RecyclerView, a SmartRefreshLayout and a plain View vSb. The
 * static inflate and bind overloads fix the layout id to R.layout.fragment_gxxt_main_home. Those
 * without a component use DataBindingUtil's default component, and all of them hand the work to
 * ViewDataBinding. FragmentGxxtMainHomeBindingImpl supplies setViewmodel and the logic that fills
 * these views from the model.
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
import com.welrevan.wyt.mvvm.vm.GXXTMainHomeFrgViewModel;

public abstract class FragmentGxxtMainHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBranchTitle;

  @NonNull
  public final ImageView ivBranchArr;

  @NonNull
  public final RecyclerView mainList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvBranchTitle;

  @NonNull
  public final View vSb;

  @Bindable
  protected GXXTMainHomeFrgViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the concrete binding registers. The views
   * arrive already cast from its slot array and must come in exactly this parameter order.
   */
  protected FragmentGxxtMainHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBranchTitle, ImageView ivBranchArr, RecyclerView mainList,
      SmartRefreshLayout refreshLayout, TextView tvBranchName, TextView tvBranchTitle, View vSb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBranchTitle = clBranchTitle;
    this.ivBranchArr = ivBranchArr;
    this.mainList = mainList;
    this.refreshLayout = refreshLayout;
    this.tvBranchName = tvBranchName;
    this.tvBranchTitle = tvBranchTitle;
    this.vSb = vSb;
  }

  public abstract void setViewmodel(@Nullable GXXTMainHomeFrgViewModel viewmodel);

  @Nullable
  public GXXTMainHomeFrgViewModel getViewmodel() {
    // Returns null until setViewmodel has stored a model.
    return mViewmodel;
  }

  @NonNull
  public static FragmentGxxtMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated layout to root; either way the binding for the
    // new layout is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGxxtMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed through unchanged to inflateInternal along with the fixed
    // layout id.
    return ViewDataBinding.<FragmentGxxtMainHomeBinding>inflateInternal(inflater, R.layout.fragment_gxxt_main_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGxxtMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGxxtMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places binding.getRoot()
    // itself.
    return ViewDataBinding.<FragmentGxxtMainHomeBinding>inflateInternal(inflater, R.layout.fragment_gxxt_main_home, null, false, component);
  }

  public static FragmentGxxtMainHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGxxtMainHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated fragment_gxxt_main_home layout, since the layout id
    // passed here picks the binding that is cast.
    return (FragmentGxxtMainHomeBinding)bind(component, view, R.layout.fragment_gxxt_main_home);
  }
}
