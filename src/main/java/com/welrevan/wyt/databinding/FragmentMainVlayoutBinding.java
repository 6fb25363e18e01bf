/*
 * Declares the view references and the view-model slot for the fragment_main_vlayout layout; a
 * concrete subclass supplies the binding behaviour. The static inflate overloads inflate that
 * layout and bind it, while the bind overloads attach to a tree that is already inflated. The
 * shorter forms forward to the longer ones, passing the default DataBindingComponent. Callers set
 * a MainFrgVLayoutViewModel through setViewmodel and reach the views through the public final
 * fields.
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

/**
 * Abstract, so the subclass decides what setting the view model triggers, while this class only
 * holds the views and the stored model.
 */
public abstract class FragmentMainVlayoutBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout chooseCustWrap;

  @NonNull
  public final android.widget.FrameLayout custWantFiltersList;

  @NonNull
  public final android.widget.FrameLayout filtersList;

  @NonNull
  public final android.widget.FrameLayout flMain;

  @NonNull
  public final android.widget.FrameLayout flRoot;

  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.ImageView ivGoOrder;

  @NonNull
  public final android.widget.ImageView ivGoOrderBig;

  @NonNull
  public final android.widget.ImageView ivGoScan;

  @NonNull
  public final android.widget.ImageView ivGoScanWhite;

  @NonNull
  public final android.widget.ImageView ivMainSwitchCus;

  @NonNull
  public final android.widget.ImageView ivMainSwitchCusWhite;

  @NonNull
  public final android.widget.ImageView ivTop;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mainList;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.RelativeLayout rlScrollstate;

  @NonNull
  public final android.widget.RelativeLayout rlTop;

  @NonNull
  public final android.widget.TextView tvBranchname;

  @NonNull
  public final android.widget.TextView tvBranchnameWhite;

  @NonNull
  public final android.widget.TextView tvCusname;

  @NonNull
  public final android.widget.TextView tvCusnameWhite;

  @NonNull
  public final android.widget.TextView tvMerPosition;

  @NonNull
  public final android.widget.TextView tvMerTotal;

  @NonNull
  public final android.widget.TextView tvSearchMer;

  @NonNull
  public final android.widget.TextView tvSearchMerWhite;

  @NonNull
  public final android.view.View vRight;

  @NonNull
  public final android.view.View vRightWhite;

  @NonNull
  public final android.view.View vSb;

  /**
   * Read by getViewmodel. It stays null until a value is stored through the subclass's setter.
   */
  @Bindable
  protected com.welrevan.wyt.mvvm.vm.MainFrgVLayoutViewModel mViewmodel;

  /**
   * Takes the views in the same order the fields are declared. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass will watch.
   */
  protected FragmentMainVlayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout chooseCustWrap,
      android.widget.FrameLayout custWantFiltersList,
      android.widget.FrameLayout filtersList,
      android.widget.FrameLayout flMain,
      android.widget.FrameLayout flRoot,
      android.widget.ImageView ivBg,
      android.widget.ImageView ivGoOrder,
      android.widget.ImageView ivGoOrderBig,
      android.widget.ImageView ivGoScan,
      android.widget.ImageView ivGoScanWhite,
      android.widget.ImageView ivMainSwitchCus,
      android.widget.ImageView ivMainSwitchCusWhite,
      android.widget.ImageView ivTop,
      androidx.recyclerview.widget.RecyclerView mainList,
      com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.RelativeLayout rlScrollstate,
      android.widget.RelativeLayout rlTop,
      android.widget.TextView tvBranchname,
      android.widget.TextView tvBranchnameWhite,
      android.widget.TextView tvCusname,
      android.widget.TextView tvCusnameWhite,
      android.widget.TextView tvMerPosition,
      android.widget.TextView tvMerTotal,
      android.widget.TextView tvSearchMer,
      android.widget.TextView tvSearchMerWhite,
      android.view.View vRight,
      android.view.View vRightWhite,
      android.view.View vSb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseCustWrap = chooseCustWrap;
    this.custWantFiltersList = custWantFiltersList;
    this.filtersList = filtersList;
    this.flMain = flMain;
    this.flRoot = flRoot;
    this.ivBg = ivBg;
    this.ivGoOrder = ivGoOrder;
    this.ivGoOrderBig = ivGoOrderBig;
    this.ivGoScan = ivGoScan;
    this.ivGoScanWhite = ivGoScanWhite;
    this.ivMainSwitchCus = ivMainSwitchCus;
    this.ivMainSwitchCusWhite = ivMainSwitchCusWhite;
    this.ivTop = ivTop;
    this.mainList = mainList;
    this.refreshLayout = refreshLayout;
    this.rlScrollstate = rlScrollstate;
    this.rlTop = rlTop;
    this.tvBranchname = tvBranchname;
    this.tvBranchnameWhite = tvBranchnameWhite;
    this.tvCusname = tvCusname;
    this.tvCusnameWhite = tvCusnameWhite;
    this.tvMerPosition = tvMerPosition;
    this.tvMerTotal = tvMerTotal;
    this.tvSearchMer = tvSearchMer;
    this.tvSearchMerWhite = tvSearchMerWhite;
    this.vRight = vRight;
    this.vRightWhite = vRightWhite;
    this.vSb = vSb;
  }

  /**
   * The subclass implements this and decides whether setting the model marks bindings dirty and
   * schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.MainFrgVLayoutViewModel viewmodel);

  /**
   * Returns whatever was last stored in mViewmodel, which may be null.
   */
  @Nullable
  public com.welrevan.wyt.mvvm.vm.MainFrgVLayoutViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Forwards with DataBindingUtil's default component, so binding adapters come from whatever
   * component was set globally.
   */
  @NonNull
  public static FragmentMainVlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_main_vlayout and binds it. When attachToRoot is true and a root is
   * given, the new tree is added to that root.
   */
  @NonNull
  @Deprecated
  public static FragmentMainVlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainVlayoutBinding>inflateInternal(inflater, R.layout.fragment_main_vlayout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the top element's layout parameters are not
   * resolved against any parent.
   */
  @NonNull
  public static FragmentMainVlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainVlayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainVlayoutBinding>inflateInternal(inflater, R.layout.fragment_main_vlayout, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the view must be the root of a fragment_main_vlayout
   * tree.
   */
  public static FragmentMainVlayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainVlayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for this layout is a FragmentMainVlayoutBinding; any
    // other binding type would throw ClassCastException.
    return (FragmentMainVlayoutBinding)bind(component, view, R.layout.fragment_main_vlayout);
  }
}
