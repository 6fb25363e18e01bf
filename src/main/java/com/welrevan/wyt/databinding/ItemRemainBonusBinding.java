/*
 * Binds the item_remain_bonus layout, which shows one reward cash entry. Callers get an instance
 * through inflate or bind and then pass an entry to setViewmodel. Every inflate and bind overload
 * ends in the ViewDataBinding helpers with this layout id, using DataBindingUtil's default
 * component when none is given. The concrete subclass does the actual view updates.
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
import com.welrevan.wyt.cgi.data.RewardCashResult;

public abstract class ItemRemainBonusBinding extends ViewDataBinding {
  /**
   * The last entry passed to setViewmodel, null until then; getViewmodel returns it and the
   * subclass reads it on each rebind.
   */
  @Bindable
  protected RewardCashResult.DataBean.RewardCashListBean mViewmodel;

  protected ItemRemainBonusBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the entry, marks it changed and schedules a rebind, so the views update
   * later rather than inside this call.
   */
  public abstract void setViewmodel(@Nullable RewardCashResult.DataBean.RewardCashListBean Viewmodel);

  @Nullable
  public RewardCashResult.DataBean.RewardCashListBean getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemRemainBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRemainBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRemainBonusBinding>inflateInternal(inflater, R.layout.item_remain_bonus, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRemainBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRemainBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view comes back detached and the caller must add
    // it to a container.
    return ViewDataBinding.<ItemRemainBonusBinding>inflateInternal(inflater, R.layout.item_remain_bonus, null, false, component);
  }

  public static ItemRemainBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRemainBonusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_remain_bonus inflation; the layout id tells the
    // library which binding to build.
    return (ItemRemainBonusBinding)bind(component, view, R.layout.item_remain_bonus);
  }
}
