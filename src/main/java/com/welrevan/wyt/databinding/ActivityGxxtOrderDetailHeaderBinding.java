/*
 * Declares the base binding for the order-detail header layout. It holds the order-state text view
 * and the bindable view model, leaves setViewmodel to a subclass, and offers static inflate and
 * bind methods that all resolve R.layout.activity_gxxt_order_detail_header.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.GXXTOrderDetailViewModel;

public abstract class ActivityGxxtOrderDetailHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvOrderState;

    /**
     * The subclass's setViewmodel stores its argument here, and getViewmodel returns it; it may be
     * null.
     */
    @Bindable
    protected GXXTOrderDetailViewModel mViewmodel;

    protected ActivityGxxtOrderDetailHeaderBinding( Object _bindingComponent, View _root, int _localFieldCount
            , TextView tvOrderState) {
        // The local field count comes from the subclass, since only the subclass knows how many
        // observed fields it registers.
        super( _bindingComponent, _root, _localFieldCount);
        this.tvOrderState = tvOrderState;

    }

    /**
     * An implementation is expected to store the value in mViewmodel and schedule a rebind.
     */
    public abstract void setViewmodel(@Nullable GXXTOrderDetailViewModel viewmodel);

    @Nullable
    public GXXTOrderDetailViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityGxxtOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGxxtOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into root, attaching only when attachToRoot is true.
        return ViewDataBinding.inflateInternal( inflater, R.layout.activity_gxxt_order_detail_header, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGxxtOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGxxtOrderDetailHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned root
        // view.
        return ViewDataBinding.<ActivityGxxtOrderDetailHeaderBinding>inflateInternal( inflater, R.layout.activity_gxxt_order_detail_header, null, false, component);
    }

    public static ActivityGxxtOrderDetailHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGxxtOrderDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, and the view must come from the header layout.
        return (ActivityGxxtOrderDetailHeaderBinding)bind( component, view, R.layout.activity_gxxt_order_detail_header);
    }
}
