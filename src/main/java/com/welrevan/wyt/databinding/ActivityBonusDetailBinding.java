/*
 * Declares typed references to the bonus detail layout's two date pickers, its list and its
 * refresh container, plus two bindable variables, a RewardCashResult.DataBean and a
 * BonusDetailViewModel. Both setters are abstract and left to a concrete subclass, which decides
 * how they refresh views; the getters only return the protected fields, which stay null until set.
 * Static factories inflate R.layout.activity_bonus_detail or bind an existing view, and each
 * non-deprecated factory delegates to a deprecated overload with the default component.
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
import com.welrevan.b2b.platform.customview.DatePickerTextView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.RewardCashResult;
import com.welrevan.wyt.mvvm.vm.BonusDetailViewModel;

/**
 * Abstract: the subclass owns the dirty tracking and the binding passes for both variables.
 */
public abstract class ActivityBonusDetailBinding extends ViewDataBinding {
  @NonNull
  public final DatePickerTextView end;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final DatePickerTextView start;

  /**
   * Stays null until setBean is called; the field is protected so the subclass can write it.
   */
  @Bindable
  protected RewardCashResult.DataBean mBean;

  /**
   * Stays null until setViewmodel is called; it is independent of mBean, so either can be set
   * first.
   */
  @Bindable
  protected BonusDetailViewModel mViewmodel;

  /**
   * The subclass passes in views it found in the inflated hierarchy; the fields are final, so
   * these references cannot be swapped later.
   */
  protected ActivityBonusDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DatePickerTextView end, RecyclerView list, SmartRefreshLayout refreshLayout,
      DatePickerTextView start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.end = end;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.start = start;
  }

  /**
   * Abstract: storing the bean and requesting a rebind are done by the subclass.
   */
  public abstract void setBean(@Nullable RewardCashResult.DataBean bean);

  @Nullable
  public RewardCashResult.DataBean getBean() {
    // Returns the last bean given to setBean, which may be null.
    return mBean;
  }

  /**
   * Abstract like setBean; how a new model affects the views depends on the subclass.
   */
  public abstract void setViewmodel(@Nullable BonusDetailViewModel viewmodel);

  @Nullable
  public BonusDetailViewModel getViewmodel() {
    // Returns the last model given to setViewmodel, which may be null.
    return mViewmodel;
  }

  @NonNull
  public static ActivityBonusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Requires a non-null root, then uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} Instead
   */
  @NonNull
  @Deprecated
  public static ActivityBonusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null on this path. With attachToRoot false, the inflated layout is returned
    // without being added to root.
    return ViewDataBinding.<ActivityBonusDetailBinding>inflateInternal(inflater, R.layout.activity_bonus_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBonusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} Instead
   */
  @NonNull
  @Deprecated
  public static ActivityBonusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a hierarchy itself.
    return ViewDataBinding.<ActivityBonusDetailBinding>inflateInternal(inflater, R.layout.activity_bonus_detail, null, false, component);
  }

  public static ActivityBonusDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} Instead
   */
  @Deprecated
  public static ActivityBonusDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_bonus_detail; bind it only to that layout.
    return (ActivityBonusDetailBinding)bind(component, view, R.layout.activity_bonus_detail);
  }
}
