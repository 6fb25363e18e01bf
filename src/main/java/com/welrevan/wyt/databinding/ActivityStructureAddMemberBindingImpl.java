/*
 * Binds a StructureAddMemberViewModel to a layout in which two clickable RelativeLayouts call the
 * view model's addSubordinate and addColleague, and a TextView shows the add_subordinate string
 * formatted with the department name. Three dirty bits record what changed: 0x1 when the observed
 * departmentName field fires, 0x2 when a view model is set, and 0x4 for a full refresh.
 * setViewmodel, onFieldChange and invalidateAll set bits under the object lock and ask for a
 * rebind. executeBindings takes and clears the bits under that lock, then sets the text and
 * attaches the click listeners. Clicks come back through _internalCallbackOnClick, keyed by source
 * id.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;

public class ActivityStructureAddMemberBindingImpl extends ActivityStructureAddMemberBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views tv1 and tv2 have ids but no bound expressions, so they are pinned to slots 4 and 5
        // of the six-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv1, 4);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv2, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    private final View.OnClickListener mCallback128;
    /**
     * Source id 1, the first container's click, which runs addSubordinate; mCallback128 carries id
     * 2 for addColleague.
     */
    private final View.OnClickListener mCallback127;

    public ActivityStructureAddMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a six-slot array, indexes 0 to 5, that the
        // private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityStructureAddMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, slot 0, for departmentName; bindings 4, 5 and 2 go
        // to the superclass's view fields.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that located each view during mapping leaves the views with no binding
        // tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAddSubordinate.setTag(null);
        setRootTag(root);
        // listeners
        mCallback128 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        mCallback127 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first executeBindings both sets the text and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 already forces every update that 0x1 or 0x2 would
                // cause.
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
        // 75 is the viewmodel variable id, the same id notifyPropertyChanged sends. Any other id
        // returns false so the caller can see it was not handled.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.StructureAddMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.StructureAddMemberViewModel Viewmodel) {
        // No same-instance check, so every call marks bit 0x2 and schedules a rebind.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one executeBindings registers with updateRegistration(0, ...).
                return onChangeViewmodelDepartmentName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDepartmentName(androidx.databinding.ObservableField<java.lang.String> ViewmodelDepartmentName, int fieldId) {
        // Only BR._all counts as a change; notifications for any other field id return false and
        // leave the flags alone.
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
            // Snapshot and clear under the lock, so a change made while binding sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelDepartmentNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDepartmentName = null;
        java.lang.String tvAddSubordinateVariable = null;
        com.welrevan.wyt.mvvm.vm.StructureAddMemberViewModel viewmodel = mViewmodel;

        // Any of the three bits recomputes the text. For example, setViewmodel leaves 0x2, and 0x2
        // & 0x7 is nonzero, so the text is rebuilt.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.departmentName
                    viewmodelDepartmentName = viewmodel.departmentName;
                }
                // Moves the slot-0 listener to the current view model's field, or drops it when
                // that is null, so a replaced view model's field no longer triggers rebinds.
                updateRegistration(0, viewmodelDepartmentName);


                if (viewmodelDepartmentName != null) {
                    // read viewmodel.departmentName.get()
                    viewmodelDepartmentNameGet = viewmodelDepartmentName.get();
                }


                // read @string/add_subordinate
                tvAddSubordinateVariable = tvAddSubordinate.getResources().getString(R.string.add_subordinate, viewmodelDepartmentNameGet);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the full-refresh bit attaches listeners. With flags 0x2, 0x2 & 0x4 is 0, so
            // they are not reattached; they read mViewmodel at click time anyway.
            this.mboundView1.setOnClickListener(mCallback127);
            this.mboundView3.setOnClickListener(mCallback128);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddSubordinate, tvAddSubordinateVariable);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 2 comes from the second container (mboundView3) and id 1 from the first
        // (mboundView1).
        switch(sourceId) {
            case 2: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.StructureAddMemberViewModel viewmodel = mViewmodel;


                // A click made before any view model is set does nothing.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.addColleague();
                }
                break;
            }
            case 1: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.StructureAddMemberViewModel viewmodel = mViewmodel;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.addSubordinate();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.departmentName
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
