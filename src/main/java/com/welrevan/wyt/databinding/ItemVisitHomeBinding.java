/*
 * Declares the typed holder for the item_visit_home layout. It exposes twenty-five of the layout's
 * views as final fields, among them the CommentListView, PraiseListView, HeadImageView and
 * ImagePickerView widgets, and holds one bindable VersionBean viewmodel. The static inflate
 * methods create the item, and bind attaches to one already inflated; both resolve the concrete
 * binding through ViewDataBinding and DataBindingUtil. The subclass implements setViewmodel to
 * carry data into the views.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.VersionResult;
import com.welrevan.wyt.widget.CommentListView;
import com.welrevan.wyt.widget.HeadImageView;
import com.welrevan.wyt.widget.PraiseListView;
import com.welrevan.wyt.widget.imagepicker.ImagePickerView;

public abstract class ItemVisitHomeBinding extends ViewDataBinding {
  /**
   * Null until setViewmodel stores a value; getViewmodel returns whatever was stored last.
   */
  @Bindable
  protected VersionResult.VersionBean mViewmodel;

  public final ConstraintLayout clClient;

  public final ConstraintLayout clComment;

  public final ConstraintLayout clCommentIn;

  public final CommentListView commentListView;

  public final View divider1;

  public final View divider2;

  public final View divider3;

  public final ConstraintLayout itemCl;

  public final ImageView ivComment;

  public final ImageView ivIcPraise;

  public final HeadImageView ivPicture;

  public final ImageView ivPraise;

  public final ImageView ivVisitCompletedOrder;

  public final PraiseListView praiseListView;

  public final ImagePickerView rvPictures;

  public final ImageView tempIcon;

  public final TextView tvClientName;

  public final TextView tvCustType;

  public final TextView tvDepartment;

  public final TextView tvPictureNum;

  public final TextView tvRemark;

  public final TextView tvTime;

  public final TextView tvUserName;

  public final View vLine;

  public final View view;

  /**
   * The twenty-five view parameters must arrive in exactly this order. The constructor assigns
   * them by position, and many of them share the types View, ImageView, TextView or
   * ConstraintLayout, so a swapped argument would still compile but point a field at the wrong
   * view.
   */
  protected ItemVisitHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clClient, ConstraintLayout clComment, ConstraintLayout clCommentIn,
      CommentListView commentListView, View divider1, View divider2, View divider3,
      ConstraintLayout itemCl, ImageView ivComment, ImageView ivIcPraise, HeadImageView ivPicture,
      ImageView ivPraise, ImageView ivVisitCompletedOrder, PraiseListView praiseListView,
      ImagePickerView rvPictures, ImageView tempIcon, TextView tvClientName, TextView tvCustType,
      TextView tvDepartment, TextView tvPictureNum, TextView tvRemark, TextView tvTime,
      TextView tvUserName, View vLine, View view) {
    // Passes the component, the root and the observable-field count to ViewDataBinding before the
    // views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.clClient = clClient;
    this.clComment = clComment;
    this.clCommentIn = clCommentIn;
    this.commentListView = commentListView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.itemCl = itemCl;
    this.ivComment = ivComment;
    this.ivIcPraise = ivIcPraise;
    this.ivPicture = ivPicture;
    this.ivPraise = ivPraise;
    this.ivVisitCompletedOrder = ivVisitCompletedOrder;
    this.praiseListView = praiseListView;
    this.rvPictures = rvPictures;
    this.tempIcon = tempIcon;
    this.tvClientName = tvClientName;
    this.tvCustType = tvCustType;
    this.tvDepartment = tvDepartment;
    this.tvPictureNum = tvPictureNum;
    this.tvRemark = tvRemark;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.vLine = vLine;
    this.view = view;
  }

  /**
   * Abstract, so the concrete subclass decides how a new viewmodel reaches the views.
   */
  public abstract void setViewmodel(VersionResult.VersionBean viewmodel);

  public VersionResult.VersionBean getViewmodel() {
    return mViewmodel;
  }

  public static ItemVisitHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default component; with attachToRoot true the item is added to root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitHomeBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemVisitHomeBinding>inflateInternal(inflater, R.layout.item_visit_home, root, attachToRoot, component);
  }

  public static ItemVisitHomeBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the item's root gets no layout parameters from a container until
    // the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitHomeBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ItemVisitHomeBinding>inflateInternal(inflater, R.layout.item_visit_home, null, false, component);
  }

  public static ItemVisitHomeBinding bind(View view) {
    // Returns the binding for a view already inflated from item_visit_home instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisitHomeBinding bind(View view, Object component) {
    // The cast narrows the general ViewDataBinding returned by the lookup to this type.
    return (ItemVisitHomeBinding)bind(component, view, R.layout.item_visit_home);
  }
}
