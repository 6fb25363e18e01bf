/*
 * Declares typed handles for the six views of the activity_media_player layout, along with the
 * view-model slot and the factories. Every inflate and bind overload passes this layout id to
 * ViewDataBinding. The subclass for the layout hands in the views it found, so callers can reach
 * the video view, image, animator and seconds text directly. The model lives in mViewmodel;
 * subclasses set it through setViewmodel, and getViewmodel returns it, null until set.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kk.taurus.playerbase.widget.BaseVideoView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.MediaPlayerViewModel;

public abstract class ActivityMediaPlayerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flVedio;

  @NonNull
  public final SimpleDraweeView image;

  @NonNull
  public final TextView seconds;

  @NonNull
  public final FrameLayout videoLayout;

  @NonNull
  public final BaseVideoView videoView;

  @NonNull
  public final ViewAnimator viewAnimator;

  @Bindable
  protected MediaPlayerViewModel mViewmodel;

  /**
   * The subclass passes views already looked up and cast, and it must pass them in this parameter
   * order.
   */
  protected ActivityMediaPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flVedio, SimpleDraweeView image, TextView seconds, FrameLayout videoLayout,
      BaseVideoView videoView, ViewAnimator viewAnimator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVedio = flVedio;
    this.image = image;
    this.seconds = seconds;
    this.videoLayout = videoLayout;
    this.videoView = videoView;
    this.viewAnimator = viewAnimator;
  }

  public abstract void setViewmodel(@Nullable MediaPlayerViewModel viewmodel);

  @Nullable
  public MediaPlayerViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_media_player and returns its binding. When attachToRoot is false, root
    // only provides layout params.
    return ViewDataBinding.<ActivityMediaPlayerBinding>inflateInternal(inflater, R.layout.activity_media_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached.
    return ViewDataBinding.<ActivityMediaPlayerBinding>inflateInternal(inflater, R.layout.activity_media_player, null, false, component);
  }

  public static ActivityMediaPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The cast holds only if the view was inflated from
    // activity_media_player.
    return (ActivityMediaPlayerBinding)bind(component, view, R.layout.activity_media_player);
  }
}
