/*
 * Exposes the views of the online behaviors fragment layout as public fields and holds the
 * CustomerOnlineBehaviorsFragmentViewModel they display. Instances come from the static inflate
 * and bind methods. Each overload without a component argument passes DataBindingUtil's default
 * component to the overload that names R.layout.fragment_customer_online_behaviors. Storing the
 * model and updating the views from it are left to a subclass through the abstract setViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.list.CustomerOnlineBehaviorsFragmentViewModel;

public abstract class FragmentCustomerOnlineBehaviorsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentTop;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlScrollstate;

  @NonNull
  public final TextView tvMerPosition;

  @NonNull
  public final TextView tvMerTotal;

  @Bindable
  protected CustomerOnlineBehaviorsFragmentViewModel mViewmodel;

  /**
   * Receives views already located in the inflated layout and forwards the count of watched
   * observable fields to ViewDataBinding.
   */
  protected FragmentCustomerOnlineBehaviorsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout fragmentTop, ImageView ivTop, RecyclerView list,
      SmartRefreshLayout refreshLayout, RelativeLayout rlScrollstate, TextView tvMerPosition,
      TextView tvMerTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentTop = fragmentTop;
    this.ivTop = ivTop;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.rlScrollstate = rlScrollstate;
    this.tvMerPosition = tvMerPosition;
    this.tvMerTotal = tvMerTotal;
  }

  /**
   * A subclass decides how the model is stored and when the views are refreshed from it.
   */
  public abstract void setViewmodel(@Nullable CustomerOnlineBehaviorsFragmentViewModel viewmodel);

  @Nullable
  public CustomerOnlineBehaviorsFragmentViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentCustomerOnlineBehaviorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_customer_online_behaviors, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FragmentCustomerOnlineBehaviorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCustomerOnlineBehaviorsBinding>inflateInternal(inflater, R.layout.fragment_customer_online_behaviors, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomerOnlineBehaviorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in an inflate with a null parent and attachToRoot false, so the caller must add the
    // root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_customer_online_behaviors, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentCustomerOnlineBehaviorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomerOnlineBehaviorsBinding>inflateInternal(inflater, R.layout.fragment_customer_online_behaviors, null, false, component);
  }

  public static FragmentCustomerOnlineBehaviorsBinding bind(@NonNull View view) {
    // Binds to an already inflated view tree; the view must come from
    // fragment_customer_online_behaviors for the result to be this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCustomerOnlineBehaviorsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library pick the binding class that matches the given view.
    return (FragmentCustomerOnlineBehaviorsBinding)bind(component, view, R.layout.fragment_customer_online_behaviors);
  }
}
