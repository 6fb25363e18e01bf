/*
 * Declares the binding type for R.layout.fragment_report_share_record_already. It exposes the
 * layout's SmartRefreshLayout and RecyclerView as public final fields and holds a
 * ReportShareRecordAlreadyFragmentViewModel in mViewmodel. Static inflate and bind methods create
 * or attach the binding through the data binding library, and a subclass supplies setViewmodel.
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
import com.welrevan.wyt.mvvm.vm.ReportShareRecordAlreadyFragmentViewModel;

public abstract class FragmentReportShareRecordAlreadyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected ReportShareRecordAlreadyFragmentViewModel mViewmodel;

  /**
   * The views arrive already looked up by the subclass; the local field count tells the base class
   * how many observed fields may be registered.
   */
  protected FragmentReportShareRecordAlreadyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewmodel(@Nullable ReportShareRecordAlreadyFragmentViewModel viewmodel);

  @Nullable
  public ReportShareRecordAlreadyFragmentViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentReportShareRecordAlreadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportShareRecordAlreadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentReportShareRecordAlreadyBinding>inflateInternal(inflater, R.layout.fragment_report_share_record_already, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportShareRecordAlreadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportShareRecordAlreadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached.
    return ViewDataBinding.<FragmentReportShareRecordAlreadyBinding>inflateInternal(inflater, R.layout.fragment_report_share_record_already, null, false, component);
  }

  @NonNull
  public static FragmentReportShareRecordAlreadyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportShareRecordAlreadyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of fragment_report_share_record_already.
    return (FragmentReportShareRecordAlreadyBinding)bind(component, view, R.layout.fragment_report_share_record_already);
  }
}
