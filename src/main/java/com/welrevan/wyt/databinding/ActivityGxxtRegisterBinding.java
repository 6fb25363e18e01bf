/*
 * Abstract binding for the registration form layout. It exposes every tagged view as a public
 * final field: labels, CustomEditText inputs with their divider lines, the image-code picture, the
 * verify-code trigger, the password icon, the register button and the password-rule text. It also
 * holds the bindable view model. The constructor receives the views already looked up by the
 * concrete subclass and stores them. The static factories inflate or bind
 * R.layout.activity_gxxt_register, and the short overloads supply DataBindingUtil's default
 * component.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.b2b.platform.customview.CustomEditText;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.GXXTRegisterViewModel;

public abstract class ActivityGxxtRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoBranch;

  @NonNull
  public final View infoBranchLine;

  @NonNull
  public final TextView infoBranchList;

  @NonNull
  public final TextView infoImgcode;

  @NonNull
  public final CustomEditText infoImgcodeEdit;

  @NonNull
  public final ImageView infoImgcodeImg;

  @NonNull
  public final View infoImgcodeLine;

  @NonNull
  public final TextView infoName;

  @NonNull
  public final CustomEditText infoNameEdit;

  @NonNull
  public final View infoNameLine;

  @NonNull
  public final TextView infoPassword;

  @NonNull
  public final CustomEditText infoPasswordEdit;

  @NonNull
  public final View infoPassworkLine;

  @NonNull
  public final TextView infoSupplier;

  @NonNull
  public final CustomEditText infoSupplierEdit;

  @NonNull
  public final View infoSupplierLine;

  @NonNull
  public final TextView infoTel;

  @NonNull
  public final CustomEditText infoTelEdit;

  @NonNull
  public final View infoTelLine;

  @NonNull
  public final TextView infoVerifycode;

  /**
   * The verify-code trigger is typed as a TextView, so code that handles it must treat it as one
   * and not cast it to Button.
   */
  @NonNull
  public final TextView infoVerifycodeBtn;

  @NonNull
  public final CustomEditText infoVerifycodeEdit;

  @NonNull
  public final View infoVerifycodeLine;

  @NonNull
  public final ImageView pwdIcon;

  @NonNull
  public final Button register;

  @NonNull
  public final TextView tvPasswordRule;

  @Bindable
  protected GXXTRegisterViewModel mViewmodel;

  /**
   * The view parameters are matched by position only, and many share a type (TextView, View,
   * CustomEditText), so a reordered argument list would still compile but wire the wrong view to a
   * field.
   */
  protected ActivityGxxtRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView infoBranch, View infoBranchLine, TextView infoBranchList, TextView infoImgcode,
      CustomEditText infoImgcodeEdit, ImageView infoImgcodeImg, View infoImgcodeLine,
      TextView infoName, CustomEditText infoNameEdit, View infoNameLine, TextView infoPassword,
      CustomEditText infoPasswordEdit, View infoPassworkLine, TextView infoSupplier,
      CustomEditText infoSupplierEdit, View infoSupplierLine, TextView infoTel,
      CustomEditText infoTelEdit, View infoTelLine, TextView infoVerifycode,
      TextView infoVerifycodeBtn, CustomEditText infoVerifycodeEdit, View infoVerifycodeLine,
      ImageView pwdIcon, Button register, TextView tvPasswordRule) {
    // _localFieldCount sets how many observable slots the binding framework allocates for this
    // layout's expressions.
    super(_bindingComponent, _root, _localFieldCount);
    this.infoBranch = infoBranch;
    this.infoBranchLine = infoBranchLine;
    this.infoBranchList = infoBranchList;
    this.infoImgcode = infoImgcode;
    this.infoImgcodeEdit = infoImgcodeEdit;
    this.infoImgcodeImg = infoImgcodeImg;
    this.infoImgcodeLine = infoImgcodeLine;
    this.infoName = infoName;
    this.infoNameEdit = infoNameEdit;
    this.infoNameLine = infoNameLine;
    this.infoPassword = infoPassword;
    this.infoPasswordEdit = infoPasswordEdit;
    this.infoPassworkLine = infoPassworkLine;
    this.infoSupplier = infoSupplier;
    this.infoSupplierEdit = infoSupplierEdit;
    this.infoSupplierLine = infoSupplierLine;
    this.infoTel = infoTel;
    this.infoTelEdit = infoTelEdit;
    this.infoTelLine = infoTelLine;
    this.infoVerifycode = infoVerifycode;
    this.infoVerifycodeBtn = infoVerifycodeBtn;
    this.infoVerifycodeEdit = infoVerifycodeEdit;
    this.infoVerifycodeLine = infoVerifycodeLine;
    this.pwdIcon = pwdIcon;
    this.register = register;
    this.tvPasswordRule = tvPasswordRule;
  }

  /**
   * Each implementation stores the value in mViewmodel and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable GXXTRegisterViewModel viewmodel);

  /**
   * Returns the stored reference as it is, including null before any view model has been set.
   */
  public GXXTRegisterViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityGxxtRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGxxtRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the registration layout under the given parent and returns the binding built for
    // the new root view.
    return ViewDataBinding.<ActivityGxxtRegisterBinding>inflateInternal(inflater, R.layout.activity_gxxt_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGxxtRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGxxtRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityGxxtRegisterBinding>inflateInternal(inflater, R.layout.activity_gxxt_register, null, false, component);
  }

  public static ActivityGxxtRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGxxtRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that has already been inflated; the cast holds only if the view came from the
    // registration layout.
    return (ActivityGxxtRegisterBinding)bind(component, view, R.layout.activity_gxxt_register);
  }
}
