/*
 * Holds typed references to the views of the activity_daily_detail layout and the
 * DailyDetailListViewModel they are bound to, and offers static factories that build such a
 * binding. The inflate overloads load the layout through ViewDataBinding.inflateInternal, while
 * bind wraps a view that already exists. Each overload that takes no component passes
 * DataBindingUtil.getDefaultComponent() to the overload that does. The view model is kept in
 * mViewmodel and set through the abstract setViewmodel, whose implementation decides how a new
 * value leads to a rebind.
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
import com.welrevan.wyt.mvvm.vm.list.DailyDetailListViewModel;

/**
 * The ivType, tvType and numbered TextView fields come in three sets, one for each type value the
 * view model can select; every view field is final and is assigned once in the constructor.
 */
public abstract class ActivityDailyDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivType1;

  @NonNull
  public final ImageView ivType2;

  @NonNull
  public final ImageView ivType3;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout tabs;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  @NonNull
  public final TextView tvType3;

  @Bindable
  protected DailyDetailListViewModel mViewmodel;

  /**
   * Takes views the subclass has already looked up, plus the number of observable fields the
   * subclass tracks, which the base class needs for its listener slots.
   */
  protected ActivityDailyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivType1, ImageView ivType2, ImageView ivType3, RecyclerView list,
      SmartRefreshLayout refreshLayout, ConstraintLayout tabs, TextView textView70,
      TextView textView79, TextView textView87, TextView tvDepartmentName, TextView tvTime,
      TextView tvType1, TextView tvType2, TextView tvType3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivType1 = ivType1;
    this.ivType2 = ivType2;
    this.ivType3 = ivType3;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.tabs = tabs;
    this.textView70 = textView70;
    this.textView79 = textView79;
    this.textView87 = textView87;
    this.tvDepartmentName = tvDepartmentName;
    this.tvTime = tvTime;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
  }

  /**
   * The concrete binding records the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable DailyDetailListViewModel viewmodel);

  @Nullable
  public DailyDetailListViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false the returned root is inflated against root but not added to it.
   */
  @NonNull
  public static ActivityDailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDailyDetailBinding>inflateInternal(inflater, R.layout.activity_daily_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDailyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, using the same layout id as the other inflate
   * path.
   */
  @NonNull
  @Deprecated
  public static ActivityDailyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDailyDetailBinding>inflateInternal(inflater, R.layout.activity_daily_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_daily_detail instead of inflating a new one.
   */
  public static ActivityDailyDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDailyDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDailyDetailBinding)bind(component, view, R.layout.activity_daily_detail);
  }
}
