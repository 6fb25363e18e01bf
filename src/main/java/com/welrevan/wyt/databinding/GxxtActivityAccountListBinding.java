/*
 * Exposes the views of the account list layout as typed final fields and holds the view model that
 * the layout binds to. Callers get an instance from the static inflate or bind methods, which all
 * resolve to the same layout resource. The subclass supplies setViewmodel, and getViewmodel reads
 * back whatever reference was last stored.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.list.GXXTAccountListModel;

/**
 * Abstract so the subclass decides what setting the view model triggers; each view field is filled
 * once in the constructor and never reassigned.
 */
public abstract class GxxtActivityAccountListBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyName;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final SimpleDraweeView medicineIcon;

  @NonNull
  public final TextView productSpec;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView submit;

  @Bindable
  protected GXXTAccountListModel mViewmodel;

  /**
   * Takes views already resolved from the layout and stores each one. _localFieldCount goes to the
   * base class unchanged.
   */
  protected GxxtActivityAccountListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView companyName, RecyclerView list, LinearLayout llBottom,
      SimpleDraweeView medicineIcon, TextView productSpec, TextView productTitle,
      SmartRefreshLayout refreshLayout, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
    this.list = list;
    this.llBottom = llBottom;
    this.medicineIcon = medicineIcon;
    this.productSpec = productSpec;
    this.productTitle = productTitle;
    this.refreshLayout = refreshLayout;
    this.submit = submit;
  }

  public abstract void setViewmodel(@Nullable GXXTAccountListModel viewmodel);

  @Nullable
  public GXXTAccountListModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static GxxtActivityAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GxxtActivityAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the account list layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<GxxtActivityAccountListBinding>inflateInternal(inflater, R.layout.gxxt_activity_account_list, root, attachToRoot, component);
  }

  @NonNull
  public static GxxtActivityAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GxxtActivityAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<GxxtActivityAccountListBinding>inflateInternal(inflater, R.layout.gxxt_activity_account_list, null, false, component);
  }

  public static GxxtActivityAccountListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GxxtActivityAccountListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning a binding made for this layout.
    return (GxxtActivityAccountListBinding)bind(component, view, R.layout.gxxt_activity_account_list);
  }
}
