/*
 * Exposes the single id-bearing view of the activity_declaration_product_detail layout, the
 * activityRight TextView, as a typed field. It also carries the DeclarationProductDetailViewModel
 * variable that the layout's expressions read. All static inflate and bind methods resolve against
 * that layout resource, and the concrete subclass provides the view and implements setViewmodel.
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
import com.welrevan.wyt.R;

public abstract class ActivityDeclarationProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView activityRight;

  /**
   * Read by the subclass's executeBindings and click callback; it stays null until setViewmodel
   * runs.
   */
  @Bindable
  protected com.welrevan.wyt.mvvm.vm.DeclarationProductDetailViewModel mViewmodel;

  protected ActivityDeclarationProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView activityRight) {
    // _localFieldCount sizes the slots that ViewDataBinding keeps for observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRight = activityRight;
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.DeclarationProductDetailViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.DeclarationProductDetailViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityDeclarationProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default binding component and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeclarationProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeclarationProductDetailBinding>inflateInternal(inflater, R.layout.activity_declaration_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeclarationProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeclarationProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root.
    return ViewDataBinding.<ActivityDeclarationProductDetailBinding>inflateInternal(inflater, R.layout.activity_declaration_product_detail, null, false, component);
  }

  public static ActivityDeclarationProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeclarationProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to come from activity_declaration_product_detail.
    return (ActivityDeclarationProductDetailBinding)bind(component, view, R.layout.activity_declaration_product_detail);
  }
}
