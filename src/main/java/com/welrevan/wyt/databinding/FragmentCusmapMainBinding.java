/*
 * Holds typed references to the id-bearing views of the fragment_cusmap_main layout and the
 * CusmapNewViewmodel variable, and offers static ways to inflate that layout or bind an inflated
 * view. Subclasses take the views from the base binding machinery and store them once in the
 * constructor, so each reference stays fixed for the life of the binding. The four groups of count
 * views (fl*, pb*, tv*Count, v*Empty) share the same six suffixes, one set of frame, progress bar,
 * text and view per suffix.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.CusmapNewViewmodel;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The view fields are final and are set only by the constructor, so code may read them at any time
 * after construction without null checks.
 */
public abstract class FragmentCusmapMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flDjhkhCount;

  @NonNull
  public final FrameLayout flHdkhCount;

  @NonNull
  public final FrameLayout flQlkhCount;

  @NonNull
  public final FrameLayout flVipkhCount;

  @NonNull
  public final FrameLayout flWkhCount;

  @NonNull
  public final FrameLayout flYkhCount;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLocationAnim;

  @NonNull
  public final LinearLayout llCountDetail;

  @NonNull
  public final LinearLayout llScreen;

  @NonNull
  public final LinearLayout llUpdateLocation;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ProgressBar pbDjhkh;

  @NonNull
  public final ProgressBar pbHdkh;

  @NonNull
  public final ProgressBar pbQlkh;

  @NonNull
  public final ProgressBar pbVipkh;

  @NonNull
  public final ProgressBar pbWkh;

  @NonNull
  public final ProgressBar pbYkh;

  @NonNull
  public final RecyclerView rvScreen;

  @NonNull
  public final TagFlowLayout tflWords;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountName;

  @NonNull
  public final TextView tvDjhkhCount;

  @NonNull
  public final TextView tvHdkhCount;

  @NonNull
  public final TextView tvQlkhCount;

  @NonNull
  public final TextView tvUpdateLocation;

  @NonNull
  public final TextView tvVipkhCount;

  @NonNull
  public final TextView tvVipstatus;

  @NonNull
  public final TextView tvWkhCount;

  @NonNull
  public final TextView tvYkhCount;

  @NonNull
  public final View vDjhkhEmpty;

  @NonNull
  public final View vHdkhEmpty;

  @NonNull
  public final View vQlkhEmpty;

  @NonNull
  public final View vVipkhEmpty;

  @NonNull
  public final View vWkhEmpty;

  @NonNull
  public final View vYkhEmpty;

  /**
   * Written only through the abstract setViewmodel; getViewmodel returns it as is, which is null
   * until a viewmodel is set.
   */
  @Bindable
  protected CusmapNewViewmodel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, and it is handed
   * straight to ViewDataBinding.
   */
  protected FragmentCusmapMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flDjhkhCount, FrameLayout flHdkhCount, FrameLayout flQlkhCount,
      FrameLayout flVipkhCount, FrameLayout flWkhCount, FrameLayout flYkhCount,
      ImageView ivLocation, ImageView ivLocationAnim, LinearLayout llCountDetail,
      LinearLayout llScreen, LinearLayout llUpdateLocation, MapView mapView, ProgressBar pbDjhkh,
      ProgressBar pbHdkh, ProgressBar pbQlkh, ProgressBar pbVipkh, ProgressBar pbWkh,
      ProgressBar pbYkh, RecyclerView rvScreen, TagFlowLayout tflWords, TextView tvConfirm,
      TextView tvCount, TextView tvCountName, TextView tvDjhkhCount, TextView tvHdkhCount,
      TextView tvQlkhCount, TextView tvUpdateLocation, TextView tvVipkhCount, TextView tvVipstatus,
      TextView tvWkhCount, TextView tvYkhCount, View vDjhkhEmpty, View vHdkhEmpty, View vQlkhEmpty,
      View vVipkhEmpty, View vWkhEmpty, View vYkhEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flDjhkhCount = flDjhkhCount;
    this.flHdkhCount = flHdkhCount;
    this.flQlkhCount = flQlkhCount;
    this.flVipkhCount = flVipkhCount;
    this.flWkhCount = flWkhCount;
    this.flYkhCount = flYkhCount;
    this.ivLocation = ivLocation;
    this.ivLocationAnim = ivLocationAnim;
    this.llCountDetail = llCountDetail;
    this.llScreen = llScreen;
    this.llUpdateLocation = llUpdateLocation;
    this.mapView = mapView;
    this.pbDjhkh = pbDjhkh;
    this.pbHdkh = pbHdkh;
    this.pbQlkh = pbQlkh;
    this.pbVipkh = pbVipkh;
    this.pbWkh = pbWkh;
    this.pbYkh = pbYkh;
    this.rvScreen = rvScreen;
    this.tflWords = tflWords;
    this.tvConfirm = tvConfirm;
    this.tvCount = tvCount;
    this.tvCountName = tvCountName;
    this.tvDjhkhCount = tvDjhkhCount;
    this.tvHdkhCount = tvHdkhCount;
    this.tvQlkhCount = tvQlkhCount;
    this.tvUpdateLocation = tvUpdateLocation;
    this.tvVipkhCount = tvVipkhCount;
    this.tvVipstatus = tvVipstatus;
    this.tvWkhCount = tvWkhCount;
    this.tvYkhCount = tvYkhCount;
    this.vDjhkhEmpty = vDjhkhEmpty;
    this.vHdkhEmpty = vHdkhEmpty;
    this.vQlkhEmpty = vQlkhEmpty;
    this.vVipkhEmpty = vVipkhEmpty;
    this.vWkhEmpty = vWkhEmpty;
    this.vYkhEmpty = vYkhEmpty;
  }

  /**
   * Subclasses store the value, mark it dirty and schedule a rebind.
   */
  public abstract void setViewmodel(@Nullable CusmapNewViewmodel viewmodel);

  @Nullable
  public CusmapNewViewmodel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentCusmapMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCusmapMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_cusmap_main under root. When attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCusmapMainBinding>inflateInternal(inflater, R.layout.fragment_cusmap_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCusmapMainBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the root view's layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCusmapMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates a detached tree.
    return ViewDataBinding.<FragmentCusmapMainBinding>inflateInternal(inflater, R.layout.fragment_cusmap_main, null, false, component);
  }

  public static FragmentCusmapMainBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, such as a fragment's root, bind wraps it with
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCusmapMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is looked up by the layout id, and the result is cast to this type.
    return (FragmentCusmapMainBinding)bind(component, view, R.layout.fragment_cusmap_main);
  }
}
