/*
 * Declares the typed binding for the main tab screen. It keeps final references to the tab host,
 * its tab strip and two content frames, the bottom bar, and an overlay view that takes clicks,
 * plus the current view model. Static factories inflate the layout or bind an existing view. The
 * concrete binding fills these references and forwards the overlay's clicks to the model.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TabWidget;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.b2b.platform.customview.MyFragmentTabHost;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.GXXTMainViewModel;

public abstract class ActivityGxxtMainBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llBottomBg;
    @NonNull
    public final FrameLayout realtabcontent;
    @NonNull
    public final FrameLayout tabcontent;
    /**
     * A custom tab host type; the cast in the concrete constructor must match it.
     */
    @NonNull
    public final MyFragmentTabHost tabhost;
    @NonNull
    public final TabWidget tabs;
    /**
     * A plain View; the concrete binding attaches a click listener to it that calls the view
     * model.
     */
    @NonNull
    public final View vStopclick;
    @Bindable
    protected GXXTMainViewModel mViewmodel;
    /**
     * The local field count is passed on as the number of observable objects the subclass may
     * watch.
     */
    protected ActivityGxxtMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llBottomBg
        , FrameLayout realtabcontent
        , FrameLayout tabcontent
        , MyFragmentTabHost tabhost
        , TabWidget tabs
        , View vStopclick
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llBottomBg = llBottomBg;
        this.realtabcontent = realtabcontent;
        this.tabcontent = tabcontent;
        this.tabhost = tabhost;
        this.tabs = tabs;
        this.vStopclick = vStopclick;
    }
    public abstract void setViewmodel(@Nullable GXXTMainViewModel viewmodel);
    @Nullable
    public GXXTMainViewModel getViewmodel() {
        return mViewmodel;
    }
    @NonNull
    public static ActivityGxxtMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGxxtMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the main layout resource; attachToRoot behaves as in LayoutInflater.inflate.
        return ViewDataBinding.<ActivityGxxtMainBinding>inflateInternal(inflater, R.layout.activity_gxxt_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGxxtMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGxxtMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so no parent's layout params are applied.
        return ViewDataBinding.<ActivityGxxtMainBinding>inflateInternal(inflater, R.layout.activity_gxxt_main, null, false, component);
    }
    @NonNull
    public static ActivityGxxtMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGxxtMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from the main layout and casts the result to this type.
        return (ActivityGxxtMainBinding)bind(component, view, R.layout.activity_gxxt_main);
    }
}
