/*
 * Gives typed access to the views of the item_gxxt_prod_management layout. These are an image,
 * three text views, a container, two groups of a title text view plus three text views each, and a
 * RecyclerView. An instance comes either from an inflate overload, which builds the tree from the
 * layout, or from bind on a root view that is already inflated. ViewDataBinding picks the concrete
 * subclass for the layout id, and that subclass supplies all fifteen views to the protected
 * constructor. The overloads without a component delegate to the component versions with
 * DataBindingUtil's default component.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;

public abstract class ItemGxxtProdManagementBinding extends ViewDataBinding {
  /**
   * A list nested inside this item. It shows nothing until the caller gives it a layout manager
   * and an adapter.
   */
  @NonNull
  public final RecyclerView batchList;

  @NonNull
  public final ConstraintLayout clMer;

  @NonNull
  public final SimpleDraweeView ivMer;

  @NonNull
  public final ConstraintLayout storageAndSales;

  @NonNull
  public final TextView tvMerCode;

  @NonNull
  public final TextView tvMerDesc;

  @NonNull
  public final TextView tvMerTitle;

  @NonNull
  public final TextView tvSaleDesc1;

  @NonNull
  public final TextView tvSaleDesc2;

  @NonNull
  public final TextView tvSaleDesc3;

  @NonNull
  public final TextView tvSaleTitle;

  @NonNull
  public final TextView tvStorenumDesc1;

  @NonNull
  public final TextView tvStorenumDesc2;

  @NonNull
  public final TextView tvStorenumDesc3;

  @NonNull
  public final TextView tvStorenumTitle;

  /**
   * Parameters arrive in alphabetical field order, not in the layout's view order. The subclass
   * reorders its located views to match, so adding or removing a view means changing this list,
   * the field list and the subclass's casts together.
   */
  protected ItemGxxtProdManagementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView batchList, ConstraintLayout clMer,
      SimpleDraweeView ivMer, ConstraintLayout storageAndSales, TextView tvMerCode,
      TextView tvMerDesc, TextView tvMerTitle, TextView tvSaleDesc1, TextView tvSaleDesc2,
      TextView tvSaleDesc3, TextView tvSaleTitle, TextView tvStorenumDesc1,
      TextView tvStorenumDesc2, TextView tvStorenumDesc3, TextView tvStorenumTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batchList = batchList;
    this.clMer = clMer;
    this.ivMer = ivMer;
    this.storageAndSales = storageAndSales;
    this.tvMerCode = tvMerCode;
    this.tvMerDesc = tvMerDesc;
    this.tvMerTitle = tvMerTitle;
    this.tvSaleDesc1 = tvSaleDesc1;
    this.tvSaleDesc2 = tvSaleDesc2;
    this.tvSaleDesc3 = tvSaleDesc3;
    this.tvSaleTitle = tvSaleTitle;
    this.tvStorenumDesc1 = tvStorenumDesc1;
    this.tvStorenumDesc2 = tvStorenumDesc2;
    this.tvStorenumDesc3 = tvStorenumDesc3;
    this.tvStorenumTitle = tvStorenumTitle;
  }

  @NonNull
  public static ItemGxxtProdManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGxxtProdManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false but root is non-null, root only supplies layout params for the
    // returned view.
    return ViewDataBinding.<ItemGxxtProdManagementBinding>inflateInternal(inflater, R.layout.item_gxxt_prod_management, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGxxtProdManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGxxtProdManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout params are not applied and the caller
    // must attach the view.
    return ViewDataBinding.<ItemGxxtProdManagementBinding>inflateInternal(inflater, R.layout.item_gxxt_prod_management, null, false, component);
  }

  public static ItemGxxtProdManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGxxtProdManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding for view. The cast relies on view
    // being the root of item_gxxt_prod_management.
    return (ItemGxxtProdManagementBinding)bind(component, view, R.layout.item_gxxt_prod_management);
  }
}
