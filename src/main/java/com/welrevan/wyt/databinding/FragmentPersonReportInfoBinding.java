/*
 * Holds typed references to the views of the fragment_person_report_info layout, two nested
 * bindings for included layouts, and one bindable PersonDailyReportInfoViewModel. Instances come
 * from the static inflate or bind methods, which pass the layout id and a binding component to
 * ViewDataBinding. A subclass supplies the views through the constructor and implements
 * setViewmodel, while getViewmodel only reads the protected field.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.list.PersonDailyReportInfoViewModel;

public abstract class FragmentPersonReportInfoBinding extends ViewDataBinding {
  /**
   * ViewAnimator shows one child at a time, so its displayed-child index selects which of its
   * children is on screen.
   */
  @NonNull
  public final ViewAnimator animator;

  /**
   * date and detail are bindings of included layouts, not views; their inner views are reached
   * through those bindings' own fields.
   */
  @NonNull
  public final IncludeDateSelectBinding date;

  @NonNull
  public final IncludeWorkSummaryDetailBinding detail;

  @NonNull
  public final TextView emptyDeptName;

  @NonNull
  public final TextView emptyName;

  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final ImageView emptyViewImg;

  @NonNull
  public final TextView emptyViewTxt;

  /**
   * error and llToolbar are typed only as View, so widget-specific calls on them need a cast to
   * the class used in the layout.
   */
  @NonNull
  public final View error;

  @NonNull
  public final ImageView icEmpty;

  @NonNull
  public final TextView labelReport;

  @NonNull
  public final View llToolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * tabs is a RecyclerView, so its entries come from whatever adapter is set on it; this binding
   * sets none.
   */
  @NonNull
  public final RecyclerView tabs;

  @NonNull
  public final ConstraintLayout unSubmitted;

  @NonNull
  public final View unSubmittedDivider;

  @NonNull
  public final ImageView unSubmittedIcon;

  /**
   * Protected and never written in this class; it stays null until subclass code assigns it, and
   * getViewmodel returns it unchanged.
   */
  @Bindable
  protected PersonDailyReportInfoViewModel mViewmodel;

  /**
   * Parameters follow the alphabetical order of the field names, and several share TextView or
   * ImageView, so swapped arguments still compile but bind the wrong views.
   */
  protected FragmentPersonReportInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewAnimator animator, IncludeDateSelectBinding date,
      IncludeWorkSummaryDetailBinding detail, TextView emptyDeptName, TextView emptyName,
      TextView emptyTxt, ImageView emptyViewImg, TextView emptyViewTxt, View error,
      ImageView icEmpty, TextView labelReport, View llToolbar, SmartRefreshLayout refreshLayout,
      RecyclerView tabs, ConstraintLayout unSubmitted, View unSubmittedDivider,
      ImageView unSubmittedIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animator = animator;
    this.date = date;
    this.detail = detail;
    this.emptyDeptName = emptyDeptName;
    this.emptyName = emptyName;
    this.emptyTxt = emptyTxt;
    this.emptyViewImg = emptyViewImg;
    this.emptyViewTxt = emptyViewTxt;
    this.error = error;
    this.icEmpty = icEmpty;
    this.labelReport = labelReport;
    this.llToolbar = llToolbar;
    this.refreshLayout = refreshLayout;
    this.tabs = tabs;
    this.unSubmitted = unSubmitted;
    this.unSubmittedDivider = unSubmittedDivider;
    this.unSubmittedIcon = unSubmittedIcon;
  }

  /**
   * Abstract, so the subclass decides how the view model is stored and how dependent views
   * refresh; null is allowed by the signature.
   */
  public abstract void setViewmodel(@Nullable PersonDailyReportInfoViewModel viewmodel);

  @Nullable
  public PersonDailyReportInfoViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentPersonReportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false, a non-null root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonReportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPersonReportInfoBinding>inflateInternal(inflater, R.layout.fragment_person_report_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonReportInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonReportInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot give a detached tree that the caller must add to a
    // container.
    return ViewDataBinding.<FragmentPersonReportInfoBinding>inflateInternal(inflater, R.layout.fragment_person_report_info, null, false, component);
  }

  public static FragmentPersonReportInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonReportInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base binding returned for this layout id to this class.
    return (FragmentPersonReportInfoBinding)bind(component, view, R.layout.fragment_person_report_info);
  }
}
