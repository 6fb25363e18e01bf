/*
 * Declares the typed binding for the activity_work_conclusion layout. It exposes the layout's
 * container, edit box and image picker as final fields, and it holds the WorkConclusionViewModel
 * that ActivityWorkConclusionBindingImpl binds through setViewmodel. Callers get an instance
 * through the inflate or bind overloads. Each overload resolves R.layout.activity_work_conclusion
 * and the default binding component, then passes the work to ViewDataBinding.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.WorkConclusionViewModel;
import com.welrevan.wyt.widget.imagepicker.ImagePickerView;

public abstract class ActivityWorkConclusionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText contentView;

  @NonNull
  public final ImagePickerView imagepickerView;

  /**
   * Read by getViewmodel. Only a subclass's setViewmodel assigns it, so it stays null until
   * setViewmodel is called.
   */
  @Bindable
  protected WorkConclusionViewModel mViewmodel;

  /**
   * The subclass pulls every view argument from its mapped bindings array. _localFieldCount sets
   * how many observed slots the base class keeps for updateRegistration.
   */
  protected ActivityWorkConclusionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, EditText contentView, ImagePickerView imagepickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.contentView = contentView;
    this.imagepickerView = imagepickerView;
  }

  public abstract void setViewmodel(@Nullable WorkConclusionViewModel viewmodel);

  @Nullable
  public WorkConclusionViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityWorkConclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default binding component and leaves the actual inflation to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkConclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityWorkConclusionBinding>inflateInternal(inflater, R.layout.activity_work_conclusion, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorkConclusionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorkConclusionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree comes back detached and without parent layout params.
    return ViewDataBinding.<ActivityWorkConclusionBinding>inflateInternal(inflater, R.layout.activity_work_conclusion, null, false, component);
  }

  public static ActivityWorkConclusionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorkConclusionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an activity_work_conclusion layout.
    return (ActivityWorkConclusionBinding)bind(component, view, R.layout.activity_work_conclusion);
  }
}
