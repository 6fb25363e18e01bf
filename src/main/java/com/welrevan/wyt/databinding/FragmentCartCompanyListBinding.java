/*
 * Declares the binding type for one fragment layout. It holds five public view references, which a
 * subclass supplies through the constructor, and a bindable view-model field. All inflate
 * overloads end in ViewDataBinding.inflateInternal with the same layout resource. The bind
 * overloads wrap a view that is already inflated. Variants without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.R;

public abstract class FragmentCartCompanyListBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View disableMainFlowWrap;

  @NonNull
  public final android.view.View gotoShareReport;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.LinearLayout llToolbar;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Starts as null. It is written only by the subclass's setViewmodel, and getViewmodel reads it.
   */
  @Bindable
  protected com.welrevan.wyt.mvvm.vm.CartCompanyListViewModel mViewmodel;

  /**
   * The views arrive already located and cast by the subclass. They are assigned once here and
   * never change afterwards.
   */
  protected FragmentCartCompanyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View disableMainFlowWrap,
      android.view.View gotoShareReport,
      androidx.recyclerview.widget.RecyclerView list,
      android.widget.LinearLayout llToolbar,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disableMainFlowWrap = disableMainFlowWrap;
    this.gotoShareReport = gotoShareReport;
    this.list = list;
    this.llToolbar = llToolbar;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Each subclass decides how the value is stored and whether storing it schedules a rebind.
   */
  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.CartCompanyListViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.CartCompanyListViewModel getViewmodel() {
    // Returns null until setViewmodel has stored a non-null value.
    return mViewmodel;
  }

  @NonNull
  public static FragmentCartCompanyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartCompanyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters to the inflated view and, when attachToRoot is true, also
    // receives it as a child.
    return ViewDataBinding.<FragmentCartCompanyListBinding>inflateInternal(inflater, R.layout.fragment_cart_company_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCartCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartCompanyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching. The caller must add the returned root view to
    // a hierarchy.
    return ViewDataBinding.<FragmentCartCompanyListBinding>inflateInternal(inflater, R.layout.fragment_cart_company_list, null, false, component);
  }

  public static FragmentCartCompanyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCartCompanyListBinding bind(@NonNull View view, @Nullable Object component) {
    // If the binding found for the view is of another type, this cast throws ClassCastException.
    return (FragmentCartCompanyListBinding)bind(component, view, R.layout.fragment_cart_company_list);
  }
}
