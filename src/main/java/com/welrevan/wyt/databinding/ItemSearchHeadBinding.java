/*
 * Declares the binding type for the search header layout. It exposes the tip TextView and holds a
 * SearchCustomersResult.DataBean viewmodel for the concrete subclass to bind. Its static inflate
 * and bind factories all resolve to item_search_head. The setter is abstract, so the subclass
 * decides how a new viewmodel marks itself dirty and triggers a rebind.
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

public abstract class ItemSearchHeadBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.TextView tip;
  // variables
  @Bindable
  protected com.welrevan.wyt.cgi.data.SearchCustomersResult.DataBean mViewmodel;


  /**
   * The concrete subclass calls this with the tip view it found while mapping the inflated tree.
   */
  protected ItemSearchHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView tip
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tip = tip;
  }
  public abstract void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.SearchCustomersResult.DataBean Viewmodel);
  @Nullable
  public com.welrevan.wyt.cgi.data.SearchCustomersResult.DataBean getViewmodel() {
    return mViewmodel;
  }
  @NonNull
  public static ItemSearchHeadBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSearchHeadBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (ItemSearchHeadBinding)inflateInternal(inflater, R.layout.item_search_head, root, attachToRoot, component);
  }
  @NonNull
  public static ItemSearchHeadBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSearchHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      return (ItemSearchHeadBinding)inflateInternal(inflater, R.layout.item_search_head, null, false, component);
  }
  @NonNull
  public static ItemSearchHeadBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemSearchHeadBinding bind(@NonNull View view, @Nullable Object component) {
      // Casts the result of the lookup for item_search_head to this type.
      return (ItemSearchHeadBinding)bind(component, view, R.layout.item_search_head);
  }
}
