/*
 * Gives the item_gxxt_batch_bottom layout a binding that declares no variables and exposes a
 * single ImageView, icon, found by id. The static factories inflate the layout, with or without a
 * parent, or wrap a view already inflated from it. The overloads without a component argument
 * supply DataBindingUtil's default component and send this layout's resource id to
 * ViewDataBinding.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

/**
 * Holds no data; the caller sets the icon's image and listeners itself.
 */
public abstract class ItemGxxtBatchBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  protected ItemGxxtBatchBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  /**
   * attachToRoot true adds the inflated view to root, and root must then be non-null.
   */
  @NonNull
  public static ItemGxxtBatchBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGxxtBatchBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGxxtBatchBottomBinding>inflateInternal(inflater, R.layout.item_gxxt_batch_bottom, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static ItemGxxtBatchBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGxxtBatchBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGxxtBatchBottomBinding>inflateInternal(inflater, R.layout.item_gxxt_batch_bottom, null, false, component);
  }

  /**
   * Works only on the root of an item_gxxt_batch_bottom inflation.
   */
  public static ItemGxxtBatchBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGxxtBatchBottomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGxxtBatchBottomBinding)bind(component, view, R.layout.item_gxxt_batch_bottom);
  }
}
