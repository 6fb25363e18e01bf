/*
 * Declares the typed handle for the fragment_cus_detail_history_buy layout. It exposes its
 * FrameLayout, RecyclerView and SmartRefreshLayout as public final fields and holds a bindable
 * CusDetailHistoryBuyFragmentViewModel that a subclass's setViewmodel writes. The static inflate
 * overloads create the view tree and the bind overloads wrap an existing one. The plain variants
 * forward DataBindingUtil's default component to the deprecated variants, which call into
 * ViewDataBinding.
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

public abstract class FragmentCusDetailHistoryBuyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flChart;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Null until setViewmodel runs; getViewmodel returns it as is.
   */
  @Bindable
  protected com.welrevan.wyt.mvvm.vm.CusDetailHistoryBuyFragmentViewModel mViewmodel;

  protected FragmentCusDetailHistoryBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flChart,
      androidx.recyclerview.widget.RecyclerView list,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    // The base class sizes its observable-field bookkeeping from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.flChart = flChart;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.CusDetailHistoryBuyFragmentViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.CusDetailHistoryBuyFragmentViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentCusDetailHistoryBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCusDetailHistoryBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and adding the view is left to the
    // caller.
    return ViewDataBinding.<FragmentCusDetailHistoryBuyBinding>inflateInternal(inflater, R.layout.fragment_cus_detail_history_buy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCusDetailHistoryBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCusDetailHistoryBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the returned root gets no layout params from a container.
    return ViewDataBinding.<FragmentCusDetailHistoryBuyBinding>inflateInternal(inflater, R.layout.fragment_cus_detail_history_buy, null, false, component);
  }

  public static FragmentCusDetailHistoryBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCusDetailHistoryBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout for the cast to hold.
    return (FragmentCusDetailHistoryBuyBinding)bind(component, view, R.layout.fragment_cus_detail_history_buy);
  }
}
