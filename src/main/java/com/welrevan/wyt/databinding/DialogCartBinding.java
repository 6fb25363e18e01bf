/*
 * Exposes the views of the cart dialog layout as public fields and holds two bindable inputs, a
 * CheckNewCart and a DialogUtils.DialogParams. Their setters are abstract, so a subclass decides
 * how a new value turns into view updates. Every static inflate and bind overload resolves to
 * R.layout.dialog_cart through the data binding library, and those without a component argument
 * use the DataBindingUtil default. Each getter returns the field it reads as it stands, including
 * null.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.CheckNewCart;
import com.welrevan.wyt.utils.DialogUtils;

public abstract class DialogCartBinding extends ViewDataBinding {
    @NonNull
    public final TextView activityDesc;
    @NonNull
    public final View add;
    @NonNull
    public final TextView buyGiveActivityContent;
    @NonNull
    public final EditText etDialogCount;
    @NonNull
    public final EditText etDialogPrice;
    @NonNull
    public final TextView hxPrice;
    @NonNull
    public final LinearLayout lineJiajiagou;
    @NonNull
    public final LinearLayout llDialogCount;
    @NonNull
    public final LinearLayout llDialogPrice;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final TextView previosNumber;
    @NonNull
    public final TextView previosPrice;
    @NonNull
    public final LinearLayout prevoisTipWrap;
    @NonNull
    public final ImageView priceHelp;
    @NonNull
    public final TextView priceLabel;
    @NonNull
    public final LinearLayout priceTip;
    @NonNull
    public final TextView priceTipLeft;
    @NonNull
    public final TextView priceTipRight;
    /**
     * This is a Fresco image view rather than a plain ImageView.
     */
    @NonNull
    public final SimpleDraweeView productPic;
    @NonNull
    public final TextView productTitle;
    @NonNull
    public final View subtract;
    @NonNull
    public final TextView tvDialogError;
    @NonNull
    public final ImageView tvDialogNegative;
    @NonNull
    public final TextView tvDialogPositive;
    @NonNull
    public final TextView tvDialogStorenum;
    @NonNull
    public final TextView tvStorageWarehouseCount;
    @NonNull
    public final TextView tvStorageWarehouseInfo;
    @Bindable
    protected CheckNewCart mCheckNewCart;
    /**
     * Holds the dialog parameters stored by the subclass setter; the field is null until a setter
     * stores a value.
     */
    @Bindable
    protected DialogUtils.DialogParams mFilterParams;

    /**
     * Each view argument is stored in its final field as given, so the order of these parameters
     * must match the order in which the subclass passes its mapped views.
     */
    protected DialogCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView activityDesc, View add, TextView buyGiveActivityContent, EditText etDialogCount,
                                EditText etDialogPrice, TextView hxPrice, LinearLayout lineJiajiagou,
                                LinearLayout llDialogCount, LinearLayout llDialogPrice, LinearLayout llInfo,
                                TextView previosNumber, TextView previosPrice, LinearLayout prevoisTipWrap,
                                ImageView priceHelp, TextView priceLabel, LinearLayout priceTip, TextView priceTipLeft,
                                TextView priceTipRight, SimpleDraweeView productPic, TextView productTitle, View subtract,
                                TextView tvDialogError, ImageView tvDialogNegative, TextView tvDialogPositive,
                                TextView tvDialogStorenum, TextView tvStorageWarehouseCount, TextView tvStorageWarehouseInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityDesc = activityDesc;
        this.add = add;
        this.buyGiveActivityContent = buyGiveActivityContent;
        this.etDialogCount = etDialogCount;
        this.etDialogPrice = etDialogPrice;
        this.hxPrice = hxPrice;
        this.lineJiajiagou = lineJiajiagou;
        this.llDialogCount = llDialogCount;
        this.llDialogPrice = llDialogPrice;
        this.llInfo = llInfo;
        this.previosNumber = previosNumber;
        this.previosPrice = previosPrice;
        this.prevoisTipWrap = prevoisTipWrap;
        this.priceHelp = priceHelp;
        this.priceLabel = priceLabel;
        this.priceTip = priceTip;
        this.priceTipLeft = priceTipLeft;
        this.priceTipRight = priceTipRight;
        this.productPic = productPic;
        this.productTitle = productTitle;
        this.subtract = subtract;
        this.tvDialogError = tvDialogError;
        this.tvDialogNegative = tvDialogNegative;
        this.tvDialogPositive = tvDialogPositive;
        this.tvDialogStorenum = tvDialogStorenum;
        this.tvStorageWarehouseCount = tvStorageWarehouseCount;
        this.tvStorageWarehouseInfo = tvStorageWarehouseInfo;
    }

    /**
     * Abstract, so the concrete binding decides how a new cart object reaches the views; the
     * annotation allows null.
     */
    public abstract void setCheckNewCart(@Nullable CheckNewCart checkNewCart);

    @Nullable
    public CheckNewCart getCheckNewCart() {
        // Returns the stored reference itself, or null before any set.
        return mCheckNewCart;
    }

    /**
     * Abstract like setCheckNewCart; the annotation allows null here too.
     */
    public abstract void setFilterParams(@Nullable DialogUtils.DialogParams filterParams);

    @Nullable
    public DialogUtils.DialogParams getFilterParams() {
        return mFilterParams;
    }

    @NonNull
    public static DialogCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the caller adds the
        // view itself.
        return ViewDataBinding.<DialogCartBinding>inflateInternal(inflater, R.layout.dialog_cart, root, attachToRoot, component);
    }

    @NonNull
    public static DialogCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent given, the returned root is not attached and gets no container layout
        // parameters.
        return ViewDataBinding.<DialogCartBinding>inflateInternal(inflater, R.layout.dialog_cart, null, false, component);
    }

    public static DialogCartBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogCartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only works when the view is the root of a dialog_cart layout.
        return (DialogCartBinding) bind(component, view, R.layout.dialog_cart);
    }
}
