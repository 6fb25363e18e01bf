/*
 * Gives typed access to the views of the popup_permissions_tip layout: a close icon, a root
 * ConstraintLayout and two text views. Callers get an instance either by inflating the layout
 * through one of the inflate overloads or by calling bind on a view already built from it. Both
 * routes end in ViewDataBinding, which creates the concrete binding and passes the views to the
 * protected constructor.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class PopupPermissionsTipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  protected PopupPermissionsTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ConstraintLayout root, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.root = root;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PopupPermissionsTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, filling in the default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupPermissionsTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupPermissionsTipBinding>inflateInternal(inflater, R.layout.popup_permissions_tip, root, attachToRoot, component);
  }

  @NonNull
  public static PopupPermissionsTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupPermissionsTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root comes back detached and the
    // caller must add it to a container.
    return ViewDataBinding.<PopupPermissionsTipBinding>inflateInternal(inflater, R.layout.popup_permissions_tip, null, false, component);
  }

  public static PopupPermissionsTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupPermissionsTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from popup_permissions_tip, the layout id passed to
    // the lookup.
    return (PopupPermissionsTipBinding)bind(component, view, R.layout.popup_permissions_tip);
  }
}
