/*
 * Declares the typed holder for the customer row layout item_visit_cust. It exposes six of the
 * layout's views as final fields and two bindable variables, an int type and a CustBean viewmodel.
 * The static inflate and bind methods produce the concrete binding, and subclasses implement the
 * two setters that feed data into the views.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.VisitCustomerResult;

public abstract class ItemVisitCustBinding extends ViewDataBinding {
  /**
   * Defaults to 0 until setType is called; getType returns the stored value.
   */
  @Bindable
  protected int mType;

  /**
   * Null until setViewmodel runs; getViewmodel returns the last value stored.
   */
  @Bindable
  protected VisitCustomerResult.CustBean mViewmodel;

  public final FrameLayout flItem;

  public final LinearLayout llConnact;

  public final TextView tvConnactName;

  public final TextView tvConnactTitle;

  public final TextView tvDesc;

  public final TextView tvName;

  /**
   * Subclasses must pass the views in this parameter order; the fields are final, so a binding
   * keeps the same views for its whole lifetime.
   */
  protected ItemVisitCustBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flItem, LinearLayout llConnact, TextView tvConnactName,
      TextView tvConnactTitle, TextView tvDesc, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flItem = flItem;
    this.llConnact = llConnact;
    this.tvConnactName = tvConnactName;
    this.tvConnactTitle = tvConnactTitle;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  public abstract void setType(int type);

  public int getType() {
    return mType;
  }

  public abstract void setViewmodel(VisitCustomerResult.CustBean viewmodel);

  public VisitCustomerResult.CustBean getViewmodel() {
    return mViewmodel;
  }

  public static ItemVisitCustBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component instead of the default from DataBindingUtil; the
   * non-deprecated three-argument variant delegates here.
   */
  @Deprecated
  public static ItemVisitCustBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemVisitCustBinding>inflateInternal(inflater, R.layout.item_visit_cust, root, attachToRoot, component);
  }

  public static ItemVisitCustBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitCustBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemVisitCustBinding>inflateInternal(inflater, R.layout.item_visit_cust, null, false, component);
  }

  /**
   * Expects a view inflated from item_visit_cust and returns its binding without inflating again.
   */
  public static ItemVisitCustBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitCustBinding bind(View view, Object component) {
    return (ItemVisitCustBinding)bind(component, view, R.layout.item_visit_cust);
  }
}
