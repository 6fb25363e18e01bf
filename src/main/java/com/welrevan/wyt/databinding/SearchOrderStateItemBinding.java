/*
 * Exposes the views of the search_order_state_item layout together with the order state Bean the
 * layout displays. Those views are an arrow icon, a content container, a scope text view and a
 * ViewAnimator. The Bean is held in mViewmodel and is changed only through setViewmodel, which
 * subclasses implement so that a change reaches the views; getViewmodel returns the stored
 * reference. Instances come from the inflate overloads or from bind on an existing view, and
 * ViewDataBinding resolves each one to the concrete subclass.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.SearchOrderStateListResult;

public abstract class SearchOrderStateItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView scope;

  @NonNull
  public final ViewAnimator scopeViewAnimator;

  @Bindable
  protected SearchOrderStateListResult.Bean mViewmodel;

  protected SearchOrderStateItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrow, LinearLayout content, TextView scope,
      ViewAnimator scopeViewAnimator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.content = content;
    this.scope = scope;
    this.scopeViewAnimator = scopeViewAnimator;
  }

  /**
   * Implementations store the Bean and schedule a rebind; null is accepted and leaves the scope
   * text set to null.
   */
  public abstract void setViewmodel(@Nullable SearchOrderStateListResult.Bean Viewmodel);

  @Nullable
  public SearchOrderStateListResult.Bean getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static SearchOrderStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchOrderStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchOrderStateItemBinding>inflateInternal(inflater, R.layout.search_order_state_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchOrderStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchOrderStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without any parent, so the caller has to attach the returned root itself.
    return ViewDataBinding.<SearchOrderStateItemBinding>inflateInternal(inflater, R.layout.search_order_state_item, null, false, component);
  }

  public static SearchOrderStateItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchOrderStateItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchOrderStateItemBinding)bind(component, view, R.layout.search_order_state_item);
  }
}
