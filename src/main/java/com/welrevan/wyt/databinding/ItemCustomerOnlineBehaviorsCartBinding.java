/*
 * Declares the typed binding for the item_customer_online_behaviors_cart layout, with two bindable
 * slots: a fragment view model in mVm and the row's list entry in mViewmodel. The implementing
 * class supplies the setters and so controls how a change reaches the views, while the getters
 * just return the fields. Instances come from the static inflate overloads or from bind on an
 * existing view; overloads without a component delegate to the deprecated ones with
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

public abstract class ItemCustomerOnlineBehaviorsCartBinding extends ViewDataBinding {
  /**
   * Only the abstract setVm writes this field; it reads back as null until then.
   */
  @Bindable
  protected CustomerOnlineBehaviorsFragmentViewModel mVm;

  /**
   * Entry shown by the row; set via setViewmodel and read by getViewmodel.
   */
  @Bindable
  protected CustomerOnlineBehaviorsResult.DataBean.ListBean mViewmodel;

  protected ItemCustomerOnlineBehaviorsCartBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left abstract so the implementation decides whether assigning the view model schedules a
   * rebind.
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
  public static ItemCustomerOnlineBehaviorsCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomerOnlineBehaviorsCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: root only lends layout parameters unless
    // attachToRoot is true.
    return ViewDataBinding.<ItemCustomerOnlineBehaviorsCartBinding>inflateInternal(inflater, R.layout.item_customer_online_behaviors_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerOnlineBehaviorsCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomerOnlineBehaviorsCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<ItemCustomerOnlineBehaviorsCartBinding>inflateInternal(inflater, R.layout.item_customer_online_behaviors_cart, null, false, component);
  }

  public static ItemCustomerOnlineBehaviorsCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerOnlineBehaviorsCartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout and casts the generic result to this type.
    return (ItemCustomerOnlineBehaviorsCartBinding)bind(component, view, R.layout.item_customer_online_behaviors_cart);
  }
}
