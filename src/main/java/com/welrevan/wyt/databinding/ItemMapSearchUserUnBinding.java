/*
 * Holds the views of the item_map_search_user_un layout: an llInfo container and four text views,
 * tvName, tvTel, tvAddress and tvLocationReset. Code obtains an instance through the static
 * inflate overloads for a new view tree or through bind for an existing one, then reads and writes
 * the views through the public fields. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which call the base
 * class with this layout id.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class ItemMapSearchUserUnBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLocationReset;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTel;

  /**
   * Stores the five resolved views once; they stay tied to this one inflated tree for the life of
   * the binding.
   */
  protected ItemMapSearchUserUnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llInfo, TextView tvAddress, TextView tvLocationReset, TextView tvName,
      TextView tvTel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfo = llInfo;
    this.tvAddress = tvAddress;
    this.tvLocationReset = tvLocationReset;
    this.tvName = tvName;
    this.tvTel = tvTel;
  }

  @NonNull
  public static ItemMapSearchUserUnBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapSearchUserUnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is only used for layout params; when it is true, the new
    // view is added to root.
    return ViewDataBinding.<ItemMapSearchUserUnBinding>inflateInternal(inflater, R.layout.item_map_search_user_un, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapSearchUserUnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapSearchUserUnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller adds the returned root view wherever it
    // is needed.
    return ViewDataBinding.<ItemMapSearchUserUnBinding>inflateInternal(inflater, R.layout.item_map_search_user_un, null, false, component);
  }

  public static ItemMapSearchUserUnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapSearchUserUnBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the views of an existing tree by layout id; the cast requires the
    // view to come from item_map_search_user_un.
    return (ItemMapSearchUserUnBinding)bind(component, view, R.layout.item_map_search_user_un);
  }
}
