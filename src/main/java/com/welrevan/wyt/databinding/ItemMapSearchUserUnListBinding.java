/*
 * Holds the views of the item_map_search_user_un_list layout: an llInfo container and four text
 * views, tvName, phone, tvAddress and tvLocationReset. It declares no bound variables, so callers
 * fill the views directly through the public fields after obtaining an instance. Static inflate
 * creates the view tree and binding together, while bind wraps a tree that already exists. Each
 * short overload adds the default component and defers to a deprecated overload that works against
 * this layout id.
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

public abstract class ItemMapSearchUserUnListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLocationReset;

  @NonNull
  public final TextView tvName;

  /**
   * Takes the views in the order the layout resolves them and assigns each to its public field
   * exactly once.
   */
  protected ItemMapSearchUserUnListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llInfo, TextView phone, TextView tvAddress,
      TextView tvLocationReset, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llInfo = llInfo;
    this.phone = phone;
    this.tvAddress = tvAddress;
    this.tvLocationReset = tvLocationReset;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemMapSearchUserUnListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; root must be non-null in this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapSearchUserUnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the item_map_search_user_un_list tree and its binding; root is
    // attached to only when attachToRoot is true.
    return ViewDataBinding.<ItemMapSearchUserUnListBinding>inflateInternal(inflater, R.layout.item_map_search_user_un_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapSearchUserUnListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapSearchUserUnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give an unattached root view without parent layout params.
    return ViewDataBinding.<ItemMapSearchUserUnListBinding>inflateInternal(inflater, R.layout.item_map_search_user_un_list, null, false, component);
  }

  public static ItemMapSearchUserUnListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapSearchUserUnListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding tied to an already inflated view; the cast assumes that view came from
    // item_map_search_user_un_list.
    return (ItemMapSearchUserUnListBinding)bind(component, view, R.layout.item_map_search_user_un_list);
  }
}
