/*
 * Holds typed references to the views of the activity_share_report_order layout, plus a bindable
 * view model slot. Static inflate methods build an instance from a LayoutInflater, and bind
 * methods wrap a view that has already been inflated. Both paths use the same layout resource.
 * Each overload without a component argument forwards to its sibling with DataBindingUtil's
 * default component. The concrete subclass supplies setViewmodel, while getViewmodel only reads
 * the stored field.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.ShareReportOrderViewModel;

/**
 * The class is abstract, so callers get instances only through inflate or bind. Those return the
 * concrete subclass that ViewDataBinding supplies for this layout.
 */
public abstract class ActivityShareReportOrderBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView customInfoCompanyAddress;

  @NonNull
  public final TextView customInfoCompanyLinkman;

  @NonNull
  public final TextView customInfoCompanyLinkmanPhone;

  @NonNull
  public final TextView customInfoCompanyName;

  @NonNull
  public final TextView customInfoTag;

  @NonNull
  public final TextView customInfoTip;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton ibDelete;

  @NonNull
  public final ImageView ivDeleteTips;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final LinearLayout llSubmit;

  /**
   * This field is typed as a plain View, so callers must cast it before using any layout-specific
   * methods.
   */
  @NonNull
  public final View llToolbar;

  @NonNull
  public final TextView productInfoAdd;

  @NonNull
  public final TextView productInfoDetail;

  @NonNull
  public final TextView productInfoTag;

  @NonNull
  public final TextView requiredField1;

  @NonNull
  public final TextView requiredField2;

  @NonNull
  public final TextView requiredFieldFenxiao;

  @NonNull
  public final TextView senderInfoCompanyName;

  @NonNull
  public final ImageView senderInfoRightIc;

  @NonNull
  public final TextView senderInfoTag;

  @NonNull
  public final TextView senderInfoTip;

  @NonNull
  public final TextView submit;

  @NonNull
  public final ImageView tip;

  @NonNull
  public final TextView totalPrice;

  /**
   * This field is read here only through getViewmodel. Because setViewmodel is abstract, only a
   * subclass can assign it, and it stays null until one does.
   */
  @Bindable
  protected ShareReportOrderViewModel mViewmodel;

  protected ActivityShareReportOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, CoordinatorLayout coordinator,
      TextView customInfoCompanyAddress, TextView customInfoCompanyLinkman,
      TextView customInfoCompanyLinkmanPhone, TextView customInfoCompanyName,
      TextView customInfoTag, TextView customInfoTip, View divider, ImageButton ibDelete,
      ImageView ivDeleteTips, RecyclerView list, LinearLayout llDelete, LinearLayout llSubmit,
      View llToolbar, TextView productInfoAdd, TextView productInfoDetail, TextView productInfoTag,
      TextView requiredField1, TextView requiredField2, TextView requiredFieldFenxiao,
      TextView senderInfoCompanyName, ImageView senderInfoRightIc, TextView senderInfoTag,
      TextView senderInfoTip, TextView submit, ImageView tip, TextView totalPrice) {
    // Java requires the superclass to be constructed before any field assignment. The component,
    // root view and local field count pass straight through to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.coordinator = coordinator;
    this.customInfoCompanyAddress = customInfoCompanyAddress;
    this.customInfoCompanyLinkman = customInfoCompanyLinkman;
    this.customInfoCompanyLinkmanPhone = customInfoCompanyLinkmanPhone;
    this.customInfoCompanyName = customInfoCompanyName;
    this.customInfoTag = customInfoTag;
    this.customInfoTip = customInfoTip;
    this.divider = divider;
    this.ibDelete = ibDelete;
    this.ivDeleteTips = ivDeleteTips;
    this.list = list;
    this.llDelete = llDelete;
    this.llSubmit = llSubmit;
    this.llToolbar = llToolbar;
    this.productInfoAdd = productInfoAdd;
    this.productInfoDetail = productInfoDetail;
    this.productInfoTag = productInfoTag;
    this.requiredField1 = requiredField1;
    this.requiredField2 = requiredField2;
    this.requiredFieldFenxiao = requiredFieldFenxiao;
    this.senderInfoCompanyName = senderInfoCompanyName;
    this.senderInfoRightIc = senderInfoRightIc;
    this.senderInfoTag = senderInfoTag;
    this.senderInfoTip = senderInfoTip;
    this.submit = submit;
    this.tip = tip;
    this.totalPrice = totalPrice;
  }

  /**
   * What happens when null is passed depends on the subclass implementation.
   */
  public abstract void setViewmodel(@Nullable ShareReportOrderViewModel viewmodel);

  @Nullable
  public ShareReportOrderViewModel getViewmodel() {
    // Returns null until a view model has been stored through the subclass's setViewmodel.
    return mViewmodel;
  }

  @NonNull
  public static ActivityShareReportOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, so callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareReportOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root only when attachToRoot is true. If root is null,
    // LayoutInflater cannot apply the layout's root layout params from a parent.
    return ViewDataBinding.<ActivityShareReportOrderBinding>inflateInternal(inflater, R.layout.activity_share_report_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareReportOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component. The returned views are
    // detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareReportOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and attachToRoot false means the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ActivityShareReportOrderBinding>inflateInternal(inflater, R.layout.activity_share_report_order, null, false, component);
  }

  public static ActivityShareReportOrderBinding bind(@NonNull View view) {
    // Use this for a view that is already inflated, such as an activity content view. It applies
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareReportOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view must have been inflated from. The
    // cast relies on that lookup returning this binding's subclass.
    return (ActivityShareReportOrderBinding)bind(component, view, R.layout.activity_share_report_order);
  }
}
