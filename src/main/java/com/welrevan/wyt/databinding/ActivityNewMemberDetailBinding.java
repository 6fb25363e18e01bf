package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

/**
 * Base type for the member-detail layout binding. It holds the bindable view model, and subclasses
 * supply setViewmodel and the view wiring.
 */
public abstract class ActivityNewMemberDetailBinding extends ViewDataBinding {

    /**
     * Protected so the concrete binding can read it during binding. Callers use getViewmodel.
     */
    @androidx.databinding.Bindable
    protected com.welrevan.wyt.mvvm.vm.NewMemberDetailViewModel mViewmodel;

    /**
     * localFieldCount is the number of observable fields the subclass will register.
     */
    protected ActivityNewMemberDetailBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * Set the variable
     * viewmodel
     */
    public abstract void setViewmodel(com.welrevan.wyt.mvvm.vm.NewMemberDetailViewModel ViewmodelViewModel);

    /**
     * Get the variable
     * viewmodel
     */
    public com.welrevan.wyt.mvvm.vm.NewMemberDetailViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Inflates the view hierarchy represented by this binding
     */
    public static ActivityNewMemberDetailBinding inflate(LayoutInflater inflater) {
        // Uses the app-wide default binding component, which may be null when none is set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view hierarchy represented by this binding
     */
    @Deprecated
    public static ActivityNewMemberDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The null parent with attachToParent false returns a detached root. Layout params from a
        // parent are not applied.
        return (ActivityNewMemberDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_member_detail, null, false, bindingComponent);
    }

    /**
     * Inflates the view hierarchy represented by this binding
     * @param parent The parent inflated hierarchy will be attached to.
     */
    public static ActivityNewMemberDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the view hierarchy represented by this binding
     * @param parent The parent inflated hierarchy will be attached to.
     */
    @Deprecated
    public static ActivityNewMemberDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // When attachToParent is true, the root is added to parent during inflation.
        return (ActivityNewMemberDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_member_detail, parent, attachToParent, bindingComponent);
    }
    /**
     * Bind a view to the variables represented by this binding
    */
    public static ActivityNewMemberDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind a view to the variables represented by this binding
    */
    @Deprecated
    public static ActivityNewMemberDetailBinding bind(View view, Object bindingComponent) {
        // The view must come from activity_new_member_detail, because the result is cast to this
        // type.
        return (ActivityNewMemberDetailBinding) bind(bindingComponent, view, R.layout.activity_new_member_detail);
    }
}
