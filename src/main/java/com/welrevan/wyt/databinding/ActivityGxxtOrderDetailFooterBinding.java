/*
 * Holds typed references to the TextViews of the order detail footer layout and to the view model
 * shown in it, and offers static factories that either inflate that layout or wrap a view already
 * inflated from it. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil's default component and delegates to the overload that takes one. That overload
 * passes the layout resource to ViewDataBinding. setViewmodel is abstract, so a subclass decides
 * how the model reaches the views, while getViewmodel reads the shared protected field.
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
import com.welrevan.wyt.mvvm.vm.GXXTOrderDetailViewModel;

/**
 * Abstract, and the constructor is protected, so outside subclasses and the package, instances
 * come from the static inflate and bind methods, which return the concrete subclass.
 */
public abstract class ActivityGxxtOrderDetailFooterBinding extends ViewDataBinding {
  /**
   * Each TextView field below is final, marked non-null, and assigned once in the constructor from
   * the argument of the same name, so the references cannot change for the life of the binding.
   */
  @NonNull
  public final TextView orderInfoChannel;

  @NonNull
  public final TextView orderInfoChannelTitle;

  @NonNull
  public final TextView orderInfoCode;

  @NonNull
  public final TextView orderInfoCodeCopy;

  @NonNull
  public final TextView orderInfoCodeTitle;

  @NonNull
  public final TextView orderInfoErpCode;

  @NonNull
  public final TextView orderInfoErpCodeTitle;

  @NonNull
  public final TextView orderInfoRemarkl;

  @NonNull
  public final TextView orderInfoRemarklTitle;

  @NonNull
  public final TextView orderInfoTime;

  @NonNull
  public final TextView orderInfoTimeTitle;

  @NonNull
  public final TextView orderInfoTitle;

  @NonNull
  public final TextView orderInfoUserName;

  @NonNull
  public final TextView orderInfoUserPhone;

  @NonNull
  public final TextView orderInfoUserTitle;

  @NonNull
  public final TextView orderInfoUserType;

  @NonNull
  public final TextView receiveInfoBranch;

  @NonNull
  public final TextView receiveInfoBranchTitle;

  @NonNull
  public final TextView receiveInfoTitle;

  @NonNull
  public final TextView receiveInfoUser;

  @NonNull
  public final TextView receiveInfoUserPhone;

  @NonNull
  public final TextView receiveInfoUserTitle;

  @NonNull
  public final TextView settlementAmount;

  @NonNull
  public final TextView settlementAmountTitle;

  @NonNull
  public final TextView supplierInfoMan;

  @NonNull
  public final TextView supplierInfoName;

  @NonNull
  public final TextView supplierInfoNameTitle;

  @NonNull
  public final TextView supplierInfoNo;

  @NonNull
  public final TextView supplierInfoNoTitle;

  @NonNull
  public final TextView supplierInfoPhone;

  @NonNull
  public final TextView supplierInfoPhoneTitle;

  @NonNull
  public final TextView supplierInfoTitle;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final TextView totalAmountTitle;

  @NonNull
  public final TextView unStockAmount;

  @NonNull
  public final TextView unStockAmountTitle;

  @Bindable
  protected GXXTOrderDetailViewModel mViewmodel;

  protected ActivityGxxtOrderDetailFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView orderInfoChannel, TextView orderInfoChannelTitle,
      TextView orderInfoCode, TextView orderInfoCodeCopy, TextView orderInfoCodeTitle,
      TextView orderInfoErpCode, TextView orderInfoErpCodeTitle, TextView orderInfoRemarkl,
      TextView orderInfoRemarklTitle, TextView orderInfoTime, TextView orderInfoTimeTitle,
      TextView orderInfoTitle, TextView orderInfoUserName, TextView orderInfoUserPhone,
      TextView orderInfoUserTitle, TextView orderInfoUserType, TextView receiveInfoBranch,
      TextView receiveInfoBranchTitle, TextView receiveInfoTitle, TextView receiveInfoUser,
      TextView receiveInfoUserPhone, TextView receiveInfoUserTitle, TextView settlementAmount,
      TextView settlementAmountTitle, TextView supplierInfoMan, TextView supplierInfoName,
      TextView supplierInfoNameTitle, TextView supplierInfoNo, TextView supplierInfoNoTitle,
      TextView supplierInfoPhone, TextView supplierInfoPhoneTitle, TextView supplierInfoTitle,
      TextView totalAmount, TextView totalAmountTitle, TextView unStockAmount,
      TextView unStockAmountTitle) {
    // The super call must come first. _localFieldCount tells the base class how many observable
    // local fields it must track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderInfoChannel = orderInfoChannel;
    this.orderInfoChannelTitle = orderInfoChannelTitle;
    this.orderInfoCode = orderInfoCode;
    this.orderInfoCodeCopy = orderInfoCodeCopy;
    this.orderInfoCodeTitle = orderInfoCodeTitle;
    this.orderInfoErpCode = orderInfoErpCode;
    this.orderInfoErpCodeTitle = orderInfoErpCodeTitle;
    this.orderInfoRemarkl = orderInfoRemarkl;
    this.orderInfoRemarklTitle = orderInfoRemarklTitle;
    this.orderInfoTime = orderInfoTime;
    this.orderInfoTimeTitle = orderInfoTimeTitle;
    this.orderInfoTitle = orderInfoTitle;
    this.orderInfoUserName = orderInfoUserName;
    this.orderInfoUserPhone = orderInfoUserPhone;
    this.orderInfoUserTitle = orderInfoUserTitle;
    this.orderInfoUserType = orderInfoUserType;
    this.receiveInfoBranch = receiveInfoBranch;
    this.receiveInfoBranchTitle = receiveInfoBranchTitle;
    this.receiveInfoTitle = receiveInfoTitle;
    this.receiveInfoUser = receiveInfoUser;
    this.receiveInfoUserPhone = receiveInfoUserPhone;
    this.receiveInfoUserTitle = receiveInfoUserTitle;
    this.settlementAmount = settlementAmount;
    this.settlementAmountTitle = settlementAmountTitle;
    this.supplierInfoMan = supplierInfoMan;
    this.supplierInfoName = supplierInfoName;
    this.supplierInfoNameTitle = supplierInfoNameTitle;
    this.supplierInfoNo = supplierInfoNo;
    this.supplierInfoNoTitle = supplierInfoNoTitle;
    this.supplierInfoPhone = supplierInfoPhone;
    this.supplierInfoPhoneTitle = supplierInfoPhoneTitle;
    this.supplierInfoTitle = supplierInfoTitle;
    this.totalAmount = totalAmount;
    this.totalAmountTitle = totalAmountTitle;
    this.unStockAmount = unStockAmount;
    this.unStockAmountTitle = unStockAmountTitle;
  }

  /**
   * The parameter is marked nullable, so implementations have to accept a null view model.
   */
  public abstract void setViewmodel(@Nullable GXXTOrderDetailViewModel viewmodel);

  @Nullable
  public GXXTOrderDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityGxxtOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Per LayoutInflater rules, a non-null root supplies layout params. The inflated view is added
    // to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGxxtOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated because the caller supplies the component explicitly. inflateInternal inflates
    // the footer layout and builds the binding through that component, which may be null.
    return ViewDataBinding.<ActivityGxxtOrderDetailFooterBinding>inflateInternal(inflater, R.layout.activity_gxxt_order_detail_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGxxtOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGxxtOrderDetailFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means nothing is attached, and layout params from the root tag
    // get no parent to resolve against.
    return ViewDataBinding.<ActivityGxxtOrderDetailFooterBinding>inflateInternal(inflater, R.layout.activity_gxxt_order_detail_footer, null, false, component);
  }

  public static ActivityGxxtOrderDetailFooterBinding bind(@NonNull View view) {
    // Wraps a view that already exists instead of inflating a new one. The view should come from
    // the footer layout so that its children match the fields.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGxxtOrderDetailFooterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns the general ViewDataBinding type. The cast relies on the layout id
    // mapping to this binding class.
    return (ActivityGxxtOrderDetailFooterBinding)bind(component, view, R.layout.activity_gxxt_order_detail_footer);
  }
}
