/*
 * Holds typed references to five views of the business-certificate-checking layout and the
 * bindable viewmodel, leaving setViewmodel to the subclass. The inflate overloads build the view
 * tree from R.layout.fragment_business_certificate_checking and return its binding. bind wraps a
 * view that was already inflated from that layout. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated forms.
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
import com.welrevan.wyt.mvvm.vm.BusinessCertificateCheckingFragmentViewModel;
import com.welrevan.wyt.widget.imagepicker.state.ImagePickerStateView;

public abstract class FragmentBusinessCertificateCheckingBinding extends ViewDataBinding {
  @NonNull
  public final TextView businessLicenceUploadFlag;

  @NonNull
  public final TextView businessLicenceUploadTag;

  @NonNull
  public final ImagePickerStateView imagePickerViewBusinessLicenceUpload;

  @NonNull
  public final View line1;

  @NonNull
  public final View tagDivider;

  @Bindable
  protected BusinessCertificateCheckingFragmentViewModel mViewmodel;

  protected FragmentBusinessCertificateCheckingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView businessLicenceUploadFlag, TextView businessLicenceUploadTag,
      ImagePickerStateView imagePickerViewBusinessLicenceUpload, View line1, View tagDivider) {
    // Each view field is final and is set once here, from views the subclass located.
    super(_bindingComponent, _root, _localFieldCount);
    this.businessLicenceUploadFlag = businessLicenceUploadFlag;
    this.businessLicenceUploadTag = businessLicenceUploadTag;
    this.imagePickerViewBusinessLicenceUpload = imagePickerViewBusinessLicenceUpload;
    this.line1 = line1;
    this.tagDivider = tagDivider;
  }

  /**
   * Abstract so the subclass decides whether a new viewmodel triggers a rebind.
   */
  public abstract void setViewmodel(@Nullable BusinessCertificateCheckingFragmentViewModel viewmodel);

  @Nullable
  public BusinessCertificateCheckingFragmentViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentBusinessCertificateCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessCertificateCheckingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the layout and returns its binding cast to this type; the layout id must be this
    // layout's for the cast to hold.
    return ViewDataBinding.<FragmentBusinessCertificateCheckingBinding>inflateInternal(inflater, R.layout.fragment_business_certificate_checking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBusinessCertificateCheckingBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBusinessCertificateCheckingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null root and no attaching, so the returned view has no parent and gets no layout
    // parameters from one.
    return ViewDataBinding.<FragmentBusinessCertificateCheckingBinding>inflateInternal(inflater, R.layout.fragment_business_certificate_checking, null, false, component);
  }

  public static FragmentBusinessCertificateCheckingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBusinessCertificateCheckingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binding lookup which binding to create for the given view.
    return (FragmentBusinessCertificateCheckingBinding)bind(component, view, R.layout.fragment_business_certificate_checking);
  }
}
