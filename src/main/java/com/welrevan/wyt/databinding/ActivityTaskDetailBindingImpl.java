/*
 * Binds the task-detail layout. The constructor resolves 64 view slots from the inflated tree and
 * passes them to the parent class in a fixed order. It then marks the binding dirty so the first
 * executeBindings pass runs, and that pass only attaches one shared click listener to the
 * ViewAnimator in slot 1, which forwards clicks to EmptyUtils.onClick. The view model can be set
 * through setVariable or setViewmodel, but it is only stored and never triggers a rebind.
 * mDirtyFlags is the state shared between invalidateAll, hasPendingBindings and executeBindings,
 * and each of them reads or writes it under the binding's own lock.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.utils.EmptyUtils;

public class ActivityTaskDetailBindingImpl extends ActivityTaskDetailBinding {

    /**
     * No included layouts are merged into this binding, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, for example R.id.title to slot 2,
        // which the constructor casts to View and passes as the second-to-last parent argument.
        // Slots 0 and 1 are not listed here; the constructor reads them as the root
        // ConstraintLayout and the ViewAnimator.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrevan.wyt.R.id.title, 2);
        sViewsWithIds.put(com.welrevan.wyt.R.id.error, 3);
        sViewsWithIds.put(com.welrevan.wyt.R.id.scroll, 4);
        sViewsWithIds.put(com.welrevan.wyt.R.id.task_status, 5);
        sViewsWithIds.put(com.welrevan.wyt.R.id.task_spec, 6);
        sViewsWithIds.put(com.welrevan.wyt.R.id.task_date_desc, 7);
        sViewsWithIds.put(com.welrevan.wyt.R.id.task_date_value, 8);
        sViewsWithIds.put(com.welrevan.wyt.R.id.group_task_date, 9);
        sViewsWithIds.put(com.welrevan.wyt.R.id.cl_task_info, 10);
        sViewsWithIds.put(com.welrevan.wyt.R.id.task_title, 11);
        sViewsWithIds.put(com.welrevan.wyt.R.id.left_divider, 12);
        sViewsWithIds.put(com.welrevan.wyt.R.id.task_content, 13);
        sViewsWithIds.put(com.welrevan.wyt.R.id.task_name, 14);
        sViewsWithIds.put(com.welrevan.wyt.R.id.task_desc_layout, 15);
        sViewsWithIds.put(com.welrevan.wyt.R.id.task_desc, 16);
        sViewsWithIds.put(com.welrevan.wyt.R.id.task_instruction_layout, 17);
        sViewsWithIds.put(com.welrevan.wyt.R.id.task_instruction, 18);
        sViewsWithIds.put(com.welrevan.wyt.R.id.task_creator, 19);
        sViewsWithIds.put(com.welrevan.wyt.R.id.task_executor, 20);
        sViewsWithIds.put(com.welrevan.wyt.R.id.task_create_time, 21);
        sViewsWithIds.put(com.welrevan.wyt.R.id.task_plan_finish_time, 22);
        sViewsWithIds.put(com.welrevan.wyt.R.id.group_task_date1, 23);
        sViewsWithIds.put(com.welrevan.wyt.R.id.task_date_desc1, 24);
        sViewsWithIds.put(com.welrevan.wyt.R.id.task_date_value1, 25);
        sViewsWithIds.put(com.welrevan.wyt.R.id.cl_customer, 26);
        sViewsWithIds.put(com.welrevan.wyt.R.id.task_object, 27);
        sViewsWithIds.put(com.welrevan.wyt.R.id.task_customer_name, 28);
        sViewsWithIds.put(com.welrevan.wyt.R.id.customer_detail, 29);
        sViewsWithIds.put(com.welrevan.wyt.R.id.task_customer_address, 30);
        sViewsWithIds.put(com.welrevan.wyt.R.id.license_list, 31);
        sViewsWithIds.put(com.welrevan.wyt.R.id.loan_info, 32);
        sViewsWithIds.put(com.welrevan.wyt.R.id.loan_info_1, 33);
        sViewsWithIds.put(com.welrevan.wyt.R.id.loan_info_1_value, 34);
        sViewsWithIds.put(com.welrevan.wyt.R.id.loan_info_1_label_1, 35);
        sViewsWithIds.put(com.welrevan.wyt.R.id.loan_info_1_label_2, 36);
        sViewsWithIds.put(com.welrevan.wyt.R.id.loan_info_2, 37);
        sViewsWithIds.put(com.welrevan.wyt.R.id.loan_info_2_value, 38);
        sViewsWithIds.put(com.welrevan.wyt.R.id.loan_info_2_label_1, 39);
        sViewsWithIds.put(com.welrevan.wyt.R.id.loan_info_2_label_2, 40);
        sViewsWithIds.put(com.welrevan.wyt.R.id.loan_info_space, 41);
        sViewsWithIds.put(com.welrevan.wyt.R.id.loan_info_6, 42);
        sViewsWithIds.put(com.welrevan.wyt.R.id.loan_info_6_value, 43);
        sViewsWithIds.put(com.welrevan.wyt.R.id.loan_info_6_label_1, 44);
        sViewsWithIds.put(com.welrevan.wyt.R.id.loan_info_6_label_2, 45);
        sViewsWithIds.put(com.welrevan.wyt.R.id.loan_info_3, 46);
        sViewsWithIds.put(com.welrevan.wyt.R.id.loan_info_3_value, 47);
        sViewsWithIds.put(com.welrevan.wyt.R.id.loan_info_3_label_1, 48);
        sViewsWithIds.put(com.welrevan.wyt.R.id.loan_info_3_label_2, 49);
        sViewsWithIds.put(com.welrevan.wyt.R.id.loan_info_4, 50);
        sViewsWithIds.put(com.welrevan.wyt.R.id.loan_info_4_value, 51);
        sViewsWithIds.put(com.welrevan.wyt.R.id.loan_info_4_label_1, 52);
        sViewsWithIds.put(com.welrevan.wyt.R.id.loan_info_4_label_2, 53);
        sViewsWithIds.put(com.welrevan.wyt.R.id.loan_info_5, 54);
        sViewsWithIds.put(com.welrevan.wyt.R.id.loan_info_5_value, 55);
        sViewsWithIds.put(com.welrevan.wyt.R.id.loan_info_5_label_1, 56);
        sViewsWithIds.put(com.welrevan.wyt.R.id.loan_info_5_label_2, 57);
        sViewsWithIds.put(com.welrevan.wyt.R.id.loan_info_update_time, 58);
        sViewsWithIds.put(com.welrevan.wyt.R.id.cl_merchandise, 59);
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_bottom, 60);
        sViewsWithIds.put(com.welrevan.wyt.R.id.task_start, 61);
        sViewsWithIds.put(com.welrevan.wyt.R.id.task_phone, 62);
        sViewsWithIds.put(com.welrevan.wyt.R.id.task_visit, 63);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private OnClickListenerImpl mEmptyUtilsOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root and fills an array of 64 slots, indices 0 to 63, one more than the
     * highest index in sViewsWithIds; the private constructor then unpacks it.
     */
    public ActivityTaskDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    private ActivityTaskDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor's parameter list exactly, with
        // indices taken from sViewsWithIds: bindings[26] is the view with id cl_customer, cast to
        // ConstraintLayout. A view of another type at any index fails with ClassCastException
        // here. The 0 is the count of observed local fields, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.LinearLayout) bindings[60]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.Space) bindings[41]
            , (android.widget.TextView) bindings[58]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[63]
            , (android.view.View) bindings[2]
            , (android.widget.ViewAnimator) bindings[1]
            );
        // Slot 0 holds the root ConstraintLayout, which this class keeps in its own field.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the ViewAnimator once mapBindings has located them.
        this.rootLayout.setTag(null);
        this.viewAnimator.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Sets the listener bit and schedules the first executeBindings pass; without this the
        // ViewAnimator would never get its click listener.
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
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.TaskDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.TaskDetailViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is created on first use and reused afterwards, so repeated
            // invalidateAll calls install the same instance.
            this.viewAnimator.setOnClickListener(mEmptyUtilsOnClickAndroidViewViewOnClickListener == null ? (mEmptyUtilsOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEmptyUtilsOnClickAndroidViewViewOnClickListener);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{

        @Override
        public void onClick(android.view.View viewClick) {
            EmptyUtils.onClick(viewClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
