/*
 * Exposes the views of the activity_cust_map_feedback layout, namely a name field, an image picker
 * and three radio buttons, together with the CustMapFeedbackViewModel bound to it. Instances come
 * from the static inflate or bind methods, which pass the layout resource to ViewDataBinding. The
 * concrete binding then hands its located views to this constructor and implements setViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.CustMapFeedbackViewModel;
import com.welrevan.wyt.widget.imagepicker.ImagePickerView;

public abstract class ActivityCustMapFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCusname;

  @NonNull
  public final ImagePickerView imagepickerView;

  @NonNull
  public final RadioButton rbBcz;

  @NonNull
  public final RadioButton rbWkh;

  @NonNull
  public final RadioButton rbYkh;

  /**
   * Stays null until a model is set, and is read back through getViewmodel.
   */
  @Bindable
  protected CustMapFeedbackViewModel mViewmodel;

  /**
   * The five views are stored in final fields in parameter order and never change afterwards.
   */
  protected ActivityCustMapFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCusname, ImagePickerView imagepickerView, RadioButton rbBcz,
      RadioButton rbWkh, RadioButton rbYkh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCusname = etCusname;
    this.imagepickerView = imagepickerView;
    this.rbBcz = rbBcz;
    this.rbWkh = rbWkh;
    this.rbYkh = rbYkh;
  }

  /**
   * The subclass stores the model; null is accepted.
   */
  public abstract void setViewmodel(@Nullable CustMapFeedbackViewModel viewmodel);

  @Nullable
  public CustMapFeedbackViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityCustMapFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustMapFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCustMapFeedbackBinding>inflateInternal(inflater, R.layout.activity_cust_map_feedback, null, false, component);
  }

  @NonNull
  public static ActivityCustMapFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCustMapFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustMapFeedbackBinding>inflateInternal(inflater, R.layout.activity_cust_map_feedback, root, attachToRoot, component);
  }

  public static ActivityCustMapFeedbackBinding bind(@NonNull View view) {
    // Reuses a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustMapFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to build; the result is cast to this type.
    return (ActivityCustMapFeedbackBinding)bind(component, view, R.layout.activity_cust_map_feedback);
  }
}
