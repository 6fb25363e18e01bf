/*
 * Gives typed access to the fragment_guide layout: two SimpleDraweeView children and a nullable
 * view model reference, plus static inflate and bind entry points. The overloads that take no
 * component fill in DataBindingUtil's default component and pass on to ViewDataBinding, always
 * with R.layout.fragment_guide as the layout id. setViewmodel is left to FragmentGuideBindingImpl,
 * so getViewmodel only returns what that class last stored in mViewmodel.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.FrgGuideViewModel;

public abstract class FragmentGuideBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView sdvBg;

  @NonNull
  public final SimpleDraweeView sdvImg;

  @Bindable
  protected FrgGuideViewModel mViewmodel;

  protected FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView sdvBg, SimpleDraweeView sdvImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdvBg = sdvBg;
    this.sdvImg = sdvImg;
  }

  public abstract void setViewmodel(@Nullable FrgGuideViewModel viewmodel);

  @Nullable
  public FrgGuideViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_guide under the given parent and returns the
    // binding object for it, typed through the explicit type argument.
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is detached and the caller must
    // add it to a view hierarchy itself.
    return ViewDataBinding.<FragmentGuideBinding>inflateInternal(inflater, R.layout.fragment_guide, null, false, component);
  }

  public static FragmentGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated fragment_guide layout, because the layout id passed
    // here decides which binding the cast result is.
    return (FragmentGuideBinding)bind(component, view, R.layout.fragment_guide);
  }
}
