/*
 * Typed access to the views of the "mine" page bottom info item: two SimpleDraweeView image views
 * and the tvKftel TextView. The inflate overloads and the bind overloads all resolve the same
 * layout resource and return the concrete subclass. That subclass fills the final fields once,
 * through the protected constructor. Overloads without a component pass DataBindingUtil's default
 * component, and the layout has no variables.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.welrevan.wyt.R;

/**
 * Abstract so the layout subclass owns the binding logic while callers use only the fields.
 */
public abstract class GxxtItemMineBottomInfoBinding extends ViewDataBinding {
    /**
     * footBg and footBg1 are distinct views, and the subclass fills them from different slots of
     * its binding array.
     */
    @NonNull
    public final SimpleDraweeView footBg;
    @NonNull
    public final SimpleDraweeView footBg1;
    @NonNull
    public final TextView tvKftel;
    
    /**
     * Assigns the views exactly as the subclass passes them, in parameter order.
     */
    protected GxxtItemMineBottomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SimpleDraweeView footBg, SimpleDraweeView footBg1, TextView tvKftel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footBg = footBg;
        this.footBg1 = footBg1;
        this.tvKftel = tvKftel;
    }
    
    /**
     * Delegates with the default component; attachToRoot decides whether the new view is added to
     * root or only takes its layout params.
     */
    @NonNull
    public static GxxtItemMineBottomInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GxxtItemMineBottomInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GxxtItemMineBottomInfoBinding>inflateInternal(inflater, R.layout.gxxt_item_mine_bottom_info, root, attachToRoot, component);
    }
    
    @NonNull
    public static GxxtItemMineBottomInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Inflates with no parent and attach set to false.
     */
    @Deprecated
    @NonNull
    public static GxxtItemMineBottomInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GxxtItemMineBottomInfoBinding>inflateInternal(inflater, R.layout.gxxt_item_mine_bottom_info, null, false, component);
    }
    
    @NonNull
    public static GxxtItemMineBottomInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view passed in must have been inflated from this layout, since the result is cast to
     * this type.
     */
    @Deprecated
    @NonNull
    public static GxxtItemMineBottomInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (GxxtItemMineBottomInfoBinding)bind(component, view, R.layout.gxxt_item_mine_bottom_info);
    }
}
