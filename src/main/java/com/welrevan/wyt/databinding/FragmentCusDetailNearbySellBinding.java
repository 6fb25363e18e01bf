/*
 * Declares the typed view fields and the view-model slot for the fragment_cus_detail_nearby_sell
 * layout, and leaves setViewmodel to a subclass. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and the two forms without a parent pass
 * null and attachToRoot false. The bind overloads wrap a view that is already inflated instead.
 * Overloads that take no component fill one in from DataBindingUtil.getDefaultComponent(), so the
 * component argument is optional for callers.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baiiu.filter.DividedDropDownMenu;
import com.welrevan.wyt.mvvm.vm.CusDetailNearbySellFragmentViewModel;

public abstract class FragmentCusDetailNearbySellBinding extends ViewDataBinding {
    /**
     * Each view field below is final and set once by the constructor; the subclass takes them from
     * binding slots tabs 1, dropDownMenu1 2, tvCustomerType 3, list 4, filtersList 5,
     * filtersListCust 6 and ivTop 7.
     */
    @NonNull
    public final DividedDropDownMenu dropDownMenu1;
    @NonNull
    public final FrameLayout filtersList;
    @NonNull
    public final FrameLayout filtersListCust;
    @NonNull
    public final ImageView ivTop;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final android.widget.LinearLayout tabs;
    @NonNull
    public final android.widget.TextView tvCustomerType;
    /**
     * Read back through getViewmodel; only the subclass writes it, through setViewmodel or
     * setVariable.
     */
    @Bindable
    protected CusDetailNearbySellFragmentViewModel mViewmodel;

    /**
     * The parameters follow alphabetical field order, not slot order, so the two FrameLayouts
     * filtersList and filtersListCust are told apart only by position.
     */
    protected FragmentCusDetailNearbySellBinding(Object _bindingComponent, View _root, int _localFieldCount, DividedDropDownMenu dropDownMenu1, FrameLayout filtersList, FrameLayout filtersListCust, ImageView ivTop, RecyclerView list, LinearLayout tabs, TextView tvCustomerType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dropDownMenu1 = dropDownMenu1;
        this.filtersList = filtersList;
        this.filtersListCust = filtersListCust;
        this.ivTop = ivTop;
        this.list = list;
        this.tabs = tabs;
        this.tvCustomerType = tvCustomerType;
    }

    /**
     * Abstract, so each binding subclass decides whether storing the model also schedules a
     * rebind.
     */
    public abstract void setViewmodel(@Nullable CusDetailNearbySellFragmentViewModel viewmodel);

    @Nullable
    public CusDetailNearbySellFragmentViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Uses the default component; attachToRoot takes effect only when root is non-null.
     */
    @NonNull
    public static FragmentCusDetailNearbySellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCusDetailNearbySellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null parent supplies layout params for the inflated root even when it is not
        // attached.
        return ViewDataBinding.<FragmentCusDetailNearbySellBinding>inflateInternal(inflater, com.welrevan.wyt.R.layout.fragment_cus_detail_nearby_sell, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCusDetailNearbySellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCusDetailNearbySellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root stays detached until the caller adds it.
        return ViewDataBinding.<FragmentCusDetailNearbySellBinding>inflateInternal(inflater, com.welrevan.wyt.R.layout.fragment_cus_detail_nearby_sell, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static FragmentCusDetailNearbySellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCusDetailNearbySellBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding is returned for the view; the cast expects a view
        // from fragment_cus_detail_nearby_sell.
        return (FragmentCusDetailNearbySellBinding)bind(component, view, com.welrevan.wyt.R.layout.fragment_cus_detail_nearby_sell);
    }
}
