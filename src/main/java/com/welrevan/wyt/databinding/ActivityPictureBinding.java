/*
 * Abstract data-binding class for activity_picture. It exposes only the ImagePickerView and
 * declares no view-model variable. The inflate and bind overloads all target the activity_picture
 * layout id, and the forms without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.widget.imagepicker.ImagePickerView;

public abstract class ActivityPictureBinding extends ViewDataBinding {
  @NonNull
  public final ImagePickerView pickerView;

  /**
   * The picker view is passed in already resolved, and _localFieldCount goes to the base class for
   * observable tracking.
   */
  protected ActivityPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImagePickerView pickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickerView = pickerView;
  }

  @NonNull
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards root and attachToRoot unchanged, so attachment follows LayoutInflater's rules.
    return ViewDataBinding.<ActivityPictureBinding>inflateInternal(inflater, R.layout.activity_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityPictureBinding>inflateInternal(inflater, R.layout.activity_picture, null, false, component);
  }

  public static ActivityPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from activity_picture.
    return (ActivityPictureBinding)bind(component, view, R.layout.activity_picture);
  }
}
