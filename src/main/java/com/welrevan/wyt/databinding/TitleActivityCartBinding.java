/*
 * Holds the back image and the two cart text views of the title_activity_cart layout, and offers
 * static ways to create that binding. A binding can come from inflating the layout or from
 * attaching to a view that is already inflated. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which do the work through
 * inflateInternal or bind with this layout id.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class TitleActivityCartBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cartBack;

    @NonNull
    public final TextView cartCustomerNum;

    @NonNull
    public final TextView cartTitleEdit;

    /**
     * Subclasses hand over the views they located; _localFieldCount is forwarded as the number of
     * observation slots.
     */
    protected TitleActivityCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView cartBack, TextView cartCustomerNum, TextView cartTitleEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartBack = cartBack;
        this.cartCustomerNum = cartCustomerNum;
        this.cartTitleEdit = cartTitleEdit;
    }

    @NonNull
    public static TitleActivityCartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Otherwise behaves the same as
     * {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @Deprecated
    @NonNull
    public static TitleActivityCartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TitleActivityCartBinding>inflateInternal(inflater, R.layout.title_activity_cart, root, attachToRoot, component);
    }

    @NonNull
    public static TitleActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Otherwise behaves the same as
     * {@link #inflate(LayoutInflater)}.
     */
    @Deprecated
    @NonNull
    public static TitleActivityCartBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the returned root view has no parent
        // layout parameters until the caller adds it somewhere.
        return ViewDataBinding.<TitleActivityCartBinding>inflateInternal(inflater, R.layout.title_activity_cart, null, false, component);
    }

    public static TitleActivityCartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Otherwise behaves the same as
     * {@link #bind(View)}.
     */
    @Deprecated
    public static TitleActivityCartBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Passing the layout id lets bind produce the binding class for title_activity_cart; the
        // cast relies on the view having been inflated from that layout.
        return (TitleActivityCartBinding)bind(component, view, R.layout.title_activity_cart);
    }
}
