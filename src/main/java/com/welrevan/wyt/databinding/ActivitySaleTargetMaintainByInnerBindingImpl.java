/*
 * Binds a sales-target maintenance layout to a SaleTargetMaintainByInnerViewModel. It shows or
 * hides four views according to the model's isSelfTarget flag, and it forwards taps on tvSubmit to
 * the model's submit(). setViewmodel, invalidateAll and the observable-field callback record
 * changes as bits in mDirtyFlags. executeBindings then takes and clears those bits and updates
 * only the views they cover. isSelfTarget, the single observable, is watched as local field 0, and
 * each rebind renews that registration so a replaced field or model is followed.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;
import com.welrevan.wyt.generated.callback.OnClickListener;

public class ActivitySaleTargetMaintainByInnerBindingImpl extends ActivitySaleTargetMaintainByInnerBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array. Slots 0 to 5 hold the tagged
        // views set up in the constructor, so these ids take slots 6 to 20, which is why
        // mapBindings is asked for 21 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include4, 6);
        sViewsWithIds.put(R.id.tv_noedit_tips, 7);
        sViewsWithIds.put(R.id.constraintLayout8, 8);
        sViewsWithIds.put(R.id.textView62, 9);
        sViewsWithIds.put(R.id.tv_month, 10);
        sViewsWithIds.put(R.id.view1, 11);
        sViewsWithIds.put(R.id.textView64, 12);
        sViewsWithIds.put(R.id.tv_sale_target, 13);
        sViewsWithIds.put(R.id.view2, 14);
        sViewsWithIds.put(R.id.textView66, 15);
        sViewsWithIds.put(R.id.tv_gross_target, 16);
        sViewsWithIds.put(R.id.view3, 17);
        sViewsWithIds.put(R.id.textView68, 18);
        sViewsWithIds.put(R.id.tv_gross_rate_target, 19);
        sViewsWithIds.put(R.id.view4, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback236;

    /**
     * Finds the 21 views under root, then hands the resulting array to the private constructor.
     */
    public ActivitySaleTargetMaintainByInnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySaleTargetMaintainByInnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the count of observed local fields, matching the one observable
        // (isSelfTarget) that executeBindings registers at index 0. Each cast requires its slot to
        // hold a view of the declared type.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (com.welrevan.b2b.platform.customview.CustomEditText) bindings[19]
            , (com.welrevan.b2b.platform.customview.CustomEditText) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.welrevan.b2b.platform.customview.CustomEditText) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[3]
            );
        // Clears the layout tags that were used to locate the bound views, now that each view is
        // held in a field.
        this.llTips.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSubmit.setTag(null);
        this.tvUser.setTag(null);
        this.tvZbry.setTag(null);
        this.view5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback236 = new OnClickListener(this, 1);
        // Sets the full-rebind bit and schedules the first binding pass, which attaches the click
        // listener and applies the visibility rule.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 2 (0x4) alone makes executeBindings redo
                // everything, because every mask tested there includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, including the all-ones initial value, means a rebind has not yet
        // consumed the changes.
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
        // 75 is the variable id of viewmodel. Any other id leaves the binding unchanged and
        // returns false.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.SaleTargetMaintainByInnerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.SaleTargetMaintainByInnerViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 1 marks the model itself as replaced, so the next pass re-reads isSelfTarget
            // from the new model and moves the field registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the isSelfTarget registration, is handled; reports for any other id
        // return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsSelfTarget((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsSelfTarget(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsSelfTarget, int fieldId) {
        // Field id 0 signals that the observable's whole value changed. Only then is bit 0 set and
        // true returned, which makes the base class schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the pending bits and clears them under the lock, so a change arriving
            // during this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.SaleTargetMaintainByInnerViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsSelfTarget = null;
        // Defaults to false, so a missing model or field leaves the four views visible.
        java.lang.Boolean viewmodelIsSelfTargetGet = false;
        int viewmodelIsSelfTargetViewGONEViewVISIBLE = 0;

        // 0x7 covers bits 0 to 2, so a changed isSelfTarget value, a new model and a full rebind
        // all lead to re-reading the flag.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.isSelfTarget
                    viewmodelIsSelfTarget = viewmodel.isSelfTarget;
                }
                // Registers local field 0 on the current field, or on null when there is no model,
                // so that later set() calls on the field reach onFieldChange.
                updateRegistration(0, viewmodelIsSelfTarget);


                if (viewmodelIsSelfTarget != null) {
                    // read viewmodel.isSelfTarget.get()
                    viewmodelIsSelfTargetGet = viewmodelIsSelfTarget.get();
                }

                // safeUnbox turns a null Boolean into false. For example, isSelfTarget true gives
                // View.GONE, and false or null gives View.VISIBLE.
                viewmodelIsSelfTargetViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsSelfTargetGet) ? android.view.View.GONE : android.view.View.VISIBLE;

                if ((dirtyFlags & 0x7L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsSelfTargetGet)) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The same visibility value goes to all four views, so they always show or hide
            // together.
            this.llTips.setVisibility(viewmodelIsSelfTargetViewGONEViewVISIBLE);
            this.tvUser.setVisibility(viewmodelIsSelfTargetViewGONEViewVISIBLE);
            this.tvZbry.setVisibility(viewmodelIsSelfTargetViewGONEViewVISIBLE);
            this.view5.setVisibility(viewmodelIsSelfTargetViewGONEViewVISIBLE);
        }
        // The listener never changes, so it is set only when the full-rebind bit is present: on
        // the first pass or after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvSubmit.setOnClickListener(mCallback236);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model field once into a local, so the null check and the call use the same
        // reference.
        com.welrevan.wyt.mvvm.vm.SaleTargetMaintainByInnerViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // A tap before any model is set does nothing instead of throwing.
        if (viewmodelJavaLangObjectNull) {




            viewmodel.submit();
        }
    }
    // dirty flag
    // bit 0: viewmodel.isSelfTarget, bit 1: viewmodel, bit 2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
