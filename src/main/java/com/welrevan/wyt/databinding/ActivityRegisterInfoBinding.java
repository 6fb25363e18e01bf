/*
 * Exposes the views of the activity_register_info layout as typed final fields and holds the
 * RegisterInfoViewModel that drives them. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with that layout's id. The object returned is the
 * subclass the library maps to the layout, and its constructor fills these fields. Callers inflate
 * or bind first, then pass a view model to setViewmodel. getViewmodel returns the last one set, or
 * null before any is set.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.RegisterInfoViewModel;
import com.welrevan.wyt.widget.SeekBarFrameLayout;

public abstract class ActivityRegisterInfoBinding extends ViewDataBinding {
  /**
   * The form widgets come in TextView, EditText and View triples, one triple per input. The
   * verification-code triple is shown or hidden as a group when the subclass rebinds.
   */
  public final TextView infoPwd;

  public final EditText infoPwdEdit;

  public final View infoPwdLine;

  public final TextView infoReason;

  public final EditText infoReasonEdit;

  public final View infoReasonLine;

  public final TextView infoTel;

  public final EditText infoTelEdit;

  public final View infoTelLine;

  public final TextView infoUsername;

  public final EditText infoUsernameEdit;

  public final View infoUsernameLine;

  public final TextView infoVerificationCode;

  public final EditText infoVerificationCodeEdit;

  public final View infoVerificationCodeLine;

  public final ImageView pwdIcon;

  public final Button register;

  public final SeekBarFrameLayout sbProgress;

  public final TextView topTip;

  public final TextView tvPasswordRule;

  public final TextView verifyBtn;

  public final View view11;

  @Bindable
  protected RegisterInfoViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable model fields the subclass watches. Each view
   * reference is stored as given, in the order the subclass reads them from its binding array.
   */
  protected ActivityRegisterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView infoPwd, EditText infoPwdEdit, View infoPwdLine, TextView infoReason,
      EditText infoReasonEdit, View infoReasonLine, TextView infoTel, EditText infoTelEdit,
      View infoTelLine, TextView infoUsername, EditText infoUsernameEdit, View infoUsernameLine,
      TextView infoVerificationCode, EditText infoVerificationCodeEdit,
      View infoVerificationCodeLine, ImageView pwdIcon, Button register,
      SeekBarFrameLayout sbProgress, TextView topTip, TextView tvPasswordRule, TextView verifyBtn,
      View view11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoPwd = infoPwd;
    this.infoPwdEdit = infoPwdEdit;
    this.infoPwdLine = infoPwdLine;
    this.infoReason = infoReason;
    this.infoReasonEdit = infoReasonEdit;
    this.infoReasonLine = infoReasonLine;
    this.infoTel = infoTel;
    this.infoTelEdit = infoTelEdit;
    this.infoTelLine = infoTelLine;
    this.infoUsername = infoUsername;
    this.infoUsernameEdit = infoUsernameEdit;
    this.infoUsernameLine = infoUsernameLine;
    this.infoVerificationCode = infoVerificationCode;
    this.infoVerificationCodeEdit = infoVerificationCodeEdit;
    this.infoVerificationCodeLine = infoVerificationCodeLine;
    this.pwdIcon = pwdIcon;
    this.register = register;
    this.sbProgress = sbProgress;
    this.topTip = topTip;
    this.tvPasswordRule = tvPasswordRule;
    this.verifyBtn = verifyBtn;
    this.view11 = view11;
  }

  /**
   * Implementations also mark the binding dirty and request a rebind, which a plain write to
   * mViewmodel would not do.
   */
  public abstract void setViewmodel(RegisterInfoViewModel viewmodel);

  public RegisterInfoViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates with no parent and does not attach, so parent layout parameters are not applied. Uses
   * the default binding component.
   */
  public static ActivityRegisterInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterInfoBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityRegisterInfoBinding>inflateInternal(inflater, R.layout.activity_register_info, null, false, component);
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters.
   */
  public static ActivityRegisterInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityRegisterInfoBinding>inflateInternal(inflater, R.layout.activity_register_info, root, attachToRoot, component);
  }

  /**
   * Wraps an already-inflated view of this layout instead of inflating a new one, passing the
   * layout id along with the view.
   */
  public static ActivityRegisterInfoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRegisterInfoBinding bind(View view, Object component) {
    // The cast holds because the binding is looked up by this layout's id.
    return (ActivityRegisterInfoBinding)bind(component, view, R.layout.activity_register_info);
  }
}
