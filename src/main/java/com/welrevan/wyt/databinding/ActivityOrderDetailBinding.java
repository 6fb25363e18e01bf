/*
 * Gives typed access to ten views of the activity_order_detail layout (six TextViews, an
 * ImageView, a RecyclerView, a LinearLayout and a Toolbar) and holds a bindable view-model slot. A
 * concrete subclass passes the views found for the layout through the protected constructor and
 * implements setViewmodel. Callers create an instance with the static inflate methods or wrap an
 * existing root with bind. The convenience overloads delegate to the deprecated ones, which supply
 * the layout id and binding component to ViewDataBinding.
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
import com.welrevan.wyt.R;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView activityTitle;

  @NonNull
  public final android.widget.TextView buyAgain;

  @NonNull
  public final android.widget.TextView cancelOrder;

  @NonNull
  public final android.widget.TextView goPay;

  @NonNull
  public final android.widget.TextView goSharePay;

  @NonNull
  public final android.widget.ImageView items;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.LinearLayout rlBottom;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvKpy;

  /**
   * Returned by getViewmodel; null by default until a subclass's setViewmodel stores a value.
   */
  @Bindable
  protected com.welrevan.wyt.mvvm.vm.OrderDetailViewModel mViewmodel;

  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView activityTitle,
      android.widget.TextView buyAgain,
      android.widget.TextView cancelOrder,
      android.widget.TextView goPay,
      android.widget.TextView goSharePay,
      android.widget.ImageView items,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.LinearLayout rlBottom,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvKpy) {
    // Argument order must match what the subclass passes. Six parameters share the TextView type,
    // so reordering two of them would compile and silently swap the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityTitle = activityTitle;
    this.buyAgain = buyAgain;
    this.cancelOrder = cancelOrder;
    this.goPay = goPay;
    this.goSharePay = goSharePay;
    this.items = items;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.toolbar = toolbar;
    this.tvKpy = tvKpy;
  }

  /**
   * Each subclass decides whether setting a view model schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.OrderDetailViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.OrderDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Default-component path. When attachToRoot is true and root is non-null, the inflated view is
   * added to root.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that does the inflation. inflateInternal inflates activity_order_detail
   * with the given parent handling and returns its binding.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  /**
   * Parentless inflation, so no parent layout parameters apply and nothing is attached.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant taking an explicit component. It passes a null parent and false to
   * inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_order_detail instead of inflating a new tree.
   */
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the ViewDataBinding.bind result for this layout id to the abstract type.
   */
  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
