/*
 * Declares the binding type for the activity_edittext layout, exposing its single TextView named
 * auto and offering static factories. Each inflate and bind overload without a component argument
 * fetches DataBindingUtil's default component and delegates to the overload that takes one. Those
 * overloads either inflate the layout by its resource id or check an existing view against it.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class ActivityEdittextBinding extends ViewDataBinding {

    public final TextView auto;

    /**
     * The protected constructor is called from a subclass, which supplies the TextView after
     * mapping the inflated views.
     */
    protected ActivityEdittextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView auto
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.auto = auto;
    }

    public static ActivityEdittextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEdittextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityEdittextBinding>inflateInternal(inflater, R.layout.activity_edittext, root, attachToRoot, component);
    }

    public static ActivityEdittextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEdittextBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // view itself.
        return ViewDataBinding.<ActivityEdittextBinding>inflateInternal(inflater, R.layout.activity_edittext, null, false, component);
    }

    public static ActivityEdittextBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityEdittextBinding bind(View view, Object component) {
        // The layout id is passed along so the view can be checked against activity_edittext
        // before the cast.
        return (ActivityEdittextBinding)bind(component, view, R.layout.activity_edittext);
    }
}
