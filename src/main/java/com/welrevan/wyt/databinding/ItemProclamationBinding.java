/*
 * Declares the binding type for the item_proclamation layout: seven public final view references
 * plus one bindable ProclamationListResult item. Callers get an instance from the static inflate
 * or bind methods. Each of them resolves to ViewDataBinding with R.layout.item_proclamation, using
 * the default component when none is passed. They then hand an item to setViewmodel, whose
 * concrete subclass decides when the views are refreshed.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.ProclamationListResult;

/**
 * The constructor receives the views already resolved, so each field is fixed for the life of the
 * binding and is never reassigned.
 */
public abstract class ItemProclamationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icProclamationPerson;

  @NonNull
  public final ImageView icProclamationTime;

  @NonNull
  public final TextView proclamationLable;

  @NonNull
  public final TextView proclamationTime;

  @NonNull
  public final TextView proclamationTitle;

  @NonNull
  public final TextView tabName;

  @NonNull
  public final TextView topStickFlag;

  /**
   * Holds the item the views are drawn from. It may be null, and the only way to change it is
   * through setViewmodel.
   */
  @Bindable
  protected ProclamationListResult.DataBean.ItemBean mViewmodel;

  protected ItemProclamationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icProclamationPerson, ImageView icProclamationTime, TextView proclamationLable,
      TextView proclamationTime, TextView proclamationTitle, TextView tabName,
      TextView topStickFlag) {
    // _localFieldCount sets how many observable local fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.icProclamationPerson = icProclamationPerson;
    this.icProclamationTime = icProclamationTime;
    this.proclamationLable = proclamationLable;
    this.proclamationTime = proclamationTime;
    this.proclamationTitle = proclamationTitle;
    this.tabName = tabName;
    this.topStickFlag = topStickFlag;
  }

  /**
   * Subclasses must store the item and schedule a rebind; the getter below only reads the stored
   * field.
   */
  public abstract void setViewmodel(@Nullable ProclamationListResult.DataBean.ItemBean viewmodel);

  @Nullable
  public ProclamationListResult.DataBean.ItemBean getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemProclamationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component obtained from DataBindingUtil, so this overload and the
    // four-argument one build the same kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProclamationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root is only used to work out layout
    // parameters, and the new view is not added to it.
    return ViewDataBinding.<ItemProclamationBinding>inflateInternal(inflater, R.layout.item_proclamation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProclamationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProclamationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false for the parent, so the inflated view has no parent and no layout
    // parameters from a container.
    return ViewDataBinding.<ItemProclamationBinding>inflateInternal(inflater, R.layout.item_proclamation, null, false, component);
  }

  public static ItemProclamationBinding bind(@NonNull View view) {
    // Binds to a view that already exists, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProclamationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_proclamation; a view from any other layout
    // does not yield this type.
    return (ItemProclamationBinding)bind(component, view, R.layout.item_proclamation);
  }
}
