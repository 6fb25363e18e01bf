/*
 * Typed handle for the declaration product search screen layout. It exposes the layout's
 * id-bearing views and the included toolbar binding as final fields, plus one view-model variable.
 * Callers create it through the inflate overloads, or attach it to an already inflated view with
 * bind, and each route ends in a concrete subclass that fills the fields through the constructor.
 * The view model lives in a protected field that subclasses write in setViewmodel and that
 * getViewmodel reads back.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.SearchProductOfDeclarationViewModel;

public abstract class ActivitySearchProductOfDeclarationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final FrameLayout searchContainer;

  @NonNull
  public final View searchContent;

  /**
   * This is the included toolbar layout's own binding rather than a plain view, so its views are
   * reached through this object.
   */
  @NonNull
  public final IncludeToolbarOriginalBinding title;

  @NonNull
  public final View vSb;

  /**
   * Stays null until setViewmodel runs; subclasses both write this field and read it when binding
   * or handling clicks.
   */
  @Bindable
  protected SearchProductOfDeclarationViewModel mViewmodel;

  /**
   * Only assigns fields; _localFieldCount is handed to the base class, which uses it to size its
   * tracking of observed fields.
   */
  protected ActivitySearchProductOfDeclarationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, ImageView ivSearch,
      FrameLayout searchContainer, View searchContent, IncludeToolbarOriginalBinding title,
      View vSb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivSearch = ivSearch;
    this.searchContainer = searchContainer;
    this.searchContent = searchContent;
    this.title = title;
    this.vSb = vSb;
  }

  public abstract void setViewmodel(@Nullable SearchProductOfDeclarationViewModel viewmodel);

  @Nullable
  public SearchProductOfDeclarationViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySearchProductOfDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so this form and the four-argument form build the same
    // kind of object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchProductOfDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchProductOfDeclarationBinding>inflateInternal(inflater, R.layout.activity_search_product_of_declaration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchProductOfDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, by way of the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchProductOfDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchProductOfDeclarationBinding>inflateInternal(inflater, R.layout.activity_search_product_of_declaration, null, false, component);
  }

  public static ActivitySearchProductOfDeclarationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchProductOfDeclarationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySearchProductOfDeclarationBinding)bind(component, view, R.layout.activity_search_product_of_declaration);
  }
}
