/*
 * Declares the typed view holder for the daily report title layout, which exposes four TextViews
 * as final fields and has no bindable variable. The static inflate and bind factories all resolve
 * through ViewDataBinding to item_daily_report_title. Callers therefore get a binding whose fields
 * already point at the inflated views.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class ItemDailyReportTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  @NonNull
  public final TextView title4;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The four views must be passed in the order
   * title1 to title4, or the fields will point at the wrong views.
   */
  protected ItemDailyReportTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title1, TextView title2, TextView title3, TextView title4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.title4 = title4;
  }

  @NonNull
  public static ItemDailyReportTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent so that every overload shares one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyReportTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the view is attached to it only when attachToRoot is true.
    return ViewDataBinding.<ItemDailyReportTitleBinding>inflateInternal(inflater, R.layout.item_daily_report_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDailyReportTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyReportTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, leaving the caller to add the root view.
    return ViewDataBinding.<ItemDailyReportTitleBinding>inflateInternal(inflater, R.layout.item_daily_report_title, null, false, component);
  }

  public static ItemDailyReportTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDailyReportTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from item_daily_report_title. The result is cast to this type.
    return (ItemDailyReportTitleBinding)bind(component, view, R.layout.item_daily_report_title);
  }
}
