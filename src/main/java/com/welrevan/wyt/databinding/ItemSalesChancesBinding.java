/*
 * Declares the data-binding contract for a sales-chance row: three TextViews held as final fields
 * and a bindable CustClueBean that a subclass applies to them. The static inflate and bind methods
 * all end in ViewDataBinding, using the item_sales_chances layout. The overloads without a
 * component argument pass DataBindingUtil's default component.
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
import com.welrevan.wyt.cgi.data.CustClueResult;

public abstract class ItemSalesChancesBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemUnit;

  /**
   * Holds the current bean for getViewmodel. It changes only through the abstract setViewmodel, so
   * the subclass can mark its views dirty when a new bean arrives.
   */
  @Bindable
  protected CustClueResult.CustClueBean mViewmodel;

  /**
   * The three TextViews arrive already located by the subclass. This constructor only stores them
   * after the base class has set up the root and the local field count.
   */
  protected ItemSalesChancesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemName, TextView itemNum, TextView itemUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemName = itemName;
    this.itemNum = itemNum;
    this.itemUnit = itemUnit;
  }

  public abstract void setViewmodel(@Nullable CustClueResult.CustClueBean viewmodel);

  @Nullable
  public CustClueResult.CustClueBean getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemSalesChancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSalesChancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_sales_chances into root, attaching it only when attachToRoot
    // is true, and returns the binding created for that layout.
    return ViewDataBinding.<ItemSalesChancesBinding>inflateInternal(inflater, R.layout.item_sales_chances, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSalesChancesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSalesChancesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent means the layout parameters of the root element are not applied
    // until the caller adds the view to a container.
    return ViewDataBinding.<ItemSalesChancesBinding>inflateInternal(inflater, R.layout.item_sales_chances, null, false, component);
  }

  public static ItemSalesChancesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSalesChancesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_sales_chances. A view from another layout
    // does not yield a binding of this type.
    return (ItemSalesChancesBinding)bind(component, view, R.layout.item_sales_chances);
  }
}
