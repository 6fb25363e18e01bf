/*
 * Holds typed references to 13 views of the business-licence-checking layout and the bindable
 * viewmodel. Among them are an image picker, two LinearLayout and ViewAnimator pairs, flag and tag
 * text views, dividers and a NestedScrollView. The inflate overloads build the tree from
 * R.layout.fragment_business_licence_checking and return its binding. bind wraps a view already
 * inflated from that layout. The concrete subclass locates the views, fills these fields and
 * implements setViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.BusinessLicenceCheckingFragmentViewModel;
import com.welrevan.wyt.widget.imagepicker.state.ImagePickerStateView;

public abstract class FragmentBusinessLicenceCheckingBinding extends ViewDataBinding {
  @NonNull
  public final ImagePickerStateView imagePickerViewNewLicenceUpload;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llNeedCheckName1;

  @NonNull
  public final LinearLayout llNeedCheckName2;

  @NonNull
  public final TextView needCheckNameFlag;

  @NonNull
  public final TextView needCheckNameTag;

  @NonNull
  public final TextView newLicenceUploadFlag;

  @NonNull
  public final TextView newLicenceUploadTag;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final View tagDivider;

  @NonNull
  public final ViewAnimator viewAnimatorNeedCheckName1;

  @NonNull
  public final ViewAnimator viewAnimatorNeedCheckName2;

  @Bindable
  protected BusinessLicenceCheckingFragmentViewModel mViewmodel;

  /**
   * The subclass passes each located view here in this parameter order, so the order must match
   * the subclass constructor call.
   */
  protected FragmentBusinessLicenceCheckingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImagePickerStateView imagePickerViewNewLicenceUpload, View line1,
      View line2, LinearLayout llNeedCheckName1, LinearLayout llNeedCheckName2,
      TextView needCheckNameFlag, TextView needCheckNameTag, TextView newLicenceUploadFlag,
      TextView newLicenceUploadTag, NestedScrollView scroll, View tagDivider,
      ViewAnimator viewAnimatorNeedCheckName1, ViewAnimator viewAnimatorNeedCheckName2) {
    // Each view field is final and is assigned exactly once below.
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePickerViewNewLicenceUpload = imagePickerViewNewLicenceUpload;
    this.line1 = line1;
    this.line2 = line2;
    this.llNeedCheckName1 = llNeedCheckName1;
    this.llNeedCheckName2 = llNeedCheckName2;
    this.needCheckNameFlag = needCheckNameFlag;
    this.needCheckNameTag = needCheckNameTag;
    this.newLicenceUploadFlag = newLicenceUploadFlag;
    this.newLicenceUploadTag = newLicenceUploadTag;
    this.scroll = scroll;
    this.tagDivider = tagDivider;
    this.viewAnimatorNeedCheckName1 = viewAnimatorNeedCheckName1;
    this.viewAnimatorNeedCheckName2 = viewAnimatorNeedCheckName2;
  }

  /**
   * Abstract so the subclass decides whether a new viewmodel triggers a rebind.
   */
  public abstract void setViewmodel(
      @Nullable BusinessLicenceCheckingFragmentViewModel viewmodel);

  @Nullable
  public BusinessLicenceCheckingFragmentViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentBusinessLicenceCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessLicenceCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_business_licence_checking and returns its binding cast to this type.
    return ViewDataBinding.<FragmentBusinessLicenceCheckingBinding>inflateInternal(inflater, R.layout.fragment_business_licence_checking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessLicenceCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessLicenceCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attaching means the returned view has no parent and no layout parameters
    // from one.
    return ViewDataBinding.<FragmentBusinessLicenceCheckingBinding>inflateInternal(inflater, R.layout.fragment_business_licence_checking, null, false, component);
  }

  public static FragmentBusinessLicenceCheckingBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessLicenceCheckingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the lookup creates for the view.
    return (FragmentBusinessLicenceCheckingBinding)bind(component, view, R.layout.fragment_business_licence_checking);
  }
}
