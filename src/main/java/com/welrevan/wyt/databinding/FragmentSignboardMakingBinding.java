/*
 * Declares the binding for the signboard-making layout. Public final fields hold its views, and
 * two bindable fields hold a SignboardMakingFragmentViewModel and a SignboardMaking step. Static
 * inflate and bind methods create an instance from fragment_signboard_making. A subclass
 * implements the abstract setters and performs the binding, while the getters only return the last
 * values stored there.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.MembershipApplyingStepsResult;
import com.welrevan.wyt.mvvm.vm.SignboardMakingFragmentViewModel;
import com.welrevan.wyt.widget.imagepicker.state.ImagePickerStateView;

/**
 * Callers reach the layout's views through these fields instead of looking them up by id. Each
 * field is filled once in the constructor and cannot change afterwards.
 */
public abstract class FragmentSignboardMakingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeight;

  @NonNull
  public final ConstraintLayout clLength;

  @NonNull
  public final ConstraintLayout clWidth;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etLength;

  @NonNull
  public final EditText etWidth;

  @NonNull
  public final ImagePickerStateView imagePickerViewOldSignboardUpload;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView oldSignboardUploadFlag;

  @NonNull
  public final TextView oldSignboardUploadTag;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView signboardMakingFlag;

  @NonNull
  public final TextView signboardMakingTag;

  @NonNull
  public final View tagDivider;

  /**
   * Written by the subclass setters and returned by the getters below. Like every object field, it
   * holds null until a setter stores a value.
   */
  @Bindable
  protected SignboardMakingFragmentViewModel mViewmodel;

  @Bindable
  protected MembershipApplyingStepsResult.SignboardMaking mStep;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views are stored in parameter order,
   * which the subclass must match when it casts its bindings array.
   */
  protected FragmentSignboardMakingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeight, ConstraintLayout clLength, ConstraintLayout clWidth,
      EditText etHeight, EditText etLength, EditText etWidth,
      ImagePickerStateView imagePickerViewOldSignboardUpload, View line1, View line2,
      TextView oldSignboardUploadFlag, TextView oldSignboardUploadTag, NestedScrollView scroll,
      TextView signboardMakingFlag, TextView signboardMakingTag, View tagDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeight = clHeight;
    this.clLength = clLength;
    this.clWidth = clWidth;
    this.etHeight = etHeight;
    this.etLength = etLength;
    this.etWidth = etWidth;
    this.imagePickerViewOldSignboardUpload = imagePickerViewOldSignboardUpload;
    this.line1 = line1;
    this.line2 = line2;
    this.oldSignboardUploadFlag = oldSignboardUploadFlag;
    this.oldSignboardUploadTag = oldSignboardUploadTag;
    this.scroll = scroll;
    this.signboardMakingFlag = signboardMakingFlag;
    this.signboardMakingTag = signboardMakingTag;
    this.tagDivider = tagDivider;
  }

  /**
   * The subclass decides whether storing a new viewmodel also schedules a rebind.
   */
  public abstract void setViewmodel(SignboardMakingFragmentViewModel viewmodel);

  public SignboardMakingFragmentViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * The subclass decides whether a new step marks flags and requests a rebind.
   */
  public abstract void setStep(MembershipApplyingStepsResult.SignboardMaking step);

  public MembershipApplyingStepsResult.SignboardMaking getStep() {
    return mStep;
  }

  /**
   * Uses the default DataBindingComponent. root supplies layout parameters, and when attachToRoot
   * is true it also receives the inflated view.
   */
  @NonNull
  public static FragmentSignboardMakingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid circular dependencies.
   */
  @Deprecated
  @NonNull
  public static FragmentSignboardMakingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths that take a component end in inflateInternal with
    // R.layout.fragment_signboard_making, so a layout rename must be made here, in the other
    // inflate and in bind.
    return ViewDataBinding.<FragmentSignboardMakingBinding>inflateInternal(inflater, R.layout.fragment_signboard_making, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignboardMakingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid circular dependencies.
   */
  @Deprecated
  @NonNull
  public static FragmentSignboardMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentSignboardMakingBinding>inflateInternal(inflater, R.layout.fragment_signboard_making, null, false, component);
  }

  /**
   * For a view already inflated from this layout. The default component is used.
   */
  public static FragmentSignboardMakingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object and is used by the
   * DataBinding Library to avoid circular dependencies.
   */
  @Deprecated
  public static FragmentSignboardMakingBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result, looked up with this layout's id, is cast to this binding type.
    return (FragmentSignboardMakingBinding)bind(component, view, R.layout.fragment_signboard_making);
  }
}
