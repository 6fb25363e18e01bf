/*
 * Binds the item_account_status layout to one LinearLayout and one bindable variable of type
 * AccountInfoResult.DataBean.ListBean. A subclass implements the setter, and getViewmodel reads
 * the field kept here. The inflate overloads pass this layout id to
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. Overloads
 * without a component use DataBindingUtil's default component.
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

public abstract class ItemAccountStatusBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout llAbnormity;

  /**
   * Holds the last value given to the subclass's setter, and is null until then.
   */
  @Bindable
  protected com.welrevan.wyt.cgi.data.AccountInfoResult.DataBean.ListBean mViewmodel;

  /**
   * The single view arrives already cast by the subclass, and the field count goes straight to
   * ViewDataBinding.
   */
  protected ItemAccountStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout llAbnormity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAbnormity = llAbnormity;
  }

  /**
   * Takes null, so callers can clear the item between uses.
   */
  public abstract void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.AccountInfoResult.DataBean.ListBean viewmodel);

  @Nullable
  public com.welrevan.wyt.cgi.data.AccountInfoResult.DataBean.ListBean getViewmodel() {
    return mViewmodel;
  }

  /**
   * attachToRoot decides whether root becomes the parent or only supplies layout params.
   */
  @NonNull
  public static ItemAccountStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountStatusBinding>inflateInternal(inflater, R.layout.item_account_status, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (root null, attachToRoot false).
   */
  @NonNull
  public static ItemAccountStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAccountStatusBinding>inflateInternal(inflater, R.layout.item_account_status, null, false, component);
  }

  /**
   * The view must come from item_account_status, because the cast assumes the binding found for it
   * is of this type.
   */
  public static ItemAccountStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAccountStatusBinding)bind(component, view, R.layout.item_account_status);
  }
}
