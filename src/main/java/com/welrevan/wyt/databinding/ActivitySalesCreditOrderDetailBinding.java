/*
 * Abstract binding type for the activity_sales_credit_order_detail layout. It publishes the
 * layout's id-bearing views as final fields, keeps the bindable order-detail view model, and
 * supplies static inflate and bind factories. Every factory reaches
 * ViewDataBinding.inflateInternal or bind with this layout id, which constructs the concrete
 * subclass. The non-deprecated forms pass DataBindingUtil's default component. The subclass wires
 * the model's observable fields to the views that carry no id.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.SalesCreditOrderDetailViewModel;

public abstract class ActivitySalesCreditOrderDetailBinding extends ViewDataBinding {
  /**
   * Field names follow the layout ids, for example ll_djbh becomes llDjbh. All are final and set
   * once in the constructor.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llBz;

  @NonNull
  public final LinearLayout llDjbh;

  @NonNull
  public final LinearLayout llYwlx;

  @NonNull
  public final LinearLayout llZdsj;

  @NonNull
  public final TextView tvBalanceLabel;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPriceTitle1;

  @NonNull
  public final TextView tvPriceTitle2;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Written by the subclass's setViewmodel and returned by getViewmodel; it may be null.
   */
  @Bindable
  protected SalesCreditOrderDetailViewModel mViewmodel;

  /**
   * Parameter order is fixed and must match the casts in the subclass constructor, which pulls
   * each view from its own slot.
   */
  protected ActivitySalesCreditOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, LinearLayout llBz, LinearLayout llDjbh,
      LinearLayout llYwlx, LinearLayout llZdsj, TextView tvBalanceLabel, TextView tvPrice1,
      TextView tvPrice2, TextView tvPriceTitle1, TextView tvPriceTitle2, TextView tvTitle,
      View vLine) {
    // _localFieldCount sets how many observable fields the base class can track at once.
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.llBz = llBz;
    this.llDjbh = llDjbh;
    this.llYwlx = llYwlx;
    this.llZdsj = llZdsj;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPriceTitle1 = tvPriceTitle1;
    this.tvPriceTitle2 = tvPriceTitle2;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable SalesCreditOrderDetailViewModel viewmodel);

  @Nullable
  public SalesCreditOrderDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySalesCreditOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySalesCreditOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching only if attachToRoot is true. The returned binding
    // already holds every id-bearing view.
    return ViewDataBinding.<ActivitySalesCreditOrderDetailBinding>inflateInternal(inflater, R.layout.activity_sales_credit_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySalesCreditOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySalesCreditOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivitySalesCreditOrderDetailBinding>inflateInternal(inflater, R.layout.activity_sales_credit_order_detail, null, false, component);
  }

  public static ActivitySalesCreditOrderDetailBinding bind(@NonNull View view) {
    // Wraps an existing view tree inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivitySalesCreditOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind chooses the binding by layout id; the cast narrows the result to this type.
    return (ActivitySalesCreditOrderDetailBinding)bind(component, view, R.layout.activity_sales_credit_order_detail);
  }
}
