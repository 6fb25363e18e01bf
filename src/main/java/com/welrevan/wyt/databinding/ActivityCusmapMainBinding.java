/*
 * Holds typed references to the views of the activity_cusmap_main layout, among them a Baidu
 * MapView inside a FrameLayout, a RecyclerView, a location image and a toolbar, along with a
 * bindable CusmapMainViewModel. Callers get an instance through the static inflate or bind
 * methods. Each overload without a component argument passes DataBindingUtil's default component
 * to its deprecated twin, which works on that single layout resource. A concrete subclass passes
 * the resolved views to the constructor and implements setViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.CusmapMainViewModel;

public abstract class ActivityCusmapMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final ImageView ivLocationAnim;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final MapView mvBaidu;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View vSpace;

  /**
   * Null until a subclass's setViewmodel stores a model; getViewmodel returns it as is, so callers
   * must handle null.
   */
  @Bindable
  protected CusmapMainViewModel mViewmodel;

  /**
   * The seven view arguments are stored once in final fields, and _localFieldCount goes to the
   * base class to size its observable slots.
   */
  protected ActivityCusmapMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMap, ImageView ivLocationAnim, LinearLayout llToolbar, MapView mvBaidu,
      RecyclerView rvList, Toolbar toolbar, View vSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMap = flMap;
    this.ivLocationAnim = ivLocationAnim;
    this.llToolbar = llToolbar;
    this.mvBaidu = mvBaidu;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.vSpace = vSpace;
  }

  public abstract void setViewmodel(@Nullable CusmapMainViewModel viewmodel);

  @Nullable
  public CusmapMainViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityCusmapMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot keep their LayoutInflater meaning: with attachToRoot true the inflated
    // tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCusmapMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCusmapMainBinding>inflateInternal(inflater, R.layout.activity_cusmap_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCusmapMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCusmapMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place getRoot() into a view hierarchy
    // itself.
    return ViewDataBinding.<ActivityCusmapMainBinding>inflateInternal(inflater, R.layout.activity_cusmap_main, null, false, component);
  }

  public static ActivityCusmapMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCusmapMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast assumes the view came from activity_cusmap_main.
    return (ActivityCusmapMainBinding)bind(component, view, R.layout.activity_cusmap_main);
  }
}
