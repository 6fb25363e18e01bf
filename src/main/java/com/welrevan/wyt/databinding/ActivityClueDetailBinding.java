/*
 * Exposes the views of the activity_clue_detail layout as public final fields and holds a
 * ClueDetailViewModel variable for it. Each static inflate and bind overload ends in
 * ViewDataBinding, which either inflates R.layout.activity_clue_detail or wraps an already
 * inflated view. The concrete subclass it returns fills the fields through the protected
 * constructor. Here the model is only read back; storing it is left to the abstract setViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.ClueDetailViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityClueDetailBinding extends ViewDataBinding {
  /**
   * Twelve view references follow, each final and assigned once in the constructor, so they stay
   * fixed for the life of the binding whatever model is set.
   */
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final View include;

  @NonNull
  public final SimpleDraweeView ivMer;

  @NonNull
  public final FrameLayout llMerLeft;

  @NonNull
  public final RelativeLayout rlMer;

  @NonNull
  public final TagFlowLayout tag;

  @NonNull
  public final TextView tvManufacturer;

  @NonNull
  public final TextView tvMerDesc;

  @NonNull
  public final TextView tvMerRetailPrice;

  @NonNull
  public final TextView tvMerTitle;

  /**
   * Backing field for the bindable variable, written by the subclass's setViewmodel and returned
   * unchanged by getViewmodel; null unless a model has been stored.
   */
  @Bindable
  protected ClueDetailViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve, and the view
   * arguments arrive already cast from the subclass's mapped bindings array. Same-typed arguments
   * such as the four TextViews compile in any order, so a swap would bind the wrong view.
   */
  protected ActivityClueDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, CoordinatorLayout coordinator, FrameLayout fl, View include,
      SimpleDraweeView ivMer, FrameLayout llMerLeft, RelativeLayout rlMer, TagFlowLayout tag,
      TextView tvManufacturer, TextView tvMerDesc, TextView tvMerRetailPrice, TextView tvMerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.coordinator = coordinator;
    this.fl = fl;
    this.include = include;
    this.ivMer = ivMer;
    this.llMerLeft = llMerLeft;
    this.rlMer = rlMer;
    this.tag = tag;
    this.tvManufacturer = tvManufacturer;
    this.tvMerDesc = tvMerDesc;
    this.tvMerRetailPrice = tvMerRetailPrice;
    this.tvMerTitle = tvMerTitle;
  }

  /**
   * The subclass decides whether storing a model also marks bindings dirty and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable ClueDetailViewModel Viewmodel);

  @Nullable
  public ClueDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the caller must add the returned view itself.
   */
  @NonNull
  public static ActivityClueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClueDetailBinding>inflateInternal(inflater, R.layout.activity_clue_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root view gets no parent layout parameters.
   */
  @NonNull
  public static ActivityClueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClueDetailBinding>inflateInternal(inflater, R.layout.activity_clue_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_clue_detail, and the two-argument overload casts
   * the result to this class.
   */
  public static ActivityClueDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClueDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClueDetailBinding)bind(component, view, R.layout.activity_clue_detail);
  }
}
