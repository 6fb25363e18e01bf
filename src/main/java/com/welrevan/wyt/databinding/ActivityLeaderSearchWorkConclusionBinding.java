/*
 * Declares the binding for the leader work conclusion search layout. It holds a department name
 * text, start and end DatePickerTextViews, a refresh layout and a list, plus a
 * SearchLeaderWorkConclusionViewModel that is set through the subclass's setViewmodel. The static
 * inflate and bind methods create the concrete binding for
 * R.layout.activity_leader_search_work_conclusion, with or without a parent and a binding
 * component.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.b2b.platform.customview.DatePickerTextView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.SearchLeaderWorkConclusionViewModel;

public abstract class ActivityLeaderSearchWorkConclusionBinding extends ViewDataBinding {
  @NonNull
  public final TextView departmentName;

  @NonNull
  public final DatePickerTextView end;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final DatePickerTextView start;

  @Bindable
  protected SearchLeaderWorkConclusionViewModel mViewmodel;

  /**
   * The view fields are final and filled once here from the views the subclass finds;
   * _localFieldCount is how many observables the subclass may watch.
   */
  protected ActivityLeaderSearchWorkConclusionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView departmentName, DatePickerTextView end, RecyclerView list,
      SmartRefreshLayout refreshLayout, DatePickerTextView start) {
    super(_bindingComponent, _root, _localFieldCount);
    this.departmentName = departmentName;
    this.end = end;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.start = start;
  }

  public abstract void setViewmodel(@Nullable SearchLeaderWorkConclusionViewModel viewmodel);

  @Nullable
  public SearchLeaderWorkConclusionViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityLeaderSearchWorkConclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaderSearchWorkConclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the inflated root to the given parent; with false the parent
    // only supplies layout params.
    return ViewDataBinding.<ActivityLeaderSearchWorkConclusionBinding>inflateInternal(inflater, R.layout.activity_leader_search_work_conclusion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeaderSearchWorkConclusionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaderSearchWorkConclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the root to a
    // container.
    return ViewDataBinding.<ActivityLeaderSearchWorkConclusionBinding>inflateInternal(inflater, R.layout.activity_leader_search_work_conclusion, null, false, component);
  }

  @NonNull
  public static ActivityLeaderSearchWorkConclusionBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaderSearchWorkConclusionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the lookup is made by this layout's id;
    // the cast relies on that.
    return (ActivityLeaderSearchWorkConclusionBinding)bind(component, view, R.layout.activity_leader_search_work_conclusion);
  }
}
