/*
 * Gives typed access to the list and refresh layout of the fragment_report_share_record_pending
 * layout and holds the ReportShareRecordPendingFragmentViewModel set on it. The inflate and bind
 * factories hand that layout id to ViewDataBinding, so the library builds the matching binding.
 * The short overloads fill in DataBindingUtil's default component before delegating to the
 * deprecated forms, and the subclass supplies setViewmodel.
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
import com.welrevan.wyt.mvvm.vm.ReportShareRecordPendingFragmentViewModel;

public abstract class FragmentReportShareRecordPendingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Stays null until the subclass stores a view model; getViewmodel returns it unchanged.
   */
  @Bindable
  protected ReportShareRecordPendingFragmentViewModel mViewmodel;

  /**
   * Both view references are final and assigned once here, so they are fixed for the life of the
   * binding.
   */
  protected FragmentReportShareRecordPendingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewmodel(@Nullable ReportShareRecordPendingFragmentViewModel viewmodel);

  @Nullable
  public ReportShareRecordPendingFragmentViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentReportShareRecordPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the new tree to root only if attachToRoot is true; a null root is allowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportShareRecordPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReportShareRecordPendingBinding>inflateInternal(inflater, R.layout.fragment_report_share_record_pending, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReportShareRecordPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportShareRecordPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the returned root is detached and must be added by the caller.
    return ViewDataBinding.<FragmentReportShareRecordPendingBinding>inflateInternal(inflater, R.layout.fragment_report_share_record_pending, null, false, component);
  }

  @NonNull
  public static FragmentReportShareRecordPendingBinding bind(@NonNull View view) {
    // Expects the root view of a fragment_report_share_record_pending layout; another view cannot
    // resolve to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReportShareRecordPendingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the library mapping this layout id to this binding class.
    return (FragmentReportShareRecordPendingBinding)bind(component, view, R.layout.fragment_report_share_record_pending);
  }
}
