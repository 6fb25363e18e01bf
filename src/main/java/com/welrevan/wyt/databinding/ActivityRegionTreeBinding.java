/*
 * Declares the abstract binding for activity_region_tree with one public RecyclerView and a
 * nullable RegionTreeViewModel held in a bindable field. The subclass passes the list through the
 * protected constructor and implements setViewmodel. Every inflate and bind overload resolves to
 * inflateInternal or the base bind with the activity_region_tree layout id; the plain overloads
 * fill in DataBindingUtil's default component and defer to the deprecated ones.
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

public abstract class ActivityRegionTreeBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  /**
   * Null until a subclass's setViewmodel runs.
   */
  @Bindable
  protected com.welrevan.wyt.mvvm.vm.RegionTreeViewModel mViewmodel;

  protected ActivityRegionTreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.RegionTreeViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.RegionTreeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityRegionTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegionTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root as its child.
    return ViewDataBinding.<ActivityRegionTreeBinding>inflateInternal(inflater, R.layout.activity_region_tree, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegionTreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegionTreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means the XML root's layout parameters are dropped.
    return ViewDataBinding.<ActivityRegionTreeBinding>inflateInternal(inflater, R.layout.activity_region_tree, null, false, component);
  }

  public static ActivityRegionTreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegionTreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of activity_region_tree.
    return (ActivityRegionTreeBinding)bind(component, view, R.layout.activity_region_tree);
  }
}
