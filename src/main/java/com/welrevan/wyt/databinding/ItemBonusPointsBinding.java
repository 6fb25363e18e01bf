/*
 * Declares the views and the bindable item of a bonus-points product row, plus static ways to
 * obtain the binding. inflate builds the item_bonus_points layout and returns its binding, and
 * bind wraps a view already inflated from that layout. A subclass supplies setViewmodel and writes
 * the item into the views. This class keeps the view references passed to its constructor and
 * returns the current item from getViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.BonusPointsListResult;

public abstract class ItemBonusPointsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView activityList;

  @NonNull
  public final TextView activityRemainingDays;

  @NonNull
  public final SimpleDraweeView llAvatar;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView priceUnit;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView remainNumTip;

  @Bindable
  protected BonusPointsListResult.ProductPointsDetail mViewmodel;

  /**
   * Each view reference is stored once here. The fields are final, so they never change
   * afterwards.
   */
  protected ItemBonusPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView activityList, TextView activityRemainingDays, SimpleDraweeView llAvatar,
      LinearLayout llInfo, TextView priceUnit, TextView priceValue, TextView productTitle,
      TextView remainNumTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityList = activityList;
    this.activityRemainingDays = activityRemainingDays;
    this.llAvatar = llAvatar;
    this.llInfo = llInfo;
    this.priceUnit = priceUnit;
    this.priceValue = priceValue;
    this.productTitle = productTitle;
    this.remainNumTip = remainNumTip;
  }

  public abstract void setViewmodel(@Nullable BonusPointsListResult.ProductPointsDetail viewmodel);

  @Nullable
  public BonusPointsListResult.ProductPointsDetail getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemBonusPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set for the whole app. The overload that takes an explicit
    // component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBonusPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_bonus_points and adds the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemBonusPointsBinding>inflateInternal(inflater, R.layout.item_bonus_points, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBonusPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBonusPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated row comes back without being attached to any container.
    return ViewDataBinding.<ItemBonusPointsBinding>inflateInternal(inflater, R.layout.item_bonus_points, null, false, component);
  }

  @NonNull
  public static ItemBonusPointsBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBonusPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, and the binding it finds is cast to this type.
    return (ItemBonusPointsBinding)bind(component, view, R.layout.item_bonus_points);
  }
}
