/*
 * Typed access to the views of the activity_switch_account_add layout, including account and phone
 * input fields, password, code and action views, plus a bindable SwitchAccountAddViewModel. The
 * abstract class stores each view in a final field taken from its constructor and offers static
 * inflate and bind methods that resolve the concrete binding for that layout id through
 * ViewDataBinding. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and forward to their component-taking versions, while the
 * subclass implements setViewmodel and any expression logic.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.SwitchAccountAddViewModel;
import com.welrevan.wyt.widget.CustomEditTextExpand;

@SuppressWarnings("unchecked")
public abstract class ActivitySwitchAccountAddBinding extends ViewDataBinding {
  public final ConstraintLayout clAccount;

  public final ConstraintLayout clContent;

  public final ConstraintLayout clPhone;

  public final CustomEditTextExpand etCode;

  public final CustomEditTextExpand etPhone;

  public final ImageView ivLoginContent;

  public final ConstraintLayout ivTab;

  public final CustomEditTextExpand linkMan;

  public final LinearLayout llCode;

  public final LinearLayout llPassword;

  public final Button login;

  public final CustomEditTextExpand passwordView;

  public final Button save;

  public final ImageView showHidePassword;

  public final TextInputLayout textInputLayout;

  public final TextInputLayout textInputLayoutPhone;

  public final TextView tvCodeNotReceived;

  public final TextView tvGetCode;

  public final TextView tvGoFindPassword;

  public final TextView tvSelectAccount;

  public final TextView tvSelectPhone;

  public final View vAccount;

  public final View vPhone;

  /**
   * Written by the subclass's setViewmodel and returned unchanged by getViewmodel; null until a
   * model is assigned.
   */
  @Bindable
  protected SwitchAccountAddViewModel mViewmodel;

  /**
   * Each view is passed positionally, so a subclass must supply them in exactly this order or
   * fields end up holding the wrong views; _localFieldCount tells the base class how many
   * observables the subclass tracks.
   */
  protected ActivitySwitchAccountAddBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAccount, ConstraintLayout clContent,
      ConstraintLayout clPhone, CustomEditTextExpand etCode, CustomEditTextExpand etPhone,
      ImageView ivLoginContent, ConstraintLayout ivTab, CustomEditTextExpand linkMan,
      LinearLayout llCode, LinearLayout llPassword, Button login, CustomEditTextExpand passwordView,
      Button save, ImageView showHidePassword, TextInputLayout textInputLayout,
      TextInputLayout textInputLayoutPhone, TextView tvCodeNotReceived, TextView tvGetCode,
      TextView tvGoFindPassword, TextView tvSelectAccount, TextView tvSelectPhone, View vAccount,
      View vPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccount = clAccount;
    this.clContent = clContent;
    this.clPhone = clPhone;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivLoginContent = ivLoginContent;
    this.ivTab = ivTab;
    this.linkMan = linkMan;
    this.llCode = llCode;
    this.llPassword = llPassword;
    this.login = login;
    this.passwordView = passwordView;
    this.save = save;
    this.showHidePassword = showHidePassword;
    this.textInputLayout = textInputLayout;
    this.textInputLayoutPhone = textInputLayoutPhone;
    this.tvCodeNotReceived = tvCodeNotReceived;
    this.tvGetCode = tvGetCode;
    this.tvGoFindPassword = tvGoFindPassword;
    this.tvSelectAccount = tvSelectAccount;
    this.tvSelectPhone = tvSelectPhone;
    this.vAccount = vAccount;
    this.vPhone = vPhone;
  }

  /**
   * Implementations are expected to store the model and request a rebind so dependent views
   * refresh on the next pass.
   */
  public abstract void setViewmodel(@Nullable SwitchAccountAddViewModel viewmodel);

  @Nullable
  public SwitchAccountAddViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySwitchAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, giving the same result as the four-argument overload
    // called with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_switch_account_add; when attachToRoot is false, root is used only
    // for layout params and the view stays detached.
    return ViewDataBinding.<ActivitySwitchAccountAddBinding>inflateInternal(inflater, R.layout.activity_switch_account_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwitchAccountAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySwitchAccountAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root view is created detached and without parent layout params.
    return ViewDataBinding.<ActivitySwitchAccountAddBinding>inflateInternal(inflater, R.layout.activity_switch_account_add, null, false, component);
  }

  public static ActivitySwitchAccountAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwitchAccountAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_switch_account_add; otherwise ViewDataBinding.bind
    // cannot produce this binding type and the cast fails.
    return (ActivitySwitchAccountAddBinding)bind(component, view, R.layout.activity_switch_account_add);
  }
}
