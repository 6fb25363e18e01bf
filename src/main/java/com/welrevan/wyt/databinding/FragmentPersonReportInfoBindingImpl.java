/*
 * Binds the person report info layout by mapping its view tree into a 19-slot array, exposing the
 * views through the parent class, and wiring two included layouts: a date selector and a work
 * summary detail. Pending work is tracked in one bit mask: 0x1 marks a change reported by the date
 * include, 0x2 one from the detail include, and 0x8 a full rebind. hasPendingBindings and
 * executeBindings both pass through to the two includes, so the whole layout is refreshed or
 * queried as one unit. The constructor must finish with invalidateAll so that the first bind pass
 * runs.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class FragmentPersonReportInfoBindingImpl extends FragmentPersonReportInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 19 matches the slot count given to mapBindings. The include tag found under
        // slot 0 (the root LinearLayout) is stored in slot 5, and the one under slot 1 (the
        // FrameLayout) is stored in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"include_date_select"},
            new int[] {5},
            new int[] {R.layout.include_date_select});
        sIncludes.setIncludes(1, 
            new String[] {"include_work_summary_detail"},
            new int[] {6},
            new int[] {R.layout.include_work_summary_detail});
        // Views that have an id but no expression are placed by id into fixed slots. For example,
        // R.id.tabs lands in slot 8, which the constructor later casts to RecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbar, 3);
        sViewsWithIds.put(R.id.error, 4);
        sViewsWithIds.put(R.id.label_report, 7);
        sViewsWithIds.put(R.id.tabs, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.empty_view_img, 10);
        sViewsWithIds.put(R.id.empty_view_txt, 11);
        sViewsWithIds.put(R.id.un_submitted, 12);
        sViewsWithIds.put(R.id.ic_empty, 13);
        sViewsWithIds.put(R.id.empty_txt, 14);
        sViewsWithIds.put(R.id.un_submitted_divider, 15);
        sViewsWithIds.put(R.id.empty_name, 16);
        sViewsWithIds.put(R.id.empty_dept_name, 17);
        sViewsWithIds.put(R.id.un_submitted_icon, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public FragmentPersonReportInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills every slot before the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentPersonReportInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives the two observed fields, date as 0 and detail as 1, which
        // onFieldChange dispatches on. Slots 0, 1 and 2 are not in sViewsWithIds, so they are
        // tagged views that mapBindings finds by tag.
        super(bindingComponent, root, 2
            , (android.widget.ViewAnimator) bindings[2]
            , (com.welrevan.wyt.databinding.IncludeDateSelectBinding) bindings[5]
            , (com.welrevan.wyt.databinding.IncludeWorkSummaryDetailBinding) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[18]
            );
        // Clearing the tag that mapBindings used to find the view leaves the view untagged once it
        // has been bound.
        this.animator.setTag(null);
        // Registering both includes as contained lets their changes come back through
        // onFieldChange on this binding.
        setContainedBinding(this.date);
        setContainedBinding(this.detail);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last so every field and include is set before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, and any pending field bits are dropped because
                // a full pass covers them.
                mDirtyFlags = 0x8L;
        }
        // The includes keep their own flags, so they must be invalidated separately.
        date.invalidateAll();
        detail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding first, then each include in turn, and returns true on the first
            // one with pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (date.hasPendingBindings()) {
            return true;
        }
        if (detail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 75 is accepted. Any other id returns false so the caller knows this
        // binding did not take it.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.list.PersonDailyReportInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.list.PersonDailyReportInfoViewModel Viewmodel) {
        // This only stores the reference. It sets no dirty bit and requests no rebind.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to both includes lets them observe on the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        date.setLifecycleOwner(lifecycleOwner);
        detail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the two fields declared in the constructor. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeDate((com.welrevan.wyt.databinding.IncludeDateSelectBinding) object, fieldId);
            case 1 :
                return onChangeDetail((com.welrevan.wyt.databinding.IncludeWorkSummaryDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDate(com.welrevan.wyt.databinding.IncludeDateSelectBinding Date, int fieldId) {
        // Only field id 0 of the include is tracked. Returning true tells the caller a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetail(com.welrevan.wyt.databinding.IncludeWorkSummaryDetailBinding Detail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x2, apart from the date include's bit 0x1, so the two sources can
                    // be told apart.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the includes run, so a change that arrives
            // during this pass sets a fresh bit.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings now rather than waiting for its
        // own scheduled pass.
        executeBindingsOn(date);
        executeBindingsOn(detail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
