/*
 * Gives typed access to the two views of the fragment_report_share_record layout, a RecyclerView
 * and a SmartRefreshLayout, and keeps the view model attached to that layout. Callers get
 * instances only from the static inflate and bind methods. These pass the layout id to
 * ViewDataBinding so the data binding library can build the matching binding, and the overloads
 * without a component argument use DataBindingUtil's default component. Storing a view model is
 * left to the subclass through setViewmodel.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.ReportShareRecordFragmentViewModel;

public abstract class FragmentReportShareRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Read back by getViewmodel and stays null until a subclass's setViewmodel stores a value.
   */
  @Bindable
  protected ReportShareRecordFragmentViewModel mViewmodel;

  protected FragmentReportShareRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewmodel(@Nullable ReportShareRecordFragmentViewModel viewmodel);

  @Nullable
  public ReportShareRecordFragmentViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentReportShareRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated tree is added to root only when attachToRoot is true; root may be null, which
    // also means no parent supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportShareRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportShareRecordBinding>inflateInternal(inflater, R.layout.fragment_report_share_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportShareRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportShareRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<FragmentReportShareRecordBinding>inflateInternal(inflater, R.layout.fragment_report_share_record, null, false, component);
  }

  @NonNull
  public static FragmentReportShareRecordBinding bind(@NonNull View view) {
    // The view passed in must be the root of a fragment_report_share_record layout, or the lookup
    // by layout id cannot yield this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportShareRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (FragmentReportShareRecordBinding)bind(component, view, R.layout.fragment_report_share_record);
  }
}
