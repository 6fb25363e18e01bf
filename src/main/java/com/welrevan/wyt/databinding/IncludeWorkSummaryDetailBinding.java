/*
 * Binds the include_work_summary_detail layout to twelve views held as final fields:
 * LinearLayouts, ImageViews, a ConstraintLayout, an EditText, a RecyclerView, a
 * SmartRefreshLayout, TextViews and a plain View. It also holds one bindable variable of type
 * WorkSummaryDetailIncludeViewModel, written by the subclass's setter and read back through
 * getViewmodel. The inflate overloads pass this layout id to ViewDataBinding.inflateInternal to
 * build a new tree, and bind wraps a view already inflated from it. Overloads without a component
 * use DataBindingUtil's default component.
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

public abstract class IncludeWorkSummaryDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout bottomLl;

  @NonNull
  public final android.widget.ImageView bottomShadow;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  @NonNull
  public final android.widget.EditText etComment;

  @NonNull
  public final android.widget.ImageView ivPraise;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView list;

  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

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

  /**
   * Declared here so getViewmodel works without the subclass. Only setViewmodel writes it, and it
   * stays null until that is called.
   */
  @Bindable
  protected com.welrevan.wyt.mvvm.vm.WorkSummaryDetailIncludeViewModel mViewmodel;

  /**
   * The views arrive in the same order as slots 1 to 12 of the subclass's binding array. Several
   * neighbours share a type (two LinearLayouts, three ImageViews, two TextViews), so reordering
   * them would still compile but wire the wrong views.
   */
  protected IncludeWorkSummaryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout bottomLl,
      android.widget.ImageView bottomShadow,
      androidx.constraintlayout.widget.ConstraintLayout clContent,
      android.widget.EditText etComment,
      android.widget.ImageView ivPraise,
      androidx.recyclerview.widget.RecyclerView list,
      com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout,
      android.widget.LinearLayout sendLl,
      android.widget.ImageView sendShadow,
      android.widget.TextView tvCommentNumber,
      android.widget.TextView tvSend,
      android.view.View vBlank) {
    // The local field count is forwarded unchanged, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLl = bottomLl;
    this.bottomShadow = bottomShadow;
    this.clContent = clContent;
    this.etComment = etComment;
    this.ivPraise = ivPraise;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.sendLl = sendLl;
    this.sendShadow = sendShadow;
    this.tvCommentNumber = tvCommentNumber;
    this.tvSend = tvSend;
    this.vBlank = vBlank;
  }

  /**
   * The implementation takes null and stores it as the current value.
   */
  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.WorkSummaryDetailIncludeViewModel viewmodel);

  /**
   * Returns the value from the last setViewmodel call, or null if it was never called.
   */
  @Nullable
  public com.welrevan.wyt.mvvm.vm.WorkSummaryDetailIncludeViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Adds the default component and forwards to the four-argument form.
   */
  @NonNull
  public static IncludeWorkSummaryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates this layout id and returns the binding attached to the new root.
   */
  @NonNull
  @Deprecated
  public static IncludeWorkSummaryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeWorkSummaryDetailBinding>inflateInternal(inflater, R.layout.include_work_summary_detail, root, attachToRoot, component);
  }

  /**
   * Inflates detached: root is null and attachToRoot is false, so the caller adds the view later.
   */
  @NonNull
  public static IncludeWorkSummaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeWorkSummaryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IncludeWorkSummaryDetailBinding>inflateInternal(inflater, R.layout.include_work_summary_detail, null, false, component);
  }

  /**
   * The view must come from include_work_summary_detail, because the cast assumes the binding
   * found for it is of this type.
   */
  public static IncludeWorkSummaryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated path that lets the caller choose the component. It looks up the binding by view and
   * layout id, then casts it.
   */
  @Deprecated
  public static IncludeWorkSummaryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeWorkSummaryDetailBinding)bind(component, view, R.layout.include_work_summary_detail);
  }
}
