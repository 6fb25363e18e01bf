/*
 * Gives typed access to the views of the attendance sign-in layout and holds an optional
 * AttendanceSignInViewModel for data binding. The static inflate overloads create the view tree
 * from R.layout.activity_attendance_sign_in, and the bind overloads attach to a view that already
 * exists. Both paths end in ViewDataBinding, which builds the concrete subclass that calls the
 * protected constructor. The view model is read through getViewmodel and set through setViewmodel,
 * which a subclass implements.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.AttendanceSignInViewModel;
import com.welrevan.wyt.widget.ProgressLayout;
import com.welrevan.wyt.widget.imagepicker.state.ImagePickerStateView;

/**
 * Being abstract, the class is never instantiated directly; callers get instances only from
 * inflate or bind and use this type for the fields and the view model accessors.
 */
public abstract class ActivityAttendanceSignInBinding extends ViewDataBinding {

  /**
   * Each view field here is final and marked non-null, and it is assigned exactly once in the
   * constructor from the parameter of the same name.
   */
  @NonNull
  public final SimpleDraweeView imageDutyOff;

  @NonNull
  public final ImageView imageDutyOffDz;

  @NonNull
  public final SimpleDraweeView imageDutyOn;

  @NonNull
  public final ImageView imageDutyOnDz;

  @NonNull
  public final ImagePickerStateView imagePickerView;

  @NonNull
  public final LinearLayout layoutSubmit;

  @NonNull
  public final View lineExplain;

  @NonNull
  public final View lineLocation;

  @NonNull
  public final View lineName;

  @NonNull
  public final View linePic;

  @NonNull
  public final View lineSignIn;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final ProgressLayout pl;

  @NonNull
  public final LinearLayout posReset;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView textDutyOff;

  @NonNull
  public final TextView textDutyOffBeLate;

  @NonNull
  public final TextView textDutyOffOutside;

  @NonNull
  public final TextView textDutyOn;

  @NonNull
  public final TextView textDutyOnBeLate;

  @NonNull
  public final TextView textDutyOnOutside;

  @NonNull
  public final TextView textExplain;

  @NonNull
  public final TextView textExplainTip;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textLocationDutuOff;

  @NonNull
  public final TextView textLocationDutuOn;

  @NonNull
  public final TextView textLocationTip;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPicTip;

  @NonNull
  public final TextView textTimeDutyOff;

  @NonNull
  public final TextView textTimeDutyOn;

  @NonNull
  public final TextView textTimeMinute;

  @NonNull
  public final TextView textTimeYear;

  @NonNull
  public final TextView textUnSignOff;

  @NonNull
  public final TextView textUnSignOn;

  @NonNull
  public final TextView textWeek;

  @NonNull
  public final View timeBgIn;

  @NonNull
  public final View timeBgOut;

  @Bindable
  protected AttendanceSignInViewModel mViewmodel;

  /**
   * Parameters come in the same order as the fields, so a new view in the layout requires a field,
   * a parameter and an assignment added together, or the fields and views no longer match.
   */
  protected ActivityAttendanceSignInBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView imageDutyOff, ImageView imageDutyOffDz,
      SimpleDraweeView imageDutyOn, ImageView imageDutyOnDz, ImagePickerStateView imagePickerView,
      LinearLayout layoutSubmit, View lineExplain, View lineLocation, View lineName, View linePic,
      View lineSignIn, NestedScrollView nestScrollView, ProgressLayout pl, LinearLayout posReset,
      TextView submitBtn, TextView textDutyOff, TextView textDutyOffBeLate,
      TextView textDutyOffOutside, TextView textDutyOn, TextView textDutyOnBeLate,
      TextView textDutyOnOutside, TextView textExplain, TextView textExplainTip,
      TextView textLocation, TextView textLocationDutuOff, TextView textLocationDutuOn,
      TextView textLocationTip, TextView textName, TextView textPicTip, TextView textTimeDutyOff,
      TextView textTimeDutyOn, TextView textTimeMinute, TextView textTimeYear,
      TextView textUnSignOff, TextView textUnSignOn, TextView textWeek, View timeBgIn,
      View timeBgOut) {
    // The superclass receives the binding component, the root view and the local field count
    // before any view field is set, as Java requires for a constructor call.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDutyOff = imageDutyOff;
    this.imageDutyOffDz = imageDutyOffDz;
    this.imageDutyOn = imageDutyOn;
    this.imageDutyOnDz = imageDutyOnDz;
    this.imagePickerView = imagePickerView;
    this.layoutSubmit = layoutSubmit;
    this.lineExplain = lineExplain;
    this.lineLocation = lineLocation;
    this.lineName = lineName;
    this.linePic = linePic;
    this.lineSignIn = lineSignIn;
    this.nestScrollView = nestScrollView;
    this.pl = pl;
    this.posReset = posReset;
    this.submitBtn = submitBtn;
    this.textDutyOff = textDutyOff;
    this.textDutyOffBeLate = textDutyOffBeLate;
    this.textDutyOffOutside = textDutyOffOutside;
    this.textDutyOn = textDutyOn;
    this.textDutyOnBeLate = textDutyOnBeLate;
    this.textDutyOnOutside = textDutyOnOutside;
    this.textExplain = textExplain;
    this.textExplainTip = textExplainTip;
    this.textLocation = textLocation;
    this.textLocationDutuOff = textLocationDutuOff;
    this.textLocationDutuOn = textLocationDutuOn;
    this.textLocationTip = textLocationTip;
    this.textName = textName;
    this.textPicTip = textPicTip;
    this.textTimeDutyOff = textTimeDutyOff;
    this.textTimeDutyOn = textTimeDutyOn;
    this.textTimeMinute = textTimeMinute;
    this.textTimeYear = textTimeYear;
    this.textUnSignOff = textUnSignOff;
    this.textUnSignOn = textUnSignOn;
    this.textWeek = textWeek;
    this.timeBgIn = timeBgIn;
    this.timeBgOut = timeBgOut;
  }

  /**
   * The body lives in a concrete subclass; the nullable annotation means null is an allowed
   * argument, for example to detach the current view model.
   */
  public abstract void setViewmodel(@Nullable AttendanceSignInViewModel viewmodel);

  @Nullable
  public AttendanceSignInViewModel getViewmodel() {
    // Returns the last value stored in mViewmodel, or null if no view model has been set yet.
    return mViewmodel;
  }

  @NonNull
  public static ActivityAttendanceSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and forwards to the overload with no root, so the result is not
    // attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAttendanceSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot true adds the inflated views to root; with attachToRoot
    // false, root is used only for the layout parameters of the top-level element.
    return ViewDataBinding.<ActivityAttendanceSignInBinding>inflateInternal(inflater, R.layout.activity_attendance_sign_in, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAttendanceSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attachment means LayoutInflater does not apply the top-level element's
    // layout parameters against any parent.
    return ViewDataBinding.<ActivityAttendanceSignInBinding>inflateInternal(inflater, R.layout.activity_attendance_sign_in, null, false, component);
  }

  public static ActivityAttendanceSignInBinding bind(@NonNull View view) {
    // Forwards to the two-argument bind with the default component, for a view that was inflated
    // from activity_attendance_sign_in elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttendanceSignInBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so this cast assumes the view came from this
    // layout; a binding of any other class would throw ClassCastException here.
    return (ActivityAttendanceSignInBinding)bind(component, view, R.layout.activity_attendance_sign_in);
  }
}
