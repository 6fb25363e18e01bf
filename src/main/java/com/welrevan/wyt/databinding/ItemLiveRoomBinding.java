/*
 * Declares the binding for the live room list row, exposing its image and text views and one
 * bindable LiveRoomBean record. Instances come from the static inflate and bind factories, which
 * go through ViewDataBinding with R.layout.item_live_room and the default component unless one is
 * given. setViewmodel, implemented by the concrete binding, stores the record and schedules the
 * rebind that writes its name, host, description, status text and status image; getViewmodel
 * returns the last record set, or null.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.LiveListResult;

public abstract class ItemLiveRoomBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView ivLive;

  @NonNull
  public final ImageView ivMc;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHost;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvState;

  /**
   * The room shown by this row; null until setViewmodel is called.
   */
  @Bindable
  protected LiveListResult.LiveRoomBean mViewmodel;

  /**
   * The subclass passes views it has already located, in this parameter order, so each lands in
   * the matching field.
   */
  protected ItemLiveRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView ivLive, ImageView ivMc, ImageView ivState, TextView tvDesc, TextView tvHost,
      TextView tvName, TextView tvShare, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLive = ivLive;
    this.ivMc = ivMc;
    this.ivState = ivState;
    this.tvDesc = tvDesc;
    this.tvHost = tvHost;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvState = tvState;
  }

  /**
   * Implementations store the room and request a rebind; a null room makes every bound text null.
   */
  public abstract void setViewmodel(@Nullable LiveListResult.LiveRoomBean viewmodel);

  @Nullable
  public LiveListResult.LiveRoomBean getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is not added to it.
   */
  @NonNull
  public static ItemLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLiveRoomBinding>inflateInternal(inflater, R.layout.item_live_room, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and an explicit component, so no parent layout parameters apply.
   */
  @NonNull
  @Deprecated
  public static ItemLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLiveRoomBinding>inflateInternal(inflater, R.layout.item_live_room, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_live_room; the cast in the overload below requires
   * that layout.
   */
  public static ItemLiveRoomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLiveRoomBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLiveRoomBinding)bind(component, view, R.layout.item_live_room);
  }
}
