/*
 * Connects the activity_sale_target_maintain_by_inner layout to a
 * SaleTargetMaintainByInnerViewModel. It holds references to the layout's views, including three
 * CustomEditText inputs and a submit label, along with a slot for the view model. Its static
 * inflate and bind entry points all reach the base class with this one layout resource. A concrete
 * subclass supplies setViewmodel and the binding logic, so callers inflate or bind first and then
 * set the view model.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.b2b.platform.customview.CustomEditText;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.SaleTargetMaintainByInnerViewModel;

/**
 * Each of the 20 view fields is final, and the constructor assigns it once in parameter order.
 */
public abstract class ActivitySaleTargetMaintainByInnerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout8;

  /**
   * include4 and view1 to view5 are typed as plain View, so only the View API is available on them
   * without a cast.
   */
  @NonNull
  public final View include4;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final TextView textView62;

  @NonNull
  public final TextView textView64;

  @NonNull
  public final TextView textView66;

  @NonNull
  public final TextView textView68;

  /**
   * The three target inputs are typed as CustomEditText, so code that reads them works through
   * that type rather than a plain EditText.
   */
  @NonNull
  public final CustomEditText tvGrossRateTarget;

  @NonNull
  public final CustomEditText tvGrossTarget;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNoeditTips;

  @NonNull
  public final CustomEditText tvSaleTarget;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUser;

  @NonNull
  public final TextView tvZbry;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Null until setViewmodel is called; getViewmodel returns it as it is.
   */
  @Bindable
  protected SaleTargetMaintainByInnerViewModel mViewmodel;

  /**
   * Receives views that are already located; _localFieldCount goes to the base class to size its
   * observable-field tracking.
   */
  protected ActivitySaleTargetMaintainByInnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout8, View include4, LinearLayout llTips,
      TextView textView62, TextView textView64, TextView textView66, TextView textView68,
      CustomEditText tvGrossRateTarget, CustomEditText tvGrossTarget, TextView tvMonth,
      TextView tvNoeditTips, CustomEditText tvSaleTarget, TextView tvSubmit, TextView tvUser,
      TextView tvZbry, View view1, View view2, View view3, View view4, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout8 = constraintLayout8;
    this.include4 = include4;
    this.llTips = llTips;
    this.textView62 = textView62;
    this.textView64 = textView64;
    this.textView66 = textView66;
    this.textView68 = textView68;
    this.tvGrossRateTarget = tvGrossRateTarget;
    this.tvGrossTarget = tvGrossTarget;
    this.tvMonth = tvMonth;
    this.tvNoeditTips = tvNoeditTips;
    this.tvSaleTarget = tvSaleTarget;
    this.tvSubmit = tvSubmit;
    this.tvUser = tvUser;
    this.tvZbry = tvZbry;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  /**
   * The subclass implements this to store the view model and schedule a rebind.
   */
  public abstract void setViewmodel(@Nullable SaleTargetMaintainByInnerViewModel viewmodel);

  @Nullable
  public SaleTargetMaintainByInnerViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySaleTargetMaintainByInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaleTargetMaintainByInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent; attachToRoot decides whether the root is added to that
    // parent.
    return ViewDataBinding.<ActivitySaleTargetMaintainByInnerBinding>inflateInternal(inflater, R.layout.activity_sale_target_maintain_by_inner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaleTargetMaintainByInnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using the default component, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaleTargetMaintainByInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and never attaches, so the caller must add the returned root itself.
    return ViewDataBinding.<ActivitySaleTargetMaintainByInnerBinding>inflateInternal(inflater, R.layout.activity_sale_target_maintain_by_inner, null, false, component);
  }

  public static ActivitySaleTargetMaintainByInnerBinding bind(@NonNull View view) {
    // Binds a view that is already inflated; it must come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaleTargetMaintainByInnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the general result of the base bind to this binding type.
    return (ActivitySaleTargetMaintainByInnerBinding)bind(component, view, R.layout.activity_sale_target_maintain_by_inner);
  }
}
