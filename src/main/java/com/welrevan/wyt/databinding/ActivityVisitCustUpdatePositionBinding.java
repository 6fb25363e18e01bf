/*
 * Exposes the three views of the activity_visit_cust_update_position layout, a map view, a list
 * and a text view, plus a bindable VisitCustUpdatePositionViewModel reference. The inflate
 * overloads and the two bind methods are the ways to get an instance. Each passes
 * R.layout.activity_visit_cust_update_position to ViewDataBinding, and the overloads without a
 * component argument add DataBindingUtil's default component. View references are final and are
 * set only by the constructor. The view model is stored by the abstract setViewmodel and returned
 * by getViewmodel.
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

public abstract class ActivityVisitCustUpdatePositionBinding extends ViewDataBinding {
  @NonNull
  public final com.baidu.mapapi.map.MapView mapView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvSub;

  @Bindable
  protected com.welrevan.wyt.mvvm.vm.VisitCustUpdatePositionViewModel mViewmodel;

  /**
   * The subclass supplies mapView, recyclerView and tvSub already cast, in exactly this order;
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ActivityVisitCustUpdatePositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.baidu.mapapi.map.MapView mapView,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.recyclerView = recyclerView;
    this.tvSub = tvSub;
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.VisitCustUpdatePositionViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.VisitCustUpdatePositionViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityVisitCustUpdatePositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout becomes a child of root or is only sized
    // against it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitCustUpdatePositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which concrete binding inflateInternal creates.
    return ViewDataBinding.<ActivityVisitCustUpdatePositionBinding>inflateInternal(inflater, R.layout.activity_visit_cust_update_position, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitCustUpdatePositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitCustUpdatePositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root view that the caller still has
    // to place.
    return ViewDataBinding.<ActivityVisitCustUpdatePositionBinding>inflateInternal(inflater, R.layout.activity_visit_cust_update_position, null, false, component);
  }

  public static ActivityVisitCustUpdatePositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitCustUpdatePositionBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view whose hierarchy already came from this layout; the returned general binding is
    // cast to this class.
    return (ActivityVisitCustUpdatePositionBinding)bind(component, view, R.layout.activity_visit_cust_update_position);
  }
}
