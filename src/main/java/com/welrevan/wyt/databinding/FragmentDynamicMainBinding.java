/*
 * Exposes the views of the fragment_dynamic_main layout as typed fields and holds that layout's
 * view model. Callers get an instance in one of two ways: by inflating the layout with a static
 * inflate method, or by attaching to a view that is already inflated with bind. Each shortcut
 * overload fills in the default binding component and forwards to a deprecated overload, which
 * leaves the work to ViewDataBinding. A concrete subclass supplies the located views to the
 * constructor and implements setViewmodel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.DynamicMainFrgViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract so that a subclass can map the inflated views and decide what setting the view model
 * does. The public view fields are final and are assigned once, in the constructor.
 */
public abstract class FragmentDynamicMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ImageView emptyViewImg;

  @NonNull
  public final TextView emptyViewTxt;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView tvGoDaily;

  @NonNull
  public final TextView tvGoVisit;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Holds the last view model passed to setViewmodel and is null until one is set. getViewmodel
   * returns it unchanged.
   */
  @Bindable
  protected DynamicMainFrgViewModel mViewmodel;

  /**
   * Takes views the subclass has already found and stores them. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields the subclass tracks.
   */
  protected FragmentDynamicMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmpty, ImageView emptyViewImg, TextView emptyViewTxt, ImageView imageView,
      LinearLayout llError, MagicIndicator tabLayout, TextView textView49, TextView textView51,
      TextView tvGoDaily, TextView tvGoVisit, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmpty = clEmpty;
    this.emptyViewImg = emptyViewImg;
    this.emptyViewTxt = emptyViewTxt;
    this.imageView = imageView;
    this.llError = llError;
    this.tabLayout = tabLayout;
    this.textView49 = textView49;
    this.textView51 = textView51;
    this.tvGoDaily = tvGoDaily;
    this.tvGoVisit = tvGoVisit;
    this.viewPager = viewPager;
  }

  public abstract void setViewmodel(@Nullable DynamicMainFrgViewModel viewmodel);

  @Nullable
  public DynamicMainFrgViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentDynamicMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object which is necessary for supporting fragments.
   */
  @NonNull
  @Deprecated
  public static FragmentDynamicMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates fragment_dynamic_main and returns its binding. When attachToRoot is false, root
    // only supplies layout parameters, and the caller must add the view itself.
    return ViewDataBinding.<FragmentDynamicMainBinding>inflateInternal(inflater, R.layout.fragment_dynamic_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDynamicMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object which is necessary for supporting fragments.
   */
  @NonNull
  @Deprecated
  public static FragmentDynamicMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view gets no layout
    // parameters from a parent.
    return ViewDataBinding.<FragmentDynamicMainBinding>inflateInternal(inflater, R.layout.fragment_dynamic_main, null, false, component);
  }

  @NonNull
  public static FragmentDynamicMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object which is necessary for supporting fragments.
   */
  @NonNull
  @Deprecated
  public static FragmentDynamicMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from fragment_dynamic_main. The
    // cast relies on the layout id selecting this binding type.
    return (FragmentDynamicMainBinding)bind(component, view, R.layout.fragment_dynamic_main);
  }
}
