/*
 * Concrete binding for title_organizational_management. Construction maps the tree into five slots
 * with sViewsWithIds and passes four views to the parent. It then keeps the root RelativeLayout,
 * tags the root with this binding and marks itself dirty. A dirty-flag word, guarded by the
 * instance lock, links three methods: invalidateAll sets it and requests a rebind,
 * hasPendingBindings tests it, and executeBindings clears it. setVariable accepts only the
 * viewmodel id and casts the value to OrganizationalManagementViewModel.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.OrganizationalManagementViewModel;

public class TitleOrganizationalManagementBindingImpl extends TitleOrganizationalManagementBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives tv_title_name slot 3 and tv_setting slot 4, which the private constructor relies
        // on when casting.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.tv_title_name, 3);
        sViewsWithIds.put(R.id.tv_setting, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public TitleOrganizationalManagementBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 for the root and 1 to 4 for the views in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TitleOrganizationalManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvSetting is bindings[4] and tvTitleName is bindings[3], the reverse of their table
        // order, to fit the parent's parameters.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flags and requests a rebind, so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags; hasPendingBindings only checks that the value is
                // nonzero.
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
        // 75 is the binding variable id of viewmodel
        if (75 == variableId) {
            // A value of any other type throws ClassCastException; null clears the model.
            setViewmodel((OrganizationalManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable OrganizationalManagementViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is nothing to react to and false is returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags to zero, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
