/*
 * Base binding for the fragment_online_training_choosing layout. It exposes nine of the layout's
 * views as final fields and a bindable OnlineTrainingChoosingFragmentViewModel, plus inflate and
 * bind factories keyed to that layout. The constructor stores the views passed in by a concrete
 * subclass, which also implements setViewmodel. getViewmodel only reads the stored field.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.OnlineTrainingChoosingFragmentViewModel;

public abstract class FragmentOnlineTrainingChoosingBinding extends ViewDataBinding {
    @NonNull
    public final View line1;
    @NonNull
    public final LinearLayout llNeedSystemOnline1;
    @NonNull
    public final LinearLayout llNeedSystemOnline2;
    @NonNull
    public final TextView needSystemOnlineFlag;
    @NonNull
    public final TextView needSystemOnlineTag;
    @NonNull
    public final NestedScrollView scroll;
    @NonNull
    public final View tagDivider;
    @NonNull
    public final ViewAnimator viewAnimatorNeedSystemOnline1;
    @NonNull
    public final ViewAnimator viewAnimatorNeedSystemOnline2;

    /**
     * Assigned by the subclass's setViewmodel and read back by getViewmodel.
     */
    @Bindable
    protected OnlineTrainingChoosingFragmentViewModel mViewmodel;

    /**
     * The views arrive in alphabetical order of their field names, matching the field order.
     * Swapping two arguments of the same type would still compile but would store the wrong view.
     */
    protected FragmentOnlineTrainingChoosingBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View line1, LinearLayout llNeedSystemOnline1,
        LinearLayout llNeedSystemOnline2, TextView needSystemOnlineFlag,
        TextView needSystemOnlineTag, NestedScrollView scroll, View tagDivider,
        ViewAnimator viewAnimatorNeedSystemOnline1, ViewAnimator viewAnimatorNeedSystemOnline2) {
        // _localFieldCount is the number of observables the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.line1 = line1;
        this.llNeedSystemOnline1 = llNeedSystemOnline1;
        this.llNeedSystemOnline2 = llNeedSystemOnline2;
        this.needSystemOnlineFlag = needSystemOnlineFlag;
        this.needSystemOnlineTag = needSystemOnlineTag;
        this.scroll = scroll;
        this.tagDivider = tagDivider;
        this.viewAnimatorNeedSystemOnline1 = viewAnimatorNeedSystemOnline1;
        this.viewAnimatorNeedSystemOnline2 = viewAnimatorNeedSystemOnline2;
    }

    public abstract void setViewmodel(@Nullable OnlineTrainingChoosingFragmentViewModel viewmodel);

    @Nullable
    public OnlineTrainingChoosingFragmentViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentOnlineTrainingChoosingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component from DataBindingUtil, while the deprecated overload
        // takes it explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOnlineTrainingChoosingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // attachToRoot decides whether the inflated root is added to root, and root may be null.
        return ViewDataBinding.<FragmentOnlineTrainingChoosingBinding>inflateInternal(inflater, R.layout.fragment_online_training_choosing, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOnlineTrainingChoosingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentOnlineTrainingChoosingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given and nothing is attached, so the root view comes back on its own.
        return ViewDataBinding.<FragmentOnlineTrainingChoosingBinding>inflateInternal(inflater, R.layout.fragment_online_training_choosing, null, false, component);
    }

    public static FragmentOnlineTrainingChoosingBinding bind(@NonNull View view) {
        // Looks up or creates the binding for an existing view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOnlineTrainingChoosingBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_online_training_choosing, since
        // bind looks up the binding by that layout id.
        return (FragmentOnlineTrainingChoosingBinding)bind(component, view, R.layout.fragment_online_training_choosing);
    }
}
