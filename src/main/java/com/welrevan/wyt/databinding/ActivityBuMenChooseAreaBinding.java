/*
 * Exposes the RecyclerView of the activity_bu_men_choose_area layout, with static factories that
 * inflate that layout or bind an already inflated view. Each overload without a component
 * delegates to its counterpart using DataBindingUtil's default component. The component-taking
 * forms pass the layout id to ViewDataBinding and cast what it returns to this type. No bindable
 * variable is declared, so instances carry only the list reference.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class ActivityBuMenChooseAreaBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    protected ActivityBuMenChooseAreaBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView list
    ) {
        // localFieldCount tells the base class how many observed local fields the concrete binding
        // may register.
        super(bindingComponent, root, localFieldCount);
        this.list = list;
    }
    @NonNull
    public static ActivityBuMenChooseAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; root and attachToRoot keep their
        // LayoutInflater meaning.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBuMenChooseAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBuMenChooseAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBuMenChooseAreaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bu_men_choose_area, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityBuMenChooseAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated view is returned unattached for the
        // caller to place.
        return (ActivityBuMenChooseAreaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bu_men_choose_area, null, false, component);
    }
    public static ActivityBuMenChooseAreaBinding bind(@NonNull View view) {
        // Binds a view already inflated from activity_bu_men_choose_area, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBuMenChooseAreaBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBuMenChooseAreaBinding)bind(component, view, R.layout.activity_bu_men_choose_area);
    }

}
