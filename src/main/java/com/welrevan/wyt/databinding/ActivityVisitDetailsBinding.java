/*
 * Gives typed handles to the twelve views of the activity_visit_details layout, including a
 * comment EditText, a praise ImageView, a RecyclerView and several plain views, plus a bindable
 * VisitDetailsViewModel reference. An instance is obtained only through the inflate overloads or
 * bind. All of them hand R.layout.activity_visit_details to ViewDataBinding, and the overloads
 * without a component argument supply DataBindingUtil's default component. The constructor fixes
 * every view reference. The view model is set by the subclass's setViewmodel and read by
 * getViewmodel.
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

public abstract class ActivityVisitDetailsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bottomLl;

  @NonNull
  public final android.widget.ImageView bottomShadow;

  @NonNull
  public final android.widget.EditText etComment;

  @NonNull
  public final android.view.View include3;

  @NonNull
  public final android.widget.ImageView ivPraise;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final android.widget.LinearLayout sendLl;

  @NonNull
  public final android.widget.ImageView sendShadow;

  @NonNull
  public final android.widget.TextView tvCommentNumber;

  @NonNull
  public final android.widget.TextView tvSend;

  @NonNull
  public final android.view.View vBlank;

  @NonNull
  public final android.view.View view;

  @Bindable
  protected com.welrevan.wyt.mvvm.vm.VisitDetailsViewModel mViewmodel;

  /**
   * The twelve views must arrive in this order. Same-typed neighbours such as bottomShadow and
   * sendShadow (both ImageView), bottomLl and sendLl (both LinearLayout), or the three plain Views
   * would still compile if swapped, but each field would then hold the wrong view.
   */
  protected ActivityVisitDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout bottomLl,
      android.widget.ImageView bottomShadow,
      android.widget.EditText etComment,
      android.view.View include3,
      android.widget.ImageView ivPraise,
      androidx.recyclerview.widget.RecyclerView list,
      android.widget.LinearLayout sendLl,
      android.widget.ImageView sendShadow,
      android.widget.TextView tvCommentNumber,
      android.widget.TextView tvSend,
      android.view.View vBlank,
      android.view.View view) {
    // The base class receives the component, the root and the observed-field count before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLl = bottomLl;
    this.bottomShadow = bottomShadow;
    this.etComment = etComment;
    this.include3 = include3;
    this.ivPraise = ivPraise;
    this.list = list;
    this.sendLl = sendLl;
    this.sendShadow = sendShadow;
    this.tvCommentNumber = tvCommentNumber;
    this.tvSend = tvSend;
    this.vBlank = vBlank;
    this.view = view;
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.VisitDetailsViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.VisitDetailsViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityVisitDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the details layout to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which concrete binding class is produced.
    return ViewDataBinding.<ActivityVisitDetailsBinding>inflateInternal(inflater, R.layout.activity_visit_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVisitDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Builds a root view with no parent, left for the caller to attach.
    return ViewDataBinding.<ActivityVisitDetailsBinding>inflateInternal(inflater, R.layout.activity_visit_details, null, false, component);
  }

  public static ActivityVisitDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVisitDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from activity_visit_details; the result is cast to this
    // class.
    return (ActivityVisitDetailsBinding)bind(component, view, R.layout.activity_visit_details);
  }
}
