/*
 * Declares the typed view handles and view-model slot for the activity_mer layout, plus the static
 * entry points that create them. Callers either inflate the layout or bind an already-inflated
 * view. Each overload without a component argument passes DataBindingUtil.getDefaultComponent() to
 * its deprecated twin, which hands the layout id to the data-binding runtime. The concrete
 * subclass, ActivityMerBindingImpl, fills the final view fields through the protected constructor
 * and implements setViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.ActivityMerViewModel;

public abstract class ActivityMerBinding extends ViewDataBinding {
  @NonNull
  public final TextView addToCart;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final View bottomDivideLine;

  @NonNull
  public final TextView cartCount;

  @NonNull
  public final SimpleDraweeView cartImg;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Typed as a plain View, so callers must cast it to reach anything specific to the included
   * layout.
   */
  @NonNull
  public final View include;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvActivityContent;

  @NonNull
  public final TextView tvActivityType;

  @NonNull
  public final View vCartcenter;

  @Bindable
  protected ActivityMerViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches, 3 in
   * ActivityMerBindingImpl; the view arguments are stored unchanged.
   */
  protected ActivityMerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addToCart, ConstraintLayout bottom, View bottomDivideLine, TextView cartCount,
      SimpleDraweeView cartImg, ConstraintLayout clContainer, ConstraintLayout clTitle,
      View include, RecyclerView list, SmartRefreshLayout refreshLayout,
      TextView tvActivityContent, TextView tvActivityType, View vCartcenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.bottom = bottom;
    this.bottomDivideLine = bottomDivideLine;
    this.cartCount = cartCount;
    this.cartImg = cartImg;
    this.clContainer = clContainer;
    this.clTitle = clTitle;
    this.include = include;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.tvActivityContent = tvActivityContent;
    this.tvActivityType = tvActivityType;
    this.vCartcenter = vCartcenter;
  }

  /**
   * Left to the concrete subclass; getViewmodel below only reads the stored field.
   */
  public abstract void setViewmodel(@Nullable ActivityMerViewModel viewmodel);

  @Nullable
  public ActivityMerViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityMerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters and may be null.
    return ViewDataBinding.<ActivityMerBinding>inflateInternal(inflater, R.layout.activity_mer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is created detached and without parent-derived
    // layout parameters.
    return ViewDataBinding.<ActivityMerBinding>inflateInternal(inflater, R.layout.activity_mer, null, false, component);
  }

  public static ActivityMerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the activity_mer layout; the runtime's result for that layout id is
    // cast to this type.
    return (ActivityMerBinding)bind(component, view, R.layout.activity_mer);
  }
}
