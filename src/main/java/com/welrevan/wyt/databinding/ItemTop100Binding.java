/*
 * Declares the binding for one row of a top-100 list. It holds final references to six row views
 * and a bindable Top100ListBean row model. The static inflate methods build the row from its
 * layout, either attached to a parent or standalone. The bind methods wrap a view that was already
 * inflated. The view fields are assigned once in the constructor. mViewmodel is written by the
 * subclass's setViewmodel and read back through getViewmodel.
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

public abstract class ItemTop100Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView itemTop100Sales;

  @NonNull
  public final android.widget.TextView itemTop100SalesGross;

  @NonNull
  public final android.widget.TextView itemTop100SalesNum;

  @NonNull
  public final android.widget.ViewAnimator numViewAnimator;

  @NonNull
  public final android.widget.ImageView top100NumImg;

  @NonNull
  public final android.widget.TextView top100NumTxt;

  /**
   * Row model that the subclass reads during its binding pass; it stays null until setViewmodel is
   * called.
   */
  @Bindable
  protected com.welrevan.wyt.cgi.data.Top100Result.DataBean.Top100ListBean mViewmodel;

  protected ItemTop100Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView itemTop100Sales,
      android.widget.TextView itemTop100SalesGross,
      android.widget.TextView itemTop100SalesNum,
      android.widget.ViewAnimator numViewAnimator,
      android.widget.ImageView top100NumImg,
      android.widget.TextView top100NumTxt) {
    // _localFieldCount is handed straight to ViewDataBinding; the subclass passes 0, because it
    // observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTop100Sales = itemTop100Sales;
    this.itemTop100SalesGross = itemTop100SalesGross;
    this.itemTop100SalesNum = itemTop100SalesNum;
    this.numViewAnimator = numViewAnimator;
    this.top100NumImg = top100NumImg;
    this.top100NumTxt = top100NumTxt;
  }

  /**
   * The subclass stores the model, sets a dirty bit and requests a rebind, so the change reaches
   * the views on a later pass rather than immediately.
   */
  public abstract void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.Top100Result.DataBean.Top100ListBean viewmodel);

  @Nullable
  public com.welrevan.wyt.cgi.data.Top100Result.DataBean.Top100ListBean getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ItemTop100Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent supplies layout parameters, and with attachToRoot true the inflated row is also
    // added to it; the default binding component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTop100Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and returns the binding created for it, typed as
    // this class.
    return ViewDataBinding.<ItemTop100Binding>inflateInternal(inflater, R.layout.item_top_100, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTop100Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the row gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTop100Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTop100Binding>inflateInternal(inflater, R.layout.item_top_100, null, false, component);
  }

  public static ItemTop100Binding bind(@NonNull View view) {
    // Wraps a view that was already inflated from the row layout, using the default binding
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTop100Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view and layout, then casts the result to this type.
    return (ItemTop100Binding)bind(component, view, R.layout.item_top_100);
  }
}
