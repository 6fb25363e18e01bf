/*
 * Holds typed references to the three views of the footer_work_summary_submit layout and offers
 * static ways to build them, either by inflating the layout or by attaching to a view that is
 * already inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its component-taking twin, and that twin hands the
 * layout id to ViewDataBinding. No binding variable is declared, so this class carries views only.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.widget.CheckInPersonView;

public abstract class FooterWorkSummarySubmitBinding extends ViewDataBinding {
  @NonNull
  public final CheckInPersonView personList;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass in the views found in the inflated layout; each is stored once in a final
   * field, so the references never change for the life of the binding.
   */
  protected FooterWorkSummarySubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckInPersonView personList, TextView tvNodata, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.personList = personList;
    this.tvNodata = tvNodata;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FooterWorkSummarySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and the deprecated overload accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterWorkSummarySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FooterWorkSummarySubmitBinding>inflateInternal(inflater, R.layout.footer_work_summary_submit, root, attachToRoot, component);
  }

  @NonNull
  public static FooterWorkSummarySubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterWorkSummarySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag give back a detached root; its XML layout parameters
    // are not resolved against any parent until the caller adds it somewhere.
    return ViewDataBinding.<FooterWorkSummarySubmitBinding>inflateInternal(inflater, R.layout.footer_work_summary_submit, null, false, component);
  }

  public static FooterWorkSummarySubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterWorkSummarySubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the footer_work_summary_submit layout, because the cast expects
    // the lookup for that layout id to return this binding type.
    return (FooterWorkSummarySubmitBinding)bind(component, view, R.layout.footer_work_summary_submit);
  }
}
