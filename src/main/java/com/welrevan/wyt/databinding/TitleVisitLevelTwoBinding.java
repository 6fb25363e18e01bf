/*
 * Gives typed access to the two views of the title_visit_level_two layout, with no viewmodel or
 * other bindable variable. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward it. The remaining overloads pass the layout id
 * to ViewDataBinding's inflateInternal or bind, which build the concrete binding. Both view fields
 * are final and set once in the constructor.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class TitleVisitLevelTwoBinding extends ViewDataBinding {
  public final ImageView back;

  public final TextView title;

  protected TitleVisitLevelTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView title) {
    // The fields are assigned only after the parent constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.title = title;
  }

  @NonNull
  public static TitleVisitLevelTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleVisitLevelTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root parent only supplies layout parameters and the result is
    // not attached.
    return ViewDataBinding.<TitleVisitLevelTwoBinding>inflateInternal(inflater, R.layout.title_visit_level_two, root, attachToRoot, component);
  }

  @NonNull
  public static TitleVisitLevelTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleVisitLevelTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the view is detached and its root layout parameters are left
    // unresolved.
    return ViewDataBinding.<TitleVisitLevelTwoBinding>inflateInternal(inflater, R.layout.title_visit_level_two, null, false, component);
  }

  public static TitleVisitLevelTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleVisitLevelTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id identifies which binding the view belongs to, and the cast depends on that
    // match.
    return (TitleVisitLevelTwoBinding)bind(component, view, R.layout.title_visit_level_two);
  }
}
