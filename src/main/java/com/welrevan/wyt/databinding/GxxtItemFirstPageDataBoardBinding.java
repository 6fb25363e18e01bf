/*
 * Gives typed access to the nine views of gxxt_item_first_page_data_board. These are two
 * ConstraintLayout containers, a help ImageView and two groups of three TextViews named Title,
 * Value and Unit. No bindable variable is declared, so callers write every value shown. The
 * inflate and bind overloads differ only in whether a parent and binding component are given. Each
 * resolves to ViewDataBinding.inflateInternal or bind with this layout id and casts the result.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class GxxtItemFirstPageDataBoardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSjkbContent;

  @NonNull
  public final ConstraintLayout clSjmbMainInner;

  @NonNull
  public final ImageView help;

  @NonNull
  public final TextView tvBymlTitleInner;

  @NonNull
  public final TextView tvBymlUnitInner;

  @NonNull
  public final TextView tvBymlValueInner;

  @NonNull
  public final TextView tvByxsTitleInner;

  @NonNull
  public final TextView tvByxsUnitInner;

  @NonNull
  public final TextView tvByxsValueInner;

  /**
   * Stores the views handed over by the subclass; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected GxxtItemFirstPageDataBoardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSjkbContent, ConstraintLayout clSjmbMainInner,
      ImageView help, TextView tvBymlTitleInner, TextView tvBymlUnitInner,
      TextView tvBymlValueInner, TextView tvByxsTitleInner, TextView tvByxsUnitInner,
      TextView tvByxsValueInner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSjkbContent = clSjkbContent;
    this.clSjmbMainInner = clSjmbMainInner;
    this.help = help;
    this.tvBymlTitleInner = tvBymlTitleInner;
    this.tvBymlUnitInner = tvBymlUnitInner;
    this.tvBymlValueInner = tvBymlValueInner;
    this.tvByxsTitleInner = tvByxsTitleInner;
    this.tvByxsUnitInner = tvByxsUnitInner;
    this.tvByxsValueInner = tvByxsValueInner;
  }

  @NonNull
  public static GxxtItemFirstPageDataBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated two-argument overload with DataBindingUtil's default component filled
    // in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GxxtItemFirstPageDataBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the root loses layout attributes that need a parent's
    // LayoutParams.
    return (GxxtItemFirstPageDataBoardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gxxt_item_first_page_data_board, null, false, component);
  }

  @NonNull
  public static GxxtItemFirstPageDataBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the real parent lets it supply LayoutParams for the root when the board sits in a
    // list or other container.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GxxtItemFirstPageDataBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot must be false if the container attaches the view itself, as a view with a
    // parent cannot be added again.
    return (GxxtItemFirstPageDataBoardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gxxt_item_first_page_data_board, root, attachToRoot, component);
  }

  public static GxxtItemFirstPageDataBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GxxtItemFirstPageDataBoardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found or created for a view inflated from this layout.
    return (GxxtItemFirstPageDataBoardBinding)bind(component, view, R.layout.gxxt_item_first_page_data_board);
  }
}
