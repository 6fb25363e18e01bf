/*
 * Declares the typed handle for the out-of-store detail layout: six views reached by field, plus
 * two bindable variables. The variables are a detail view model and one StockOutProdResult list
 * entry; each is read through a getter and written only through abstract setters left to a
 * subclass. As in the out-of-store layout, every inflate overload without a component uses
 * DataBindingUtil's default component and ends in inflateInternal with
 * activity_out_of_store_detail. bind casts the binding found for an already inflated view.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.StockOutProdResult;
import com.welrevan.wyt.mvvm.vm.OutOfStoreDetailViewModel;

public abstract class ActivityOutOfStoreDetailBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Each view field is final and is assigned once by the constructor from the views mapped out of
   * the inflated layout.
   */
  @NonNull
  public final android.widget.ViewAnimator buttonViewAnimator;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;
  @NonNull
  public final android.widget.LinearLayout llBottom;
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView medicineIcon;
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
  @NonNull
  public final android.widget.TextView submit;
  @Bindable
  protected OutOfStoreDetailViewModel mViewmodel;
  /**
   * The second bindable variable; it starts null, and getBean returns null until a subclass setter
   * stores an entry.
   */
  @Bindable
  protected StockOutProdResult.DataBean.ListBean mBean;

  protected ActivityOutOfStoreDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ViewAnimator buttonViewAnimator,
      androidx.recyclerview.widget.RecyclerView list, android.widget.LinearLayout llBottom,
      com.facebook.drawee.view.SimpleDraweeView medicineIcon,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView submit) {
    // The local field count goes straight to the superclass, which sizes its observer slots from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonViewAnimator = buttonViewAnimator;
    this.list = list;
    this.llBottom = llBottom;
    this.medicineIcon = medicineIcon;
    this.refreshLayout = refreshLayout;
    this.submit = submit;
  }

  /**
   * Abstract, so storing the model and any rebind it causes happen in the subclass.
   */
  public abstract void setViewmodel(@Nullable OutOfStoreDetailViewModel viewmodel);

  @Nullable
  public OutOfStoreDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Abstract like setViewmodel, so writes to mBean and any rebind happen in the subclass.
   */
  public abstract void setBean(@Nullable StockOutProdResult.DataBean.ListBean bean);

  @Nullable
  public StockOutProdResult.DataBean.ListBean getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityOutOfStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with no parent and no attachment.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOutOfStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated layout to root, and the binding for it is still
    // returned.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutOfStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<ActivityOutOfStoreDetailBinding>inflateInternal(inflater, R.layout.activity_out_of_store_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOutOfStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, the path the single-argument inflate takes.
    return androidx.databinding.ViewDataBinding.<ActivityOutOfStoreDetailBinding>inflateInternal(inflater, R.layout.activity_out_of_store_detail, null, false, component);
  }

  public static ActivityOutOfStoreDetailBinding bind(@NonNull View view) {
    // Uses the default component, so callers that never set one get the same binding as inflate
    // would give.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOutOfStoreDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view's layout must be activity_out_of_store_detail.
    return (ActivityOutOfStoreDetailBinding)bind(component, view, R.layout.activity_out_of_store_detail);
  }
}
