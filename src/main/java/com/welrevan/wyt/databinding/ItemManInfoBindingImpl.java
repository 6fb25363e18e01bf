/*
 * Binds one list entry to a row whose LinearLayout root holds three text views, showing the
 * entry's staffName, typeName and departmentName. The constructor collects the four views, clears
 * their tags and calls invalidateAll, which schedules a first rebind. setViewmodel, or setVariable
 * with id 75, stores the entry and sets dirty bit 0x1. executeBindings later takes and clears the
 * dirty bits under the object lock. If either bit in 0x3 was set, it copies the three strings into
 * the views; a null entry leaves all three strings null, so the views are emptied.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemManInfoBindingImpl extends ItemManInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemManInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects the 4 tagged views into an array indexed by their
        // tag number; there are no included layouts and no id-only views, so both lookup tables
        // are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemManInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable objects are tracked, which is why onFieldChange below
        // never reacts.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag mapBindings used to find the view, so the view keeps no leftover binding
        // marker.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding on the root so that a later bind call on the same view returns it
        // instead of mapping the views again.
        setRootTag(root);
        // Makes the first executeBindings write every view even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped, but executeBindings tests
                // the combined mask 0x3 and still does the full refresh.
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
        // 75 is the same id that setViewmodel passes to notifyPropertyChanged; any other id
        // returns false and changes nothing. The cast throws ClassCastException if the object is
        // not a ListBean.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.cgi.data.ManInfoResult.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.ManInfoResult.DataBean.ListBean Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear happen under one lock: a setViewmodel arriving after this point
            // sets a fresh bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.cgi.data.ManInfoResult.DataBean.ListBean viewmodel = mViewmodel;
        java.lang.String viewmodelStaffName = null;
        java.lang.String viewmodelTypeName = null;
        java.lang.String viewmodelDepartmentName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.staffName
                    viewmodelStaffName = viewmodel.staffName;
                    // read viewmodel.typeName
                    viewmodelTypeName = viewmodel.typeName;
                    // read viewmodel.departmentName
                    viewmodelDepartmentName = viewmodel.departmentName;
                }
        }
        // Example: construction leaves 0x2, setViewmodel makes it 0x3, and 0x3 & 0x3 is nonzero,
        // so all three setText calls run with the entry's strings.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelStaffName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelDepartmentName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
