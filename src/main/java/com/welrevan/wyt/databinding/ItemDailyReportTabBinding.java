/*
 * Declares the typed view holder for the daily report tab layout, which exposes an ImageView and a
 * TextView as final fields plus a bindable Note held in mData. The static inflate and bind
 * factories all resolve to item_daily_report_tab through the ViewDataBinding base. Subclasses must
 * supply setData to store the Note, and getData returns whatever was last stored, or null before
 * any call.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.DeptDailyReportInfoHeadResult;

public abstract class ItemDailyReportTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView text1;

  /**
   * Filled by the subclass's setData and read back through getData.
   */
  @Bindable
  protected DeptDailyReportInfoHeadResult.DataBean.Note mData;

  protected ItemDailyReportTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.text1 = text1;
  }

  public abstract void setData(@Nullable DeptDailyReportInfoHeadResult.DataBean.Note data);

  @Nullable
  public DeptDailyReportInfoHeadResult.DataBean.Note getData() {
    return mData;
  }

  @NonNull
  public static ItemDailyReportTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads pass the default component from DataBindingUtil and end in the
    // four-argument form, so all of them share one inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyReportTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ItemDailyReportTabBinding>inflateInternal(inflater, R.layout.item_daily_report_tab, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDailyReportTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDailyReportTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached and takes no layout params from a
    // container.
    return ViewDataBinding.<ItemDailyReportTabBinding>inflateInternal(inflater, R.layout.item_daily_report_tab, null, false, component);
  }

  public static ItemDailyReportTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDailyReportTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout rather than inflating a new one.
    return (ItemDailyReportTabBinding)bind(component, view, R.layout.item_daily_report_tab);
  }
}
