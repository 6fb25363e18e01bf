/*
 * Declares the binding for the row layout item_visit_first_level. It has no bindable variables and
 * exposes only an icon view and a name view. Callers use the static inflate methods to create the
 * row, or bind to attach to one already inflated, and then work with the two views through the
 * fields.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class ItemVisitFirstLevelBinding extends ViewDataBinding {
  public final ImageView visitLevelOneConfirmIcon;

  public final TextView visitLevelOneName;

  protected ItemVisitFirstLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView visitLevelOneConfirmIcon, TextView visitLevelOneName) {
    // Stores the two views passed in by the subclass; since the layout has no variables, nothing
    // else is held.
    super(_bindingComponent, _root, _localFieldCount);
    this.visitLevelOneConfirmIcon = visitLevelOneConfirmIcon;
    this.visitLevelOneName = visitLevelOneName;
  }

  public static ItemVisitFirstLevelBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default component from DataBindingUtil and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitFirstLevelBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemVisitFirstLevelBinding>inflateInternal(inflater, R.layout.item_visit_first_level, root, attachToRoot, component);
  }

  public static ItemVisitFirstLevelBinding inflate(LayoutInflater inflater) {
    // Creates the row with no parent, so the caller has to add the root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitFirstLevelBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemVisitFirstLevelBinding>inflateInternal(inflater, R.layout.item_visit_first_level, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from item_visit_first_level instead of
   * inflating a new one.
   */
  public static ItemVisitFirstLevelBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitFirstLevelBinding bind(View view, Object component) {
    return (ItemVisitFirstLevelBinding)bind(component, view, R.layout.item_visit_first_level);
  }
}
