/*
 * Keeps one text view, the cumulative-number label, in step with a view model's observable string.
 * Setting a view model or a change in that observable sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes a copy of the bits, clears them, re-registers the observable
 * and writes its current value into the text view. The other views are only looked up through the
 * static id table, so the base class can expose them as fields.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentIntegralExchangeDetailsLayoutBindingImpl extends FragmentIntegralExchangeDetailsLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array filled by mapBindings; slots 0 and 1
        // are not listed because they are the root and the bound text view, whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrevan.wyt.R.id.v_sb, 2);
        sViewsWithIds.put(com.welrevan.wyt.R.id.cumulativeLayout, 3);
        sViewsWithIds.put(com.welrevan.wyt.R.id.cumulativeTypeTv, 4);
        sViewsWithIds.put(com.welrevan.wyt.R.id.refreshLayout, 5);
        sViewsWithIds.put(com.welrevan.wyt.R.id.list, 6);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tvtext, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public FragmentIntegralExchangeDetailsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers slots 0 through 7, the highest index used by the id table and by
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentIntegralExchangeDetailsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the number of local observables, matching the single cumulative-number
        // registration under local id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[2]
            );
        this.cumulativeNumTv.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        setRootTag(root);
        // Starting with the invalidate-all bit makes the first pass write the text even before any
        // view model is set; with none set, the text becomes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with bit 2 alone;
                // executeBindings tests the mask 0x7, so this one bit is enough to recompute
                // everything.
                mDirtyFlags = 0x4L;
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
        // Only variable id 75 is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable was not applied.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.list.IntegralExChangeDetailsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.list.IntegralExChangeDetailsFragmentViewModel Viewmodel) {
        // The previous model's observable stays registered until the next executeBindings, where
        // updateRegistration(0, ...) swaps in the new field or null.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registered observable, so every other id is reported as
        // unhandled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCumulativeNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCumulativeNum(androidx.databinding.ObservableField<java.lang.String> ViewmodelCumulativeNum, int fieldId) {
        // Only a whole-object change (BR._all), which is how ObservableField.set announces a new
        // value, marks the text dirty; other ids return false.
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.list.IntegralExChangeDetailsFragmentViewModel Viewmodel = mViewmodel;
        java.lang.String viewmodelCumulativeNumGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCumulativeNum = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Viewmodel != null) {
                    // read viewmodel.cumulativeNum
                    viewmodelCumulativeNum = Viewmodel.getCumulativeNum();
                }
                // Runs even when the model is null, so the old field stops being observed; with no
                // field the value stays null and the text is cleared.
                updateRegistration(0, viewmodelCumulativeNum);


                if (viewmodelCumulativeNum != null) {
                    // read viewmodel.cumulativeNum.get()
                    viewmodelCumulativeNumGet = viewmodelCumulativeNum.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cumulativeNumTv, viewmodelCumulativeNumGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.cumulativeNum
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
