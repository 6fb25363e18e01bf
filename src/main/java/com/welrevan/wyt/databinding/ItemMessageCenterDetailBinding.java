/*
 * Declares the views of the item_message_center_detail layout as public final fields: an image
 * view, a content LinearLayout and five text views. It also offers static ways to obtain a
 * binding. Every inflate overload ends in inflateInternal with this layout resource. The shorter
 * forms fill in the default binding component and, where no root is given, a null parent that is
 * not attached. bind wraps a view that is already inflated. A subclass supplies the actual binding
 * behaviour through the protected constructor.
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

public abstract class ItemMessageCenterDetailBinding extends ViewDataBinding {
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
   * The parameter order is fixed: image, smContentView, tvContent, tvExtentsInfoOne, tvOpen,
   * tvTime, tvTitle. Any caller must pass the views in that order, because each one is assigned to
   * the field of the same position.
   */
  protected ItemMessageCenterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemMessageCenterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() along, so callers don't need a component to
    // inflate into a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageCenterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemMessageCenterDetailBinding>inflateInternal(inflater, R.layout.item_message_center_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageCenterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageCenterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view has no parent and no layout parameters
    // from one.
    return ViewDataBinding.<ItemMessageCenterDetailBinding>inflateInternal(inflater, R.layout.item_message_center_detail, null, false, component);
  }

  public static ItemMessageCenterDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageCenterDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding that bind returns to this type, based on the
    // layout id item_message_center_detail.
    return (ItemMessageCenterDetailBinding)bind(component, view, R.layout.item_message_center_detail);
  }
}
