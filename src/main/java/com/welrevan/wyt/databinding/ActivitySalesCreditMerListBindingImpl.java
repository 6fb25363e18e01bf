/*
 * Keeps a count TextView in the sales-credit mer list layout in sync with viewmodel.count: the
 * view shows that text and is GONE when the text is empty. Setting the model, or a change reported
 * by the observed count field, ORs a bit into mDirtyFlags under the lock and schedules a rebind.
 * executeBindings then snapshots and clears the flags, re-reads the model, re-registers the count
 * field and applies text and visibility together. The list and refresh views go to the base class
 * and are not bound here.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySalesCreditMerListBindingImpl extends ActivitySalesCreditMerListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the refresh layout and list have ids. Slot 1, the count TextView, and slot 0, the outer
     * LinearLayout, are filled without ids.
     */
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.welrevan.wyt.R.id.refreshLayout, 2);
        sViewsWithIds.put(com.welrevan.wyt.R.id.list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivitySalesCreditMerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySalesCreditMerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is used, index 0, for viewmodel.count. The view arguments follow
        // the superclass order: list, then refreshLayout.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone suffices because executeBindings tests mask 0x7, so a full rebind
                // reruns every expression.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero includes the initial all-ones value, so pending stays true until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75: id of the "viewmodel" variable
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.list.SalesCreditMerListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.list.SalesCreditMerListViewModel Viewmodel) {
        // The field is written before the flag is set, so the scheduled rebind reads the new
        // model. Bit 0x2 lies inside mask 0x7, so both text and visibility recompute from the new
        // model's count.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; slot 0 is the
        // count field.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCount(androidx.databinding.ObservableField<java.lang.String> ViewmodelCount, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when set. Any other id
        // returns false and schedules nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class a rebind is needed.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.list.SalesCreditMerListViewModel viewmodel = mViewmodel;
        int viewmodelCountBooleanGoneViewVISIBLE = 0;
        java.lang.String viewmodelCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCount = null;
        boolean viewmodelCountGetIsEmptyJavaLangStringViewmodelCount = false;

        // All three sources (count, model, full rebind) feed the same expressions, so one mask
        // covers them.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.count
                    viewmodelCount = viewmodel.count;
                }
                // Re-registering on every pass moves the listener when the model or its count
                // field is replaced. Passing null when there is no model drops the old listener.
                updateRegistration(0, viewmodelCount);


                // With a null model or a null field, the text stays null and is passed to isEmpty
                // as is.
                if (viewmodelCount != null) {
                    // read viewmodel.count.get()
                    viewmodelCountGet = viewmodelCount.get();
                }
                // read TextUtils.isEmpty(viewmodel.count.get())
                viewmodelCountGetIsEmptyJavaLangStringViewmodelCount = com.welrevan.wyt.utils.TextUtils.isEmpty(viewmodelCountGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelCountGetIsEmptyJavaLangStringViewmodelCount) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read TextUtils.isEmpty(viewmodel.count.get()) ? View.GONE : View.VISIBLE
                viewmodelCountBooleanGoneViewVISIBLE = ((viewmodelCountGetIsEmptyJavaLangStringViewmodelCount) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: count "3" sets the text to 3 and makes the view VISIBLE. When isEmpty reports
        // true, the text is still written but the view is GONE.
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter's setText skips the TextView call when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelCountGet);
            this.mboundView1.setVisibility(viewmodelCountBooleanGoneViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewmodel.count
        0x2L: viewmodel
        0x4L: full rebind
        0x8L / 0x10L: TextUtils.isEmpty(viewmodel.count.get()) is false / true
    */
}
