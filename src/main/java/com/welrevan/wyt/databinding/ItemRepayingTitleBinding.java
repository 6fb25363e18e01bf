/*
 * Binds the item_repaying_title layout, a title row tied to a
 * CustomerOnlineRepayingViewModel.ListTitle. Besides the bound value, it exposes five child views
 * as public final fields that the subclass constructor sets once. Every inflate and bind overload
 * ends in the ViewDataBinding helpers with this layout id, using DataBindingUtil's default
 * component when none is given.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.CustomerOnlineRepayingViewModel;

public abstract class ItemRepayingTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView progress;

  /**
   * This field is typed as a plain View, so callers get only general View methods on it without a
   * cast.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView step1;

  @NonNull
  public final TextView step2;

  /**
   * The title currently bound, null until set; getViewmodel returns it.
   */
  @Bindable
  protected CustomerOnlineRepayingViewModel.ListTitle mViewmodel;

  protected ItemRepayingTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, ImageView progress, View space, TextView step1, TextView step2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.progress = progress;
    this.space = space;
    this.step1 = step1;
    this.step2 = step2;
  }

  public abstract void setViewmodel(@Nullable CustomerOnlineRepayingViewModel.ListTitle Viewmodel);

  @Nullable
  public CustomerOnlineRepayingViewModel.ListTitle getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemRepayingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRepayingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRepayingTitleBinding>inflateInternal(inflater, R.layout.item_repaying_title, root, attachToRoot, component);
  }

  /**
   * This uses the default component and no parent, so the view comes back detached.
   */
  @NonNull
  public static ItemRepayingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRepayingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRepayingTitleBinding>inflateInternal(inflater, R.layout.item_repaying_title, null, false, component);
  }

  public static ItemRepayingTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRepayingTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_repaying_title inflation.
    return (ItemRepayingTitleBinding)bind(component, view, R.layout.item_repaying_title);
  }
}
