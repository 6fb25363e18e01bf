/*
 * Holds typed references to the views of the product-management list item layout so callers can
 * reach them without findViewById. The static inflate and bind factories resolve that one layout
 * resource through ViewDataBinding and return a concrete subclass, whose constructor fills every
 * final view field once. The overloads without a component pass DataBindingUtil's default
 * component, so the forms marked deprecated only add an explicit component argument. The class
 * declares no layout variables.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

/**
 * Abstract so that the layout-specific subclass can supply the binding logic while callers depend
 * only on these view fields.
 */
public abstract class GxxtItemFirstPageProductManagementBinding extends ViewDataBinding {
    /**
     * Six click areas, numbered 1 to 6; the same index pairs each one with a typeN and valueN
     * TextView.
     */
    @NonNull
    public final View clickArea1;
    @NonNull
    public final View clickArea2;
    @NonNull
    public final View clickArea3;
    @NonNull
    public final View clickArea4;
    @NonNull
    public final View clickArea5;
    @NonNull
    public final View clickArea6;
    /**
     * Plain View references for the divider and label elements, with no text access.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final View label;
    /**
     * TextView for the item's heading, separate from the six numbered type and value pairs.
     */
    @NonNull
    public final TextView title;
    /**
     * typeN and valueN share an index, so type3 and value3 belong to the same cell as clickArea3.
     */
    @NonNull
    public final TextView type1;
    @NonNull
    public final TextView type2;
    @NonNull
    public final TextView type3;
    @NonNull
    public final TextView type4;
    @NonNull
    public final TextView type5;
    @NonNull
    public final TextView type6;
    @NonNull
    public final TextView value1;
    @NonNull
    public final TextView value2;
    @NonNull
    public final TextView value3;
    @NonNull
    public final TextView value4;
    @NonNull
    public final TextView value5;
    @NonNull
    public final TextView value6;
    
    /**
     * Only stores the views handed in by the subclass; the superclass gets the root view and the
     * count of observed local fields.
     */
    protected GxxtItemFirstPageProductManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View clickArea1, View clickArea2, View clickArea3, View clickArea4, View clickArea5, View clickArea6,
            View divider, View label, TextView title, TextView type1, TextView type2, TextView type3, TextView type4,
             TextView type5, TextView type6, TextView value1, TextView value2, TextView value3, TextView value4, 
             TextView value5, TextView value6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickArea1 = clickArea1;
        this.clickArea2 = clickArea2;
        this.clickArea3 = clickArea3;
        this.clickArea4 = clickArea4;
        this.clickArea5 = clickArea5;
        this.clickArea6 = clickArea6;
        this.divider = divider;
        this.label = label;
        this.title = title;
        this.type1 = type1;
        this.type2 = type2;
        this.type3 = type3;
        this.type4 = type4;
        this.type5 = type5;
        this.type6 = type6;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
    }
    
    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * params and the new view is not added to it.
     */
    @NonNull
    public static GxxtItemFirstPageProductManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Both inflate paths end in inflateInternal with this layout id, so changing the layout
     * resource means changing each of them.
     */
    @Deprecated
    @NonNull
    public static GxxtItemFirstPageProductManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GxxtItemFirstPageProductManagementBinding>inflateInternal(inflater, R.layout.gxxt_item_first_page_product_management, root, attachToRoot, component);
    }
    
    /**
     * Inflates without a parent, so the root view gets no parent layout params.
     */
    @NonNull
    public static GxxtItemFirstPageProductManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Passes null and false as parent and attach flag, which matches the single-argument inflate.
     */
    @Deprecated
    @NonNull
    public static GxxtItemFirstPageProductManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GxxtItemFirstPageProductManagementBinding>inflateInternal(inflater, R.layout.gxxt_item_first_page_product_management, null, false, component);
    }
    
    /**
     * Binds a view that was already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static GxxtItemFirstPageProductManagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result to this type, so the view must come from the same layout resource.
     */
    @Deprecated
    @NonNull
    public static GxxtItemFirstPageProductManagementBinding bind(@NonNull View view, @Nullable Object component) {
        return (GxxtItemFirstPageProductManagementBinding)bind(component, view, R.layout.gxxt_item_first_page_product_management);
    }
}
