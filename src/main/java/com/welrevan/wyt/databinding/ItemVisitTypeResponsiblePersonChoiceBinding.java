/*
 * Holds the view tree inflated from the item_visit_type_responsible_person_choice layout and
 * exposes seven of its views as final fields. These are an ImageView, a LinearLayout, two
 * ViewAnimators that each show one child at a time, two TextViews and a plain View. A subclass
 * constructor receives the views in the parameter order below and assigns them unchanged. Callers
 * get instances only through the static inflate and bind overloads. Each overload passes this
 * layout id to ViewDataBinding, and the overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class ItemVisitTypeResponsiblePersonChoiceBinding extends ViewDataBinding {
  /**
   * Typed as ImageView, so code that expects text from this field cannot set it here directly.
   */
  public final ImageView helpText;

  public final LinearLayout ifMetLeaderYes;

  /**
   * Like ifSingleChoiceViewAnimator, a ViewAnimator that displays one child at a time, and callers
   * switch among the children by index.
   */
  public final ViewAnimator ifMultiChoiceViewAnimator;

  public final ViewAnimator ifSingleChoiceViewAnimator;

  public final TextView productRecommendation;

  public final TextView singleChoiceTxt;

  public final View space;

  /**
   * The parameter order must match the argument order in the subclass's super call; swapping two
   * views of the same type would still compile but would bind the wrong widgets.
   */
  protected ItemVisitTypeResponsiblePersonChoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView helpText, LinearLayout ifMetLeaderYes,
      ViewAnimator ifMultiChoiceViewAnimator, ViewAnimator ifSingleChoiceViewAnimator,
      TextView productRecommendation, TextView singleChoiceTxt, View space) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpText = helpText;
    this.ifMetLeaderYes = ifMetLeaderYes;
    this.ifMultiChoiceViewAnimator = ifMultiChoiceViewAnimator;
    this.ifSingleChoiceViewAnimator = ifSingleChoiceViewAnimator;
    this.productRecommendation = productRecommendation;
    this.singleChoiceTxt = singleChoiceTxt;
    this.space = space;
  }

  public static ItemVisitTypeResponsiblePersonChoiceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitTypeResponsiblePersonChoiceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // A root with attachToRoot false supplies layout parameters only, without adding the new view
    // as a child.
    return ViewDataBinding.<ItemVisitTypeResponsiblePersonChoiceBinding>inflateInternal(inflater, R.layout.item_visit_type_responsible_person_choice, root, attachToRoot, component);
  }

  public static ItemVisitTypeResponsiblePersonChoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitTypeResponsiblePersonChoiceBinding inflate(LayoutInflater inflater,
      Object component) {
    // With no root, the returned view has no parent and no layout parameters from one.
    return ViewDataBinding.<ItemVisitTypeResponsiblePersonChoiceBinding>inflateInternal(inflater, R.layout.item_visit_type_responsible_person_choice, null, false, component);
  }

  public static ItemVisitTypeResponsiblePersonChoiceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitTypeResponsiblePersonChoiceBinding bind(View view, Object component) {
    // Casts the library's result, so the view must come from this layout for the cast to succeed.
    return (ItemVisitTypeResponsiblePersonChoiceBinding)bind(component, view, R.layout.item_visit_type_responsible_person_choice);
  }
}
