/*
 * Declares typed handles for the activity_new_member_add layout, thirteen non-null view fields
 * (seven TextViews, two LinearLayouts, an ImageView, two RadioButtons and a Toolbar), plus a
 * NewMemberAddViewModel slot. Instances come from inflate or bind, and each overload lacking a
 * component argument passes DataBindingUtil.getDefaultComponent() to a deprecated variant that
 * hands the layout id to the data-binding runtime. A concrete subclass produced by that runtime
 * supplies the views through the protected constructor and implements setViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.NewMemberAddViewModel;

public abstract class ActivityNewMemberAddBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityLeft;

  @NonNull
  public final TextView activityRight;

  @NonNull
  public final TextView activityTitle;

  @NonNull
  public final TextView chooseAreaTv;

  @NonNull
  public final LinearLayout chooseAreaWrap;

  @NonNull
  public final TextView departmentName;

  @NonNull
  public final ImageView ivArr;

  @NonNull
  public final RadioButton jianZhi;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBranchList;

  @NonNull
  public final TextView tvBranchTitle;

  @NonNull
  public final RadioButton zhuanZhi;

  /**
   * Holds the value setViewmodel last stored; getViewmodel returns it, and returns null before any
   * set.
   */
  @Bindable
  protected NewMemberAddViewModel mViewmodel;

  /**
   * The runtime's subclass passes how many observable fields it watches and the views it found;
   * each view lands unchanged in its final field.
   */
  protected ActivityNewMemberAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activityLeft, TextView activityRight, TextView activityTitle, TextView chooseAreaTv,
      LinearLayout chooseAreaWrap, TextView departmentName, ImageView ivArr, RadioButton jianZhi,
      LinearLayout llToolbar, Toolbar toolbar, TextView tvBranchList, TextView tvBranchTitle,
      RadioButton zhuanZhi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLeft = activityLeft;
    this.activityRight = activityRight;
    this.activityTitle = activityTitle;
    this.chooseAreaTv = chooseAreaTv;
    this.chooseAreaWrap = chooseAreaWrap;
    this.departmentName = departmentName;
    this.ivArr = ivArr;
    this.jianZhi = jianZhi;
    this.llToolbar = llToolbar;
    this.toolbar = toolbar;
    this.tvBranchList = tvBranchList;
    this.tvBranchTitle = tvBranchTitle;
    this.zhuanZhi = zhuanZhi;
  }

  /**
   * Left to the concrete subclass; getViewmodel below only reads the stored field.
   */
  public abstract void setViewmodel(@Nullable NewMemberAddViewModel viewmodel);

  @Nullable
  public NewMemberAddViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityNewMemberAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewMemberAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false only uses root, which may be null, for
    // layout parameters.
    return ViewDataBinding.<ActivityNewMemberAddBinding>inflateInternal(inflater, R.layout.activity_new_member_add, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewMemberAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewMemberAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all, so the root view is created detached and without parent-derived layout
    // parameters.
    return ViewDataBinding.<ActivityNewMemberAddBinding>inflateInternal(inflater, R.layout.activity_new_member_add, null, false, component);
  }

  public static ActivityNewMemberAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewMemberAddBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from activity_new_member_add; the runtime's result for that layout
    // id is cast to this type.
    return (ActivityNewMemberAddBinding)bind(component, view, R.layout.activity_new_member_add);
  }
}
