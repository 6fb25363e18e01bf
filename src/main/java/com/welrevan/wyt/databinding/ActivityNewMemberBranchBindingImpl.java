/*
 * Concrete binding for the new-member-branch layout that keeps a select-all icon, a count label
 * and a submit view in step with three observable fields of the view model, and forwards clicks
 * back to it. A change to checkAll, totalCountStr or totalCount, or a newly set view model, sets
 * bits in mDirtyFlags and requests a rebind; executeBindings then snapshots and clears the bits,
 * re-reads only the fields whose bits are set and writes the results to the views. Three click
 * listeners carry source ids 1 to 3, and _internalCallbackOnClick maps each id to a view model
 * method. The methods here read and write mDirtyFlags under the binding's monitor.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ActivityNewMemberBranchBindingImpl extends ActivityNewMemberBranchBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list has an id entry; the other bound views take slots 1 to 4 with the root at
        // 0, so list sits at slot 5 of six.
        sViewsWithIds.put(R.id.list, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Select-all icon: its drawable follows checkAll and a click toggles it.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Clicking this text also toggles select-all.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows totalCountStr as its text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Submit view: enabled only while totalCount is above 0, and a click calls submt.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback402;
    private final android.view.View.OnClickListener mCallback401;
    private final android.view.View.OnClickListener mCallback400;

    public ActivityNewMemberBranchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNewMemberBranchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 is checkAll, 1 totalCountStr and 2 totalCount, matching the
        // updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Slots 0 to 4 are the views driven by expressions; each tag is cleared once the view is
        // mapped.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback402 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 3);
        mCallback401 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        mCallback400 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x10, which is part of every mask in executeBindings, so the first pass
        // computes every view and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone marks everything stale, because each mask tested in
                // executeBindings contains it.
                mDirtyFlags = 0x10L;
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
            setViewmodel((com.welrevan.wyt.mvvm.vm.NewMemberBranchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.NewMemberBranchViewModel Viewmodel) {
        // Bit 0x8 is in all three field masks, so a new model forces checkAll, totalCountStr and
        // totalCount to be re-read and re-registered; a null model drives the views to their
        // defaults.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of variable 75 before the rebind is queued.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, so each
        // case casts to the field type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCheckAll((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelTotalCountStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelTotalCount((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCheckAll(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelCheckAll, int fieldId) {
        // Field id 0 is the whole-value change notification an ObservableField sends when set; any
        // other id returns false and marks nothing, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTotalCountStr(androidx.databinding.ObservableField<java.lang.String> ViewmodelTotalCountStr, int fieldId) {
        // Same rule as for checkAll; bit 0x2 marks the count label stale.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTotalCount(androidx.databinding.ObservableField<java.lang.Integer> ViewmodelTotalCount, int fieldId) {
        // Same rule again; bit 0x4 marks the submit view's enabled state stale.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and zeroing under the lock means a change that arrives mid-pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the model or a field is null: the icon gets ic_cb_normal, the label
        // gets null text and submit is disabled.
        java.lang.Boolean viewmodelCheckAllBoolean0 = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelTotalCount = 0;
        com.welrevan.wyt.mvvm.vm.NewMemberBranchViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelCheckAll = null;
        java.lang.Integer viewmodelTotalCount = null;
        java.lang.String viewmodelTotalCountStr = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTotalCountStr1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewmodelTotalCount1 = null;
        boolean viewmodelCheckAllBoolean0View = false;
        android.graphics.drawable.Drawable mboundView1AndroidDrawableCbCheckedMboundView1AndroidDrawableCbNormal = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewmodelTotalCountInt0 = false;

        // Skips all field reads when none of the five input bits is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 is checkAll changed (0x1), a new model (0x8) or full invalidation (0x10);
            // checkAll holding true yields ic_cb_checked, while false or null, unboxed to false,
            // yields ic_cb_normal.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.checkAll
                        viewmodelCheckAll = viewmodel.checkAll;
                    }
                    // Called even with a null field, so slot 0 is re-pointed at the current
                    // model's field or emptied, and an old model's field stops triggering rebinds.
                    updateRegistration(0, viewmodelCheckAll);


                    if (viewmodelCheckAll != null) {
                        // read viewmodel.checkAll.get()
                        viewmodelCheckAllBoolean0 = viewmodelCheckAll.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.checkAll.get())
                    viewmodelCheckAllBoolean0View = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCheckAllBoolean0);
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewmodelCheckAllBoolean0View) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.checkAll.get()) ? R.drawable.ic_cb_checked : R.drawable.ic_cb_normal
                    mboundView1AndroidDrawableCbCheckedMboundView1AndroidDrawableCbNormal = viewmodelCheckAllBoolean0View ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_cb_checked) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.ic_cb_normal);
            }

            // Mask 0x1a is the count text changed (0x2), a new model or full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.totalCountStr
                        viewmodelTotalCountStr1 = viewmodel.totalCountStr;
                    }
                    // Registers slot 1 before reading, so a later change to totalCountStr sets bit
                    // 0x2.
                    updateRegistration(1, viewmodelTotalCountStr1);


                    if (viewmodelTotalCountStr1 != null) {
                        // read viewmodel.totalCountStr.get()
                        viewmodelTotalCountStr = viewmodelTotalCountStr1.get();
                    }
            }

            // Mask 0x1c is totalCount changed (0x4), a new model or full invalidation. The enabled
            // test is a strict comparison: a count of 3 enables submit, while 0, a negative count
            // or null (unboxed to 0) disables it.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.totalCount
                        viewmodelTotalCount1 = viewmodel.totalCount;
                    }
                    updateRegistration(2, viewmodelTotalCount1);


                    if (viewmodelTotalCount1 != null) {
                        // read viewmodel.totalCount.get()
                        viewmodelTotalCount = viewmodelTotalCount1.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.totalCount.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelTotalCount = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelTotalCount);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.totalCount.get()) > 0
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelTotalCountInt0 = (androidxDatabindingViewDataBindingSafeUnboxViewmodelTotalCount) > (0);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewmodelTotalCountInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // Listeners are set only on full invalidation because the callback objects are final and
        // never replaced; the count label gets none.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback400);
            this.mboundView2.setOnClickListener(mCallback401);
            this.mboundView4.setOnClickListener(mCallback402);
        }
        // Each view is written only when its own mask matched, e.g. a bare totalCount change (0x4)
        // touches only the submit view's enabled state.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mboundView1AndroidDrawableCbCheckedMboundView1AndroidDrawableCbNormal);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelTotalCountStr);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView4.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewmodelTotalCountInt0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.NewMemberBranchViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.toggleCheckAll();
                }
                break;
            }
            // The second text view toggles select-all just like the icon.
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.NewMemberBranchViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.toggleCheckAll();
                }
                break;
            }
            // Source id 3, the submit view, calls submt; executeBindings disables that view
            // whenever totalCount is not above 0.
            case 3: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.NewMemberBranchViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.submt();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
