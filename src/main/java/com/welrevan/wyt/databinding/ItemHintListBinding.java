/*
 * Gives typed access to the item_hint_list layout, exposing one LinearLayout and one TextView. The
 * inflate overloads build a new tree from the layout, and bind wraps an existing root view. Both
 * go through ViewDataBinding, and the protected constructor stores the two views.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class ItemHintListBinding extends ViewDataBinding {
    /**
     * This field holds a view of the layout. It is a different thing from the ViewGroup parameter
     * named root in the static inflate methods, which is the intended parent.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView typeName;
    /**
     * Both views are fixed for the binding's lifetime, and _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ItemHintListBinding(Object _bindingComponent, View _root, int _localFieldCount, @NonNull LinearLayout root,
        @NonNull TextView typeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.typeName = typeName;
    }
    @NonNull
    public static ItemHintListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHintListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is non-null and attachToRoot is false, root only supplies layout params; if
        // attachToRoot is true, the new tree is added to it.
        return ViewDataBinding.<ItemHintListBinding>inflateInternal(inflater, R.layout.item_hint_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemHintListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemHintListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned view itself.
        return ViewDataBinding.<ItemHintListBinding>inflateInternal(inflater, R.layout.item_hint_list, null, false, component);
    }
    public static ItemHintListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemHintListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of item_hint_list, whose layout id tells
        // ViewDataBinding which binding to build.
        return (ItemHintListBinding)bind(component, view, R.layout.item_hint_list);
    }
}
