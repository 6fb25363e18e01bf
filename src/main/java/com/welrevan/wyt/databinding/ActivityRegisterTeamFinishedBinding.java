/*
 * Gives typed access to the views of the activity_register_team_finished layout and to its
 * view-model variable. Callers get an instance through inflate or bind. Each of these hands this
 * layout id to ViewDataBinding. The subclass that comes back fills the view fields through the
 * protected constructor and implements setViewmodel.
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
import com.welrevan.wyt.mvvm.vm.RegisterTeamFinishedViewModel;

public abstract class ActivityRegisterTeamFinishedBinding extends ViewDataBinding {

    @NonNull
    public final TextView content1;

    @NonNull
    public final ImageView iconComplete;

    /**
     * Holds the model last given to setViewmodel; getViewmodel returns it as is, and it is null
     * until one is set.
     */
    @Bindable
    protected RegisterTeamFinishedViewModel mViewmodel;

    /**
     * The subclass passes 0 for _localFieldCount because it observes no fields; the two views
     * arrive already looked up, so the fields can stay final.
     */
    protected ActivityRegisterTeamFinishedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull TextView content1, @NonNull ImageView iconComplete) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content1 = content1;
        this.iconComplete = iconComplete;
    }

    public abstract void setViewmodel(@Nullable RegisterTeamFinishedViewModel viewmodel);

    @Nullable
    public RegisterTeamFinishedViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * A parent with attachToRoot false lets the inflated root take its layout params from that
     * parent without being added to it.
     */
    public static ActivityRegisterTeamFinishedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterTeamFinishedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegisterTeamFinishedBinding>inflateInternal(inflater, R.layout.activity_register_team_finished, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the root view to the
     * hierarchy itself.
     */
    public static ActivityRegisterTeamFinishedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterTeamFinishedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityRegisterTeamFinishedBinding>inflateInternal(inflater, R.layout.activity_register_team_finished, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout; the layout id selects the matching binding
     * class.
     */
    public static ActivityRegisterTeamFinishedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterTeamFinishedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRegisterTeamFinishedBinding)bind(component, view, R.layout.activity_register_team_finished);
    }
}
