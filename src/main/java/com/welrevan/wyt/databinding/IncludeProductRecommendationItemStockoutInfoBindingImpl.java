/*
 * Binds a StockoutInfo model to four text views under a root group. The texts show stockoutTime,
 * then stockoutNum and storageNum each with the unit string from unit, then lastSellDate.
 * setViewmodel and invalidateAll set dirty bits and ask for a rebind. executeBindings swaps the
 * bits out under the lock and, when bit 0x1 or 0x2 is among them, rewrites all four views
 * together. The model's own fields are not observed, so only a new setViewmodel or invalidateAll
 * refreshes the display.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.welrevan.wyt.R;

public class IncludeProductRecommendationItemStockoutInfoBindingImpl extends IncludeProductRecommendationItemStockoutInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so the five views are found only by their layout tags, with no id
        // lookup.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public IncludeProductRecommendationItemStockoutInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 5 slots: the root group at 0 and the four text views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IncludeProductRecommendationItemStockoutInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Each tag is cleared once its view is stored, so the layout's marker does not stay on the
        // view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // The root is tagged so the binding can be found from it later. The first rebind is
        // requested only after every view field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones start value with 0x2, which lies inside the 0x3
                // mask checked when binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any set bit, including the all-ones value before the
            // constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 75 is handled. A mismatched object type throws on the cast, and other ids return
        // false.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.cgi.data.ProductRecommendationResult.StockoutInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.ProductRecommendationResult.StockoutInfo Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property observers are told about id 75 before the rebind request.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing inside one lock means a setViewmodel racing with binding keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.cgi.data.ProductRecommendationResult.StockoutInfo viewmodel = mViewmodel;
        java.lang.String text1 = null;
        java.lang.String text2 = null;
        java.lang.String text3 = null;
        java.lang.String text4 = null;

        // For example, with flags 0x2 from construction and 0x1 from setViewmodel, the value is
        // 0x3 and the mask test passes. A later call with flags 0 skips every view.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves all four strings null, and those nulls are still passed to the
            // views.
            if (viewmodel != null) {
                // The time and the last sell date take no unit. Only the two quantities append the
                // unit from unit.
                text1 = com.welrevan.wyt.utils.MathUtils.getNormalDisplayField(viewmodel.stockoutTime);
                text2 = com.welrevan.wyt.utils.MathUtils.getNormalDisplayField(viewmodel.stockoutNum) + com.welrevan.wyt.utils.MathUtils.getNormalDisplayUnit(viewmodel.unit);
                text3 = com.welrevan.wyt.utils.MathUtils.getNormalDisplayField(viewmodel.storageNum) + com.welrevan.wyt.utils.MathUtils.getNormalDisplayUnit(viewmodel.unit);
                text4 = com.welrevan.wyt.utils.MathUtils.getNormalDisplayField(viewmodel.lastSellDate);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, text3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, text4);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
