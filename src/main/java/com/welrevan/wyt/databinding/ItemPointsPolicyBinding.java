/*
 * Holds the view handle and the factory methods for the item_points_policy layout, bound to one
 * points-policy bean. The inflate and bind overloads end in ViewDataBinding with
 * R.layout.item_points_policy and return the concrete subclass, which writes the bean's text once
 * setViewmodel is called.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.BonusPointsListResult;

public abstract class ItemPointsPolicyBinding extends ViewDataBinding {
  @NonNull
  public final TextView bonusPointsTip;

  /**
   * Last policy passed to setViewmodel; it is null until one is set.
   */
  @Bindable
  protected BonusPointsListResult.PointsPolicy mViewmodel;

  /**
   * Keeps the single public view, bonusPointsTip, which the subclass takes from slot 1.
   */
  protected ItemPointsPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bonusPointsTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusPointsTip = bonusPointsTip;
  }

  /**
   * The subclass stores the policy, marks it dirty and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable BonusPointsListResult.PointsPolicy viewmodel);

  @Nullable
  public BonusPointsListResult.PointsPolicy getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default component; with attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ItemPointsPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointsPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPointsPolicyBinding>inflateInternal(inflater, R.layout.item_points_policy, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ItemPointsPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPointsPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPointsPolicyBinding>inflateInternal(inflater, R.layout.item_points_policy, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_points_policy; the cast assumes that layout.
   */
  public static ItemPointsPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component; the one-argument bind delegates here.
   */
  @Deprecated
  public static ItemPointsPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPointsPolicyBinding)bind(component, view, R.layout.item_points_policy);
  }
}
