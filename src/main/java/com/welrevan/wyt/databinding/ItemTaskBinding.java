/*
 * Abstract binding for the task row layout. It exposes seven TextViews found by id as public final
 * fields and keeps the bound MyTaskListBean in the @Bindable field mViewmodel. Each static inflate
 * and bind overload routes to ViewDataBinding with R.layout.item_task. The non-deprecated
 * overloads fill in DataBindingUtil's default component and delegate to the deprecated ones that
 * take it explicitly.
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

public abstract class ItemTaskBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView customerName;

  @NonNull
  public final android.widget.TextView descDate;

  @NonNull
  public final android.widget.TextView labelTask;

  @NonNull
  public final android.widget.TextView statusTxt;

  @NonNull
  public final android.widget.TextView tip1;

  @NonNull
  public final android.widget.TextView tip2;

  @NonNull
  public final android.widget.TextView tvMytaskInstruction;

  /**
   * Only the concrete setViewmodel writes this field. getViewmodel returns it, and it is null
   * until then.
   */
  @Bindable
  protected com.welrevan.wyt.cgi.data.MainMyTaskResult.MyTaskListBean mViewmodel;

  /**
   * The parameters arrive in the same order as id slots 1 to 7 in the concrete class, so adding a
   * view means changing both lists together.
   */
  protected ItemTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView customerName,
      android.widget.TextView descDate,
      android.widget.TextView labelTask,
      android.widget.TextView statusTxt,
      android.widget.TextView tip1,
      android.widget.TextView tip2,
      android.widget.TextView tvMytaskInstruction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerName = customerName;
    this.descDate = descDate;
    this.labelTask = labelTask;
    this.statusTxt = statusTxt;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tvMytaskInstruction = tvMytaskInstruction;
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.MainMyTaskResult.MyTaskListBean viewmodel);

  @Nullable
  public com.welrevan.wyt.cgi.data.MainMyTaskResult.MyTaskListBean getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is filled in so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the inflated root gets no parent layout params and is not attached.
    return ViewDataBinding.<ItemTaskBinding>inflateInternal(inflater, R.layout.item_task, null, false, component);
  }

  public static ItemTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was created for item_task.
    return (ItemTaskBinding)bind(component, view, R.layout.item_task);
  }
}
