/*
 * Concrete binding for item_dynamic: its constructor locates the views through the ID map, hands
 * them to the base class and requests a first bind. The viewmodel arrives through setVariable or
 * setViewmodel. mDirtyFlags is changed under the object lock, and executeBindings clears it so
 * that hasPendingBindings then reports false.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ItemDynamicBindingImpl extends ItemDynamicBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_picture, 1);
        sViewsWithIds.put(R.id.cl_name, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.tv_leader_type, 4);
        sViewsWithIds.put(R.id.tv_dynamic_type, 5);
        sViewsWithIds.put(R.id.tv_department, 6);
        sViewsWithIds.put(R.id.tv_sub_state, 7);
        sViewsWithIds.put(R.id.tv_call, 8);
        sViewsWithIds.put(R.id.cl_content, 9);
        sViewsWithIds.put(R.id.cl_client, 10);
        sViewsWithIds.put(R.id.tv_cust_type, 11);
        sViewsWithIds.put(R.id.tv_client_name, 12);
        sViewsWithIds.put(R.id.iv_visit_completed_order, 13);
        sViewsWithIds.put(R.id.ll_top3, 14);
        sViewsWithIds.put(R.id.rv_pictures, 15);
        sViewsWithIds.put(R.id.tv_picture_num, 16);
        sViewsWithIds.put(R.id.tv_time, 17);
        sViewsWithIds.put(R.id.cl_comment_and_praise, 18);
        sViewsWithIds.put(R.id.tv_comment, 19);
        sViewsWithIds.put(R.id.tv_praise, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ItemDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 21 covers slot 0 plus slots 1–20 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0. Each argument is cast from the slot given to that view's ID; for
        // example, cl_client is slot 10 and becomes clClient.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.welrevan.wyt.widget.HeadImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.welrevan.wyt.widget.imagepicker.ImagePickerView) bindings[15]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root is kept locally; its tag is cleared after mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones mask with 0x2 and schedules a bind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts only id 75 and passes the object to setViewmodel after a cast to
            // DynamicBean; any other id returns false.
            if (75 == variableId) {
                setViewmodel((com.welrevan.wyt.cgi.data.DynamicListResult.DynamicBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.DynamicListResult.DynamicBean Viewmodel) {
        // Stores the bean so getViewmodel returns it.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local fields, no case applies and the method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the mask under the same lock used by invalidateAll, so after a pass
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
