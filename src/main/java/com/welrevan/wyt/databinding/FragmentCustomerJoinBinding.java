/*
 * Exposes the views of the customer join fragment layout as public fields and holds the view model
 * those views display. Callers get an instance from one of the static inflate or bind methods, all
 * of which end in a library call given R.layout.fragment_customer_join. Each overload without a
 * component argument passes DataBindingUtil's default component on to the overload that takes one.
 * The view fields are fixed once the constructor runs. How a new model is stored and pushed into
 * the views is left to a subclass through the abstract setViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.list.CustomerJoinListFragmentViewModel;

public abstract class FragmentCustomerJoinBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivSalesortDown;

  @NonNull
  public final ImageView ivSalesortUp;

  @NonNull
  public final ImageView ivStoragesortDown;

  @NonNull
  public final ImageView ivStoragesortUp;

  @NonNull
  public final LinearLayout layoutBottomNum;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final ImageView line;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView tvSalesort;

  @NonNull
  public final TextView tvStoragesort;

  @NonNull
  public final View vSpace;

  @Bindable
  protected CustomerJoinListFragmentViewModel mViewmodel;

  /**
   * Receives views already located in the inflated layout, so none of them is looked up again
   * later. The local field count is forwarded to ViewDataBinding as the number of observable
   * fields the subclass watches.
   */
  protected FragmentCustomerJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView ivSalesortDown, ImageView ivSalesortUp,
      ImageView ivStoragesortDown, ImageView ivStoragesortUp, LinearLayout layoutBottomNum,
      LinearLayout layoutTop, ImageView line, RecyclerView list, SmartRefreshLayout refreshLayout,
      TextView textStatus, TextView tvSalesort, TextView tvStoragesort, View vSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.ivSalesortDown = ivSalesortDown;
    this.ivSalesortUp = ivSalesortUp;
    this.ivStoragesortDown = ivStoragesortDown;
    this.ivStoragesortUp = ivStoragesortUp;
    this.layoutBottomNum = layoutBottomNum;
    this.layoutTop = layoutTop;
    this.line = line;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.textStatus = textStatus;
    this.tvSalesort = tvSalesort;
    this.tvStoragesort = tvStoragesort;
    this.vSpace = vSpace;
  }

  /**
   * FragmentCustomerJoinBindingImpl implements this by storing the model, setting a dirty bit and
   * requesting a rebind, so views update on a later pass rather than inside this call.
   */
  public abstract void setViewmodel(@Nullable CustomerJoinListFragmentViewModel viewmodel);

  @Nullable
  public CustomerJoinListFragmentViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentCustomerJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_customer_join, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FragmentCustomerJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which layout to inflate and bind. When attachToRoot is true
    // the inflated tree is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentCustomerJoinBinding>inflateInternal(inflater, R.layout.fragment_customer_join, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerJoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in an inflate with a null parent and attachToRoot false, so the caller must add the
    // root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_customer_join, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentCustomerJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerJoinBinding>inflateInternal(inflater, R.layout.fragment_customer_join, null, false, component);
  }

  /**
   * Binds to a view tree that has already been inflated instead of inflating a new one; the view
   * must come from fragment_customer_join for the result to be this type.
   */
  public static FragmentCustomerJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCustomerJoinBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding class that matches the given view.
    return (FragmentCustomerJoinBinding)bind(component, view, R.layout.fragment_customer_join);
  }
}
