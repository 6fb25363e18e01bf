/*
 * Declares the message-list item binding. It holds public final references to eight views of
 * item_visit_msg, a @Bindable slot for a VisitMsgBean, and static factories that inflate the
 * layout or wrap a view that is already inflated. The concrete subclass implements setViewmodel
 * and turns the bean into text and visibility. getViewmodel returns whatever was last stored.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.VisitMsgListResult;

public abstract class ItemVisitMsgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clVisit;

  @NonNull
  public final SimpleDraweeView sdvHead;

  @NonNull
  public final SimpleDraweeView sdvImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvTime;

  /**
   * Protected so the subclass can write it in setViewmodel; it is null until a bean is set.
   */
  @Bindable
  protected VisitMsgListResult.VisitMsgBean mViewmodel;

  /**
   * Called by the subclass with views it has already found. _localFieldCount is the number of
   * observable fields the binding watches, and it goes straight to ViewDataBinding.
   */
  protected ItemVisitMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clVisit, SimpleDraweeView sdvHead, SimpleDraweeView sdvImg,
      TextView tvContent, TextView tvFirst, TextView tvName, TextView tvSecond, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clVisit = clVisit;
    this.sdvHead = sdvHead;
    this.sdvImg = sdvImg;
    this.tvContent = tvContent;
    this.tvFirst = tvFirst;
    this.tvName = tvName;
    this.tvSecond = tvSecond;
    this.tvTime = tvTime;
  }

  public abstract void setViewmodel(@Nullable VisitMsgListResult.VisitMsgBean viewmodel);

  @Nullable
  public VisitMsgListResult.VisitMsgBean getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated row is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ItemVisitMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVisitMsgBinding>inflateInternal(inflater, R.layout.item_visit_msg, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller gives the root its layout
   * parameters when adding it.
   */
  @NonNull
  public static ItemVisitMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVisitMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVisitMsgBinding>inflateInternal(inflater, R.layout.item_visit_msg, null, false, component);
  }

  /**
   * The layout id passed on below lets ViewDataBinding pick the binding class for a view that was
   * already inflated.
   */
  public static ItemVisitMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVisitMsgBinding)bind(component, view, R.layout.item_visit_msg);
  }
}
