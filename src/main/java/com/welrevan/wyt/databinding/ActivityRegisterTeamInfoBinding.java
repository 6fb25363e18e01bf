/*
 * Exposes the fourteen views of the activity_register_team_info layout as public final fields and
 * holds the bindable RegisterTeamInfoViewModel reference. Callers get instances through inflate or
 * bind. Both pass this layout id to ViewDataBinding, and the returned subclass supplies the views
 * through the constructor and implements setViewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.b2b.platform.customview.CustomEditText;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.RegisterTeamInfoViewModel;

public abstract class ActivityRegisterTeamInfoBinding extends ViewDataBinding {

    /**
     * infoLocation, infoLocationProvince and locationArrow all get the same province-selection
     * listener from the subclass, so a tap on any of the three runs that action.
     */
    @NonNull
    public final TextView infoLocation;

    @NonNull
    public final View infoLocationLine;

    @NonNull
    public final TextView infoLocationProvince;

    @NonNull
    public final TextView infoTeamName;

    /**
     * None of the three CustomEditText fields has a listener or expression bound; the binding
     * never writes to or listens on them.
     */
    @NonNull
    public final CustomEditText infoTeamNameEdit;

    @NonNull
    public final View infoTeamNameLine;

    @NonNull
    public final TextView infoTel;

    @NonNull
    public final CustomEditText infoTelEdit;

    @NonNull
    public final View infoTelLine;

    @NonNull
    public final TextView infoUsername;

    @NonNull
    public final CustomEditText infoUsernameEdit;

    @NonNull
    public final View infoUsernameLine;

    @NonNull
    public final ImageView locationArrow;

    /**
     * Receives the submit listener from the subclass.
     */
    @NonNull
    public final Button register;

    /**
     * Null until setViewmodel runs; getViewmodel returns it as is.
     */
    @Bindable
    protected RegisterTeamInfoViewModel mViewmodel;

    /**
     * The order of the arguments must match the slots the subclass passes. Swapping two arguments
     * of the same type, such as two CustomEditText views, would still compile but would put the
     * wrong view in each field.
     */
    protected ActivityRegisterTeamInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull TextView infoLocation, @NonNull View infoLocationLine, @NonNull TextView infoLocationProvince,
        @NonNull TextView infoTeamName, @NonNull CustomEditText infoTeamNameEdit, @NonNull View infoTeamNameLine,
        @NonNull TextView infoTel, @NonNull CustomEditText infoTelEdit, @NonNull View infoTelLine,
        @NonNull TextView infoUsername, @NonNull CustomEditText infoUsernameEdit, @NonNull View infoUsernameLine,
        @NonNull ImageView locationArrow, @NonNull Button register) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoLocation = infoLocation;
        this.infoLocationLine = infoLocationLine;
        this.infoLocationProvince = infoLocationProvince;
        this.infoTeamName = infoTeamName;
        this.infoTeamNameEdit = infoTeamNameEdit;
        this.infoTeamNameLine = infoTeamNameLine;
        this.infoTel = infoTel;
        this.infoTelEdit = infoTelEdit;
        this.infoTelLine = infoTelLine;
        this.infoUsername = infoUsername;
        this.infoUsernameEdit = infoUsernameEdit;
        this.infoUsernameLine = infoUsernameLine;
        this.locationArrow = locationArrow;
        this.register = register;
    }

    public abstract void setViewmodel(@Nullable RegisterTeamInfoViewModel viewmodel);

    @Nullable
    public RegisterTeamInfoViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * A parent with attachToRoot false gives the root its layout params from that parent without
     * adding it.
     */
    public static ActivityRegisterTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRegisterTeamInfoBinding>inflateInternal(inflater, R.layout.activity_register_team_info, root, attachToRoot, component);
    }

    /**
     * Inflates detached, with no parent; the caller must attach the root view itself.
     */
    public static ActivityRegisterTeamInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterTeamInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityRegisterTeamInfoBinding>inflateInternal(inflater, R.layout.activity_register_team_info, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout; the layout id picks the binding class.
     */
    public static ActivityRegisterTeamInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRegisterTeamInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityRegisterTeamInfoBinding)bind(component, view, R.layout.activity_register_team_info);
    }
}
