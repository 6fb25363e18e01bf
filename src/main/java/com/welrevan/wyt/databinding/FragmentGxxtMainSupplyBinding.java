/*
 * Holds typed references to the views of the fragment_gxxt_main_supply layout and the
 * GXXTMainSupplyFrgViewModel bound to it, so fragment code reads views from fields instead of
 * looking them up. The static inflate overloads create the layout and its binding in one step,
 * while the bind overloads wrap a view already inflated from that layout. Both routes go through
 * ViewDataBinding and return an instance of a concrete subclass, whose construction runs the
 * protected constructor to fill every field. After that, the caller hands over the view model
 * through setViewmodel so layout expressions can read it.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.GXXTMainSupplyFrgViewModel;

public abstract class FragmentGxxtMainSupplyBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from the parameter of the same
   * name, so it refers to the same view object for the whole life of the binding.
   */
  public final ConstraintLayout clBranchTitle;

  public final ConstraintLayout clSearch;

  public final ConstraintLayout clSupplierTitle;

  public final EditText etSearch;

  public final View inputShadow;

  public final ImageView ivBranchArr;

  public final ImageView ivInputClear;

  public final ImageView ivSalesortDown;

  public final ImageView ivSalesortUp;

  public final ImageView ivStoragesortDown;

  public final ImageView ivStoragesortUp;

  public final ImageView ivSupplierArr;

  public final ImageView ivSupplierClose;

  public final ImageView ivTop;

  public final RecyclerView list;

  public final LinearLayout llNone;

  public final LinearLayout llRoot;

  public final SmartRefreshLayout refreshLayout;

  public final RelativeLayout rlScrollstate;

  public final TextView tvBranchName;

  public final TextView tvBranchTitle;

  public final TextView tvEmpty;

  public final TextView tvMerPosition;

  public final TextView tvMerTotal;

  public final TextView tvSalesort;

  public final TextView tvSearch;

  public final TextView tvStoragesort;

  public final TextView tvSupplierName;

  public final TextView tvSupplierTitle;

  public final View vSb;

  @Bindable
  protected GXXTMainSupplyFrgViewModel mViewmodel;

  protected FragmentGxxtMainSupplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBranchTitle, ConstraintLayout clSearch,
      ConstraintLayout clSupplierTitle, EditText etSearch, View inputShadow, ImageView ivBranchArr,
      ImageView ivInputClear, ImageView ivSalesortDown, ImageView ivSalesortUp,
      ImageView ivStoragesortDown, ImageView ivStoragesortUp, ImageView ivSupplierArr,
      ImageView ivSupplierClose, ImageView ivTop, RecyclerView list, LinearLayout llNone,
      LinearLayout llRoot, SmartRefreshLayout refreshLayout, RelativeLayout rlScrollstate,
      TextView tvBranchName, TextView tvBranchTitle, TextView tvEmpty, TextView tvMerPosition,
      TextView tvMerTotal, TextView tvSalesort, TextView tvSearch, TextView tvStoragesort,
      TextView tvSupplierName, TextView tvSupplierTitle, View vSb) {
    // The base class receives the binding component, the root view and the count of observed local
    // fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBranchTitle = clBranchTitle;
    this.clSearch = clSearch;
    this.clSupplierTitle = clSupplierTitle;
    this.etSearch = etSearch;
    this.inputShadow = inputShadow;
    this.ivBranchArr = ivBranchArr;
    this.ivInputClear = ivInputClear;
    this.ivSalesortDown = ivSalesortDown;
    this.ivSalesortUp = ivSalesortUp;
    this.ivStoragesortDown = ivStoragesortDown;
    this.ivStoragesortUp = ivStoragesortUp;
    this.ivSupplierArr = ivSupplierArr;
    this.ivSupplierClose = ivSupplierClose;
    this.ivTop = ivTop;
    this.list = list;
    this.llNone = llNone;
    this.llRoot = llRoot;
    this.refreshLayout = refreshLayout;
    this.rlScrollstate = rlScrollstate;
    this.tvBranchName = tvBranchName;
    this.tvBranchTitle = tvBranchTitle;
    this.tvEmpty = tvEmpty;
    this.tvMerPosition = tvMerPosition;
    this.tvMerTotal = tvMerTotal;
    this.tvSalesort = tvSalesort;
    this.tvSearch = tvSearch;
    this.tvStoragesort = tvStoragesort;
    this.tvSupplierName = tvSupplierName;
    this.tvSupplierTitle = tvSupplierTitle;
    this.vSb = vSb;
  }

  /**
   * Abstract, so a concrete subclass supplies the body; getViewmodel only reads mViewmodel back,
   * so it reflects whatever that implementation stores.
   */
  public abstract void setViewmodel(GXXTMainSupplyFrgViewModel viewmodel);

  public GXXTMainSupplyFrgViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the library's default component; as with LayoutInflater, a true attachToRoot with a
   * non-null root adds the inflated view to root, otherwise root only supplies layout parameters.
   */
  public static FragmentGxxtMainSupplyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGxxtMainSupplyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentGxxtMainSupplyBinding>inflateInternal(inflater, R.layout.fragment_gxxt_main_supply, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached and the root's layout
   * attributes are not applied as layout parameters.
   */
  public static FragmentGxxtMainSupplyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGxxtMainSupplyBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<FragmentGxxtMainSupplyBinding>inflateInternal(inflater, R.layout.fragment_gxxt_main_supply, null, false, component);
  }

  /**
   * The view should be the root of an inflated fragment_gxxt_main_supply layout, because the
   * result of the base bind is cast to this class.
   */
  public static FragmentGxxtMainSupplyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGxxtMainSupplyBinding bind(View view, Object component) {
    return (FragmentGxxtMainSupplyBinding)bind(component, view, R.layout.fragment_gxxt_main_supply);
  }
}
