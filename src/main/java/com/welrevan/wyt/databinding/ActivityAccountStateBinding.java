/*
 * Declares the typed binding for activity_account_state, exposing two DatePickerTextView fields, a
 * TabLayout and a ViewPager, plus one bindable OpenAccountStatusViewModel. The static inflate and
 * bind methods create or attach instances through ViewDataBinding for that layout, and the
 * subclass fills the view fields through the protected constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welrevan.b2b.platform.customview.DatePickerTextView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.OpenAccountStatusViewModel;

public abstract class ActivityAccountStateBinding extends ViewDataBinding {
  /**
   * The four public view fields are final and set once in the constructor, so they stay tied to
   * the views found at construction.
   */
  @NonNull
  public final DatePickerTextView end;

  @NonNull
  public final DatePickerTextView start;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Written through the abstract setViewmodel; getViewmodel returns null until a viewmodel is set.
   */
  @Bindable
  protected OpenAccountStatusViewModel mViewmodel;

  /**
   * Views are matched by position as end, start, tabLayout, viewPager, so a subclass passing its
   * mapped views in another order would swap the fields.
   */
  protected ActivityAccountStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DatePickerTextView end, DatePickerTextView start, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.end = end;
    this.start = start;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setViewmodel(@Nullable OpenAccountStatusViewModel viewmodel);

  @Nullable
  public OpenAccountStatusViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityAccountStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_account_state with the given component; when attachToRoot is false,
   * root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityAccountStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountStateBinding>inflateInternal(inflater, R.layout.activity_account_state, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountStateBinding>inflateInternal(inflater, R.layout.activity_account_state, null, false, component);
  }

  @NonNull
  public static ActivityAccountStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of the base bind to this type, which holds only when the view was inflated
   * from activity_account_state.
   */
  @Deprecated
  public static ActivityAccountStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAccountStateBinding)bind(component, view, R.layout.activity_account_state);
  }
}
