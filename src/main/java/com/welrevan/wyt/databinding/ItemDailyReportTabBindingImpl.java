/*
 * Concrete binding for the daily report tab, which maps a LinearLayout root, an ImageView and a
 * TextView found by the framework id text1. It holds a Note set through setVariable with id 31 or
 * through setData. The Note is only stored, and executeBindings resets the dirty flags without
 * writing any view. mDirtyFlags tracks whether a rebind is pending and is only touched under the
 * binding's lock.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ItemDailyReportTabBindingImpl extends ItemDailyReportTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img, 1);
        // This is the framework id android.R.id.text1, not an app id, so the layout must use that
        // id for the label to be mapped to slot 2.
        sViewsWithIds.put(android.R.id.text1, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDailyReportTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the image at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDailyReportTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so that a first executeBindings is requested.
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
        // Only id 31 is accepted. Any other id returns false and leaves mData untouched.
        if (31 == variableId) {
            setData((com.welrevan.wyt.cgi.data.DeptDailyReportInfoHeadResult.DataBean.Note) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.welrevan.wyt.cgi.data.DeptDailyReportInfoHeadResult.DataBean.Note Data) {
        // Stores the Note without raising a dirty flag or requesting a rebind, so this call alone
        // starts no rebind.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads the Note, so clearing the flags is the whole of a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
