/*
 * Binds an OrderState to a tip row made of a divider view, a ConstraintLayout container and a
 * TextView inside the root LinearLayout. The constructor maps four views from the root and calls
 * invalidateAll to schedule a first pass. setViewmodel stores the state, sets dirty bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under the lock, then shows the
 * divider when dividerShow is set, shows the container only for a non-empty orderDescribe and
 * writes orderDescribe into the TextView. mDirtyFlags is shared by all these methods and guarded
 * by synchronizing on the instance.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemOrderStateTipBindingImpl extends ItemOrderStateTipBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemOrderStateTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root and views 1 to 3; no id map is needed because every view is
        // located by its layout tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemOrderStateTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Comes after every field is assigned so the first pass can safely reference all four
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass; with 0x1 it makes up the 0x3 mask tested in
                // executeBindings.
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
        // 75 is the viewmodel variable id; a non-null object of another type fails the cast with
        // ClassCastException.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.cgi.data.OrderStatusNewResult.DataBean.OrderState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.OrderStatusNewResult.DataBean.OrderState Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // ORs so an earlier invalidate bit is kept until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners under the same id 75 before scheduling the rebind.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change is ever handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a concurrent setViewmodel schedule a
        // later pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.welrevan.wyt.cgi.data.OrderStatusNewResult.DataBean.OrderState viewmodel = mViewmodel;
        java.lang.String viewmodelOrderDescribe = null;
        boolean viewmodelDividerShow = false;
        int viewmodelOrderDescribeJavaLangStringEPMTY = 0;
        int viewmodelDividerShowViewGONEViewVISIBLE = 0;
        boolean viewmodelOrderDescribeJavaLangStringEPMTY1 = false;
        boolean viewmodelOrderDescribeJavaLangStringEPMTYViewGONEViewVISIBLE = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null viewmodel, orderDescribe stays null and dividerShow false, so the
                // divider is GONE and the text is set to null.
                if (viewmodel != null) {
                    // read viewmodel.orderDescribe
                    viewmodelOrderDescribe = viewmodel.orderDescribe;
                    // read viewmodel.dividerShow
                    viewmodelDividerShow = viewmodel.dividerShow;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelDividerShow) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(viewmodel.orderDescribe)
                viewmodelOrderDescribeJavaLangStringEPMTY1 = com.welrevan.wyt.utils.TextUtils.isEmpty(viewmodelOrderDescribe);
                // read viewmodel.dividerShow ? VISIBLE : GONE
                viewmodelDividerShowViewGONEViewVISIBLE = viewmodelDividerShow? android.view.View.VISIBLE:android.view.View.GONE;
                // read !TextUtils.isEmpty(viewmodel.orderDescribe)
                viewmodelOrderDescribeJavaLangStringEPMTYViewGONEViewVISIBLE = !viewmodelOrderDescribeJavaLangStringEPMTY1;
                // read !TextUtils.isEmpty(viewmodel.orderDescribe) ? VISIBLE : GONE
                viewmodelOrderDescribeJavaLangStringEPMTY = viewmodelOrderDescribeJavaLangStringEPMTYViewGONEViewVISIBLE? android.view.View.VISIBLE:android.view.View.GONE;
            if((dirtyFlags & 0x3L) != 0) {
                if(viewmodelOrderDescribeJavaLangStringEPMTYViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Nothing is written unless the viewmodel changed or the binding was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setVisibility(viewmodelDividerShowViewGONEViewVISIBLE);
            // Emptiness is judged by com.welrevan.wyt.utils.TextUtils, not
            // android.text.TextUtils.
            this.mboundView2.setVisibility(viewmodelOrderDescribeJavaLangStringEPMTY);
            // The text is written even when the container is hidden, so it stays in step with the
            // viewmodel.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelOrderDescribe);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
