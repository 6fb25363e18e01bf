/*
 * Binding for the title_deparment_choice layout, with three text views (activityRight,
 * activityTitle, back) and a bindable DepartmentChoiceViewModel slot. inflate builds the views
 * from that layout id through ViewDataBinding's inflateInternal, and bind wraps an existing tree.
 * The variants without a component forward DataBindingUtil's default component. The model is
 * stored through the abstract setViewmodel that the concrete class supplies, and it is read
 * through getViewmodel.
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
import com.welrevan.wyt.mvvm.vm.DepartmentChoiceViewModel;

public abstract class TitleDeparmentChoiceBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityRight;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final TextView back;

  /**
   * Null until a model is set through setViewmodel or through setVariable in the concrete class.
   */
  @Bindable
  protected DepartmentChoiceViewModel mViewmodel;

  /**
   * The text views arrive in the order activityRight, activityTitle, back, and the subclass's
   * casts must match that order.
   */
  protected TitleDeparmentChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityRight, TextView activityTitle, TextView back) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRight = activityRight;
    this.activityTitle = activityTitle;
    this.back = back;
  }

  /**
   * Implementations keep the argument, including null, in mViewmodel.
   */
  public abstract void setViewmodel(@Nullable DepartmentChoiceViewModel viewmodel);

  @Nullable
  public DepartmentChoiceViewModel getViewmodel() {
    // Returns the last model set, or null.
    return mViewmodel;
  }

  @NonNull
  public static TitleDeparmentChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleDeparmentChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root view joins root or only takes layout parameters
    // from it.
    return ViewDataBinding.<TitleDeparmentChoiceBinding>inflateInternal(inflater, R.layout.title_deparment_choice, root, attachToRoot, component);
  }

  @NonNull
  public static TitleDeparmentChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleDeparmentChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is left for the caller to attach.
    return ViewDataBinding.<TitleDeparmentChoiceBinding>inflateInternal(inflater, R.layout.title_deparment_choice, null, false, component);
  }

  public static TitleDeparmentChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleDeparmentChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from title_deparment_choice.
    return (TitleDeparmentChoiceBinding)bind(component, view, R.layout.title_deparment_choice);
  }
}
