/*
 * Holds typed references to the views of the activity_cus_second_list_new layout, which has a
 * keyword field, a refreshable RecyclerView, a scroll-to-top image and position and total texts,
 * along with a bindable CusListSecondViewModelNew slot. Callers get an instance through the static
 * inflate and bind methods. Each overload without a component argument passes DataBindingUtil's
 * default component to its deprecated twin, which inflates or binds that one layout resource. A
 * concrete subclass supplies the resolved views to the constructor and implements setViewmodel,
 * while getViewmodel only reads the stored field.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.b2b.platform.customview.CustomEditText;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.CusListSecondViewModelNew;

public abstract class ActivityCusSecondListNewBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final CustomEditText etKeyword;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlScrollstate;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMerPosition;

  @NonNull
  public final TextView tvMerTotal;

  /**
   * Null until setViewmodel stores a model, so getViewmodel may return null and callers must check
   * it.
   */
  @Bindable
  protected CusListSecondViewModelNew mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The view arguments arrive already resolved and are kept in final fields, so they stay fixed
   * for the binding's lifetime.
   */
  protected ActivityCusSecondListNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, CustomEditText etKeyword, ImageView ivTop, RecyclerView list,
      LinearLayout llToolbar, SmartRefreshLayout refreshLayout, RelativeLayout rlScrollstate,
      Toolbar toolbar, TextView tvMerPosition, TextView tvMerTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.etKeyword = etKeyword;
    this.ivTop = ivTop;
    this.list = list;
    this.llToolbar = llToolbar;
    this.refreshLayout = refreshLayout;
    this.rlScrollstate = rlScrollstate;
    this.toolbar = toolbar;
    this.tvMerPosition = tvMerPosition;
    this.tvMerTotal = tvMerTotal;
  }

  public abstract void setViewmodel(@Nullable CusListSecondViewModelNew viewmodel);

  @Nullable
  public CusListSecondViewModelNew getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityCusSecondListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot true the inflated
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCusSecondListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCusSecondListNewBinding>inflateInternal(inflater, R.layout.activity_cus_second_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCusSecondListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCusSecondListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must put getRoot() into a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityCusSecondListNewBinding>inflateInternal(inflater, R.layout.activity_cus_second_list_new, null, false, component);
  }

  public static ActivityCusSecondListNewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_cus_second_list_new instead of inflating a new
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCusSecondListNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout resource.
    return (ActivityCusSecondListNewBinding)bind(component, view, R.layout.activity_cus_second_list_new);
  }
}
