/*
 * Declares the base binding for the activity_cus_search layout: public final references to each
 * view with an id, the bindable CusSearchViewModel, and static factories that inflate or bind the
 * layout. The constructor only stores the view references it is given;
 * ActivityCusSearchBindingImpl supplies them from its mapped bindings array and implements
 * setViewmodel. Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.CusSearchViewModel;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityCusSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView custName;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llCustName;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final FrameLayout micContainer;

  @NonNull
  public final RecyclerView rvAssociateList;

  @NonNull
  public final TagFlowLayout tflWords;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvNearby;

  @NonNull
  public final View vSpace;

  /**
   * Assigned by the subclass's setViewmodel and returned by getViewmodel; null until a viewmodel
   * is set.
   */
  @Bindable
  protected CusSearchViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers;
   * ActivityCusSearchBindingImpl passes 4, one for each ObservableField it watches.
   */
  protected ActivityCusSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView custName, EditText etKeyword, ImageView ivClear, RecyclerView list,
      LinearLayout llCustName, LinearLayout llSearch, FrameLayout micContainer,
      RecyclerView rvAssociateList, TagFlowLayout tflWords, TextView tvBranch, TextView tvNearby,
      View vSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.custName = custName;
    this.etKeyword = etKeyword;
    this.ivClear = ivClear;
    this.list = list;
    this.llCustName = llCustName;
    this.llSearch = llSearch;
    this.micContainer = micContainer;
    this.rvAssociateList = rvAssociateList;
    this.tflWords = tflWords;
    this.tvBranch = tvBranch;
    this.tvNearby = tvNearby;
    this.vSpace = vSpace;
  }

  public abstract void setViewmodel(@Nullable CusSearchViewModel viewmodel);

  @Nullable
  public CusSearchViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityCusSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCusSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCusSearchBinding>inflateInternal(inflater, R.layout.activity_cus_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCusSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, as the two-argument overload below shows.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCusSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCusSearchBinding>inflateInternal(inflater, R.layout.activity_cus_search, null, false, component);
  }

  public static ActivityCusSearchBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated activity_cus_search layout; the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCusSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCusSearchBinding)bind(component, view, R.layout.activity_cus_search);
  }
}
