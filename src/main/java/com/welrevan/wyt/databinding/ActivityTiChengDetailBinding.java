/*
 * Typed holder for the activity_ti_cheng_detail layout, exposing its RecyclerView as listView and
 * a TextView as totalTiCheng. It declares no bindable variable, so callers set content on these
 * views directly. Instances come from the static inflate and bind methods, which all resolve the
 * same layout id and cast the ViewDataBinding result.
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

public abstract class ActivityTiChengDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView totalTiCheng;

  /**
   * Protected, so only a subclass built from mapped views can call it; both fields are set here
   * and never reassigned.
   */
  protected ActivityTiChengDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView listView, TextView totalTiCheng) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.totalTiCheng = totalTiCheng;
  }

  @NonNull
  public static ActivityTiChengDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default binding component, which may be null, to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTiChengDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTiChengDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ti_cheng_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTiChengDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTiChengDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller decides where the returned root goes.
    return (ActivityTiChengDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ti_cheng_detail, null, false, component);
  }

  public static ActivityTiChengDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTiChengDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for this view and layout id; the view should be a root of
    // activity_ti_cheng_detail.
    return (ActivityTiChengDetailBinding)bind(component, view, R.layout.activity_ti_cheng_detail);
  }
}
