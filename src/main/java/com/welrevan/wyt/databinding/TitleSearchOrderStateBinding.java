/*
 * Gives typed access to the views of the title_search_order_state layout and a slot for its
 * viewmodel, plus static methods that either inflate that layout or attach to a view already
 * inflated from it. Each inflate overload without a component argument passes DataBindingUtil's
 * default component on to the overload that takes one. That overload hands the layout id to
 * ViewDataBinding.inflateInternal, which builds the concrete subclass. The three TextView fields
 * are final and are filled once, in the constructor that the subclass calls. The viewmodel is
 * written only by the subclass's setViewmodel and read back through getViewmodel.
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

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.list.SearchOrderStateViewModel;

public abstract class TitleSearchOrderStateBinding extends ViewDataBinding {
  public final TextView activityRight;

  public final TextView activityTitle;

  public final TextView back;

  @Bindable
  protected SearchOrderStateViewModel mViewmodel;

  protected TitleSearchOrderStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityRight, TextView activityTitle, TextView back) {
    // The parent constructor runs before the fields are assigned, so the view fields are still
    // null inside it.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRight = activityRight;
    this.activityTitle = activityTitle;
    this.back = back;
  }

  public abstract void setViewmodel(@Nullable SearchOrderStateViewModel viewmodel);

  @Nullable
  public SearchOrderStateViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static TitleSearchOrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleSearchOrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root parent only supplies layout parameters and the returned
    // view is not added to it.
    return ViewDataBinding.<TitleSearchOrderStateBinding>inflateInternal(inflater, R.layout.title_search_order_state, root, attachToRoot, component);
  }

  @NonNull
  public static TitleSearchOrderStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleSearchOrderStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and its root layout parameters have
    // nothing to resolve against.
    return ViewDataBinding.<TitleSearchOrderStateBinding>inflateInternal(inflater, R.layout.title_search_order_state, null, false, component);
  }

  public static TitleSearchOrderStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleSearchOrderStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id names which binding the view belongs to, and the cast depends on it.
    return (TitleSearchOrderStateBinding)bind(component, view, R.layout.title_search_order_state);
  }
}
