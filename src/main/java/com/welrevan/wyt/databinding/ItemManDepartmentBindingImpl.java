/*
 * Concrete binding for item_man_department that writes the ListBean's ExecutivedeptNameUi field
 * into the layout's one bound TextView. Both views are found through binding tags, so no id map is
 * needed and mapBindings fills a two-slot array: slot 0 holds the root LinearLayout and slot 1 the
 * TextView. setViewmodel and invalidateAll set bits in mDirtyFlags and call requestRebind.
 * executeBindings then takes a snapshot of the flags, clears them, and reapplies the text if
 * either bit was set. The field is read directly rather than observed, so a change to it shows
 * only after setViewmodel or invalidateAll.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.cgi.data.DepartmentResult;

public class ItemManDepartmentBindingImpl extends ItemManDepartmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null id map means every bound view is located by tag.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemManDepartmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are two slots, the root and the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemManDepartmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes no views and a local field count of 0, since nothing observable is tracked.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to locate the view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the text is set, to null if no item is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 75 is the one this binding treats as viewmodel. Any other id returns false, and a
        // wrong object type under 75 throws ClassCastException.
        if (75 == variableId) {
            setViewmodel((DepartmentResult.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable DepartmentResult.DataBean.ListBean Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // ORs so that a pending 0x2 is kept; after the constructor, this makes the flags 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear share one locked step, so an update during binding queues
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelExecutivedeptNameUi = null;
        DepartmentResult.DataBean.ListBean viewmodel = mViewmodel;

        // 0x3 covers the viewmodel bit and the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the string null, so the TextView shows empty text.
                if (viewmodel != null) {
                    // read viewmodel.ExecutivedeptNameUi
                    viewmodelExecutivedeptNameUi = viewmodel.ExecutivedeptNameUi;
                }


                // read TextViewBindingAdapter.setText(mboundView1, viewmodel.ExecutivedeptNameUi)
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelExecutivedeptNameUi);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field changes are observed, so nothing here triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
