/*
 * Declares the typed binding for activity_search_cust_of_declaration. Its final fields expose the
 * search icon, result list, search container, clickable search area, tab strip, a plain view and
 * an included toolbar binding. The static inflate and bind factories get an instance from the data
 * binding runtime, which fills these fields. A SearchCustOfDeclarationViewModel is then passed
 * through the abstract setter.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.SearchCustOfDeclarationViewModel;

public abstract class ActivitySearchCustOfDeclarationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FrameLayout searchContainer;

  /**
   * Typed only as View, because the binding uses it just as a click target.
   */
  @NonNull
  public final View searchContent;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is the binding of the included toolbar layout, not a view. It has its own fields and its
   * own lifecycle of bindings.
   */
  @NonNull
  public final IncludeToolbarOriginalBinding title;

  @NonNull
  public final View vSb;

  @Bindable
  protected SearchCustOfDeclarationViewModel mViewmodel;

  /**
   * Each argument is a view or child binding that the subclass already found. This constructor
   * only stores them.
   */
  protected ActivitySearchCustOfDeclarationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSearch, RecyclerView list, FrameLayout searchContainer,
      View searchContent, TabLayout tabLayout, IncludeToolbarOriginalBinding title, View vSb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSearch = ivSearch;
    this.list = list;
    this.searchContainer = searchContainer;
    this.searchContent = searchContent;
    this.tabLayout = tabLayout;
    this.title = title;
    this.vSb = vSb;
  }

  public abstract void setViewmodel(SearchCustOfDeclarationViewModel viewmodel);

  /**
   * Returns whatever the subclass setter last stored, and null before any call.
   */
  public SearchCustOfDeclarationViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivitySearchCustOfDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. The root gives layout parameters, and attachToRoot
    // decides whether the result is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchCustOfDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchCustOfDeclarationBinding>inflateInternal(inflater, R.layout.activity_search_cust_of_declaration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchCustOfDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchCustOfDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchCustOfDeclarationBinding>inflateInternal(inflater, R.layout.activity_search_cust_of_declaration, null, false, component);
  }

  public static ActivitySearchCustOfDeclarationBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchCustOfDeclarationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySearchCustOfDeclarationBinding)bind(component, view, R.layout.activity_search_cust_of_declaration);
  }
}
