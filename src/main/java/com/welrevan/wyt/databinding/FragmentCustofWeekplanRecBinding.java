/*
 * Abstract binding for the fragment_custof_weekplan_rec layout. It holds references to the
 * layout's views and the CustOfWeekPlanRecViewModel variable, and offers static inflate and bind
 * factories that all resolve to that layout resource. The subclass supplies setViewmodel and the
 * binding logic.
 */
package com.welrevan.wyt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.CustOfWeekPlanRecViewModel;

public abstract class FragmentCustofWeekplanRecBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottom;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView selectNum;
    @NonNull
    public final TextView textView89;
    @NonNull
    public final TextView textView92;
    @NonNull
    public final TextView tvCustList;
    @NonNull
    public final TextView tvRecType;
    @NonNull
    public final View vDropdown;
    @NonNull
    public final View vSpace;
    /**
     * Returned by getViewmodel. Only the subclass's setViewmodel assigns it, and that call also
     * schedules a rebind.
     */
    @Bindable
    protected CustOfWeekPlanRecViewModel mViewmodel;

    /**
     * Receives the already-resolved views from the subclass. localFieldCount tells the base class
     * how many observable fields may be tracked.
     */
    protected  FragmentCustofWeekplanRecBinding(@Nullable java.lang.Object bindingComponent, @NonNull android.view.View root, int localFieldCount, @NonNull LinearLayout bottom, @NonNull ImageView imageView6, @NonNull ImageView ivClose, @NonNull RecyclerView list, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView selectNum, @NonNull TextView textView89, @NonNull TextView textView92, @NonNull TextView tvCustList, @NonNull TextView tvRecType, @NonNull View vDropdown, @NonNull View vSpace) {
        super(bindingComponent, root, localFieldCount);
        this.bottom = bottom;
        this.imageView6 = imageView6;
        this.ivClose = ivClose;
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.selectNum = selectNum;
        this.textView89 = textView89;
        this.textView92 = textView92;
        this.tvCustList = tvCustList;
        this.tvRecType = tvRecType;
        this.vDropdown = vDropdown;
        this.vSpace = vSpace;
    }
    public abstract void setViewmodel(@Nullable CustOfWeekPlanRecViewModel Viewmodel);

    @Nullable
    public CustOfWeekPlanRecViewModel getViewmodel() {
        return mViewmodel;
    }


    /**
     * Overloads without a component fall back to DataBindingUtil's default component, so every
     * inflate path ends in inflateInternal with the same layout id.
     */
    @NonNull
    public static FragmentCustofWeekplanRecBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCustofWeekplanRecBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // When attachToRoot is true, the inflated view is added to root, following the usual
        // LayoutInflater meaning.
        return androidx.databinding.ViewDataBinding.<FragmentCustofWeekplanRecBinding>inflateInternal(inflater, R.layout.fragment_custof_weekplan_rec, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCustofWeekplanRecBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCustofWeekplanRecBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and without attaching, so no parent's layout params are applied.
        return androidx.databinding.ViewDataBinding.<FragmentCustofWeekplanRecBinding>inflateInternal(inflater, R.layout.fragment_custof_weekplan_rec, null, false, component);
    }
    /**
     * Binds to a view that was already inflated from this layout, using the default component.
     */
    public static FragmentCustofWeekplanRecBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCustofWeekplanRecBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast expects view to have been inflated from fragment_custof_weekplan_rec.
        return (FragmentCustofWeekplanRecBinding)bind(component, view, R.layout.fragment_custof_weekplan_rec);
    }
}
