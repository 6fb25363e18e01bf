/*
 * Exposes the two views of the fragment_account_status layout, a RecyclerView and a
 * SmartRefreshLayout, together with an AccountStateListViewModel slot. The concrete subclass
 * implements setViewmodel, and getViewmodel reads the protected field. Every static inflate and
 * bind overload resolves to ViewDataBinding with R.layout.fragment_account_status, and the forms
 * without a component pass DataBindingUtil.getDefaultComponent().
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
import com.welrevan.wyt.mvvm.vm.AccountStateListViewModel;

public abstract class FragmentAccountStatusBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected AccountStateListViewModel mViewmodel;

  /**
   * The list comes before refreshLayout here, even though the subclass reads them from slots 1 and
   * 0 respectively, so the argument order matters.
   */
  protected FragmentAccountStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  /**
   * A null argument clears the model. The subclass decides whether setting it triggers a rebind.
   */
  public abstract void setViewmodel(@Nullable AccountStateListViewModel viewmodel);

  @Nullable
  public AccountStateListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentAccountStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the root's XML layout parameters be resolved against it, even without
    // attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAccountStatusBinding>inflateInternal(inflater, R.layout.fragment_account_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAccountStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAccountStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root with unresolved layout parameters, since there is neither a parent
    // nor attachment.
    return ViewDataBinding.<FragmentAccountStatusBinding>inflateInternal(inflater, R.layout.fragment_account_status, null, false, component);
  }

  public static FragmentAccountStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_account_status, otherwise the lookup yields no binding
    // of this type for the cast.
    return (FragmentAccountStatusBinding)bind(component, view, R.layout.fragment_account_status);
  }
}
