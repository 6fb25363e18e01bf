/*
 * Gives typed access to the activity_third_address_list layout: a RecyclerView named list, a
 * RelativeLayout named llInvalidNum and a nullable ThirdAddressViewModel variable. Callers get an
 * instance from one of the inflate or bind factories, each of which resolves this layout id
 * through ViewDataBinding and casts the result. The constructor fills the view fields once,
 * getViewmodel reads the model, and the subclass's setViewmodel writes it.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.ThirdAddressViewModel;

public abstract class ActivityThirdAddressListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout llInvalidNum;

  /**
   * Held here but written only by the concrete subclass's setViewmodel, so it stays null until
   * that is called.
   */
  @Bindable
  protected ThirdAddressViewModel mViewmodel;

  /**
   * Protected, so only a subclass that has already mapped and cast the views can build an
   * instance; both view fields are final after this.
   */
  protected ActivityThirdAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, RelativeLayout llInvalidNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.llInvalidNum = llInvalidNum;
  }

  public abstract void setViewmodel(@Nullable ThirdAddressViewModel viewmodel);

  @Nullable
  public ThirdAddressViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityThirdAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component, which may be null, on to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityThirdAddressListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_third_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThirdAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityThirdAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the layout is built detached and gets no
    // layout params from a parent.
    return (ActivityThirdAddressListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_third_address_list, null, false, component);
  }

  public static ActivityThirdAddressListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThirdAddressListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated activity_third_address_list, since the
    // result of ViewDataBinding.bind is cast to this type.
    return (ActivityThirdAddressListBinding)bind(component, view, R.layout.activity_third_address_list);
  }
}
