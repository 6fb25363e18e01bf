/*
 * Declares the abstract binding for activity_sales_man with three public views: a CheckBox, a
 * RecyclerView and a QuickSideBarView. It also holds a nullable SalesManViewModel in a bindable
 * field. A subclass passes the views through the protected constructor in that order and
 * implements setViewmodel. The inflate overloads create the layout through inflateInternal with
 * the activity_sales_man id, and the bind overloads wrap an existing root. The plain forms forward
 * to the deprecated ones with DataBindingUtil's default component.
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

public abstract class ActivitySalesManBinding extends ViewDataBinding {
  /**
   * Like list and sideBar, set once in the constructor and not null afterwards.
   */
  @NonNull
  public final android.widget.CheckBox checkAll;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final com.bigkoo.quicksidebar.QuickSideBarView sideBar;

  /**
   * Null until a subclass stores a value through setViewmodel.
   */
  @Bindable
  protected com.welrevan.wyt.mvvm.vm.SalesManViewModel mViewmodel;

  /**
   * Parameter order must match the subclass's casts: checkAll, then list, then sideBar.
   */
  protected ActivitySalesManBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox checkAll,
      androidx.recyclerview.widget.RecyclerView list,
      com.bigkoo.quicksidebar.QuickSideBarView sideBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAll = checkAll;
    this.list = list;
    this.sideBar = sideBar;
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.SalesManViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.SalesManViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySalesManBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and keeps the caller's root and attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalesManBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view stays detached.
    return ViewDataBinding.<ActivitySalesManBinding>inflateInternal(inflater, R.layout.activity_sales_man, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySalesManBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySalesManBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means the XML root's layout parameters are not applied.
    return ViewDataBinding.<ActivitySalesManBinding>inflateInternal(inflater, R.layout.activity_sales_man, null, false, component);
  }

  public static ActivitySalesManBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySalesManBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_sales_man.
    return (ActivitySalesManBinding)bind(component, view, R.layout.activity_sales_man);
  }
}
