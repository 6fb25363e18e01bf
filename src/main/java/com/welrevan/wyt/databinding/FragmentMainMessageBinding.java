/*
 * Holds direct references to the views of the main message layout. They come as five groups, each
 * made of one ImageView and four TextViews whose names end in Content, Count, Time and Title, plus
 * two standalone TextViews, tvClear and tvSetting. A bindable MainMessageFrgViewModel sits
 * alongside them. Static factories either inflate R.layout.fragment_main_message or wrap an
 * existing view, each ending in ViewDataBinding.inflateInternal or bind with that layout id. The
 * model can only be written through the abstract setViewmodel, so the subclass decides what it
 * drives.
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
import com.welrevan.wyt.mvvm.vm.MainMessageFrgViewModel;

/**
 * Each of the prefixes Ddzt, Dhtx, Gztz, Pldz and Xtxx appears on one ImageView and on four
 * TextViews. Adding a group therefore means adding five fields, five constructor parameters and
 * five assignments, all in matching order.
 */
public abstract class FragmentMainMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDdzt;

  @NonNull
  public final ImageView ivDhtx;

  @NonNull
  public final ImageView ivGztz;

  @NonNull
  public final ImageView ivPldz;

  @NonNull
  public final ImageView ivXtxx;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvDdztContent;

  @NonNull
  public final TextView tvDdztCount;

  @NonNull
  public final TextView tvDdztTime;

  @NonNull
  public final TextView tvDdztTitle;

  @NonNull
  public final TextView tvDhtxContent;

  @NonNull
  public final TextView tvDhtxCount;

  @NonNull
  public final TextView tvDhtxTime;

  @NonNull
  public final TextView tvDhtxTitle;

  @NonNull
  public final TextView tvGztzContent;

  @NonNull
  public final TextView tvGztzCount;

  @NonNull
  public final TextView tvGztzTime;

  @NonNull
  public final TextView tvGztzTitle;

  @NonNull
  public final TextView tvPldzContent;

  @NonNull
  public final TextView tvPldzCount;

  @NonNull
  public final TextView tvPldzTime;

  @NonNull
  public final TextView tvPldzTitle;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvXtxxContent;

  @NonNull
  public final TextView tvXtxxCount;

  @NonNull
  public final TextView tvXtxxTime;

  @NonNull
  public final TextView tvXtxxTitle;

  @Bindable
  protected MainMessageFrgViewModel mViewmodel;

  /**
   * Parameters are sorted alphabetically within the ImageView run and within the TextView run. The
   * subclass must pass views in exactly this order: swapping two TextView arguments still compiles
   * but binds the wrong view to the field.
   */
  protected FragmentMainMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDdzt, ImageView ivDhtx, ImageView ivGztz, ImageView ivPldz, ImageView ivXtxx,
      TextView tvClear, TextView tvDdztContent, TextView tvDdztCount, TextView tvDdztTime,
      TextView tvDdztTitle, TextView tvDhtxContent, TextView tvDhtxCount, TextView tvDhtxTime,
      TextView tvDhtxTitle, TextView tvGztzContent, TextView tvGztzCount, TextView tvGztzTime,
      TextView tvGztzTitle, TextView tvPldzContent, TextView tvPldzCount, TextView tvPldzTime,
      TextView tvPldzTitle, TextView tvSetting, TextView tvXtxxContent, TextView tvXtxxCount,
      TextView tvXtxxTime, TextView tvXtxxTitle) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks for
    // this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDdzt = ivDdzt;
    this.ivDhtx = ivDhtx;
    this.ivGztz = ivGztz;
    this.ivPldz = ivPldz;
    this.ivXtxx = ivXtxx;
    this.tvClear = tvClear;
    this.tvDdztContent = tvDdztContent;
    this.tvDdztCount = tvDdztCount;
    this.tvDdztTime = tvDdztTime;
    this.tvDdztTitle = tvDdztTitle;
    this.tvDhtxContent = tvDhtxContent;
    this.tvDhtxCount = tvDhtxCount;
    this.tvDhtxTime = tvDhtxTime;
    this.tvDhtxTitle = tvDhtxTitle;
    this.tvGztzContent = tvGztzContent;
    this.tvGztzCount = tvGztzCount;
    this.tvGztzTime = tvGztzTime;
    this.tvGztzTitle = tvGztzTitle;
    this.tvPldzContent = tvPldzContent;
    this.tvPldzCount = tvPldzCount;
    this.tvPldzTime = tvPldzTime;
    this.tvPldzTitle = tvPldzTitle;
    this.tvSetting = tvSetting;
    this.tvXtxxContent = tvXtxxContent;
    this.tvXtxxCount = tvXtxxCount;
    this.tvXtxxTime = tvXtxxTime;
    this.tvXtxxTitle = tvXtxxTitle;
  }

  /**
   * Abstract so the implementing class can record the change and schedule a rebind.
   */
  public abstract void setViewmodel(@Nullable MainMessageFrgViewModel viewmodel);

  @Nullable
  public MainMessageFrgViewModel getViewmodel() {
    // Null until a model is set, and again after setViewmodel(null).
    return mViewmodel;
  }

  @NonNull
  public static FragmentMainMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentMainMessageBinding>inflateInternal(inflater, R.layout.fragment_main_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false means the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentMainMessageBinding>inflateInternal(inflater, R.layout.fragment_main_message, null, false, component);
  }

  public static FragmentMainMessageBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout id to build the binding for the view, and its result is
    // cast to this type.
    return (FragmentMainMessageBinding)bind(component, view, R.layout.fragment_main_message);
  }
}
