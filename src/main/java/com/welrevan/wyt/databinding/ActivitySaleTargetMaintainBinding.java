/*
 * Connects the activity_sale_target_maintain layout to a SaleTargetMaintainViewModel and exposes
 * the layout's target-number input. Its static inflate and bind entry points all reach the base
 * class with this one layout resource. The concrete subclass stores the view model and wires the
 * click, so setViewmodel has to be called after inflating before a tap has any effect.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.SaleTargetMaintainViewModel;

public abstract class ActivitySaleTargetMaintainBinding extends ViewDataBinding {
  /**
   * targetNum is the only view exposed by id; the constructor assigns it once.
   */
  @NonNull
  public final EditText targetNum;

  /**
   * Null until setViewmodel is called; getViewmodel returns it as it is.
   */
  @Bindable
  protected SaleTargetMaintainViewModel mViewmodel;

  /**
   * _localFieldCount is passed through to the base class; the subclass passes 0 because it tracks
   * no observable fields.
   */
  protected ActivitySaleTargetMaintainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText targetNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.targetNum = targetNum;
  }

  public abstract void setViewmodel(@Nullable SaleTargetMaintainViewModel viewmodel);

  @Nullable
  public SaleTargetMaintainViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySaleTargetMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaleTargetMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent; attachToRoot decides whether the root is added to that
    // parent.
    return ViewDataBinding.<ActivitySaleTargetMaintainBinding>inflateInternal(inflater, R.layout.activity_sale_target_maintain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaleTargetMaintainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaleTargetMaintainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and never attaches, so the caller must add the returned root itself.
    return ViewDataBinding.<ActivitySaleTargetMaintainBinding>inflateInternal(inflater, R.layout.activity_sale_target_maintain, null, false, component);
  }

  public static ActivitySaleTargetMaintainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaleTargetMaintainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout; the cast narrows the result of the base bind.
    return (ActivitySaleTargetMaintainBinding)bind(component, view, R.layout.activity_sale_target_maintain);
  }
}
