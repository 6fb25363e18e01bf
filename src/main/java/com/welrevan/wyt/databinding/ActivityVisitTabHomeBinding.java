/*
 * Declares the typed view holder for the activity_visit_tab_home layout: a team row with its name
 * and arrow, a MagicIndicator and a ViewPager, each a final non-null field. The abstract
 * setViewmodel and the protected model field leave the subclass to decide what a new model does.
 * All inflate and bind overloads pass this layout resource to ViewDataBinding.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.VisitTabViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityVisitTabHomeBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ImageView teamArrow;

  @NonNull
  public final TextView teamName;

  @NonNull
  public final LinearLayout teamRow;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Returned by getViewmodel; stays null until the subclass setter stores a model.
   */
  @Bindable
  protected VisitTabViewModel mViewmodel;

  /**
   * The subclass supplies views by array slot, not declaration order, so the parameter order here
   * must match its call exactly or views land in the wrong fields.
   */
  protected ActivityVisitTabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator tabLayout, ImageView teamArrow, TextView teamName, LinearLayout teamRow,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.teamArrow = teamArrow;
    this.teamName = teamName;
    this.teamRow = teamRow;
    this.viewPager = viewPager;
  }

  public abstract void setViewmodel(@Nullable VisitTabViewModel viewmodel);

  @Nullable
  public VisitTabViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityVisitTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so component-less callers take the same route as the overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; either way root supplies its
    // layout parameters.
    return ViewDataBinding.<ActivityVisitTabHomeBinding>inflateInternal(inflater, R.layout.activity_visit_tab_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, returning a tree not attached to any container.
    return ViewDataBinding.<ActivityVisitTabHomeBinding>inflateInternal(inflater, R.layout.activity_visit_tab_home, null, false, component);
  }

  @NonNull
  public static ActivityVisitTabHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitTabHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an activity_visit_tab_home tree and casts the binding found
    // or created for it.
    return (ActivityVisitTabHomeBinding)bind(component, view, R.layout.activity_visit_tab_home);
  }
}
