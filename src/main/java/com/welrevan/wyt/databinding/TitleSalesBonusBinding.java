/*
 * Holds the single view vSb of the title_sales_bonus layout and offers static entry points that
 * either inflate that layout or attach to a view already inflated from it. Overloads without a
 * component substitute DataBindingUtil.getDefaultComponent() and delegate. The component variants
 * pass R.layout.title_sales_bonus to ViewDataBinding, which builds the concrete subclass.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.R;

public abstract class TitleSalesBonusBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View vSb;

  /**
   * vSb is typed as a plain View, so callers need a cast to use any widget-specific method.
   */
  protected TitleSalesBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View vSb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vSb = vSb;
  }

  @NonNull
  public static TitleSalesBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleSalesBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated layout to root; false uses root only for its layout
    // parameters.
    return ViewDataBinding.<TitleSalesBonusBinding>inflateInternal(inflater, R.layout.title_sales_bonus, root, attachToRoot, component);
  }

  @NonNull
  public static TitleSalesBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleSalesBonusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout detached from any ViewGroup.
    return ViewDataBinding.<TitleSalesBonusBinding>inflateInternal(inflater, R.layout.title_sales_bonus, null, false, component);
  }

  public static TitleSalesBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleSalesBonusBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed down picks the binding class, so the cast holds only for a view
    // inflated from title_sales_bonus.
    return (TitleSalesBonusBinding)bind(component, view, R.layout.title_sales_bonus);
  }
}
