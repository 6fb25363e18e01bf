/*
 * Typed holder for the title_bumen_choose_area title bar, whose three views, back, activityTitle
 * and activityRight, are all text views. No variables are declared, so the class carries only view
 * references. Callers get an instance by inflating the layout with one of the inflate overloads or
 * by calling bind on a view already built from it, and ViewDataBinding supplies the concrete
 * subclass in both cases.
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

public abstract class TitleBumenChooseAreaBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityRight;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final TextView back;

  /**
   * The views arrive already found by the subclass and stay fixed in final fields.
   */
  protected TitleBumenChooseAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityRight, TextView activityTitle, TextView back) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRight = activityRight;
    this.activityTitle = activityTitle;
    this.back = back;
  }

  @NonNull
  public static TitleBumenChooseAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBumenChooseAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the layout is inflated into root. Otherwise root only supplies
    // layout params, and the root is returned detached inside the binding.
    return ViewDataBinding.<TitleBumenChooseAreaBinding>inflateInternal(inflater, R.layout.title_bumen_choose_area, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBumenChooseAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBumenChooseAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleBumenChooseAreaBinding>inflateInternal(inflater, R.layout.title_bumen_choose_area, null, false, component);
  }

  public static TitleBumenChooseAreaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBumenChooseAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (TitleBumenChooseAreaBinding)bind(component, view, R.layout.title_bumen_choose_area);
  }
}
