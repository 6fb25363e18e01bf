/*
 * Declares the typed view handles and view-model slot for the activity_med_org_ass_code layout,
 * plus the static factories that build them. Each inflate and bind overload passes this layout id
 * to ViewDataBinding, so the concrete subclass for the layout fills the list, llButton and submit
 * fields. The view model is kept in mViewmodel, which subclasses set through setViewmodel and
 * getViewmodel reads back.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.MedOrgAssCodeViewModel;

public abstract class ActivityMedOrgAssCodeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView submit;

  @Bindable
  protected MedOrgAssCodeViewModel mViewmodel;

  /**
   * Subclasses pass views they have already looked up from the layout. _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected ActivityMedOrgAssCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, LinearLayout llButton, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.llButton = llButton;
    this.submit = submit;
  }

  public abstract void setViewmodel(@Nullable MedOrgAssCodeViewModel viewmodel);

  @Nullable
  public MedOrgAssCodeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityMedOrgAssCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that uses the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedOrgAssCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. When attachToRoot is false,
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityMedOrgAssCodeBinding>inflateInternal(inflater, R.layout.activity_med_org_ass_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMedOrgAssCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMedOrgAssCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is unattached and gets no parent
    // layout parameters.
    return ViewDataBinding.<ActivityMedOrgAssCodeBinding>inflateInternal(inflater, R.layout.activity_med_org_ass_code, null, false, component);
  }

  public static ActivityMedOrgAssCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMedOrgAssCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast holds only if the view came from this
    // layout.
    return (ActivityMedOrgAssCodeBinding)bind(component, view, R.layout.activity_med_org_ass_code);
  }
}
