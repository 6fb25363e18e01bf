/*
 * Concrete binding for the add-department layout that keeps two text views and two click targets
 * in step with the view model. setViewmodel, and changes to the view model's parentDepartmentName
 * or chooseAreaText ObservableFields, set bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears the bits, re-reads only the fields whose bits are set,
 * re-registers listeners on them and pushes the strings into mboundView3 and chooseAreaTv. Click
 * listeners are attached on a full invalidation and route through _internalCallbackOnClick to the
 * current view model.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

/**
 * 添加部门
 */
public class ActivityStructureAddDepartmentBindingImpl extends ActivityStructureAddDepartmentBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // et_department_name, imageView20 and ll_bottom take slots 5 to 7, slot 0 is the root, and
        // slots 1 to 4 hold the views that expressions touch.
        sViewsWithIds.put(R.id.et_department_name, 5);
        sViewsWithIds.put(R.id.imageView20, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback316;
    private final android.view.View.OnClickListener mCallback315;

    public ActivityStructureAddDepartmentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityStructureAddDepartmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots, matching localFieldId 0 for parentDepartmentName
        // and 1 for chooseAreaText.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.chooseAreaTv.setTag(null);
        this.chooseAreaWrap.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback316 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        mCallback315 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because both masks 0xd and 0xe include it, so the first
                // pass reads both fields and attaches both listeners.
                mDirtyFlags = 0x8L;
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
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.StructureAddDepartmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.StructureAddDepartmentViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model makes executeBindings re-read
            // both fields and move the registrations to its ObservableFields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelParentDepartmentName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelChooseAreaText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelParentDepartmentName(androidx.databinding.ObservableField<java.lang.String> ViewmodelParentDepartmentName, int fieldId) {
        // An ObservableField reports its own value change with field id 0; any other id returns
        // false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelChooseAreaText(androidx.databinding.ObservableField<java.lang.String> ViewmodelChooseAreaText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by another thread while the views
            // update survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelChooseAreaTextGet = null;
        com.welrevan.wyt.mvvm.vm.StructureAddDepartmentViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelParentDepartmentNameGet = null;

        // The inner masks split the work: 0xd (0x1, 0x4, 0x8) for parentDepartmentName and 0xe
        // (0x2, 0x4, 0x8) for chooseAreaText. For example, if only chooseAreaText changed,
        // dirtyFlags is 0x2, 0x2 & 0xd is 0 and 0x2 & 0xe is 0x2, so only chooseAreaTv is updated.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelParentDepartmentName = null;
                    if (viewmodel != null) {
                        // read viewmodel.parentDepartmentName
                        viewmodelParentDepartmentName = viewmodel.parentDepartmentName;
                    }
                    // Registers this binding on the field in slot 0 and drops whatever was
                    // registered there before; a null view model or field leaves the slot empty
                    // and the text null.
                    updateRegistration(0, viewmodelParentDepartmentName);
                    if (viewmodelParentDepartmentName != null) {
                        viewmodelParentDepartmentNameGet = viewmodelParentDepartmentName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewmodelChooseAreaText = null;
                    if (viewmodel != null) {
                        // read viewmodel.chooseAreaText
                        viewmodelChooseAreaText = viewmodel.chooseAreaText;
                    }
                    updateRegistration(1, viewmodelChooseAreaText);
                    if (viewmodelChooseAreaText != null) {
                        viewmodelChooseAreaTextGet = viewmodelChooseAreaText.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chooseAreaTv, viewmodelChooseAreaTextGet);
        }
        // Only a full invalidation sets 0x8, so listeners are attached after construction or an
        // explicit invalidateAll, not on every field change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.chooseAreaWrap.setOnClickListener(mCallback315);
            this.mboundView4.setOnClickListener(mCallback316);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelParentDepartmentNameGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read on each click, so a null one makes the click do nothing and a
        // replaced one receives the call.
        switch(sourceId) {
            case 2: {
                com.welrevan.wyt.mvvm.vm.StructureAddDepartmentViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.addDepartment();
                }
                break;
            }
            case 1: {
                com.welrevan.wyt.mvvm.vm.StructureAddDepartmentViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.chooseArea();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.parentDepartmentName
        flag 1 (0x2L): viewmodel.chooseAreaText
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
