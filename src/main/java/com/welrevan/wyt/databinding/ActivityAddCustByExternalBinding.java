/*
 * Declares the binding for an external customer search screen: it exposes nine views of the
 * layout, from the keyword box and search text to the result list and refresh layout, keeps the
 * bindable view model, and provides static inflate and bind methods for the
 * activity_add_cust_by_external layout. The subclass supplies the view-model setter and the
 * binding work.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.AddCustByExternalViewModel;

public abstract class ActivityAddCustByExternalBinding extends ViewDataBinding {

  /**
   * Read by getViewmodel; only the subclass setter writes it, and that setter also schedules the
   * rebind.
   */
  @Bindable protected AddCustByExternalViewModel mViewmodel;

  public final EditText etKeyword;

  public final ImageView ivCancelkeyword;

  public final RecyclerView list;

  public final LinearLayout llSearch;

  public final LinearLayout llToolbar;

  public final SmartRefreshLayout refreshLayout;

  public final Toolbar toolbar;

  public final TextView tvSearch;

  public final View view;

  /**
   * The views arrive in parameter order and are stored as given, so a subclass must pass them in
   * exactly this order.
   */
  protected ActivityAddCustByExternalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etKeyword, ImageView ivCancelkeyword, RecyclerView list,
      LinearLayout llSearch, LinearLayout llToolbar, SmartRefreshLayout refreshLayout,
      Toolbar toolbar, TextView tvSearch, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
    this.ivCancelkeyword = ivCancelkeyword;
    this.list = list;
    this.llSearch = llSearch;
    this.llToolbar = llToolbar;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
    this.view = view;
  }

  public abstract void setViewmodel(@Nullable AddCustByExternalViewModel viewmodel);

  public AddCustByExternalViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Passes the default binding component; with attachToRoot true the inflated view is also added
   * to root.
   */
  @NonNull
  public static ActivityAddCustByExternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCustByExternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads let callers supply their own component; the others send the default
    // one through here.
    return ViewDataBinding.<ActivityAddCustByExternalBinding>inflateInternal(inflater, R.layout.activity_add_cust_by_external, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCustByExternalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCustByExternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot false, so the root receives no layout params from a
    // container.
    return ViewDataBinding.<ActivityAddCustByExternalBinding>inflateInternal(inflater, R.layout.activity_add_cust_by_external, null, false, component);
  }

  public static ActivityAddCustByExternalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCustByExternalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base class result, assuming the view was inflated from this layout.
    return (ActivityAddCustByExternalBinding)bind(component, view, R.layout.activity_add_cust_by_external);
  }
}
