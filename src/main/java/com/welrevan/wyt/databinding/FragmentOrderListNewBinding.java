/*
 * Holds the typed binding for fragment_order_list_new. It exposes five non-null views, including a
 * Compose host, a SmartRefreshLayout and a RecyclerView, plus a bindable OrderListNewViewModel.
 * Callers get an instance from an inflate overload, which inflates the layout and returns its
 * binding, or from bind on a view already inflated from that layout. setViewmodel is abstract and
 * implemented by the subclass.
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

public abstract class FragmentOrderListNewBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bottomView;

  /**
   * The ComposeView is held as a plain view reference like the others, and no bound variable
   * drives it.
   */
  @NonNull
  public final androidx.compose.ui.platform.ComposeView composeView;

  @NonNull
  public final android.widget.TextView exportExcel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Returned by getViewmodel and written only by the subclass setter.
   */
  @Bindable
  protected com.welrevan.wyt.mvvm.vm.OrderListNewViewModel mViewmodel;

  /**
   * Receives the views the subclass found by id and stores each one once in the final fields.
   */
  protected FragmentOrderListNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bottomView,
      androidx.compose.ui.platform.ComposeView composeView,
      android.widget.TextView exportExcel,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.composeView = composeView;
    this.exportExcel = exportExcel;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.OrderListNewViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.OrderListNewViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentOrderListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderListNewBinding>inflateInternal(inflater, R.layout.fragment_order_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned root is detached until the caller
    // adds it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOrderListNewBinding>inflateInternal(inflater, R.layout.fragment_order_list_new, null, false, component);
  }

  public static FragmentOrderListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderListNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_order_list_new.
    return (FragmentOrderListNewBinding)bind(component, view, R.layout.fragment_order_list_new);
  }
}
