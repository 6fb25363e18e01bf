/*
 * Gives typed access to the activity_message_setting layout: nine LinearLayout sections and two
 * TextViews, each a public final field fixed in the constructor. It also holds a protected,
 * bindable MessageSettingViewModel that a subclass stores through setViewmodel and getViewmodel
 * reads back. Static inflate and bind overloads build instances from that layout id; the ones
 * without a component argument take DataBindingUtil's default component.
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

public abstract class ActivityMessageSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout activityWrap;

  @NonNull
  public final android.widget.LinearLayout custCredit;

  @NonNull
  public final android.widget.LinearLayout flowWrap;

  @NonNull
  public final android.widget.LinearLayout learningWrap;

  @NonNull
  public final android.widget.LinearLayout orderStateWrap;

  @NonNull
  public final android.widget.LinearLayout qualificationWrap;

  @NonNull
  public final android.widget.LinearLayout reportWrap;

  @NonNull
  public final android.widget.LinearLayout spider;

  @NonNull
  public final android.widget.LinearLayout sysWrap;

  @NonNull
  public final android.widget.TextView tip;

  @NonNull
  public final android.widget.TextView tvTip;

  @Bindable
  protected com.welrevan.wyt.mvvm.vm.MessageSettingViewModel mViewmodel;

  /**
   * The views arrive as positional parameters, nine of them of the same LinearLayout type, so a
   * caller that swaps two arguments still compiles but wires the wrong section to the wrong field.
   */
  protected ActivityMessageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout activityWrap,
      android.widget.LinearLayout custCredit,
      android.widget.LinearLayout flowWrap,
      android.widget.LinearLayout learningWrap,
      android.widget.LinearLayout orderStateWrap,
      android.widget.LinearLayout qualificationWrap,
      android.widget.LinearLayout reportWrap,
      android.widget.LinearLayout spider,
      android.widget.LinearLayout sysWrap,
      android.widget.TextView tip,
      android.widget.TextView tvTip) {
    // The base constructor runs before any field here is assigned, so none of these views is
    // reachable from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityWrap = activityWrap;
    this.custCredit = custCredit;
    this.flowWrap = flowWrap;
    this.learningWrap = learningWrap;
    this.orderStateWrap = orderStateWrap;
    this.qualificationWrap = qualificationWrap;
    this.reportWrap = reportWrap;
    this.spider = spider;
    this.sysWrap = sysWrap;
    this.tip = tip;
    // Assigned once; being final, these references cannot be pointed at another view later.
    this.tvTip = tvTip;
  }

  /**
   * An implementation writes the value into mViewmodel, which is what getViewmodel returns.
   */
  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.MessageSettingViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.MessageSettingViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessageSettingBinding>inflateInternal(inflater, R.layout.activity_message_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the tree is unattached and takes no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityMessageSettingBinding>inflateInternal(inflater, R.layout.activity_message_setting, null, false, component);
  }

  public static ActivityMessageSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout and casts the result.
    return (ActivityMessageSettingBinding)bind(component, view, R.layout.activity_message_setting);
  }
}
