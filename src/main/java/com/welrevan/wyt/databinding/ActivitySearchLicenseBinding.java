/*
 * Defines the binding type for the license-search screen. It holds the screen's input field and
 * list as public view references, plus the view model that a subclass binds to them. Every static
 * factory inflates or binds R.layout.activity_search_license through ViewDataBinding. The
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent(). Callers
 * typically inflate, then call setViewmodel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.b2b.platform.customview.CustomEditText;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.SearchLicenseViewModel;

public abstract class ActivitySearchLicenseBinding extends ViewDataBinding {
  @NonNull
  public final CustomEditText input;

  @NonNull
  public final RecyclerView list;

  @Bindable
  protected SearchLicenseViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. It is handed to the
   * base class before the view references are stored.
   */
  protected ActivitySearchLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText input, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.input = input;
    this.list = list;
  }

  /**
   * Implementations store the model and schedule a rebind so the views pick up its values.
   */
  public abstract void setViewmodel(@Nullable SearchLicenseViewModel viewmodel);

  /**
   * Returns null until setViewmodel has been called with a model.
   */
  @Nullable
  public SearchLicenseViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySearchLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree stays
    // detached.
    return ViewDataBinding.<ActivitySearchLicenseBinding>inflateInternal(inflater, R.layout.activity_search_license, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ActivitySearchLicenseBinding>inflateInternal(inflater, R.layout.activity_search_license, null, false, component);
  }

  public static ActivitySearchLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id on the given view. The cast assumes
    // the view is the root of activity_search_license.
    return (ActivitySearchLicenseBinding)bind(component, view, R.layout.activity_search_license);
  }
}
