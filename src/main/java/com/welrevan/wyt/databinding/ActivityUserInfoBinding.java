/*
 * Declares the typed view handles and the two bindable variables for the activity_user_info
 * layout, along with static factories that either inflate that layout or wrap a view tree already
 * inflated from it. A concrete subclass implements setViewmodel and setBean. The getters here
 * return whatever those setters last stored, so they return null before the first set. Views that
 * have ids are public final fields, assigned once by the constructor and never replaced
 * afterwards.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.CustInfoResult;
import com.welrevan.wyt.mvvm.vm.UserInfoViewModel;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout lineChartCount;

  @NonNull
  public final FrameLayout lineChartSale;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final TextView phone;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final Space spaceLayout;

  @NonNull
  public final FrameLayout topList;

  @NonNull
  public final TextView tvLocationReset;

  /**
   * Both variables are protected so that the subclass setters can store them. They start null, so
   * callers of either getter must handle null.
   */
  @Bindable
  protected UserInfoViewModel mViewmodel;

  @Bindable
  protected CustInfoResult.DataBean mBean;

  /**
   * Receives views already located in the inflated tree. _localFieldCount is the number of
   * observable slots the subclass watches, and it is passed straight to the base class.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout lineChartCount, FrameLayout lineChartSale, LinearLayout llLayout,
      TextView phone, ScrollView scrollLayout, Space spaceLayout, FrameLayout topList,
      TextView tvLocationReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineChartCount = lineChartCount;
    this.lineChartSale = lineChartSale;
    this.llLayout = llLayout;
    this.phone = phone;
    this.scrollLayout = scrollLayout;
    this.spaceLayout = spaceLayout;
    this.topList = topList;
    this.tvLocationReset = tvLocationReset;
  }

  /**
   * The implementation stores the view model, marks it dirty and requests a rebind of every view
   * that reads it.
   */
  public abstract void setViewmodel(@Nullable UserInfoViewModel viewmodel);

  @Nullable
  public UserInfoViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setBean(@Nullable CustInfoResult.DataBean Bean);

  @Nullable
  public CustInfoResult.DataBean getBean() {
    return mBean;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the new tree is not added to it.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no parent layout parameters.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  /**
   * Ties an existing view tree inflated from activity_user_info to a binding instead of inflating
   * a new one.
   */
  public static ActivityUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
