/*
 * Gives typed access to the views of the fragment_integral_exchange_details_layout layout, among
 * them three cumulative views, a RecyclerView named list and a SmartRefreshLayout, plus a bindable
 * IntegralExChangeDetailsFragmentViewModel. The inflate overloads create the layout and binding
 * together and the bind overloads wrap an inflated root view; both return a concrete subclass
 * instance whose construction runs the protected constructor to fill the fields, after which the
 * caller supplies the view model through setViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.list.IntegralExChangeDetailsFragmentViewModel;

public abstract class FragmentIntegralExchangeDetailsLayoutBinding extends ViewDataBinding {
  public final ConstraintLayout cumulativeLayout;

  public final TextView cumulativeNumTv;

  public final TextView cumulativeTypeTv;

  public final RecyclerView list;

  public final SmartRefreshLayout refreshLayout;

  public final TextView tvtext;

  public final View vSb;

  @Bindable
  protected IntegralExChangeDetailsFragmentViewModel mViewmodel;

  /**
   * Each view parameter is stored unchanged in the final field of the same name after the base
   * class has taken the component, root view and observed field count.
   */
  protected FragmentIntegralExchangeDetailsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cumulativeLayout, TextView cumulativeNumTv,
      TextView cumulativeTypeTv, RecyclerView list, SmartRefreshLayout refreshLayout,
      TextView tvtext, View vSb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cumulativeLayout = cumulativeLayout;
    this.cumulativeNumTv = cumulativeNumTv;
    this.cumulativeTypeTv = cumulativeTypeTv;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.tvtext = tvtext;
    this.vSb = vSb;
  }

  /**
   * Abstract, so a concrete subclass supplies the body; getViewmodel simply returns mViewmodel.
   */
  public abstract void setViewmodel(IntegralExChangeDetailsFragmentViewModel viewmodel);

  public IntegralExChangeDetailsFragmentViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default component; as with LayoutInflater, a true attachToRoot with a non-null root
   * adds the inflated view to root.
   */
  public static FragmentIntegralExchangeDetailsLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntegralExchangeDetailsLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentIntegralExchangeDetailsLayoutBinding>inflateInternal(inflater, R.layout.fragment_integral_exchange_details_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned view is detached and the caller must add it to a
   * hierarchy itself.
   */
  public static FragmentIntegralExchangeDetailsLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntegralExchangeDetailsLayoutBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentIntegralExchangeDetailsLayoutBinding>inflateInternal(inflater, R.layout.fragment_integral_exchange_details_layout, null, false, component);
  }

  /**
   * The view should be the root of an inflated fragment_integral_exchange_details_layout, because
   * the result is cast to this class.
   */
  public static FragmentIntegralExchangeDetailsLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIntegralExchangeDetailsLayoutBinding bind(View view, Object component) {
    return (FragmentIntegralExchangeDetailsLayoutBinding)bind(component, view, R.layout.fragment_integral_exchange_details_layout);
  }
}
