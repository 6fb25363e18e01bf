/*
 * Declares the typed view holder for activity_my_invitation_code. Its final fields expose the
 * coordinator, a LinearLayout named include, the RecyclerView list with its SmartRefreshLayout,
 * and a RelativeLayout title with its tvTitle text, while mViewmodel holds the
 * MyInvitationCodeViewModel variable. The static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_my_invitation_code. Those without
 * a component pass DataBindingUtil.getDefaultComponent(). A subclass assigns the views through the
 * protected constructor and implements setViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.MyInvitationCodeViewModel;

public abstract class ActivityMyInvitationCodeBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinator;

  /**
   * A plain LinearLayout, not a nested binding, so nothing is forwarded to it the way a contained
   * binding would need.
   */
  public final LinearLayout include;

  public final RecyclerView list;

  public final SmartRefreshLayout refreshLayout;

  /**
   * Here title is a RelativeLayout view, unlike the customers screen, where title is an included
   * binding.
   */
  public final RelativeLayout title;

  public final TextView tvTitle;

  @Bindable
  protected MyInvitationCodeViewModel mViewmodel;

  /**
   * The argument order must match the casts the subclass makes on its bindings array; swapping
   * list and the other views would bind the wrong widgets.
   */
  protected ActivityMyInvitationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinator, LinearLayout include,
      RecyclerView list, SmartRefreshLayout refreshLayout, RelativeLayout title,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.include = include;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewmodel(MyInvitationCodeViewModel Viewmodel);

  public MyInvitationCodeViewModel getViewmodel() {
    // Returns null until setViewmodel has been called.
    return mViewmodel;
  }

  @NonNull
  public static ActivityMyInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes a caller-supplied binding component; the three-argument overload passes the default
    // one.
    return ViewDataBinding.<ActivityMyInvitationCodeBinding>inflateInternal(inflater, R.layout.activity_my_invitation_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ActivityMyInvitationCodeBinding>inflateInternal(inflater, R.layout.activity_my_invitation_code, null, false, component);
  }

  public static ActivityMyInvitationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyInvitationCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for the view; the layout id passed decides which binding type is
    // created.
    return (ActivityMyInvitationCodeBinding)bind(component, view, R.layout.activity_my_invitation_code);
  }
}
