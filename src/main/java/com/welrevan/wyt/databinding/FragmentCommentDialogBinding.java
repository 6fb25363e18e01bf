/*
 * Declares the typed handle for the fragment_comment_dialog layout. It exposes a ConstraintLayout,
 * an EditText, a TextView and a plain View as public final fields, plus a bindable
 * CommentViewModel slot whose setter a subclass must supply. Callers get an instance from the
 * static inflate overloads, which inflate the layout, or from the bind overloads, which wrap an
 * already inflated view. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones, which do the work.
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

public abstract class FragmentCommentDialogBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout6;

  @NonNull
  public final android.widget.EditText etComment;

  @NonNull
  public final android.widget.TextView tvSend;

  @NonNull
  public final android.view.View vBlank;

  /**
   * Written by the subclass's setViewmodel and returned as is by getViewmodel; null until one is
   * set.
   */
  @Bindable
  protected com.welrevan.wyt.mvvm.vm.CommentViewModel mViewmodel;

  protected FragmentCommentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout6,
      android.widget.EditText etComment,
      android.widget.TextView tvSend,
      android.view.View vBlank) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout6 = constraintLayout6;
    this.etComment = etComment;
    this.tvSend = tvSend;
    this.vBlank = vBlank;
  }

  public abstract void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.CommentViewModel viewmodel);

  @Nullable
  public com.welrevan.wyt.mvvm.vm.CommentViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentCommentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentCommentDialogBinding>inflateInternal(inflater, R.layout.fragment_comment_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommentDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentCommentDialogBinding>inflateInternal(inflater, R.layout.fragment_comment_dialog, null, false, component);
  }

  public static FragmentCommentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommentDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_comment_dialog layout; the result is cast to
    // this type.
    return (FragmentCommentDialogBinding)bind(component, view, R.layout.fragment_comment_dialog);
  }
}
