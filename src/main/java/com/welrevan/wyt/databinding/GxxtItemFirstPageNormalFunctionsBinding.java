/*
 * Gives typed access to the two views of gxxt_item_first_page_normal_functions, a RecyclerView
 * named list and a title TextView, with no bindable variable. Each inflate or bind overload passes
 * this layout id to ViewDataBinding and casts the result. When no binding component is given, the
 * overload uses the default one. Nothing here configures list, so its layout manager and adapter
 * come from the caller or the layout.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.wyt.R;

public abstract class GxxtItemFirstPageNormalFunctionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  /**
   * Keeps the views found by the subclass; the final fields tie the binding to one inflated
   * layout.
   */
  protected GxxtItemFirstPageNormalFunctionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.title = title;
  }

  @NonNull
  public static GxxtItemFirstPageNormalFunctionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GxxtItemFirstPageNormalFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so root layout attributes that need one are not applied.
    return (GxxtItemFirstPageNormalFunctionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gxxt_item_first_page_normal_functions, null, false, component);
  }

  @NonNull
  public static GxxtItemFirstPageNormalFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the parent with attachToRoot false inside a list whose adapter attaches item views
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GxxtItemFirstPageNormalFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (GxxtItemFirstPageNormalFunctionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gxxt_item_first_page_normal_functions, root, attachToRoot, component);
  }

  public static GxxtItemFirstPageNormalFunctionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GxxtItemFirstPageNormalFunctionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (GxxtItemFirstPageNormalFunctionsBinding)bind(component, view, R.layout.gxxt_item_first_page_normal_functions);
  }
}
