/*
 * Declares the binding for the message center list layout, exposing the refresh layout and the
 * recycler view as final fields and holding a bindable view model reference that subclasses set.
 * The static factories either inflate the layout, with or without a parent, or attach to a view
 * that is already inflated. Every path ends in the data binding library with the
 * fragment_message_center_list layout id.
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
import com.welrevan.wyt.mvvm.vm.MessageCenterListViewModel;

public abstract class FragmentMessageCenterListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Protected so the implementing subclass can write it in setViewmodel. getViewmodel returns
   * whatever was last stored, which is null before any call.
   */
  @Bindable
  protected MessageCenterListViewModel mViewmodel;

  /**
   * The two views arrive already found and cast by the subclass, and because the fields are final
   * they stay fixed for the life of the binding.
   */
  protected FragmentMessageCenterListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewmodel(@Nullable MessageCenterListViewModel viewmodel);

  @Nullable
  public MessageCenterListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentMessageCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default binding component that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows standard LayoutInflater rules: when attachToRoot is true the inflated layout is
    // added to root, and a non-null root supplies layout parameters either way.
    return ViewDataBinding.<FragmentMessageCenterListBinding>inflateInternal(inflater, R.layout.fragment_message_center_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageCenterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageCenterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout parameters from a
    // container and the caller adds it later.
    return ViewDataBinding.<FragmentMessageCenterListBinding>inflateInternal(inflater, R.layout.fragment_message_center_list, null, false, component);
  }

  @NonNull
  public static FragmentMessageCenterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageCenterListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of the fragment_message_center_list layout.
    return (FragmentMessageCenterListBinding)bind(component, view, R.layout.fragment_message_center_list);
  }
}
