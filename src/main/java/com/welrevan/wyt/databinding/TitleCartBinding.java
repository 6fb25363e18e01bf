/*
 * Exposes the customer-number and edit text views of the title_cart layout, and offers static
 * factory methods that inflate the layout or bind an existing view. The overloads without a
 * component supply DataBindingUtil's default component and delegate to their deprecated
 * counterparts, which name the title_cart layout id.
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

public abstract class TitleCartBinding extends ViewDataBinding {

    @NonNull
    public final TextView cartCustomerNum;

    @NonNull
    public final TextView cartTitleEdit;

    /**
     * Subclasses supply both located TextViews, and _localFieldCount goes to ViewDataBinding as
     * the observation slot count.
     */
    protected TitleCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cartCustomerNum, TextView cartTitleEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartCustomerNum = cartCustomerNum;
        this.cartTitleEdit = cartTitleEdit;
    }

    @NonNull
    public static TitleCartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null, and attachToRoot decides whether the inflated view is added to it or
        // only sized by it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Otherwise behaves the same as
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static TitleCartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TitleCartBinding>inflateInternal(inflater, R.layout.title_cart, root, attachToRoot, component);
    }

    @NonNull
    public static TitleCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Otherwise behaves the same as
     * {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static TitleCartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the caller must attach the returned root
        // view itself.
        return ViewDataBinding.<TitleCartBinding>inflateInternal(inflater, R.layout.title_cart, null, false, component);
    }

    public static TitleCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Otherwise behaves the same as
     * {@link #bind(View)}.
     */
    @Deprecated
    public static TitleCartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from title_cart, whose layout id is passed so the
        // matching binding class is built.
        return (TitleCartBinding)bind(component, view, R.layout.title_cart);
    }
}
