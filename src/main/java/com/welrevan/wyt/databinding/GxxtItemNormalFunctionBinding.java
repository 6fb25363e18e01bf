/*
 * Typed access to the views of the normal function item: a description TextView, an icon
 * SimpleDraweeView and a num TextView. The inflate and bind factories all resolve the
 * gxxt_item_normal_function layout through ViewDataBinding, and overloads without a component pass
 * DataBindingUtil's default one. A concrete subclass fills the final fields once, through the
 * protected constructor.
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
 * Abstract: the layout subclass supplies binding behavior while callers use only the fields.
 */
public abstract class GxxtItemNormalFunctionBinding extends ViewDataBinding {
    @NonNull
    public final TextView functionDesc;
    /**
     * An image view, so callers load the icon into it rather than set text.
     */
    @NonNull
    public final SimpleDraweeView functionIc;
    @NonNull
    public final TextView num;
    
    /**
     * The arguments map one-to-one, in order, onto the three fields.
     */
    protected GxxtItemNormalFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView functionDesc, SimpleDraweeView functionIc, TextView num) {
        super(_bindingComponent, _root, _localFieldCount);
        this.functionDesc = functionDesc;
        this.functionIc = functionIc;
        this.num = num;
    }
    
    /**
     * With attachToRoot false, root only supplies layout params; true also adds the view to root.
     */
    @NonNull
    public static GxxtItemNormalFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static GxxtItemNormalFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GxxtItemNormalFunctionBinding>inflateInternal(inflater, R.layout.gxxt_item_normal_function, root, attachToRoot, component);
    }
    
    /**
     * Inflates with no parent, the same as passing null and false.
     */
    @NonNull
    public static GxxtItemNormalFunctionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Passes null and false as parent and attach flag, matching the single-argument form.
     */
    @Deprecated
    @NonNull
    public static GxxtItemNormalFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GxxtItemNormalFunctionBinding>inflateInternal(inflater, R.layout.gxxt_item_normal_function, null, false, component);
    }
    
    /**
     * Binds an existing view instead of inflating a new one.
     */
    @NonNull
    public static GxxtItemNormalFunctionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result, so the view must have been inflated from this layout.
     */
    @Deprecated
    @NonNull
    public static GxxtItemNormalFunctionBinding bind(@NonNull View view, @Nullable Object component) {
        return (GxxtItemNormalFunctionBinding)bind(component, view, R.layout.gxxt_item_normal_function);
    }
}
