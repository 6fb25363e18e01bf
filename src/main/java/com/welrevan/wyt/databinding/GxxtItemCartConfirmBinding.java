/*
 * Holds typed references to the views of the gxxt_item_cart_confirm layout and one bindable
 * supplier object that drives them. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the result is cast to this
 * type. When no binding component is given, the overload uses DataBindingUtil's default one. The
 * subclass GxxtItemCartConfirmBindingImpl locates the views and implements setViewmodel.
 * getViewmodel returns only what setViewmodel last stored, so it returns null before the first
 * set.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.GXXTCartDetailResult;

public abstract class GxxtItemCartConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView custName;

  @NonNull
  public final TextView custNo;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llProductNum;

  @NonNull
  public final SimpleDraweeView medicineIcon1;

  @NonNull
  public final SimpleDraweeView medicineIcon2;

  @NonNull
  public final SimpleDraweeView medicineIcon3;

  @NonNull
  public final RelativeLayout medicineLl1;

  @NonNull
  public final RelativeLayout medicineLl2;

  @NonNull
  public final RelativeLayout medicineLl3;

  @NonNull
  public final TextView totalFee;

  @NonNull
  public final TextView totalNum;

  /**
   * Only setViewmodel in the subclass should write this field, because it also marks the binding
   * dirty; writing it directly would change getViewmodel without refreshing the text views.
   */
  @Bindable
  protected GXXTCartDetailResult.DataBean.SupplierBean mViewmodel;

  /**
   * The view arguments arrive already located in the inflated hierarchy by the subclass;
   * _localFieldCount is the number of observable fields the binding tracks, which the subclass
   * passes as zero.
   */
  protected GxxtItemCartConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView custName, TextView custNo, ImageView iconMore, LinearLayout llBottom,
      LinearLayout llProductNum, SimpleDraweeView medicineIcon1, SimpleDraweeView medicineIcon2,
      SimpleDraweeView medicineIcon3, RelativeLayout medicineLl1, RelativeLayout medicineLl2,
      RelativeLayout medicineLl3, TextView totalFee, TextView totalNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.custName = custName;
    this.custNo = custNo;
    this.iconMore = iconMore;
    this.llBottom = llBottom;
    this.llProductNum = llProductNum;
    this.medicineIcon1 = medicineIcon1;
    this.medicineIcon2 = medicineIcon2;
    this.medicineIcon3 = medicineIcon3;
    this.medicineLl1 = medicineLl1;
    this.medicineLl2 = medicineLl2;
    this.medicineLl3 = medicineLl3;
    this.totalFee = totalFee;
    this.totalNum = totalNum;
  }

  @NonNull
  public static GxxtItemCartConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default binding component held by DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GxxtItemCartConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so root layout attributes that need a
    // parent's LayoutParams are not applied; use the three-argument overload when the view goes
    // into a container.
    return (GxxtItemCartConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gxxt_item_cart_confirm, null, false, component);
  }

  @NonNull
  public static GxxtItemCartConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GxxtItemCartConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new layout is added to root at once; pass false when a
    // RecyclerView or other container will attach the view itself.
    return (GxxtItemCartConfirmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.gxxt_item_cart_confirm, root, attachToRoot, component);
  }

  public static GxxtItemCartConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GxxtItemCartConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout id lets the library pick the
    // matching subclass for the cast.
    return (GxxtItemCartConfirmBinding)bind(component, view, R.layout.gxxt_item_cart_confirm);
  }

  @Nullable
  public GXXTCartDetailResult.DataBean.SupplierBean getViewmodel() {
    return mViewmodel;
  }

  /**
   * The subclass stores the value, sets dirty bit 0 and schedules a rebind, so the name and number
   * text views refresh on the next frame.
   */
  public abstract void setViewmodel(@Nullable GXXTCartDetailResult.DataBean.SupplierBean Viewmodel);
}
