/*
 * Exposes the views of item_online_browsed_user as typed fields, along with one bindable
 * OnlineBrowsedUserListResult.DataBean.ItemBean record. Every static factory ends in
 * ViewDataBinding, which either inflates that layout or wraps an existing view from it. The
 * subclass receives the record through setViewmodel and writes its fields into the views on the
 * next binding pass.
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
import com.welrevan.wyt.cgi.data.OnlineBrowsedUserListResult;

public abstract class ItemOnlineBrowsedUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView companyName;

  @NonNull
  public final View divider1;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView tvAddVisit;

  @NonNull
  public final TextView tvInterestedMd;

  @NonNull
  public final TextView value1;

  @NonNull
  public final TextView value2;

  @NonNull
  public final TextView value3;

  /**
   * This is the record currently shown, and it may be null. Only setViewmodel in the subclass
   * assigns it.
   */
  @Bindable
  protected OnlineBrowsedUserListResult.DataBean.ItemBean mViewmodel;

  /**
   * The views arrive in a fixed order that the subclass must follow when it casts its bindings
   * array. label1 to label3, divider1, tvAddVisit and tvInterestedMd are stored too, although the
   * subclass writes no record field into them.
   */
  protected ItemOnlineBrowsedUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView companyName, View divider1, TextView label1, TextView label2, TextView label3,
      TextView tvAddVisit, TextView tvInterestedMd, TextView value1, TextView value2,
      TextView value3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.companyName = companyName;
    this.divider1 = divider1;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.tvAddVisit = tvAddVisit;
    this.tvInterestedMd = tvInterestedMd;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
  }

  public abstract void setViewmodel(@Nullable OnlineBrowsedUserListResult.DataBean.ItemBean viewmodel);

  @Nullable
  public OnlineBrowsedUserListResult.DataBean.ItemBean getViewmodel() {
    return mViewmodel;
  }

  /**
   * The parent is used for layout parameters, and it is attached to only when attachToRoot is
   * true.
   */
  @NonNull
  public static ItemOnlineBrowsedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload lets a caller supply its own binding component. The three-argument overload
   * reaches it with DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static ItemOnlineBrowsedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOnlineBrowsedUserBinding>inflateInternal(inflater, R.layout.item_online_browsed_user, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must later add the returned root to a container.
   */
  @NonNull
  public static ItemOnlineBrowsedUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOnlineBrowsedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOnlineBrowsedUserBinding>inflateInternal(inflater, R.layout.item_online_browsed_user, null, false, component);
  }

  public static ItemOnlineBrowsedUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from item_online_browsed_user.
   */
  @Deprecated
  public static ItemOnlineBrowsedUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOnlineBrowsedUserBinding)bind(component, view, R.layout.item_online_browsed_user);
  }
}
