/*
 * Binds the visit-home item layout to its view fields. A static table assigns each layout id to a
 * slot in the array that mapBindings fills. The private constructor passes those slots to the
 * superclass in a fixed order, then tags the root and requests a first binding pass. A VersionBean
 * can be stored through setVariable or setViewmodel, but executeBindings only clears the dirty
 * flags and writes nothing, so this class puts no data into any view.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ItemVisitHomeBindingImpl extends ItemVisitHomeBinding  {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Slot 0 is not listed here; it
        // holds the root that becomes itemCl, so the ids take slots 1 to 24.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_1, 1);
        sViewsWithIds.put(R.id.iv_picture, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.tv_department, 4);
        sViewsWithIds.put(R.id.temp_icon, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.cl_client, 8);
        sViewsWithIds.put(R.id.tv_cust_type, 9);
        sViewsWithIds.put(R.id.tv_client_name, 10);
        sViewsWithIds.put(R.id.iv_visit_completed_order, 11);
        sViewsWithIds.put(R.id.tv_remark, 12);
        sViewsWithIds.put(R.id.rv_pictures, 13);
        sViewsWithIds.put(R.id.tv_picture_num, 14);
        sViewsWithIds.put(R.id.divider_3, 15);
        sViewsWithIds.put(R.id.divider_2, 16);
        sViewsWithIds.put(R.id.iv_praise, 17);
        sViewsWithIds.put(R.id.iv_comment, 18);
        sViewsWithIds.put(R.id.cl_comment, 19);
        sViewsWithIds.put(R.id.cl_comment_in, 20);
        sViewsWithIds.put(R.id.praiseListView, 21);
        sViewsWithIds.put(R.id.v_line, 22);
        sViewsWithIds.put(R.id.commentListView, 23);
        sViewsWithIds.put(R.id.iv_ic_praise, 24);
    }

    public ItemVisitHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array length: slots 0 to 24, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ItemVisitHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands each slot to the superclass in the order its constructor declares, so the index in
        // each cast decides which field gets which view. A cast that does not match the view type
        // in the layout fails with ClassCastException. The 0 is the number of observed local
        // fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.welrevan.wyt.widget.CommentListView) bindings[23]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (com.welrevan.wyt.widget.HeadImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (com.welrevan.wyt.widget.PraiseListView) bindings[21]
            , (com.welrevan.wyt.widget.imagepicker.ImagePickerView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[7]
            );
        // Clears the layout's binding tag on the root once the view is mapped. setRootTag then
        // ties this binding to root so that a later bind on the same view can find it.
        this.itemCl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, the rebind-all bit, under the instance lock, then asks the
     * framework to schedule a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. The flags start with every bit set, and only
     * executeBindings sets them to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 75 and routes it to setViewmodel; the cast throws for an object of
     * another type. Any other id returns false, which tells the caller the variable is not part of
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.cgi.data.VersionResult.VersionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it raises no dirty bit and requests no rebind.
     */
    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.cgi.data.VersionResult.VersionBean Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    /**
     * No observable fields are registered (local field count 0), so there is never a change to
     * react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the pending state without touching any view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
