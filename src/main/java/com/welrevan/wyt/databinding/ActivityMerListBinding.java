/*
 * Binds the views of the activity_mer_list layout to a MerListViewModel through ViewDataBinding.
 * It keeps final references to the toolbar, search row, filter container, compose content and
 * bottom cart bar. Instances are created only through inflate or bind, which pass layout id
 * activity_mer_list on to ViewDataBinding. The model slot is read through getViewmodel and written
 * by the abstract setViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.MerListViewModel;

/**
 * Abstract for the same reason as the detail binding: setViewmodel is left to the concrete
 * subclass ViewDataBinding returns for this layout.
 */
public abstract class ActivityMerListBinding extends ViewDataBinding {
  @NonNull
  public final TextView addToCart;

  @NonNull
  public final ConstraintLayout bottom;

  @NonNull
  public final View bottomDivideLine;

  @NonNull
  public final TextView cartCount;

  @NonNull
  public final SimpleDraweeView cartImg;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout filtersList;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final View vCartcenter;

  /**
   * Null until a subclass assigns it, and returned unchanged by getViewmodel.
   */
  @Bindable
  protected MerListViewModel mViewmodel;

  /**
   * The view parameters follow the field order exactly, so each one lands in the field of the same
   * name; keep the two lists in step when the layout changes.
   */
  protected ActivityMerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addToCart, ConstraintLayout bottom, View bottomDivideLine, TextView cartCount,
      SimpleDraweeView cartImg, ConstraintLayout clContainer, ComposeView composeView,
      FrameLayout filtersList, LinearLayout llSearch, LinearLayout llToolbar, Toolbar toolbar,
      TextView tvKeyword, View vCartcenter) {
    // Must run first; ViewDataBinding keeps the root and local-field count before any view field
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCart = addToCart;
    this.bottom = bottom;
    this.bottomDivideLine = bottomDivideLine;
    this.cartCount = cartCount;
    this.cartImg = cartImg;
    this.clContainer = clContainer;
    this.composeView = composeView;
    this.filtersList = filtersList;
    this.llSearch = llSearch;
    this.llToolbar = llToolbar;
    this.toolbar = toolbar;
    this.tvKeyword = tvKeyword;
    this.vCartcenter = vCartcenter;
  }

  /**
   * The annotation allows null, and a concrete subclass provides the body.
   */
  public abstract void setViewmodel(@Nullable MerListViewModel viewmodel);

  @Nullable
  public MerListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityMerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, null unless one was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the inflated root detached and without
    // parent-derived LayoutParams.
    return ViewDataBinding.<ActivityMerListBinding>inflateInternal(inflater, R.layout.activity_mer_list, null, false, component);
  }

  @NonNull
  public static ActivityMerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach choice through with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the views are added to root, yet the binding still wraps the
    // layout's own root.
    return ViewDataBinding.<ActivityMerListBinding>inflateInternal(inflater, R.layout.activity_mer_list, root, attachToRoot, component);
  }

  public static ActivityMerListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a hierarchy inflated from activity_mer_list, so
    // that ViewDataBinding returns a binding of this type.
    return (ActivityMerListBinding)bind(component, view, R.layout.activity_mer_list);
  }
}
