/*
 * Exposes the six named views of the fragment_sales_info layout and the SalesInfoFragmentViewModel
 * bound to them. The views are a top image, the list with its refresh layout, a scroll-state bar
 * and two text views. The inflate and bind factories hand the layout id to ViewDataBinding, and
 * the short forms supply DataBindingUtil's default component. The subclass fills these fields from
 * its mapped view array and implements setViewmodel, which is how the view model reaches the bound
 * views.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.list.SalesInfoFragmentViewModel;

public abstract class FragmentSalesInfoBinding extends ViewDataBinding {
  /**
   * Clicking this image triggers the subclass's click callback.
   */
  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The subclass attaches a click listener built from the view model to this bar.
   */
  @NonNull
  public final RelativeLayout rlScrollstate;

  /**
   * Shows the view model's currPos text in the subclass.
   */
  @NonNull
  public final TextView tvMerPosition;

  @NonNull
  public final TextView tvMerTotal;

  /**
   * Null until setViewmodel runs; the subclass reads it on each rebind and at click time.
   */
  @Bindable
  protected SalesInfoFragmentViewModel mViewmodel;

  /**
   * Every view reference is final and set once here, in the order the subclass passes them from
   * its mapped array.
   */
  protected FragmentSalesInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTop, RecyclerView list, SmartRefreshLayout refreshLayout,
      RelativeLayout rlScrollstate, TextView tvMerPosition, TextView tvMerTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTop = ivTop;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.rlScrollstate = rlScrollstate;
    this.tvMerPosition = tvMerPosition;
    this.tvMerTotal = tvMerTotal;
  }

  public abstract void setViewmodel(@Nullable SalesInfoFragmentViewModel viewmodel);

  @Nullable
  public SalesInfoFragmentViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentSalesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The new tree joins root only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSalesInfoBinding>inflateInternal(inflater, R.layout.fragment_sales_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSalesInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalesInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
    // root view.
    return ViewDataBinding.<FragmentSalesInfoBinding>inflateInternal(inflater, R.layout.fragment_sales_info, null, false, component);
  }

  @NonNull
  public static FragmentSalesInfoBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_sales_info layout for the lookup to produce this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSalesInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library mapping fragment_sales_info to this binding class.
    return (FragmentSalesInfoBinding)bind(component, view, R.layout.fragment_sales_info);
  }
}
