/*
 * Holds typed references to the views of the item_new_member layout and one bindable
 * NewMemberListResult.SupUserRegister record. Callers get an instance through a static inflate or
 * bind factory, and each one hands the layout id to ViewDataBinding. They then pass a record to
 * setViewmodel, and the concrete subclass copies that record's fields into the views when bindings
 * run.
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
import com.welrevan.wyt.cgi.data.NewMemberListResult;

public abstract class ItemNewMemberBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvNameState;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvPhoneValue;

  @NonNull
  public final TextView tvSupplierTitle;

  @NonNull
  public final TextView tvSupplierValue;

  @NonNull
  public final TextView tvTimeTitle;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final View vLine;

  /**
   * This is the record the row currently shows, and it may be null. The subclass's setViewmodel
   * writes it and getViewmodel reads it back.
   */
  @Bindable
  protected NewMemberListResult.SupUserRegister mViewmodel;

  /**
   * The constructor only stores the views it is given, and the caller decides which layout view
   * lands in which field. _localFieldCount passes unchanged to ViewDataBinding.
   */
  protected ItemNewMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAgree, TextView tvNameState, TextView tvNameTitle, TextView tvNameValue,
      TextView tvPhoneTitle, TextView tvPhoneValue, TextView tvSupplierTitle,
      TextView tvSupplierValue, TextView tvTimeTitle, TextView tvTimeValue, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvNameState = tvNameState;
    this.tvNameTitle = tvNameTitle;
    this.tvNameValue = tvNameValue;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvPhoneValue = tvPhoneValue;
    this.tvSupplierTitle = tvSupplierTitle;
    this.tvSupplierValue = tvSupplierValue;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTimeValue = tvTimeValue;
    this.vLine = vLine;
  }

  /**
   * The subclass stores the record, marks it dirty and requests a rebind, so the views change on
   * the next binding pass and not at once.
   */
  public abstract void setViewmodel(@Nullable NewMemberListResult.SupUserRegister viewmodel);

  @Nullable
  public NewMemberListResult.SupUserRegister getViewmodel() {
    return mViewmodel;
  }

  /**
   * When attachToRoot is false, the parent only supplies layout parameters, and the caller must
   * add the returned root view itself.
   */
  @NonNull
  public static ItemNewMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewMemberBinding>inflateInternal(inflater, R.layout.item_new_member, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent and no attachment, so the root view gets no parent layout
   * parameters until it is added to a container.
   */
  @NonNull
  public static ItemNewMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewMemberBinding>inflateInternal(inflater, R.layout.item_new_member, null, false, component);
  }

  /**
   * This wraps a view already inflated from item_new_member instead of inflating a new one. The
   * cast in the overload below assumes the returned binding is for this layout.
   */
  public static ItemNewMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewMemberBinding)bind(component, view, R.layout.item_new_member);
  }
}
