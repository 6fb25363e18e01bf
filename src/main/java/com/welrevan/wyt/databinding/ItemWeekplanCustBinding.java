/*
 * Holds the view tree inflated from the item_weekplan_cust layout: sixteen views exposed as final
 * fields, plus two bindable values, a VisitCustomerResult.CustBean and an int type. The setters
 * are abstract, so a subclass stores the values and decides how they reach the views. The getters
 * return the stored fields directly. Until a setter runs, the getters return null and 0. Instances
 * come only from the static inflate and bind overloads, each of which calls ViewDataBinding with
 * this layout id.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.VisitCustomerResult;

public abstract class ItemWeekplanCustBinding extends ViewDataBinding {
  /**
   * Every view field is marked NonNull and is final, so the subclass must find each of these views
   * in the inflated layout.
   */
  @NonNull
  public final ImageView ivBtnClose;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llConnact;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvConnactName;

  @NonNull
  public final TextView tvConnactTitle;

  @NonNull
  public final TextView tvCustType;

  @NonNull
  public final TextView tvDanwBh;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVisitCount;

  @NonNull
  public final View view10;

  @NonNull
  public final TextView visitBtn;

  /**
   * Read back by getViewmodel; Bindable lets layout expressions observe it. It stays null until
   * setViewmodel is called.
   */
  @Bindable
  protected VisitCustomerResult.CustBean mViewmodel;

  /**
   * An int with no declared range; it defaults to 0 until setType changes it.
   */
  @Bindable
  protected int mType;

  /**
   * The subclass must pass the sixteen views in exactly this order; several neighbouring arguments
   * share a type, for example the run of TextViews from tvBranch to tvName, so a swap would
   * compile and still bind the wrong widgets.
   */
  protected ItemWeekplanCustBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBtnClose, View line, LinearLayout linearLayout8, LinearLayout linearLayout9,
      LinearLayout llBtn, LinearLayout llConnact, TextView tvBranch, TextView tvBtn,
      TextView tvConnactName, TextView tvConnactTitle, TextView tvCustType, TextView tvDanwBh,
      TextView tvName, TextView tvVisitCount, View view10, TextView visitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBtnClose = ivBtnClose;
    this.line = line;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.llBtn = llBtn;
    this.llConnact = llConnact;
    this.tvBranch = tvBranch;
    this.tvBtn = tvBtn;
    this.tvConnactName = tvConnactName;
    this.tvConnactTitle = tvConnactTitle;
    this.tvCustType = tvCustType;
    this.tvDanwBh = tvDanwBh;
    this.tvName = tvName;
    this.tvVisitCount = tvVisitCount;
    this.view10 = view10;
    this.visitBtn = visitBtn;
  }

  /**
   * Abstract, so updating mViewmodel and scheduling a rebind is left to the subclass; null is
   * accepted.
   */
  public abstract void setViewmodel(@Nullable VisitCustomerResult.CustBean Viewmodel);

  @Nullable
  public VisitCustomerResult.CustBean getViewmodel() {
    // Returns the value last stored by the subclass's setter, or null if none has been set.
    return mViewmodel;
  }

  public abstract void setType(int Type);

  public int getType() {
    // Returns 0 before any call to setType, because the field is a primitive int.
    return mType;
  }

  @NonNull
  public static ItemWeekplanCustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeekplanCustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree joins root or only takes layout parameters from it;
    // root may be null.
    return ViewDataBinding.<ItemWeekplanCustBinding>inflateInternal(inflater, R.layout.item_weekplan_cust, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWeekplanCustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeekplanCustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached tree, so the caller must attach it.
    return ViewDataBinding.<ItemWeekplanCustBinding>inflateInternal(inflater, R.layout.item_weekplan_cust, null, false, component);
  }

  public static ItemWeekplanCustBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeekplanCustBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result, so the view must have been inflated from item_weekplan_cust for
    // the cast to succeed.
    return (ItemWeekplanCustBinding)bind(component, view, R.layout.item_weekplan_cust);
  }
}
