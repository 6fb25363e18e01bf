/*
 * Holds a RecyclerView and the SmartRefreshLayout that contains it for the
 * gxxt_fragment_order_list layout, plus one bindable variable of type
 * GXXTOrderListFragmentViewModel. Callers obtain an instance through the static factories, which
 * all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind for that layout. They then
 * store the view model with setViewmodel and read it back with getViewmodel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.list.GXXTOrderListFragmentViewModel;

public abstract class GxxtFragmentOrderListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * The layout's root view, with list inside it as its only view that has an id.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected GXXTOrderListFragmentViewModel mViewmodel;

  protected GxxtFragmentOrderListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Left abstract so the concrete binding controls what setting the view model does; getViewmodel
   * only returns the stored field.
   */
  public abstract void setViewmodel(@Nullable GXXTOrderListFragmentViewModel viewmodel);

  @Nullable
  public GXXTOrderListFragmentViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Supplies the default component; with a container and attachToRoot false, the root gets layout
   * params for that container but is not added to it.
   */
  @NonNull
  public static GxxtFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GxxtFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GxxtFragmentOrderListBinding>inflateInternal(inflater, R.layout.gxxt_fragment_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static GxxtFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so the caller must add refreshLayout's root to a
   * container.
   */
  @NonNull
  @Deprecated
  public static GxxtFragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GxxtFragmentOrderListBinding>inflateInternal(inflater, R.layout.gxxt_fragment_order_list, null, false, component);
  }

  /**
   * For a view already inflated from gxxt_fragment_order_list; the cast in the overload below
   * relies on that.
   */
  public static GxxtFragmentOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GxxtFragmentOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    return (GxxtFragmentOrderListBinding)bind(component, view, R.layout.gxxt_fragment_order_list);
  }
}
