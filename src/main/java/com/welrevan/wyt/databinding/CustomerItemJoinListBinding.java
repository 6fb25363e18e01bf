/*
 * Declares the binding contract for the customer_item_join_list layout. It exposes a line View and
 * a set of value TextViews, most with a matching "Tips" TextView, and holds a
 * CustomerJoinListResult.WandianUnionList as the bindable variable. Each inflate and bind overload
 * goes through ViewDataBinding with this layout id, using DataBindingUtil.getDefaultComponent()
 * when no component is given. A concrete subclass finds the views, passes them to the protected
 * constructor and implements setViewmodel.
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
import com.welrevan.wyt.cgi.data.CustomerJoinListResult;

public abstract class CustomerItemJoinListBinding extends ViewDataBinding {
  public final View line;

  public final TextView textIsYibao;

  public final TextView textIsYibaoTips;

  public final TextView textManageArea;

  public final TextView textManageAreaTips;

  public final TextView textMonthlySales;

  public final TextView textMonthlySalesTips;

  public final TextView textOwnerName;

  public final TextView textOwnerNameTips;

  public final TextView textSalesMan;

  public final TextView textSalesManTips;

  public final TextView textStatus;

  public final TextView textStoreAddress;

  public final TextView textStoreAddressTips;

  public final TextView textStoreName;

  public final TextView textStorePhone;

  public final TextView textStorePhoneTips;

  public final TextView textTime;

  @Bindable
  protected CustomerJoinListResult.WandianUnionList mViewmodel;

  /**
   * The views are passed in already found, in this order, and stored once. _localFieldCount goes
   * straight to ViewDataBinding as the number of observables the subclass may register.
   */
  protected CustomerItemJoinListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View line, TextView textIsYibao, TextView textIsYibaoTips,
      TextView textManageArea, TextView textManageAreaTips, TextView textMonthlySales,
      TextView textMonthlySalesTips, TextView textOwnerName, TextView textOwnerNameTips,
      TextView textSalesMan, TextView textSalesManTips, TextView textStatus,
      TextView textStoreAddress, TextView textStoreAddressTips, TextView textStoreName,
      TextView textStorePhone, TextView textStorePhoneTips, TextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.textIsYibao = textIsYibao;
    this.textIsYibaoTips = textIsYibaoTips;
    this.textManageArea = textManageArea;
    this.textManageAreaTips = textManageAreaTips;
    this.textMonthlySales = textMonthlySales;
    this.textMonthlySalesTips = textMonthlySalesTips;
    this.textOwnerName = textOwnerName;
    this.textOwnerNameTips = textOwnerNameTips;
    this.textSalesMan = textSalesMan;
    this.textSalesManTips = textSalesManTips;
    this.textStatus = textStatus;
    this.textStoreAddress = textStoreAddress;
    this.textStoreAddressTips = textStoreAddressTips;
    this.textStoreName = textStoreName;
    this.textStorePhone = textStorePhone;
    this.textStorePhoneTips = textStorePhoneTips;
    this.textTime = textTime;
  }

  /**
   * Subclasses decide whether setting the item also marks bindings dirty and schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable CustomerJoinListResult.WandianUnionList viewmodel);

  @Nullable
  public CustomerJoinListResult.WandianUnionList getViewmodel() {
    // Returns whatever setViewmodel last stored, null until then.
    return mViewmodel;
  }

  @NonNull
  public static CustomerItemJoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomerItemJoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the caller must attach the
    // returned root view itself.
    return ViewDataBinding.<CustomerItemJoinListBinding>inflateInternal(inflater, R.layout.customer_item_join_list, root, attachToRoot, component);
  }

  @NonNull
  public static CustomerItemJoinListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static CustomerItemJoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout parameters come only from the
    // layout itself.
    return ViewDataBinding.<CustomerItemJoinListBinding>inflateInternal(inflater, R.layout.customer_item_join_list, null, false, component);
  }

  public static CustomerItemJoinListBinding bind(@NonNull View view) {
    // Binds an already-inflated view with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CustomerItemJoinListBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view as the root of this layout id, then casts it to this type.
    return (CustomerItemJoinListBinding)bind(component, view, R.layout.customer_item_join_list);
  }
}
