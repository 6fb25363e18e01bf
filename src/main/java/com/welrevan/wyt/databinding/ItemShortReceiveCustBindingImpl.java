/*
 * Concrete binding for item_short_receive_cust that finds all six child views by id and keeps a
 * CustBean. setViewmodel only stores the bean and executeBindings only clears the dirty flags. As
 * a result, the texts are whatever the layout defines or other code sets through the public
 * fields. The only dirty state is the invalidateAll bit 0x2, which the first binding pass clears.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.cgi.data.AddCartStillCustResult;

public class ItemShortReceiveCustBindingImpl extends ItemShortReceiveCustBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Child views take slots 1 to 6 by id. Slot 0 is the root, so mapBindings needs 7 slots.
        sViewsWithIds.put(R.id.company_name, 1);
        sViewsWithIds.put(R.id.divider_1, 2);
        sViewsWithIds.put(R.id.label_1, 3);
        sViewsWithIds.put(R.id.value_1, 4);
        sViewsWithIds.put(R.id.label_2, 5);
        sViewsWithIds.put(R.id.value_2, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemShortReceiveCustBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six id slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemShortReceiveCustBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields. The casts follow the base constructor's order rather than
        // slot order, so label2 takes slot 5 and value1 takes slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only bit this class uses. hasPendingBindings stays true until
                // executeBindings clears it.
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
        // Id 75 is the only variable accepted; any other id returns false.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.cgi.data.AddCartStillCustResult.Data.CustBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean without marking a bit or requesting a rebind.
     */
    public void setViewmodel(@Nullable AddCartStillCustResult.Data.CustBean Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state so hasPendingBindings turns false. No view is written here.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
