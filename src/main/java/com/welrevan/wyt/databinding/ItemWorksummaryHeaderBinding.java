/*
 * Holds the four views of the item_worksummary_header layout and creates bindings for it: a
 * cust-count row, its count text, a date text and a save-time text. No binding variable is
 * declared, and nothing here writes to these views; they are exposed as public final fields. The
 * inflate overloads funnel into inflateInternal with that layout, and the bind overloads wrap a
 * view that is already inflated. Both use DataBindingUtil's default component when none is given.
 */
package com.welrevan.wyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public abstract class ItemWorksummaryHeaderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llCustCount;
    @NonNull
    public final TextView tvCustCount;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvSaveTime;

    /**
     * A subclass passes the views in this order after mapping them from the layout.
     */
    protected ItemWorksummaryHeaderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout llCustCount, TextView tvCustCount, TextView tvDate,
        TextView tvSaveTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llCustCount = llCustCount;
        this.tvCustCount = tvCustCount;
        this.tvDate = tvDate;
        this.tvSaveTime = tvSaveTime;
    }

    @NonNull
    public static ItemWorksummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component so a single overload does the inflating.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWorksummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent,
        @Nullable Object component) {
        // attachToParent decides whether the inflated header is added to parent, which may be
        // null.
        return ViewDataBinding.<ItemWorksummaryHeaderBinding>inflateInternal(inflater, R.layout.item_worksummary_header, parent, attachToParent, component);
    }

    @NonNull
    public static ItemWorksummaryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemWorksummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the header is created detached.
        return ViewDataBinding.<ItemWorksummaryHeaderBinding>inflateInternal(inflater, R.layout.item_worksummary_header, null, false, component);
    }

    public static ItemWorksummaryHeaderBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemWorksummaryHeaderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from item_worksummary_header.
        return (ItemWorksummaryHeaderBinding)bind(component, view, R.layout.item_worksummary_header);
    }
}
