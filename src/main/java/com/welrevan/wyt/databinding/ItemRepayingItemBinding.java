/*
 * Binds the item_repaying_item layout, one repaying bill row. Besides the
 * CustomerOnlineRepayingItem given to setViewmodel, it exposes eight named child views as public
 * final fields so callers can reach them directly. Every inflate and bind overload ends in the
 * ViewDataBinding helpers with this layout id, using the default component when none is given.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.CustomerOnlineRepayingListResult;

public abstract class ItemRepayingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView extra;

  @NonNull
  public final TextView fee;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView remainderTip;

  /**
   * The subclass sets this animator's displayed child to the index held in the item's state.
   */
  @NonNull
  public final ViewAnimator selAnimator;

  @NonNull
  public final TextView tip;

  /**
   * The bill item currently bound, null until setViewmodel; the subclass reads its fields on each
   * rebind.
   */
  @Bindable
  protected CustomerOnlineRepayingListResult.CustomerOnlineRepayingItem mViewmodel;

  /**
   * The subclass passes each child view already located in the inflated layout; being final, the
   * fields never change after construction.
   */
  protected ItemRepayingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView desc, TextView extra, TextView fee, TextView no,
      TextView remainderTip, ViewAnimator selAnimator, TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.desc = desc;
    this.extra = extra;
    this.fee = fee;
    this.no = no;
    this.remainderTip = remainderTip;
    this.selAnimator = selAnimator;
    this.tip = tip;
  }

  /**
   * The subclass stores the item, marks it dirty and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable CustomerOnlineRepayingListResult.CustomerOnlineRepayingItem Viewmodel);

  @Nullable
  public CustomerOnlineRepayingListResult.CustomerOnlineRepayingItem getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemRepayingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRepayingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRepayingItemBinding>inflateInternal(inflater, R.layout.item_repaying_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRepayingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRepayingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent, so the caller must attach it.
    return ViewDataBinding.<ItemRepayingItemBinding>inflateInternal(inflater, R.layout.item_repaying_item, null, false, component);
  }

  public static ItemRepayingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRepayingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_repaying_item inflation.
    return (ItemRepayingItemBinding)bind(component, view, R.layout.item_repaying_item);
  }
}
