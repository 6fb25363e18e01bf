/*
 * Gives typed access to the four views of the title_week_plan_cust layout, two ImageViews, a
 * TextView and a LinearLayout, with no bindable variable. The inflate and bind overloads without a
 * component fetch DataBindingUtil's default component and forward it. The final overloads hand the
 * layout id to ViewDataBinding's inflateInternal or bind, and that layout id picks the concrete
 * binding to build. Every view field is final and set once in the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class TitleWeekPlanCustBinding extends ViewDataBinding {
  public final ImageView back;

  public final ImageView filterImg;

  public final TextView filterTxt;

  public final LinearLayout llRightFilter;

  protected TitleWeekPlanCustBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView filterImg, TextView filterTxt, LinearLayout llRightFilter) {
    // Fields are assigned after the parent constructor returns, so they are still null while it
    // runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.filterImg = filterImg;
    this.filterTxt = filterTxt;
    this.llRightFilter = llRightFilter;
  }

  @NonNull
  public static TitleWeekPlanCustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleWeekPlanCustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root parent only supplies layout parameters and the result is
    // not added to it.
    return ViewDataBinding.<TitleWeekPlanCustBinding>inflateInternal(inflater, R.layout.title_week_plan_cust, root, attachToRoot, component);
  }

  @NonNull
  public static TitleWeekPlanCustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleWeekPlanCustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view stays detached and its root layout parameters go unresolved.
    return ViewDataBinding.<TitleWeekPlanCustBinding>inflateInternal(inflater, R.layout.title_week_plan_cust, null, false, component);
  }

  public static TitleWeekPlanCustBinding bind(@NonNull View view) {
    // Uses the default component; bind(view, component) does the lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleWeekPlanCustBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding the view belongs to; the cast relies on that
    // match.
    return (TitleWeekPlanCustBinding)bind(component, view, R.layout.title_week_plan_cust);
  }
}
