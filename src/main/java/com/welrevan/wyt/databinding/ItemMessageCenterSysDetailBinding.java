/*
 * Holds the seven views of the item_message_center_sys_detail layout: an image view, a
 * LinearLayout and five TextViews. It has the same field names and types as
 * ItemMessageCenterDetailBinding, but inflates a different layout resource. Static inflate
 * overloads fall through to inflateInternal with that resource, adding the default binding
 * component or a null parent when they are left out. bind attaches the type to a view that already
 * exists. Subclasses create instances through the protected constructor, which takes the views in
 * field order.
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

public abstract class ItemMessageCenterSysDetailBinding extends ViewDataBinding {
  /**
   * The binding holds the reference for its whole lifetime, and it cannot be reassigned, because
   * the field is final.
   */
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView image;

  @NonNull
  public final android.widget.LinearLayout smContentView;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvExtentsInfoOne;

  @NonNull
  public final android.widget.TextView tvOpen;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Calls super first, as Java requires, and then assigns the seven views one to one. The local
   * field count goes straight to ViewDataBinding.
   */
  protected ItemMessageCenterSysDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.facebook.drawee.view.SimpleDraweeView image,
      android.widget.LinearLayout smContentView,
      android.widget.TextView tvContent,
      android.widget.TextView tvExtentsInfoOne,
      android.widget.TextView tvOpen,
      android.widget.TextView tvTime,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.smContentView = smContentView;
    this.tvContent = tvContent;
    this.tvExtentsInfoOne = tvExtentsInfoOne;
    this.tvOpen = tvOpen;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMessageCenterSysDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The three-argument form uses the default component, so a caller only supplies the inflater,
    // the parent and the attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageCenterSysDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call or the one below it, with
    // R.layout.item_message_center_sys_detail as the layout to inflate.
    return ViewDataBinding.<ItemMessageCenterSysDetailBinding>inflateInternal(inflater, R.layout.item_message_center_sys_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageCenterSysDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageCenterSysDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With null and false, the layout is inflated on its own, with no parent and no attachment.
    return ViewDataBinding.<ItemMessageCenterSysDetailBinding>inflateInternal(inflater, R.layout.item_message_center_sys_detail, null, false, component);
  }

  public static ItemMessageCenterSysDetailBinding bind(@NonNull View view) {
    // Uses the default component. The two-argument form below does the lookup by layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageCenterSysDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding returned for this layout id to the concrete type.
    return (ItemMessageCenterSysDetailBinding)bind(component, view, R.layout.item_message_center_sys_detail);
  }
}
