/*
 * Gives typed access to the organizational-management screen layout: an app bar, a coordinator
 * layout, an included view, a list, a tab strip, two LinearLayouts, three TextViews and an
 * optional view model reference. Callers get an instance only from the static inflate or bind
 * methods, which resolve R.layout.activity_organizational_management through the ViewDataBinding
 * helpers, and then assign the view model through the abstract setViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.OrganizationalManagementViewModel;

public abstract class ActivityOrganizationalManagementBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Typed as a plain View, so callers must cast it to reach anything more specific.
   */
  @NonNull
  public final View include;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvAddDepartment;

  @NonNull
  public final TextView tvAddMerchandise;

  @NonNull
  public final TextView tvAddPersonnel;

  /**
   * Set through setViewmodel and read through getViewmodel; null until a view model is assigned.
   */
  @Bindable
  protected OrganizationalManagementViewModel mViewmodel;

  /**
   * All ten views are found by the subclass and stored as given; the argument order must match
   * that subclass call exactly, since several parameters share a type, for instance the three
   * TextViews and the two LinearLayouts, and a swap would not be caught.
   */
  protected ActivityOrganizationalManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarLayout, CoordinatorLayout coordinator, View include,
      RecyclerView list, LinearLayout llBottom, LinearLayout llSearch, TabLayout tab,
      TextView tvAddDepartment, TextView tvAddMerchandise, TextView tvAddPersonnel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.coordinator = coordinator;
    this.include = include;
    this.list = list;
    this.llBottom = llBottom;
    this.llSearch = llSearch;
    this.tab = tab;
    this.tvAddDepartment = tvAddDepartment;
    this.tvAddMerchandise = tvAddMerchandise;
    this.tvAddPersonnel = tvAddPersonnel;
  }

  /**
   * Abstract so the concrete class decides whether assignment also schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable OrganizationalManagementViewModel viewmodel);

  @Nullable
  public OrganizationalManagementViewModel getViewmodel() {
    // Returns the last view model set, or null when none has been assigned.
    return mViewmodel;
  }

  @NonNull
  public static ActivityOrganizationalManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrganizationalManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivityOrganizationalManagementBinding>inflateInternal(inflater, R.layout.activity_organizational_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrganizationalManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrganizationalManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach getRoot().
    return ViewDataBinding.<ActivityOrganizationalManagementBinding>inflateInternal(inflater, R.layout.activity_organizational_management, null, false, component);
  }

  public static ActivityOrganizationalManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrganizationalManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base helper builds a binding for this layout id over the given view, and the result is
    // cast to this type.
    return (ActivityOrganizationalManagementBinding)bind(component, view, R.layout.activity_organizational_management);
  }
}
