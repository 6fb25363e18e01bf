/*
 * Exposes the RecyclerView list and its SmartRefreshLayout from the fragment_using_integral
 * layout, with static factories to inflate or bind it. No viewmodel variable is declared. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones.
 * Those pass the layout id to ViewDataBinding and cast the result.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;

public abstract class FragmentUsingIntegralBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A subclass passes its observable slot count and the two views it located.
   */
  protected FragmentUsingIntegralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentUsingIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater's rules for root and attachToRoot, using the default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUsingIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUsingIntegralBinding>inflateInternal(inflater, R.layout.fragment_using_integral, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUsingIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUsingIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned root view has no parent.
    return ViewDataBinding.<FragmentUsingIntegralBinding>inflateInternal(inflater, R.layout.fragment_using_integral, null, false, component);
  }

  public static FragmentUsingIntegralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUsingIntegralBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from fragment_using_integral; it casts the binding that
    // ViewDataBinding looks up for that layout id.
    return (FragmentUsingIntegralBinding)bind(component, view, R.layout.fragment_using_integral);
  }
}
