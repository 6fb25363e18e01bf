/*
 * Declares the binding type for the item_dynamic layout: it holds final references to that
 * layout's views and a DynamicBean viewmodel, and offers static factories that inflate or bind the
 * layout. Each factory without a component argument passes DataBindingUtil.getDefaultComponent()
 * to its overload. That overload calls ViewDataBinding's inflateInternal or bind with
 * R.layout.item_dynamic and casts the result. A concrete subclass supplies the views through the
 * protected constructor and implements setViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.DynamicListResult;
import com.welrevan.wyt.widget.HeadImageView;
import com.welrevan.wyt.widget.imagepicker.ImagePickerView;

public abstract class ItemDynamicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clClient;

  @NonNull
  public final ConstraintLayout clCommentAndPraise;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clName;

  /**
   * HeadImageView and ImagePickerView come from the app's widget package; the subclass casts their
   * slots to these types, so the layout must use them.
   */
  @NonNull
  public final HeadImageView ivPicture;

  @NonNull
  public final ImageView ivVisitCompletedOrder;

  @NonNull
  public final LinearLayout llTop3;

  @NonNull
  public final ImagePickerView rvPictures;

  @NonNull
  public final ImageView tvCall;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCustType;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvDynamicType;

  @NonNull
  public final TextView tvLeaderType;

  @NonNull
  public final TextView tvPictureNum;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvSubState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @Bindable
  protected DynamicListResult.DynamicBean mViewmodel;

  /**
   * Stores each view the subclass already located in the matching public field. Many parameters
   * share the type TextView or ConstraintLayout, so a swapped argument order would still compile
   * while binding the wrong views.
   */
  protected ItemDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clClient, ConstraintLayout clCommentAndPraise, ConstraintLayout clContent,
      ConstraintLayout clName, HeadImageView ivPicture, ImageView ivVisitCompletedOrder,
      LinearLayout llTop3, ImagePickerView rvPictures, ImageView tvCall, TextView tvClientName,
      TextView tvComment, TextView tvCustType, TextView tvDepartment, TextView tvDynamicType,
      TextView tvLeaderType, TextView tvPictureNum, TextView tvPraise, TextView tvSubState,
      TextView tvTime, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clClient = clClient;
    this.clCommentAndPraise = clCommentAndPraise;
    this.clContent = clContent;
    this.clName = clName;
    this.ivPicture = ivPicture;
    this.ivVisitCompletedOrder = ivVisitCompletedOrder;
    this.llTop3 = llTop3;
    this.rvPictures = rvPictures;
    this.tvCall = tvCall;
    this.tvClientName = tvClientName;
    this.tvComment = tvComment;
    this.tvCustType = tvCustType;
    this.tvDepartment = tvDepartment;
    this.tvDynamicType = tvDynamicType;
    this.tvLeaderType = tvLeaderType;
    this.tvPictureNum = tvPictureNum;
    this.tvPraise = tvPraise;
    this.tvSubState = tvSubState;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  /**
   * Abstract so the subclass decides how a new bean is stored and whether a rebind follows.
   */
  public abstract void setViewmodel(@Nullable DynamicListResult.DynamicBean viewmodel);

  @Nullable
  public DynamicListResult.DynamicBean getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with the default component; when attachToRoot is true the
    // inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_dynamic, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_dynamic and casts; the cast relies on that layout being bound to this
    // type.
    return (ItemDynamicBinding)ViewDataBinding.<ItemDynamicBinding>inflateInternal(inflater, R.layout.item_dynamic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant; it forwards with the default component and ends up inflating with a null
    // root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_dynamic, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemDynamicBinding)ViewDataBinding.<ItemDynamicBinding>inflateInternal(inflater, R.layout.item_dynamic, null, false, component);
  }

  public static ItemDynamicBinding bind(@NonNull View view) {
    // Binds an already inflated view, which must be the root of an item_dynamic layout for the
    // cast in the overload to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemDynamicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDynamicBinding)bind(component, view, R.layout.item_dynamic);
  }
}
