/*
 * Declares the base binding for the activity_cus_search_new layout, typed to
 * CusSearchViewModelNew. It holds final references to the layout's id'd views, among them a
 * ComposeView, a CustomEditText, a MagicIndicator and a TagFlowLayout, plus the bindable
 * viewmodel. The static inflate and bind factories resolve the layout resource and cast the
 * result; overloads without a component use DataBindingUtil.getDefaultComponent(). setViewmodel is
 * abstract, so a subclass decides which viewmodel values drive the views.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.b2b.platform.customview.CustomEditText;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.CusSearchViewModelNew;
import com.zhy.view.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityCusSearchNewBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView custName;

  @NonNull
  public final CustomEditText etKeyword;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivHistoryOrderTip;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llCustName;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final FrameLayout micContainer;

  @NonNull
  public final RecyclerView rvAssociateList;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TagFlowLayout tflWords;

  @NonNull
  public final ImageView tip;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final View vSpace;

  /**
   * Null until a subclass's setViewmodel assigns it; getViewmodel returns it as is.
   */
  @Bindable
  protected CusSearchViewModelNew mViewmodel;

  /**
   * Stores each view exactly as passed; _localFieldCount tells ViewDataBinding how many observable
   * registration slots the subclass uses.
   */
  protected ActivityCusSearchNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, TextView custName, CustomEditText etKeyword, ImageView ivClear,
      ImageView ivHistoryOrderTip, RecyclerView list, LinearLayout llCustName,
      LinearLayout llSearch, FrameLayout micContainer, RecyclerView rvAssociateList,
      MagicIndicator tabLayout, TagFlowLayout tflWords, ImageView tip, TextView tvEmpty, View vSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.custName = custName;
    this.etKeyword = etKeyword;
    this.ivClear = ivClear;
    this.ivHistoryOrderTip = ivHistoryOrderTip;
    this.list = list;
    this.llCustName = llCustName;
    this.llSearch = llSearch;
    this.micContainer = micContainer;
    this.rvAssociateList = rvAssociateList;
    this.tabLayout = tabLayout;
    this.tflWords = tflWords;
    this.tip = tip;
    this.tvEmpty = tvEmpty;
    this.vSpace = vSpace;
  }

  public abstract void setViewmodel(@Nullable CusSearchViewModelNew viewmodel);

  @Nullable
  public CusSearchViewModelNew getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityCusSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root is attached to only when attachToRoot is true,
    // otherwise it just supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCusSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCusSearchNewBinding>inflateInternal(inflater, R.layout.activity_cus_search_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCusSearchNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout parameters are applied to the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCusSearchNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCusSearchNewBinding>inflateInternal(inflater, R.layout.activity_cus_search_new, null, false, component);
  }

  public static ActivityCusSearchNewBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated activity_cus_search_new layout; the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCusSearchNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCusSearchNewBinding)bind(component, view, R.layout.activity_cus_search_new);
  }
}
