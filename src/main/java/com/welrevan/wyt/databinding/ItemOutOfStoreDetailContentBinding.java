/*
 * Declares the binding for the item_out_of_store_detail_content layout. It exposes an addCart
 * image view and a phone text view. The binding carries two variables: viewmodel, of type
 * StockOutCustResult.DataBean.ListBean, and viewmodelglobal, of type OutOfStoreDetailViewModel.
 * Their setters are abstract, and the getters return the protected fields unchanged. Every inflate
 * overload goes through inflateInternal with this layout resource, and bind casts the
 * ViewDataBinding found for an inflated view of it.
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

public abstract class ItemOutOfStoreDetailContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView addCart;

  @NonNull
  public final android.widget.TextView phone;

  /**
   * Despite its name, this variable is typed as the list entry
   * StockOutCustResult.DataBean.ListBean, not as a view model class.
   */
  @Bindable
  protected com.welrevan.wyt.cgi.data.StockOutCustResult.DataBean.ListBean mViewmodel;

  /**
   * This variable has the view model type OutOfStoreDetailViewModel. It is stored next to the list
   * entry, and each has its own setter.
   */
  @Bindable
  protected com.welrevan.wyt.mvvm.vm.OutOfStoreDetailViewModel mViewmodelglobal;

  /**
   * Takes the two views in the order addCart, phone, and stores them after the super call has
   * recorded the component, root and field count.
   */
  protected ItemOutOfStoreDetailContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView addCart,
      android.widget.TextView phone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCart = addCart;
    this.phone = phone;
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.StockOutCustResult.DataBean.ListBean viewmodel);

  @Nullable
  public com.welrevan.wyt.cgi.data.StockOutCustResult.DataBean.ListBean getViewmodel() {
    // Returns null until a subclass's setViewmodel has stored a value.
    return mViewmodel;
  }

  public abstract void setViewmodelglobal(@Nullable com.welrevan.wyt.mvvm.vm.OutOfStoreDetailViewModel viewmodelglobal);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.OutOfStoreDetailViewModel getViewmodelglobal() {
    return mViewmodelglobal;
  }

  @NonNull
  public static ItemOutOfStoreDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() in place of an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutOfStoreDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_out_of_store_detail_content, adding it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<ItemOutOfStoreDetailContentBinding>inflateInternal(inflater, R.layout.item_out_of_store_detail_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOutOfStoreDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutOfStoreDetailContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false give a detached view with no parent layout parameters.
    return ViewDataBinding.<ItemOutOfStoreDetailContentBinding>inflateInternal(inflater, R.layout.item_out_of_store_detail_content, null, false, component);
  }

  public static ItemOutOfStoreDetailContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutOfStoreDetailContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding for this layout id to ItemOutOfStoreDetailContentBinding.
    return (ItemOutOfStoreDetailContentBinding)bind(component, view, R.layout.item_out_of_store_detail_content);
  }
}
