/*
 * Holds the two views of the fragment_payment_channel_list layout: a RecyclerView and a
 * SmartRefreshLayout pull-to-refresh container. It offers the same inflate and bind entry points
 * as the other bindings, all routed through ViewDataBinding with a binding component. It declares
 * no bindable variables, so nothing beyond these view references is exposed.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;

public abstract class FragmentPaymentChannelListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  /**
   * Both view fields are final and set only in the constructor, so the references stay fixed for
   * the binding's lifetime.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected FragmentPaymentChannelListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentPaymentChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentChannelListBinding>inflateInternal(inflater, R.layout.fragment_payment_channel_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPaymentChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot leave the list layout detached, so the caller adds
    // getRoot() to its container.
    return ViewDataBinding.<FragmentPaymentChannelListBinding>inflateInternal(inflater, R.layout.fragment_payment_channel_list, null, false, component);
  }

  public static FragmentPaymentChannelListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentChannelListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base binding type for this
    // layout id.
    return (FragmentPaymentChannelListBinding)bind(component, view, R.layout.fragment_payment_channel_list);
  }
}
