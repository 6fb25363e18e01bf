/*
 * Gives the item_gxxt_account_sel layout a binding that declares no variables and exposes two text
 * views found by id. The static factories either inflate the layout, with or without a parent, or
 * wrap a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default component on to ViewDataBinding together with this layout's resource
 * id.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

/**
 * Acts only as a view holder, so callers write the text of tvCode and tvTitle directly.
 */
public abstract class ItemGxxtAccountSelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass must pass the views in the declared order, tvCode before tvTitle, or each field
   * would hold the other view.
   */
  protected ItemGxxtAccountSelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCode, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.tvTitle = tvTitle;
  }

  /**
   * When attachToRoot is true the view is added to root, and root must not be null.
   */
  @NonNull
  public static ItemGxxtAccountSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGxxtAccountSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGxxtAccountSelBinding>inflateInternal(inflater, R.layout.item_gxxt_account_sel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGxxtAccountSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGxxtAccountSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGxxtAccountSelBinding>inflateInternal(inflater, R.layout.item_gxxt_account_sel, null, false, component);
  }

  /**
   * The view must be the root of an item_gxxt_account_sel inflation for the cast to succeed.
   */
  public static ItemGxxtAccountSelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGxxtAccountSelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGxxtAccountSelBinding)bind(component, view, R.layout.item_gxxt_account_sel);
  }
}
