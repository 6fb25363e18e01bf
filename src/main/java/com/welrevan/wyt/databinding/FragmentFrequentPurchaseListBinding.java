/*
 * Exposes the views of the fragment_frequent_purchase_list layout, including a refreshable
 * RecyclerView, a tab indicator and several text and image views, and holds that screen's list
 * view model. The static inflate overloads build the view tree, and bind attaches to an existing
 * one. Each shortcut overload supplies the default component and forwards to a deprecated overload
 * that calls into ViewDataBinding. The subclass passes the located views to the constructor and
 * implements setViewmodel so that a new view model triggers a rebind.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.list.FrequentPurchaseListFragmentViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract base whose view fields are final and set once, so they are available right after
 * inflate or bind returns.
 */
public abstract class FragmentFrequentPurchaseListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentTop;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlScrollstate;

  @NonNull
  public final MagicIndicator tabInLayout;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvMerPosition;

  @NonNull
  public final TextView tvMerTotal;

  /**
   * The current view model, or null until setViewmodel is called. The subclass reads it during
   * each binding pass and on clicks.
   */
  @Bindable
  protected FrequentPurchaseListFragmentViewModel mViewmodel;

  /**
   * Stores the views located by the subclass. _localFieldCount is the number of observable fields
   * the subclass registers, passed through to ViewDataBinding.
   */
  protected FragmentFrequentPurchaseListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout fragmentTop, ImageView ivTop, RecyclerView list,
      SmartRefreshLayout refreshLayout, RelativeLayout rlScrollstate, MagicIndicator tabInLayout,
      TextView tvDays, TextView tvMerPosition, TextView tvMerTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentTop = fragmentTop;
    this.ivTop = ivTop;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.rlScrollstate = rlScrollstate;
    this.tabInLayout = tabInLayout;
    this.tvDays = tvDays;
    this.tvMerPosition = tvMerPosition;
    this.tvMerTotal = tvMerTotal;
  }

  public abstract void setViewmodel(@Nullable FrequentPurchaseListFragmentViewModel viewmodel);

  @Nullable
  public FrequentPurchaseListFragmentViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentFrequentPurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object which is necessary for supporting fragments.
   */
  @NonNull
  @Deprecated
  public static FragmentFrequentPurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates fragment_frequent_purchase_list. With attachToRoot false, the result is not added
    // to root, and root only supplies layout parameters.
    return ViewDataBinding.<FragmentFrequentPurchaseListBinding>inflateInternal(inflater, R.layout.fragment_frequent_purchase_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFrequentPurchaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object which is necessary for supporting fragments.
   */
  @NonNull
  @Deprecated
  public static FragmentFrequentPurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent and no attachment, so the root view gets no layout parameters from a parent.
    return ViewDataBinding.<FragmentFrequentPurchaseListBinding>inflateInternal(inflater, R.layout.fragment_frequent_purchase_list, null, false, component);
  }

  @NonNull
  public static FragmentFrequentPurchaseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object which is necessary for supporting fragments.
   */
  @NonNull
  @Deprecated
  public static FragmentFrequentPurchaseListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from fragment_frequent_purchase_list. The
    // layout id selects this binding type, which is why the cast holds.
    return (FragmentFrequentPurchaseListBinding)bind(component, view, R.layout.fragment_frequent_purchase_list);
  }
}
