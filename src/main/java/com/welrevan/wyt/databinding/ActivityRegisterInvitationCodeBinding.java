/*
 * Exposes the invitation-code layout's EditText and Button as typed fields and holds the
 * RegisterInvitationCodeViewModel that the concrete binding wires to them. Every static inflate
 * and bind variant ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_register_invitation_code. Callers then pass the view model to setViewmodel,
 * and getViewmodel returns the last one set, or null.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.RegisterInvitationCodeViewModel;

public abstract class ActivityRegisterInvitationCodeBinding extends ViewDataBinding {
  public final EditText invitationCode;

  public final Button next;

  @Bindable
  protected RegisterInvitationCodeViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable fields watched. The subclass passes 0, since
   * nothing here observes model changes.
   */
  protected ActivityRegisterInvitationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText invitationCode, Button next) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invitationCode = invitationCode;
    this.next = next;
  }

  /**
   * Implementations mark the binding dirty and request a rebind, which a plain write to mViewmodel
   * would not do.
   */
  public abstract void setViewmodel(RegisterInvitationCodeViewModel viewmodel);

  public RegisterInvitationCodeViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates with no parent, does not attach, and uses the default binding component.
   */
  public static ActivityRegisterInvitationCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterInvitationCodeBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityRegisterInvitationCodeBinding>inflateInternal(inflater, R.layout.activity_register_invitation_code, null, false, component);
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate: true adds the tree to root, false
   * uses root only for layout parameters.
   */
  public static ActivityRegisterInvitationCodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterInvitationCodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityRegisterInvitationCodeBinding>inflateInternal(inflater, R.layout.activity_register_invitation_code, root, attachToRoot, component);
  }

  public static ActivityRegisterInvitationCodeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityRegisterInvitationCodeBinding bind(View view,
      Object component) {
    // The cast relies on the binding being looked up by this layout's id.
    return (ActivityRegisterInvitationCodeBinding)bind(component, view, R.layout.activity_register_invitation_code);
  }
}
