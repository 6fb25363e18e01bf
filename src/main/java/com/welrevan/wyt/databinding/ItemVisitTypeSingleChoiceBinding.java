/*
 * Holds the view tree inflated from the item_visit_type_single_choice layout and exposes six of
 * its views as final fields. These are an ImageView, a LinearLayout, one ViewAnimator, two
 * TextViews and a plain View. The set is close to the responsible-person choice binding, but it
 * has one animator instead of two, and the animator's name differs. A subclass supplies the views
 * through the protected constructor, and callers obtain instances through the static inflate and
 * bind overloads. Each of those overloads passes this layout's id to ViewDataBinding.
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

public abstract class ItemVisitTypeSingleChoiceBinding extends ViewDataBinding {
  /**
   * An ImageView despite its name, so only image or visibility changes apply to it.
   */
  public final ImageView helpText;

  public final LinearLayout ifMetLeaderYes;

  /**
   * A ViewAnimator showing one child at a time; the children it switches between belong to the
   * layout.
   */
  public final ViewAnimator ifMetLeaderYesViewAnimator;

  public final TextView productRecommendation;

  public final TextView singleChoiceTxt;

  public final View space;

  /**
   * The subclass must pass views in exactly this order; two TextViews sit next to each other, so
   * swapping them would compile and still mismatch the widgets.
   */
  protected ItemVisitTypeSingleChoiceBinding(Object _bindingComponent, View _root,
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

  public static ItemVisitTypeSingleChoiceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitTypeSingleChoiceBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true the tree becomes a child of root; when it is false, root only
    // provides layout parameters.
    return ViewDataBinding.<ItemVisitTypeSingleChoiceBinding>inflateInternal(inflater, R.layout.item_visit_type_single_choice, root, attachToRoot, component);
  }

  public static ItemVisitTypeSingleChoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitTypeSingleChoiceBinding inflate(LayoutInflater inflater, Object component) {
    // A null root and false give back a detached tree for the caller to attach.
    return ViewDataBinding.<ItemVisitTypeSingleChoiceBinding>inflateInternal(inflater, R.layout.item_visit_type_single_choice, null, false, component);
  }

  public static ItemVisitTypeSingleChoiceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitTypeSingleChoiceBinding bind(View view, Object component) {
    // The cast assumes the library maps this layout id to a subclass of this type.
    return (ItemVisitTypeSingleChoiceBinding)bind(component, view, R.layout.item_visit_type_single_choice);
  }
}
