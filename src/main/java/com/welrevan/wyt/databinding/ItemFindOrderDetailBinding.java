/*
 * Declares the binding type for the item_find_order_detail layout; it holds only the
 * MerchandiseListBean viewmodel and no public view fields. Its static inflate and bind overloads
 * without a component argument forward with DataBindingUtil.getDefaultComponent(). The overloads
 * that take a component call ViewDataBinding with R.layout.item_find_order_detail and cast the
 * result, and the subclass implements setViewmodel.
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
import com.welrevan.wyt.cgi.data.MerchandiseOrderDetailResult;

public abstract class ItemFindOrderDetailBinding extends ViewDataBinding {
  /**
   * Observable viewmodel property; it is null until the subclass stores a bean, and getViewmodel
   * returns it as-is.
   */
  @Bindable
  protected MerchandiseOrderDetailResult.DataBean.MerchandiseListBean mViewmodel;

  /**
   * Passes only the local field count, since this layout exposes no views by ID.
   */
  protected ItemFindOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewmodel(
      @Nullable MerchandiseOrderDetailResult.DataBean.MerchandiseListBean viewmodel);

  @Nullable
  public MerchandiseOrderDetailResult.DataBean.MerchandiseListBean getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemFindOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with attachToRoot false the caller adds the returned
    // root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_find_order_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemFindOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFindOrderDetailBinding)ViewDataBinding.<ItemFindOrderDetailBinding>inflateInternal(inflater, R.layout.item_find_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFindOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant, forwarded with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_find_order_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemFindOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemFindOrderDetailBinding)ViewDataBinding.<ItemFindOrderDetailBinding>inflateInternal(inflater, R.layout.item_find_order_detail, null, false, component);
  }

  public static ItemFindOrderDetailBinding bind(@NonNull View view) {
    // Binds a view that must be the root of an item_find_order_detail layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemFindOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFindOrderDetailBinding)bind(component, view, R.layout.item_find_order_detail);
  }
}
