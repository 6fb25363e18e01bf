/*
 * Gives typed access to the six views of the item_logistics_info layout, two TextViews and four
 * plain Views, and declares no bindable variable. Callers get an instance from an inflate overload
 * or from bind on a view that is already inflated. Each overload ends in the data binding library,
 * which builds the concrete binding and passes the mapped views to the protected constructor.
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

public abstract class ItemLogisticsInfoBinding extends ViewDataBinding {
  @NonNull
  public final View logisticsInfoBottomLine;

  @NonNull
  public final View logisticsInfoBottomView;

  @NonNull
  public final View logisticsInfoCircularView;

  @NonNull
  public final TextView logisticsInfoTimeTv;

  @NonNull
  public final View logisticsInfoTopLine;

  @NonNull
  public final TextView logisticsInfoTv;

  /**
   * The views are stored exactly as passed, in this argument order. _localFieldCount goes to
   * ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected ItemLogisticsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View logisticsInfoBottomLine, View logisticsInfoBottomView, View logisticsInfoCircularView,
      TextView logisticsInfoTimeTv, View logisticsInfoTopLine, TextView logisticsInfoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logisticsInfoBottomLine = logisticsInfoBottomLine;
    this.logisticsInfoBottomView = logisticsInfoBottomView;
    this.logisticsInfoCircularView = logisticsInfoCircularView;
    this.logisticsInfoTimeTv = logisticsInfoTimeTv;
    this.logisticsInfoTopLine = logisticsInfoTopLine;
    this.logisticsInfoTv = logisticsInfoTv;
  }

  @NonNull
  public static ItemLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without an explicit component, the DataBindingComponent set through
    // DataBindingUtil.setDefaultComponent is used, and that may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, attachToRoot false uses root only for layout parameters and
    // does not add the new view to it; true adds it at once.
    return ViewDataBinding.<ItemLogisticsInfoBinding>inflateInternal(inflater, R.layout.item_logistics_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLogisticsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the XML root's layout_ attributes are not applied until the view
    // is added to a container.
    return ViewDataBinding.<ItemLogisticsInfoBinding>inflateInternal(inflater, R.layout.item_logistics_info, null, false, component);
  }

  public static ItemLogisticsInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLogisticsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that already exists instead of inflating one. The layout id tells the
    // library which binding to create, and the result is cast to this type.
    return (ItemLogisticsInfoBinding)bind(component, view, R.layout.item_logistics_info);
  }
}
