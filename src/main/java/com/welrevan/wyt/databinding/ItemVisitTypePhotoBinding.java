/*
 * Holds the view tree inflated from the item_visit_type_photo layout and exposes its single
 * ImagePickerView as a field. The inflate overloads create a new tree, and the bind overloads wrap
 * a view that already exists. Each overload routes to ViewDataBinding with the same layout id. The
 * overloads without a component argument pass the default component from DataBindingUtil, so
 * overloads with and without a component build the same binding type.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.widget.imagepicker.ImagePickerView;

public abstract class ItemVisitTypePhotoBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor; the subclass passes in the view that its binding array
   * found.
   */
  public final ImagePickerView imagePickerView;

  protected ItemVisitTypePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImagePickerView imagePickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePickerView = imagePickerView;
  }

  public static ItemVisitTypePhotoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitTypePhotoBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // attachToRoot decides whether the new tree joins root or only borrows root's layout
    // parameters.
    return ViewDataBinding.<ItemVisitTypePhotoBinding>inflateInternal(inflater, R.layout.item_visit_type_photo, root, attachToRoot, component);
  }

  public static ItemVisitTypePhotoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitTypePhotoBinding inflate(LayoutInflater inflater, Object component) {
    // A null root with false returns an unattached view, which suits callers that add it to a
    // parent themselves.
    return ViewDataBinding.<ItemVisitTypePhotoBinding>inflateInternal(inflater, R.layout.item_visit_type_photo, null, false, component);
  }

  public static ItemVisitTypePhotoBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitTypePhotoBinding bind(View view, Object component) {
    // The cast relies on the library resolving this layout id to a subclass of this type for the
    // given view.
    return (ItemVisitTypePhotoBinding)bind(component, view, R.layout.item_visit_type_photo);
  }
}
