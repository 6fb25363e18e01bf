/*
 * Declares the typed view references and a nullable bindable view-model slot for the ERP account
 * form, plus static inflate and bind factories tied to R.layout.activity_binding_erp_account. The
 * concrete subclass supplies setViewmodel, which stores the model in mViewmodel, watches it for
 * changes and requests a rebind; getViewmodel only reads that field back. Each non-deprecated
 * factory hands DataBindingUtil's default component to a deprecated overload, which inflates or
 * binds through ViewDataBinding.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.BindingErpAccountViewModel;

/**
 * Abstract: the binding passes that push view-model values into these views live in the subclass.
 */
public abstract class ActivityBindingErpAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText etErpPwd;

  @NonNull
  public final EditText etErpUser;

  @NonNull
  public final ImageView ivPwd;

  @NonNull
  public final LinearLayout pwdContainer;

  @NonNull
  public final LinearLayout tvBranch;

  @NonNull
  public final TextView tvBranchName;

  /**
   * Protected so the subclass can write it from setViewmodel; it stays null until that call and
   * can be set back to null.
   */
  @Bindable
  protected BindingErpAccountViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the subclass passes
   * six, one for each ObservableField it watches plus one for the model itself.
   */
  protected ActivityBindingErpAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etErpPwd, EditText etErpUser, ImageView ivPwd,
      LinearLayout pwdContainer, LinearLayout tvBranch, TextView tvBranchName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etErpPwd = etErpPwd;
    this.etErpUser = etErpUser;
    this.ivPwd = ivPwd;
    this.pwdContainer = pwdContainer;
    this.tvBranch = tvBranch;
    this.tvBranchName = tvBranchName;
  }

  /**
   * In the subclass this also moves change observation to the new model and marks every
   * model-derived view for refresh, so plain field assignment would leave the views stale.
   */
  public abstract void setViewmodel(@Nullable BindingErpAccountViewModel viewmodel);

  @Nullable
  public BindingErpAccountViewModel getViewmodel() {
    // Returns the last value given to setViewmodel, which may be null.
    return mViewmodel;
  }

  @NonNull
  public static ActivityBindingErpAccountBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} Instead
   */
  @NonNull
  @Deprecated
  public static ActivityBindingErpAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null here even though the public overload requires it. With attachToRoot false,
    // the layout is inflated but not added to root.
    return ViewDataBinding.<ActivityBindingErpAccountBinding>inflateInternal(inflater, R.layout.activity_binding_erp_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindingErpAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} Instead
   */
  @NonNull
  @Deprecated
  public static ActivityBindingErpAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root has no layout params from a container until
    // the caller adds it somewhere.
    return ViewDataBinding.<ActivityBindingErpAccountBinding>inflateInternal(inflater, R.layout.activity_binding_erp_account, null, false, component);
  }

  public static ActivityBindingErpAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} Instead
   */
  @Deprecated
  public static ActivityBindingErpAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of activity_binding_erp_account; bind it only to that
    // layout.
    return (ActivityBindingErpAccountBinding)bind(component, view, R.layout.activity_binding_erp_account);
  }
}
