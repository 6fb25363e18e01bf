/*
 * Holds the typed view fields and the view-model slot for the fragment_cus_zheng_zhao layout, with
 * setViewmodel left to a subclass. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id. Each bind overload casts the binding found for an existing view. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.wyt.fragment.CusZhengZhaoFragmentViewModel;

public abstract class FragmentCusZhengZhaoBinding extends ViewDataBinding {
    /**
     * The three view fields are final and are filled by the subclass from binding slots 4, 3 and 2
     * in turn.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCustLicense;
    @NonNull
    public final android.widget.TextView tvTitle2;
    /**
     * Typed as a plain View, so only View methods can be called on it.
     */
    @NonNull
    public final View vLine2;
    /**
     * The subclass's click callback reads this field at tap time; while it is null, a tap on the
     * header does nothing.
     */
    @Bindable
    protected CusZhengZhaoFragmentViewModel mViewmodel;

    /**
     * The parameters take the views by position, so the subclass must pass rvCustLicense, tvTitle2
     * and vLine2 in exactly this order.
     */
    protected FragmentCusZhengZhaoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCustLicense, TextView tvTitle2, View vLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvCustLicense = rvCustLicense;
        this.tvTitle2 = tvTitle2;
        this.vLine2 = vLine2;
    }

    public abstract void setViewmodel(@Nullable CusZhengZhaoFragmentViewModel viewmodel);

    @Nullable
    public CusZhengZhaoFragmentViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentCusZhengZhaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; root matters only when it is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCusZhengZhaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null parent supplies layout params for the inflated root whether or not it is
        // attached.
        return ViewDataBinding.<FragmentCusZhengZhaoBinding>inflateInternal(inflater, com.welrevan.wyt.R.layout.fragment_cus_zheng_zhao, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCusZhengZhaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCusZhengZhaoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false: the caller must add the returned root to a view
        // hierarchy itself.
        return ViewDataBinding.<FragmentCusZhengZhaoBinding>inflateInternal(inflater, com.welrevan.wyt.R.layout.fragment_cus_zheng_zhao, null, false, component);
    }

    public static FragmentCusZhengZhaoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCusZhengZhaoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is returned; the cast expects a view inflated from
        // fragment_cus_zheng_zhao.
        return (FragmentCusZhengZhaoBinding)bind(component, view, com.welrevan.wyt.R.layout.fragment_cus_zheng_zhao);
    }
}
