/*
 * Gives typed access to six views of the multi-choice item layout, among them a LinearLayout, a
 * ViewAnimator, an ImageView and two TextViews, held in final fields set once by the protected
 * constructor. Every inflate and bind overload targets R.layout.item_visit_type_multi_choice;
 * those without a component supply DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated forms that reach inflateInternal or the base bind.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class ItemVisitTypeMultiChoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView helpText;

  @NonNull
  public final LinearLayout ifMetLeaderYes;

  @NonNull
  public final ViewAnimator ifMetLeaderYesViewAnimator;

  @NonNull
  public final TextView productRecommendation;

  @NonNull
  public final TextView singleChoiceTxt;

  /**
   * Typed only as View, so callers get no widget-specific methods on space without a cast.
   */
  @NonNull
  public final View space;

  /**
   * Parameters are assigned by position, so a subclass must pass the six views in this order;
   * swapping views of different types would not compile, but productRecommendation and
   * singleChoiceTxt, both TextViews, would silently trade places.
   */
  protected ItemVisitTypeMultiChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView helpText, LinearLayout ifMetLeaderYes,
      ViewAnimator ifMetLeaderYesViewAnimator, TextView productRecommendation,
      TextView singleChoiceTxt, View space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpText = helpText;
    this.ifMetLeaderYes = ifMetLeaderYes;
    this.ifMetLeaderYesViewAnimator = ifMetLeaderYesViewAnimator;
    this.productRecommendation = productRecommendation;
    this.singleChoiceTxt = singleChoiceTxt;
    this.space = space;
  }

  @NonNull
  public static ItemVisitTypeMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitTypeMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemVisitTypeMultiChoiceBinding>inflateInternal(inflater, R.layout.item_visit_type_multi_choice, parent, attachToParent, component);
  }

  @NonNull
  public static ItemVisitTypeMultiChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitTypeMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the root gets no layout params and is never attached.
    return ViewDataBinding.<ItemVisitTypeMultiChoiceBinding>inflateInternal(inflater, R.layout.item_visit_type_multi_choice, null, false, component);
  }

  @NonNull
  public static ItemVisitTypeMultiChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitTypeMultiChoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemVisitTypeMultiChoiceBinding)bind(component, view, R.layout.item_visit_type_multi_choice);
  }
}
