/*
 * Holds typed references to the eight views of the activity_license_upload layout and a
 * LicenseUploadViewModel slot, and offers static factories that inflate or bind that layout. The
 * views are two DatePickerTextView pickers named start and end, an ImagePickerView, two TextViews
 * and three LinearLayouts. The protected constructor takes views a subclass has found, and
 * setViewmodel is left to that subclass to fill mViewmodel, which getViewmodel reads. Each
 * non-deprecated factory supplies the default component and forwards to a deprecated overload that
 * calls inflateInternal or bind with R.layout.activity_license_upload.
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

public abstract class ActivityLicenseUploadBinding extends ViewDataBinding {
  @NonNull
  public final com.welrevan.b2b.platform.customview.DatePickerTextView end;

  @NonNull
  public final com.welrevan.wyt.widget.imagepicker.ImagePickerView imagePickerView;

  @NonNull
  public final android.widget.TextView invalidText;

  @NonNull
  public final android.widget.LinearLayout llButton;

  @NonNull
  public final android.widget.LinearLayout llInvalidTip;

  @NonNull
  public final android.widget.LinearLayout llParent;

  @NonNull
  public final com.welrevan.b2b.platform.customview.DatePickerTextView start;

  @NonNull
  public final android.widget.TextView submit;

  /**
   * Remains null until a subclass's setViewmodel assigns it. getViewmodel returns it as stored.
   */
  @Bindable
  protected com.welrevan.wyt.mvvm.vm.LicenseUploadViewModel mViewmodel;

  protected ActivityLicenseUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.welrevan.b2b.platform.customview.DatePickerTextView end,
      com.welrevan.wyt.widget.imagepicker.ImagePickerView imagePickerView,
      android.widget.TextView invalidText,
      android.widget.LinearLayout llButton,
      android.widget.LinearLayout llInvalidTip,
      android.widget.LinearLayout llParent,
      com.welrevan.b2b.platform.customview.DatePickerTextView start,
      android.widget.TextView submit) {
    // After the base class is set up, each of the eight final view references is stored once, in
    // the same order as the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.end = end;
    this.imagePickerView = imagePickerView;
    this.invalidText = invalidText;
    this.llButton = llButton;
    this.llInvalidTip = llInvalidTip;
    this.llParent = llParent;
    this.start = start;
    this.submit = submit;
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.LicenseUploadViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.LicenseUploadViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityLicenseUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates, so default callers need not pass a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLicenseUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views join root. With false, a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityLicenseUploadBinding>inflateInternal(inflater, R.layout.activity_license_upload, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLicenseUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLicenseUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityLicenseUploadBinding>inflateInternal(inflater, R.layout.activity_license_upload, null, false, component);
  }

  public static ActivityLicenseUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLicenseUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found or created for this layout id is cast to this class, so a mismatched type
    // fails at runtime.
    return (ActivityLicenseUploadBinding)bind(component, view, R.layout.activity_license_upload);
  }
}
