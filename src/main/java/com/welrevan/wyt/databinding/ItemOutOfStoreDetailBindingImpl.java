/*
 * Binds the swipeable detail row: the root SwipeLayout allows swiping according to the view
 * model's isEditStatus, and the included content binding is carried through invalidation, pending
 * checks, the lifecycle owner and execution. It observes two local fields: the isEditStatus
 * ObservableField (id 0) and the content binding (id 1). Their change callbacks,
 * setViewmodelglobal and invalidateAll set bits 0x1, 0x2, 0x4 and 0x8 in mDirtyFlags.
 * executeBindings clears those bits under the lock, recomputes the swipe flag when any bit in 0xd
 * is set, and then always runs the content binding's pending bindings.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ItemOutOfStoreDetailBindingImpl extends ItemOutOfStoreDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes item_out_of_store_detail_content into slot 2, and the menu
        // view is found by id into slot 1, giving three slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_out_of_store_detail_content"},
            new int[] {2},
            new int[] {com.welrevan.wyt.R.layout.item_out_of_store_detail_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smMenuViewRight, 1);
    }

    public ItemOutOfStoreDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOutOfStoreDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two observed fields handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.welrevan.wyt.databinding.ItemOutOfStoreDetailContentBinding) bindings[2]
            , (android.view.View) bindings[1]
            , (com.welrevan.wyt.widget.SwipeLayout) bindings[0]
            );
        this.mDirtyFlags = -1;
        // Links the content binding to this one as its container.
        setContainedBinding(this.smContentView);
        this.sml.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, the invalidate-all bit, which lies inside mask 0xd, then
                // invalidates the included binding as well.
                mDirtyFlags = 0x8L;
        }
        smContentView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for the whole row.
        if (smContentView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 76 is accepted. Other ids return false, and a value of another type fails
            // the cast.
            if (76 == variableId) {
                setViewmodelglobal((com.welrevan.wyt.mvvm.vm.OutOfStoreDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewmodelglobal(@Nullable com.welrevan.wyt.mvvm.vm.OutOfStoreDetailViewModel Viewmodelglobal) {
        this.mViewmodelglobal = Viewmodelglobal;
        synchronized(this) {
            // Bit 0x4 marks a new view model; OR-ing keeps the other pending bits.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner.
        this.smContentView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelglobalIsEditStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeSmContentView((com.welrevan.wyt.databinding.ItemOutOfStoreDetailContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelglobalIsEditStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelglobalIsEditStatus, int fieldId) {
        // Only field id 0 marks a change; other ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSmContentView(com.welrevan.wyt.databinding.ItemOutOfStoreDetailContentBinding SmContentView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies outside mask 0xd, so a change reported by the content binding
                    // does not recompute the swipe flag.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelglobalIsEditStatusGet = null;
        boolean viewmodelglobalIsEditStatusGet0 = false;
        com.welrevan.wyt.mvvm.vm.OutOfStoreDetailViewModel viewmodelglobal = mViewmodelglobal;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelglobalIsEditStatus = null;

        // Mask 0xd is 0x1 | 0x4 | 0x8: an isEditStatus change, a new view model, or invalidate
        // all.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewmodelglobal != null) {
                    // read viewmodelglobal.isEditStatus
                    viewmodelglobalIsEditStatus = viewmodelglobal.isEditStatus;
                }
                // Re-registers local field 0 on the current ObservableField, so a later change to
                // its value calls onChangeViewmodelglobalIsEditStatus; with a null field there is
                // nothing to observe.
                updateRegistration(0, viewmodelglobalIsEditStatus);


                if (viewmodelglobalIsEditStatus != null) {
                    // read viewmodelglobal.isEditStatus.get()
                    viewmodelglobalIsEditStatusGet = viewmodelglobalIsEditStatus.get();
                }
                // read safeUnbox(viewmodelglobal.isEditStatus.get())
                viewmodelglobalIsEditStatusGet0 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelglobalIsEditStatusGet);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewmodelglobalIsEditStatusGet0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

                // safeUnbox turns a null Boolean into false, so swiping is disabled when the view
                // model, its field or its value is null. For example, isEditStatus holding true
                // enables swiping.
                this.sml.setSwipeEnable(viewmodelglobalIsEditStatusGet0);
        }

        // Runs after this binding's own work on every pass, even when no bit in 0xd was set, so
        // the content binding always applies its pending changes.
        executeBindingsOn(smContentView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
