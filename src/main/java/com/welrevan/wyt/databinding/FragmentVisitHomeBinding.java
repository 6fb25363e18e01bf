/*
 * Gives typed access to eight views of the fragment_visit_home layout and holds one bindable
 * VisitHomeTabViewModel. The views include a refreshable list, two ConstraintLayouts, a text input
 * with a TextView beside it, and two plain Views. Instances come from the static inflate
 * overloads, which inflate the layout, or from bind, which wraps an existing hierarchy. All of
 * them route to the library with the fragment_visit_home layout id and the default component
 * unless one is given. Setting the view model is left to a concrete subclass; the getter only
 * reads the protected field.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.VisitHomeTabViewModel;

public abstract class FragmentVisitHomeBinding extends ViewDataBinding {

    /**
     * Like every view field here, it is final and set once in the constructor, so it always refers
     * to the same view for the binding's lifetime.
     */
    @NonNull
    public final ConstraintLayout clComment;

    @NonNull
    public final ConstraintLayout constraintLayout7;

    @NonNull
    public final EditText etComment;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvSend;

    /**
     * Typed only as View, so code that needs a more specific widget API has to cast it.
     */
    @NonNull
    public final View vBlank;

    @NonNull
    public final View view;

    /**
     * Null until the subclass's setViewmodel stores a value.
     */
    @Bindable
    protected VisitHomeTabViewModel mViewmodel;

    /**
     * The parameter order differs from the layout's slot order; the subclass picks each view out
     * of its bindings array by index before calling here.
     */
    protected FragmentVisitHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clComment, ConstraintLayout constraintLayout7, EditText etComment, RecyclerView list, SmartRefreshLayout refreshLayout, TextView tvSend, View vBlank, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clComment = clComment;
        this.constraintLayout7 = constraintLayout7;
        this.etComment = etComment;
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.tvSend = tvSend;
        this.vBlank = vBlank;
        this.view = view;
    }

    public abstract void setViewmodel(@Nullable VisitHomeTabViewModel viewmodel);

    @Nullable
    public VisitHomeTabViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentVisitHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVisitHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated hierarchy is added to root; with false, root only
        // lends its layout parameters.
        return ViewDataBinding.<FragmentVisitHomeBinding>inflateInternal(inflater, R.layout.fragment_visit_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVisitHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVisitHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the returned root view is detached and has default layout
        // parameters.
        return ViewDataBinding.<FragmentVisitHomeBinding>inflateInternal(inflater, R.layout.fragment_visit_home, null, false, component);
    }

    @NonNull
    public static FragmentVisitHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentVisitHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast succeeds only when the view belongs to an inflated fragment_visit_home layout.
        return (FragmentVisitHomeBinding)bind(component, view, R.layout.fragment_visit_home);
    }
}
