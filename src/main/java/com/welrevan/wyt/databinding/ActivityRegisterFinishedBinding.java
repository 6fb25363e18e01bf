/*
 * Declares the abstract binding for activity_register_finished with one public TextView, content1,
 * and a nullable RegisterFinishedViewModel held in a bindable field. The subclass passes content1
 * through the protected constructor and implements setViewmodel. The inflate overloads inflate
 * that layout through inflateInternal, and the bind overloads wrap an already inflated root. The
 * non-deprecated forms supply DataBindingUtil's default component.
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

public abstract class ActivityRegisterFinishedBinding extends ViewDataBinding {
  /**
   * Non-null once built; taken directly from the subclass's mapped views.
   */
  @NonNull
  public final android.widget.TextView content1;

  /**
   * May be null; getViewmodel returns it as is.
   */
  @Bindable
  protected com.welrevan.wyt.mvvm.vm.RegisterFinishedViewModel mViewmodel;

  /**
   * The subclass passes 0 for _localFieldCount, as it observes no fields.
   */
  protected ActivityRegisterFinishedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView content1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content1 = content1;
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.RegisterFinishedViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.RegisterFinishedViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityRegisterFinishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the overload below with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterFinishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<ActivityRegisterFinishedBinding>inflateInternal(inflater, R.layout.activity_register_finished, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterFinishedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // root is null and attachToRoot false, so only the inflated tree is returned.
    return ViewDataBinding.<ActivityRegisterFinishedBinding>inflateInternal(inflater, R.layout.activity_register_finished, null, false, component);
  }

  public static ActivityRegisterFinishedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterFinishedBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of activity_register_finished; another layout would make
    // this cast unsafe to rely on.
    return (ActivityRegisterFinishedBinding)bind(component, view, R.layout.activity_register_finished);
  }
}
