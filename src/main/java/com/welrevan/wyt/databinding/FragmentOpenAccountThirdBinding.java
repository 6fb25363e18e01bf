/*
 * Holds typed references to the views of the fragment_open_account_third layout and two bindable
 * variables, a view model and a form object. The five views are non-null and assigned once in the
 * constructor. Callers get an instance from an inflate overload, which inflates the layout and
 * returns its binding, or from bind, which wraps a view already inflated from that layout. The two
 * setters are abstract, and FragmentOpenAccountThirdBindingImpl implements them to record changes
 * and refresh the views.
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

public abstract class FragmentOpenAccountThirdBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView invalidText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.LinearLayout llInvalidTip;

  @NonNull
  public final android.widget.LinearLayout llToolbar;

  @NonNull
  public final android.widget.TextView submit;

  /**
   * Read by getViewmodel and written by the subclass setter, which also marks the binding dirty
   * and requests a rebind.
   */
  @Bindable
  protected com.welrevan.wyt.mvvm.vm.OpenAccountThirdViewModel mViewmodel;

  /**
   * Read by getFormObject, while the subclass setter only stores it and schedules no rebind.
   */
  @Bindable
  protected com.welrevan.wyt.cgi.data.AccountDetailResult.AccountDetailBean mFormObject;

  /**
   * The subclass finds each view by id in the inflated tree and passes it here, and
   * _localFieldCount goes to the base class unchanged.
   */
  protected FragmentOpenAccountThirdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView invalidText,
      androidx.recyclerview.widget.RecyclerView list,
      android.widget.LinearLayout llInvalidTip,
      android.widget.LinearLayout llToolbar,
      android.widget.TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invalidText = invalidText;
    this.list = list;
    this.llInvalidTip = llInvalidTip;
    this.llToolbar = llToolbar;
    this.submit = submit;
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.OpenAccountThirdViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.OpenAccountThirdViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setFormObject(@Nullable com.welrevan.wyt.cgi.data.AccountDetailResult.AccountDetailBean formObject);

  @Nullable
  public com.welrevan.wyt.cgi.data.AccountDetailResult.AccountDetailBean getFormObject() {
    return mFormObject;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentOpenAccountThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenAccountThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenAccountThirdBinding>inflateInternal(inflater, R.layout.fragment_open_account_third, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attachToRoot false, so the returned root is not attached and the caller
   * must add it to a container.
   */
  @NonNull
  public static FragmentOpenAccountThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOpenAccountThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOpenAccountThirdBinding>inflateInternal(inflater, R.layout.fragment_open_account_third, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_open_account_third and delegates to the overload that
   * uses the default component.
   */
  public static FragmentOpenAccountThirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOpenAccountThirdBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOpenAccountThirdBinding)bind(component, view, R.layout.fragment_open_account_third);
  }
}
