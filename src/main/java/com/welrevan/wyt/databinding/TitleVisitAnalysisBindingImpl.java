/*
 * Concrete binding for title_visit_analysis: the constructor collects five views by id, passes
 * them up in the parent's argument order and marks the binding dirty. executeBindings does nothing
 * but clear that mark. No view property is written and no field is observed, so one flag word
 * carries all pending state. It goes from all ones at field initialisation, to 0x2 after
 * construction, to zero after executeBindings.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TitleVisitAnalysisBindingImpl extends TitleVisitAnalysisBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each view id a slot in the mapBindings array; slot 0 is the root and has no id
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welrevan.wyt.R.id.back, 1);
        sViewsWithIds.put(com.welrevan.wyt.R.id.close, 2);
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_title, 3);
        sViewsWithIds.put(com.welrevan.wyt.R.id.help, 4);
        sViewsWithIds.put(com.welrevan.wyt.R.id.phone, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TitleVisitAnalysisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TitleVisitAnalysisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order while slots follow the id table, so help is slot 4
        // yet comes before llTitle, which is slot 3. Changing either list means checking these
        // indices.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            );
        // The cast throws if the layout root is not a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x2, which is non-zero, so a rebind stays
        // pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 75 is the generated binding id of the viewmodel variable
        if (75 == variableId) {
            // A null argument passes the cast and clears the viewmodel; a value of the wrong type
            // throws ClassCastException.
            setViewmodel((com.welrevan.wyt.mvvm.vm.VisitAnalysisViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.VisitAnalysisViewModel Viewmodel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
