/*
 * Gives typed access to the single ImagePickerStateView in item_visit_state_type_photo, with
 * static factories that inflate that layout or wrap an existing view. The binding declares no data
 * variable, so callers set up the picker view themselves after inflating.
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
import com.welrevan.wyt.widget.imagepicker.state.ImagePickerStateView;

public abstract class ItemVisitStateTypePhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImagePickerStateView imagePickerView;

  /**
   * Passes _localFieldCount through unchanged and keeps the view reference, so callers can reach
   * it without a lookup by id.
   */
  protected ItemVisitStateTypePhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImagePickerStateView imagePickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePickerView = imagePickerView;
  }

  /**
   * Uses the default component. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static ItemVisitStateTypePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitStateTypePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVisitStateTypePhotoBinding>inflateInternal(inflater, R.layout.item_visit_state_type_photo, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root gets layout parameters only when the caller adds it to a
   * container.
   */
  @NonNull
  public static ItemVisitStateTypePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitStateTypePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVisitStateTypePhotoBinding>inflateInternal(inflater, R.layout.item_visit_state_type_photo, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the layout id lets ViewDataBinding select the
   * binding class.
   */
  public static ItemVisitStateTypePhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitStateTypePhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemVisitStateTypePhotoBinding)bind(component, view, R.layout.item_visit_state_type_photo);
  }
}
