/*
 * Holds the views of the item_map_point layout, a single text view named mapPointTxt. The static
 * inflate overloads build a new view tree together with its binding, while bind wraps a view that
 * was already inflated from that layout. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, which do the
 * real work.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class ItemMapPointBinding extends ViewDataBinding {
  @NonNull
  public final TextView mapPointTxt;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete subclass will
   * track.
   */
  protected ItemMapPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mapPointTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapPointTxt = mapPointTxt;
  }

  @NonNull
  public static ItemMapPointBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the new view and the view is
    // not added to it.
    return ViewDataBinding.<ItemMapPointBinding>inflateInternal(inflater, R.layout.item_map_point, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout's own root layout_ attributes have nothing to resolve against, so
    // the caller must set layout params when adding the view.
    return ViewDataBinding.<ItemMapPointBinding>inflateInternal(inflater, R.layout.item_map_point, null, false, component);
  }

  public static ItemMapPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapPointBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this view by layout id; the cast assumes the view was
    // inflated from item_map_point.
    return (ItemMapPointBinding)bind(component, view, R.layout.item_map_point);
  }
}
