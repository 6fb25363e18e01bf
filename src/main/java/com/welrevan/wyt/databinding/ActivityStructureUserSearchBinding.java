/*
 * Typed access to the views of the activity_structure_user_search layout plus the bindable search
 * view model. The abstract class keeps final references to those views and exposes static
 * factories that inflate or bind that layout id through ViewDataBinding. A concrete subclass
 * supplies the constructor arguments in a fixed order and implements setViewmodel. Each factory
 * overload without a component argument falls back to DataBindingUtil.getDefaultComponent() and
 * then delegates to its component-taking twin.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.b2b.platform.customview.CustomEditText;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.StructureUserSearchViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivityStructureUserSearchBinding extends ViewDataBinding {
  public final ConstraintLayout clBottom;

  public final ConstraintLayout clEmpty;

  public final ConstraintLayout clLoading;

  public final CustomEditText etKeyword;

  public final ImageView ivBack;

  public final ImageView ivLoading;

  public final ImageView ivShadow;

  public final RecyclerView list;

  public final LinearLayout llSearch;

  public final SmartRefreshLayout refreshLayout;

  public final RecyclerView rvMemberChoose;

  public final TextView tv;

  public final TextView tvChooseNum;

  public final TextView tvConfirm;

  public final TextView tvEmpty;

  public final TextView tvSearch;

  @Bindable
  protected StructureUserSearchViewModel mViewmodel;

  /**
   * Argument order must match the subclass call exactly, since each view is passed positionally;
   * _localFieldCount is how many observable fields the concrete binding tracks for change
   * callbacks.
   */
  protected ActivityStructureUserSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, ConstraintLayout clEmpty,
      ConstraintLayout clLoading, CustomEditText etKeyword, ImageView ivBack, ImageView ivLoading,
      ImageView ivShadow, RecyclerView list, LinearLayout llSearch, SmartRefreshLayout refreshLayout,
      RecyclerView rvMemberChoose, TextView tv, TextView tvChooseNum, TextView tvConfirm,
      TextView tvEmpty, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clEmpty = clEmpty;
    this.clLoading = clLoading;
    this.etKeyword = etKeyword;
    this.ivBack = ivBack;
    this.ivLoading = ivLoading;
    this.ivShadow = ivShadow;
    this.list = list;
    this.llSearch = llSearch;
    this.refreshLayout = refreshLayout;
    this.rvMemberChoose = rvMemberChoose;
    this.tv = tv;
    this.tvChooseNum = tvChooseNum;
    this.tvConfirm = tvConfirm;
    this.tvEmpty = tvEmpty;
    this.tvSearch = tvSearch;
  }

  /**
   * The concrete implementation stores the value, marks the affected expressions dirty and
   * requests a rebind, so the views refresh on the next binding pass rather than immediately.
   */
  public abstract void setViewmodel(@Nullable StructureUserSearchViewModel viewmodel);

  @Nullable
  public StructureUserSearchViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityStructureUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers that never set one get the same
    // result as passing it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStructureUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_structure_user_search and returns the binding tied to it; with
    // attachToRoot false the root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityStructureUserSearchBinding>inflateInternal(inflater, R.layout.activity_structure_user_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStructureUserSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStructureUserSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the root view gets no parent layout params and is not
    // attached anywhere.
    return ViewDataBinding.<ActivityStructureUserSearchBinding>inflateInternal(inflater, R.layout.activity_structure_user_search, null, false, component);
  }

  public static ActivityStructureUserSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStructureUserSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of the activity_structure_user_search layout, otherwise
    // the cast or the lookup in ViewDataBinding.bind fails.
    return (ActivityStructureUserSearchBinding)bind(component, view, R.layout.activity_structure_user_search);
  }
}
