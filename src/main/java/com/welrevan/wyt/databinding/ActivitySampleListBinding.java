/*
 * Exposes the views of the sample list layout (a FloatingActionButton, a RecyclerView and a
 * SmartRefreshLayout) and a slot for a SampleListViewModel, along with static factories that
 * inflate the layout or bind to an existing view. The overloads without a component pass the
 * default binding component to deprecated twins, which hand the layout id to ViewDataBinding. The
 * constructor only keeps the references, and setViewmodel is abstract.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.SampleListViewModel;

public abstract class ActivitySampleListBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Read back by getViewmodel. ActivitySampleListBindingImpl only stores it and binds no view to
   * it.
   */
  @Bindable
  protected SampleListViewModel mViewmodel;

  /**
   * The views arrive already located, so the constructor only keeps references to them.
   */
  protected ActivitySampleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, RecyclerView list, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewmodel(@Nullable SampleListViewModel viewmodel);

  @Nullable
  public SampleListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySampleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySampleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which binding class is built, and the cast on the result depends on
    // it.
    return ViewDataBinding.<ActivitySampleListBinding>inflateInternal(inflater, R.layout.activity_sample_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySampleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySampleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<ActivitySampleListBinding>inflateInternal(inflater, R.layout.activity_sample_list,null, false, component);
  }

  public static ActivitySampleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySampleListBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds or finds the binding for this layout id on view. The cast expects view to be the root
    // of activity_sample_list.
    return (ActivitySampleListBinding)bind(component, view, R.layout.activity_sample_list);
  }
}
