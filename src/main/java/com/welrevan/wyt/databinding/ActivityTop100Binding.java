/*
 * Typed access to the activity_top_100 layout: a DividedDropDownMenu, three FrameLayouts
 * (filtersList, multiCustomerTypeContainer and top100List), a TextView named singleChosen, and a
 * bindable Top100ViewModel. The factories inflate or bind the layout and cast the result to this
 * type. The subclass stores the model in mViewmodel and uses it during rebinds to wire a click
 * handler.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baiiu.filter.DividedDropDownMenu;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.Top100ViewModel;

public abstract class ActivityTop100Binding extends ViewDataBinding {
  @NonNull
  public final DividedDropDownMenu dropDownMenu;

  @NonNull
  public final FrameLayout filtersList;

  @NonNull
  public final FrameLayout multiCustomerTypeContainer;

  @NonNull
  public final TextView singleChosen;

  @NonNull
  public final FrameLayout top100List;

  /**
   * Read through getViewmodel; written by the subclass's setViewmodel, which also schedules the
   * rebind that uses it.
   */
  @Bindable
  protected Top100ViewModel mViewmodel;

  /**
   * The views arrive already cast, in the order dropDownMenu, filtersList,
   * multiCustomerTypeContainer, singleChosen, top100List, and are final after this.
   */
  protected ActivityTop100Binding(Object _bindingComponent, View _root, int _localFieldCount,
      DividedDropDownMenu dropDownMenu, FrameLayout filtersList,
      FrameLayout multiCustomerTypeContainer, TextView singleChosen, FrameLayout top100List) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropDownMenu = dropDownMenu;
    this.filtersList = filtersList;
    this.multiCustomerTypeContainer = multiCustomerTypeContainer;
    this.singleChosen = singleChosen;
    this.top100List = top100List;
  }

  /**
   * Abstract so the concrete class can record a dirty bit and request a rebind along with storing
   * the model.
   */
  public abstract void setViewmodel(@Nullable Top100ViewModel viewmodel);

  @Nullable
  public Top100ViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityTop100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTop100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTop100Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_top_100, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTop100Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTop100Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the layout detached, with no parent and no attach.
    return (ActivityTop100Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_top_100, null, false, component);
  }

  public static ActivityTop100Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTop100Binding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of activity_top_100, since the result is cast to this type.
    return (ActivityTop100Binding)bind(component, view, R.layout.activity_top_100);
  }
}
