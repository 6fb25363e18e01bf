/*
 * Typed access to the views of the activity_successful_exchange layout and its bindable
 * SuccessfulExchangeViewModel. The abstract class holds final references to those views, and its
 * static inflate and bind methods resolve the concrete binding for that layout id through
 * ViewDataBinding. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to their component-taking twins, and
 * setViewmodel is left to the concrete subclass.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.SuccessfulExchangeViewModel;

@SuppressWarnings("unchecked")
public abstract class ActivitySuccessfulExchangeBinding extends ViewDataBinding {
  public final TextView amountNumTv;

  public final TextView amountTipTv;

  public final TextView goDetailTv;

  public final TextView goMianTv;

  public final ImageView iconIv;

  public final TextView msgTv;

  public final View toolBar;

  /**
   * Assigned by the subclass's setViewmodel; null until set, and getViewmodel returns it as is.
   */
  @Bindable
  protected SuccessfulExchangeViewModel mViewmodel;

  /**
   * Views arrive positionally, so the subclass must pass them in exactly this order;
   * _localFieldCount is the number of observables the subclass watches.
   */
  protected ActivitySuccessfulExchangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountNumTv, TextView amountTipTv, TextView goDetailTv,
      TextView goMianTv, ImageView iconIv, TextView msgTv, View toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountNumTv = amountNumTv;
    this.amountTipTv = amountTipTv;
    this.goDetailTv = goDetailTv;
    this.goMianTv = goMianTv;
    this.iconIv = iconIv;
    this.msgTv = msgTv;
    this.toolBar = toolBar;
  }

  /**
   * The concrete binding stores the model and requests a rebind; click handlers read the stored
   * value when a click occurs.
   */
  public abstract void setViewmodel(@Nullable SuccessfulExchangeViewModel viewmodel);

  @Nullable
  public SuccessfulExchangeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySuccessfulExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuccessfulExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_successful_exchange; root supplies layout params, and
    // attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<ActivitySuccessfulExchangeBinding>inflateInternal(inflater, R.layout.activity_successful_exchange, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySuccessfulExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySuccessfulExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view without parent layout
    // params.
    return ViewDataBinding.<ActivitySuccessfulExchangeBinding>inflateInternal(inflater, R.layout.activity_successful_exchange, null, false, component);
  }

  public static ActivitySuccessfulExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySuccessfulExchangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_successful_exchange for ViewDataBinding.bind to return
    // this binding type.
    return (ActivitySuccessfulExchangeBinding)bind(component, view, R.layout.activity_successful_exchange);
  }
}
