/*
 * Abstract binding for an order-list row. It holds final references to seventeen views, the
 * bindable viewmodel field and static factories. The inflate overloads without a component pass
 * DataBindingUtil's default component to the overloads that call inflateInternal with this layout.
 * bind wraps a view that is already inflated. A subclass supplies setViewmodel and fills the view
 * references through the protected constructor.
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
import com.welrevan.wyt.cgi.data.GXXTOrderStatusResult;

public abstract class GxxtItemOrderListBinding extends ViewDataBinding {
    @NonNull
    public final TextView branchName;
    @NonNull
    public final ImageView companyEnableFlag;
    @NonNull
    public final TextView custName;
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
    public final TextView status;
    @NonNull
    public final ImageView supplierEnableFlag;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView totalFee;
    @NonNull
    public final TextView totalNum;
    @Bindable
    protected GXXTOrderStatusResult.OrderListBean mViewmodel;

    /**
     * The view parameters come in the same order as the fields. A subclass passes views cast from
     * its bindings array, so each cast must match the position of its parameter.
     */
    protected GxxtItemOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView branchName, ImageView companyEnableFlag, TextView custName, ImageView iconMore
        , LinearLayout llBottom, LinearLayout llProductNum, SimpleDraweeView medicineIcon1, SimpleDraweeView medicineIcon2
        , SimpleDraweeView medicineIcon3, RelativeLayout medicineLl1, RelativeLayout medicineLl2, RelativeLayout medicineLl3
        , TextView status, ImageView supplierEnableFlag, TextView time, TextView totalFee
        , TextView totalNum
    ) {
        // _localFieldCount is the number of observable fields the base class tracks; the
        // implementation in this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.branchName = branchName;
        this.companyEnableFlag = companyEnableFlag;
        this.custName = custName;
        this.iconMore = iconMore;
        this.llBottom = llBottom;
        this.llProductNum = llProductNum;
        this.medicineIcon1 = medicineIcon1;
        this.medicineIcon2 = medicineIcon2;
        this.medicineIcon3 = medicineIcon3;
        this.medicineLl1 = medicineLl1;
        this.medicineLl2 = medicineLl2;
        this.medicineLl3 = medicineLl3;
        this.status = status;
        this.supplierEnableFlag = supplierEnableFlag;
        this.time = time;
        this.totalFee = totalFee;
        this.totalNum = totalNum;
    }

    /**
     * The implementation stores the bean, marks it dirty, notifies and requests a rebind.
     */
    public abstract void setViewmodel(@Nullable GXXTOrderStatusResult.OrderListBean viewmodel);

    @Nullable
    public GXXTOrderStatusResult.OrderListBean getViewmodel() {
        // Returns the last value passed to setViewmodel, or null before the first call.
        return mViewmodel;
    }

    @NonNull
    public static GxxtItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GxxtItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is typed Object and passed through unchanged.
        return ViewDataBinding.<GxxtItemOrderListBinding>inflateInternal(inflater, R.layout.gxxt_item_order_list, root, attachToRoot, component);
    }

    @NonNull
    public static GxxtItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GxxtItemOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller has to add the returned root
        // to a container itself.
        return ViewDataBinding.<GxxtItemOrderListBinding>inflateInternal(inflater, R.layout.gxxt_item_order_list, null, false, component);
    }

    public static GxxtItemOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GxxtItemOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout for the cast of the inherited bind's result to
        // hold.
        return (GxxtItemOrderListBinding)bind(component, view, R.layout.gxxt_item_order_list);
    }
}
