/*
 * Declares the typed binding for the item_customer_online_behaviors_browse layout, holding two
 * bindable values: a fragment view model in mVm and one list entry in mViewmodel. Subclasses
 * supply both setters, and so decide whether and how a new value reaches the views; the getters
 * only read the stored fields. Static inflate and bind methods produce an instance for this
 * layout, with the component-free overloads forwarding to the deprecated ones using
 * DataBindingUtil's default component.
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
import com.welrevan.wyt.cgi.data.CustomerOnlineBehaviorsResult;
import com.welrevan.wyt.mvvm.vm.list.CustomerOnlineBehaviorsFragmentViewModel;

public abstract class ItemCustomerOnlineBehaviorsBrowseBinding extends ViewDataBinding {
  /**
   * Written only through the abstract setVm; null until a caller assigns it.
   */
  @Bindable
  protected CustomerOnlineBehaviorsFragmentViewModel mVm;

  /**
   * The row's data entry, written through setViewmodel and read back by getViewmodel; null until
   * set.
   */
  @Bindable
  protected CustomerOnlineBehaviorsResult.DataBean.ListBean mViewmodel;

  protected ItemCustomerOnlineBehaviorsBrowseBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the implementing class can choose whether a new value marks the binding dirty.
   */
  public abstract void setVm(@Nullable CustomerOnlineBehaviorsFragmentViewModel vm);

  @Nullable
  public CustomerOnlineBehaviorsFragmentViewModel getVm() {
    return mVm;
  }

  public abstract void setViewmodel(@Nullable CustomerOnlineBehaviorsResult.DataBean.ListBean viewmodel);

  @Nullable
  public CustomerOnlineBehaviorsResult.DataBean.ListBean getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemCustomerOnlineBehaviorsBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomerOnlineBehaviorsBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the caller attaches the
    // returned root view.
    return ViewDataBinding.<ItemCustomerOnlineBehaviorsBrowseBinding>inflateInternal(inflater, R.layout.item_customer_online_behaviors_browse, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerOnlineBehaviorsBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomerOnlineBehaviorsBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ItemCustomerOnlineBehaviorsBrowseBinding>inflateInternal(inflater, R.layout.item_customer_online_behaviors_browse, null, false, component);
  }

  public static ItemCustomerOnlineBehaviorsBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerOnlineBehaviorsBrowseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already carries this layout and casts the shared ViewDataBinding result to
    // this class.
    return (ItemCustomerOnlineBehaviorsBrowseBinding)bind(component, view, R.layout.item_customer_online_behaviors_browse);
  }
}
