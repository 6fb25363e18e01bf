/*
 * Declares the binding for the activity_instantly_register layout. It holds two groups of views,
 * each with a title text, a content text and a button image, plus the bindable view model.
 * Instances come from the inflate overloads or from bind, which all go to the data binding library
 * with this layout's id. The concrete subclass implements setViewmodel so that a change also
 * refreshes the views.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.InstantlyRegisterViewModel;

public abstract class ActivityInstantlyRegisterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView label1Btn;

    @NonNull
    public final TextView label1Content;

    @NonNull
    public final TextView label1Title;

    @NonNull
    public final ImageView label2Btn;

    @NonNull
    public final TextView label2Content;

    @NonNull
    public final TextView label2Title;

    @Bindable
    protected InstantlyRegisterViewModel mViewmodel;

    /**
     * The parent receives the local field count; the six views arrive already cast by the subclass
     * in the order of these parameters.
     */
    protected ActivityInstantlyRegisterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView label1Btn, TextView label1Content, TextView label1Title,
            ImageView label2Btn, TextView label2Content, TextView label2Title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label1Btn = label1Btn;
        this.label1Content = label1Content;
        this.label1Title = label1Title;
        this.label2Btn = label2Btn;
        this.label2Content = label2Content;
        this.label2Title = label2Title;
    }

    public abstract void setViewmodel(@Nullable InstantlyRegisterViewModel viewmodel);

    @Nullable
    public InstantlyRegisterViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityInstantlyRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the returned root is not yet in root's hierarchy, and the caller
        // must add it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInstantlyRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityInstantlyRegisterBinding>inflateInternal(inflater, R.layout.activity_instantly_register, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInstantlyRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so any layout parameters on the layout's root element are not
        // resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInstantlyRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Deprecated path kept for callers that pass their own component instead of the default
        // one.
        return ViewDataBinding.<ActivityInstantlyRegisterBinding>inflateInternal(inflater, R.layout.activity_instantly_register, null, false, component);
    }

    public static ActivityInstantlyRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInstantlyRegisterBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws or fails the cast unless the view is the root of an inflated
        // activity_instantly_register layout, since the library resolves the binding type from
        // that layout id.
        return (ActivityInstantlyRegisterBinding)bind(component, view, R.layout.activity_instantly_register);
    }
}
