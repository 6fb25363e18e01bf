/*
 * Declares the binding type for the statistical-history layout. It exposes thirteen views reached
 * by id: an image view, a pinned-section list, four linear layouts, a refresh layout and six text
 * views. It also holds a view-model slot that a concrete binding fills through setViewmodel. The
 * constructor receives all the views already located and keeps them in final fields, and the
 * static factories inflate the layout or bind an existing view under one layout id.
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

public abstract class ActivityStatisticalHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * Typed as the app's own list widget, so a layout change to a different list class would make
   * the concrete binding's cast fail.
   */
  @NonNull
  public final com.welrevan.wyt.widget.PinnedSectionListView list;

  /**
   * The four linear layouts share one type, so only their position in the constructor call tells
   * them apart.
   */
  @NonNull
  public final android.widget.LinearLayout llFirst;

  @NonNull
  public final android.widget.LinearLayout llFour;

  @NonNull
  public final android.widget.LinearLayout llThree;

  @NonNull
  public final android.widget.LinearLayout llTwo;

  /**
   * Set once by the constructor, like every view field here.
   */
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvDw;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Six text-view fields share one type, so a mix-up in argument order still compiles and silently
   * wires the wrong view.
   */
  @NonNull
  public final android.widget.TextView tvTitle1;

  @NonNull
  public final android.widget.TextView tvTitle2;

  @NonNull
  public final android.widget.TextView tvTitle3;

  @NonNull
  public final android.widget.TextView tvTitle4;

  @Bindable
  protected com.welrevan.wyt.mvvm.vm.StatisticalHistoryViewModel mViewmodel;

  protected ActivityStatisticalHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      com.welrevan.wyt.widget.PinnedSectionListView list,
      android.widget.LinearLayout llFirst,
      android.widget.LinearLayout llFour,
      android.widget.LinearLayout llThree,
      android.widget.LinearLayout llTwo,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.TextView tvDw,
      android.widget.TextView tvTitle,
      android.widget.TextView tvTitle1,
      android.widget.TextView tvTitle2,
      android.widget.TextView tvTitle3,
      android.widget.TextView tvTitle4) {
    // Views arrive in alphabetical order of their field names; the concrete binding must pass its
    // slots in that same order.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.list = list;
    this.llFirst = llFirst;
    this.llFour = llFour;
    this.llThree = llThree;
    this.llTwo = llTwo;
    this.refreshLayout = refreshLayout;
    this.tvDw = tvDw;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.StatisticalHistoryViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.StatisticalHistoryViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityStatisticalHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether root receives the new view or only
    // lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStatisticalHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate form ends here with the same layout id, so the inflated tree always matches
    // this binding type.
    return ViewDataBinding.<ActivityStatisticalHistoryBinding>inflateInternal(inflater, R.layout.activity_statistical_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStatisticalHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component form with the library's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStatisticalHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree is returned detached and without layout
    // parameters from a container.
    return ViewDataBinding.<ActivityStatisticalHistoryBinding>inflateInternal(inflater, R.layout.activity_statistical_history, null, false, component);
  }

  public static ActivityStatisticalHistoryBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStatisticalHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding for a view that was already inflated from this layout.
    return (ActivityStatisticalHistoryBinding)bind(component, view, R.layout.activity_statistical_history);
  }
}
