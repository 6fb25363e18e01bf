/*
 * Base binding for the activity_gxxt_branch_list layout. It holds a toolbar with its title, a
 * right-side text and icon, a LinearLayout and a RecyclerView as public fields, and keeps the
 * bound GXXTBranchListViewModel for subclasses. Its static inflate and bind factories delegate to
 * ViewDataBinding, which supplies the concrete binding registered for this layout, so instances
 * are obtained through these factories or DataBindingUtil rather than by construction.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.GXXTBranchListViewModel;

public abstract class ActivityGxxtBranchListBinding extends ViewDataBinding {

    @NonNull
    public final TextView activityRight;
    @NonNull
    public final ImageView activityRightIcon;
    @NonNull
    public final TextView activityTitle;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final LinearLayout llToolbar;
    @NonNull
    public final Toolbar toolbar;

    @Bindable
    protected GXXTBranchListViewModel mViewmodel;

    /**
     * Subclasses pass views picked from their bindings array. The fields are final, so these
     * references stay fixed for the binding's lifetime.
     */
    protected ActivityGxxtBranchListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView activityRight
        , ImageView activityRightIcon
        , TextView activityTitle
        , RecyclerView list
        , LinearLayout llToolbar
        , Toolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityRight = activityRight;
        this.activityRightIcon = activityRightIcon;
        this.activityTitle = activityTitle;
        this.list = list;
        this.llToolbar = llToolbar;
        this.toolbar = toolbar;
    }

    public abstract void setViewmodel(@Nullable GXXTBranchListViewModel viewModel);

    @Nullable
    public GXXTBranchListViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static ActivityGxxtBranchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default DataBindingComponent, which is null when none has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGxxtBranchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGxxtBranchListBinding>inflateInternal(inflater, R.layout.activity_gxxt_branch_list, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGxxtBranchListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityGxxtBranchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout params declared on the root element are not applied
        // and the view is left unattached.
        return ViewDataBinding.<ActivityGxxtBranchListBinding>inflateInternal(inflater, R.layout.activity_gxxt_branch_list, null, false, component);
    }

    public static ActivityGxxtBranchListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGxxtBranchListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view. The cast relies on the layout id passed, so the view
        // should come from activity_gxxt_branch_list.
        return (ActivityGxxtBranchListBinding) bind(component, view, R.layout.activity_gxxt_branch_list);
    }
}
