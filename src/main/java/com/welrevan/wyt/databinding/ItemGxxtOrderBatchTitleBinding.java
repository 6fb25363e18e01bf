/*
 * Gives typed access to the views of the item_gxxt_order_batch_title layout: a title text, two
 * rows that each hold a pair of text views, and an arrow image. Callers get an instance in one of
 * two ways: an inflate overload builds a new view tree from the layout, or bind wraps a tree that
 * already exists. Both paths go through ViewDataBinding, which creates the concrete subclass, and
 * that subclass hands the located views to the protected constructor. The overloads without a
 * component argument pass DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class ItemGxxtOrderBatchTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBatchArr;

  @NonNull
  public final LinearLayout llBatch1;

  @NonNull
  public final LinearLayout llBatch2;

  @NonNull
  public final TextView tvBatchTitle;

  @NonNull
  public final TextView tvBatchnoDesc1;

  @NonNull
  public final TextView tvBatchnoDesc2;

  @NonNull
  public final TextView tvBatchnoTitle1;

  @NonNull
  public final TextView tvBatchnoTitle2;

  /**
   * The subclass finds each view in the inflated tree and passes it in here, so the final fields
   * are set once and never reassigned. _localFieldCount is the number of observable fields the
   * subclass watches and goes to ViewDataBinding unchanged.
   */
  protected ItemGxxtOrderBatchTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBatchArr, LinearLayout llBatch1, LinearLayout llBatch2, TextView tvBatchTitle,
      TextView tvBatchnoDesc1, TextView tvBatchnoDesc2, TextView tvBatchnoTitle1,
      TextView tvBatchnoTitle2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBatchArr = ivBatchArr;
    this.llBatch1 = llBatch1;
    this.llBatch2 = llBatch2;
    this.tvBatchTitle = tvBatchTitle;
    this.tvBatchnoDesc1 = tvBatchnoDesc1;
    this.tvBatchnoDesc2 = tvBatchnoDesc2;
    this.tvBatchnoTitle1 = tvBatchnoTitle1;
    this.tvBatchnoTitle2 = tvBatchnoTitle2;
  }

  @NonNull
  public static ItemGxxtOrderBatchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGxxtOrderBatchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When root is null, nothing is
    // attached and no parent layout params are applied.
    return ViewDataBinding.<ItemGxxtOrderBatchTitleBinding>inflateInternal(inflater, R.layout.item_gxxt_order_batch_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGxxtOrderBatchTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGxxtOrderBatchTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ItemGxxtOrderBatchTitleBinding>inflateInternal(inflater, R.layout.item_gxxt_order_batch_title, null, false, component);
  }

  public static ItemGxxtOrderBatchTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGxxtOrderBatchTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view. The cast relies on view
    // being the root of item_gxxt_order_batch_title.
    return (ItemGxxtOrderBatchTitleBinding)bind(component, view, R.layout.item_gxxt_order_batch_title);
  }
}
