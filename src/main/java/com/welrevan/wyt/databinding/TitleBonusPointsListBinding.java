/*
 * Typed holder for the title_bonus_points_list title bar, exposing back and help icons and a
 * right-hand text view. It declares no variables, so it holds no state beyond these view
 * references. Instances come either from inflating the layout through the inflate overloads or
 * from bind on a view already inflated from it, and ViewDataBinding resolves both.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class TitleBonusPointsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView help;

  @NonNull
  public final TextView right;

  /**
   * Receives the views found by the concrete subclass; each final field is set once here.
   */
  protected TitleBonusPointsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView help, TextView right) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.help = help;
    this.right = right;
  }

  @NonNull
  public static TitleBonusPointsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBonusPointsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleBonusPointsListBinding>inflateInternal(inflater, R.layout.title_bonus_points_list, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBonusPointsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleBonusPointsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TitleBonusPointsListBinding>inflateInternal(inflater, R.layout.title_bonus_points_list, null, false, component);
  }

  public static TitleBonusPointsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBonusPointsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from title_bonus_points_list, the layout id passed to the
    // lookup.
    return (TitleBonusPointsListBinding)bind(component, view, R.layout.title_bonus_points_list);
  }
}
