/*
 * Gives typed access to the nine views of include_toolbar_my_customer. These include the filter
 * row llFilterTop with its filterTopTxt and filterTopImg, the filter and help icons, the back and
 * right icons, the title, and the ConstraintLayout titleBar. Static inflate overloads build the
 * hierarchy from that layout, and bind overloads wrap one that already exists. Each overload
 * without a component fetches DataBindingUtil.getDefaultComponent() and delegates to the
 * deprecated variant that names the layout id. The protected constructor stores each view once in
 * a final field.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class IncludeToolbarMyCustomerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityRightIcon;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView filterTopImg;

  @NonNull
  public final TextView filterTopTxt;

  @NonNull
  public final LinearLayout llFilterTop;

  @NonNull
  public final ImageView myCustomersFilter;

  @NonNull
  public final ImageView myCustomersHelp;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * Six of the nine parameters are ImageViews, so the order is checked only by position. Swapping
   * filterTopImg and myCustomersFilter, for example, would still compile but wire each field to
   * the other icon.
   */
  protected IncludeToolbarMyCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView activityRightIcon, TextView activityTitle, ImageView back,
      ImageView filterTopImg, TextView filterTopTxt, LinearLayout llFilterTop,
      ImageView myCustomersFilter, ImageView myCustomersHelp, ConstraintLayout titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRightIcon = activityRightIcon;
    this.activityTitle = activityTitle;
    this.back = back;
    this.filterTopImg = filterTopImg;
    this.filterTopTxt = filterTopTxt;
    this.llFilterTop = llFilterTop;
    this.myCustomersFilter = myCustomersFilter;
    this.myCustomersHelp = myCustomersHelp;
    this.titleBar = titleBar;
  }

  @NonNull
  public static IncludeToolbarMyCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarMyCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot decides whether the inflated tree
    // is also added to it.
    return ViewDataBinding.<IncludeToolbarMyCustomerBinding>inflateInternal(inflater, R.layout.include_toolbar_my_customer, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeToolbarMyCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarMyCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params apply and the root stays unattached
    // until the caller adds it.
    return ViewDataBinding.<IncludeToolbarMyCustomerBinding>inflateInternal(inflater, R.layout.include_toolbar_my_customer, null, false, component);
  }

  @NonNull
  public static IncludeToolbarMyCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeToolbarMyCustomerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding to create, so view should be the root of an
    // include_toolbar_my_customer hierarchy.
    return (IncludeToolbarMyCustomerBinding)bind(component, view, R.layout.include_toolbar_my_customer);
  }
}
