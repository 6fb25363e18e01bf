/*
 * Binding for the title_circle_business layout, which exposes no views and no variables. Its only
 * use is to inflate that layout or to attach to a view built from it. The inflate overloads and
 * bind all pass the layout id to ViewDataBinding, which returns the concrete subclass.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class TitleCircleBusinessBinding extends ViewDataBinding {
  /**
   * Takes no view arguments, because the layout has no views with ids to expose.
   */
  protected TitleCircleBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TitleCircleBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleCircleBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleCircleBusinessBinding>inflateInternal(inflater, R.layout.title_circle_business, root, attachToRoot, component);
  }

  @NonNull
  public static TitleCircleBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleCircleBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<TitleCircleBusinessBinding>inflateInternal(inflater, R.layout.title_circle_business, null, false, component);
  }

  public static TitleCircleBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleCircleBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    return (TitleCircleBusinessBinding)bind(component, view, R.layout.title_circle_business);
  }
}
