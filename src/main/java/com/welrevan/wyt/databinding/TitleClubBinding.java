/*
 * Holds the views of the title_club layout (back, close and help images, a title LinearLayout and
 * a tvTitle text) and gives static ways to get an instance. inflate builds a new view tree from
 * R.layout.title_club, and bind wraps a tree that is already inflated. Each overload without a
 * component passes DataBindingUtil's default component to the overload that takes one. That
 * overload hands the layout id to ViewDataBinding's inflateInternal or bind. No binding variable
 * is declared, so the five view fields are all the public state.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class TitleClubBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView help;

  @NonNull
  public final LinearLayout title;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores each view the concrete subclass found in the layout. _localFieldCount goes unchanged to
   * ViewDataBinding, which tracks that many observed local fields.
   */
  protected TitleClubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView close, ImageView help, LinearLayout title, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.close = close;
    this.help = help;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TitleClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new root view is added to root. When it is false, root only
    // lends its layout parameters and may be null.
    return ViewDataBinding.<TitleClubBinding>inflateInternal(inflater, R.layout.title_club, root, attachToRoot, component);
  }

  @NonNull
  public static TitleClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<TitleClubBinding>inflateInternal(inflater, R.layout.title_club, null, false, component);
  }

  public static TitleClubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleClubBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated title_club layout.
    return (TitleClubBinding)bind(component, view, R.layout.title_club);
  }
}
