package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.welrevan.wyt.R;

/**
 * Binding for activity_team_order_list. It has one view and no variables, so it offers no setter.
 */
public abstract class ActivityTeamOrderListBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView fragmentContainer;

    protected ActivityTeamOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FragmentContainerView fragmentContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The local field count is passed through unchanged, and the subclass decides how many
        // observable fields it watches.
        this.fragmentContainer = fragmentContainer;
    }




    /**
     * Inflates and binds the layout for a {@link ActivityTeamOrderListBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The optional view to be the parent of the generated hierarchy.
     * @param attachToRoot True if the inflated view should be attached to its parent (the
     * {@code root} variable), else false.
     * @return The binding object with bound view
     */
    @NonNull
    public static ActivityTeamOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless one was set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout for a {@link ActivityTeamOrderListBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param root The optional view to be the parent of the generated hierarchy.
     * @param attachToRoot True if the inflated view should be attached to its parent (the
     * {@code root} variable), else false.
     * @param component The binding component. Can be {@code null}.
     * @return The binding object with bound view
     */
    @NonNull
    @Deprecated
    public static ActivityTeamOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, a non-null root only supplies layout parameters.
        return ViewDataBinding.<ActivityTeamOrderListBinding>inflateInternal(inflater, R.layout.activity_team_order_list, root, attachToRoot, component);
    }

    /**
     * Inflates and binds the layout for a {@link ActivityTeamOrderListBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @return The binding object with bound view
     */
    @NonNull
    public static ActivityTeamOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout for a {@link ActivityTeamOrderListBinding}.
     *
     * @param inflater The LayoutInflater used to inflate the view.
     * @param component The binding component. Can be {@code null}.
     * @return The binding object with bound view
     */
    @NonNull
    @Deprecated
    public static ActivityTeamOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and no attaching, the caller must place the returned root view in a
        // parent.
        return ViewDataBinding.<ActivityTeamOrderListBinding>inflateInternal(inflater, R.layout.activity_team_order_list, null, false, component);
    }

    /**
     * Binds the layout for a {@link ActivityTeamOrderListBinding} to a view.
     *
     * @param view View to bind on
     * @return The binding object with bound view
     */
    public static ActivityTeamOrderListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the layout for a {@link ActivityTeamOrderListBinding} to a view.
     *
     * @param view View to bind on
     * @param component The binding component. Can be {@code null}.
     * @return The binding object with bound view
     */
    @Deprecated
    public static ActivityTeamOrderListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of activity_team_order_list.
        return (ActivityTeamOrderListBinding)bind(component, view, R.layout.activity_team_order_list);
    }
}
