/*
 * Binds the live-list screen to a LiveListViewModel by watching a single ObservableField<Boolean>
 * named isEmpty. A change to that field, a new viewmodel or a full invalidation sets a bit in
 * mDirtyFlags and schedules a rebind. executeBindings then turns the flag into a visibility and
 * applies it to the image view and text view held in slots 2 and 3. The other views are located
 * and handed to the base class without any bound values.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLiveListBindingImpl extends ActivityLiveListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 7 are found by id and must match the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welrevan.wyt.R.id.toolbar, 4);
        sViewsWithIds.put(com.welrevan.wyt.R.id.activity_title, 5);
        sViewsWithIds.put(com.welrevan.wyt.R.id.refreshLayout, 6);
        sViewsWithIds.put(com.welrevan.wyt.R.id.list, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.facebook.drawee.view.SimpleDraweeView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Bits: 0x1 means isEmpty changed, 0x2 a new viewmodel, 0x4 a full invalidation. The field
     * starts with every bit set until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    public ActivityLiveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots: tagged views in slots 0 to 3 and views found by id in slots 4
        // to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLiveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One registration slot, used for isEmpty.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.llToolbar.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.facebook.drawee.view.SimpleDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only variable id 75 is accepted, and it is taken as the viewmodel; any other id returns
        // false.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.list.LiveListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.list.LiveListViewModel Viewmodel) {
        // A null viewmodel is accepted, and the next pass then leaves both bound views visible.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsEmpty(androidx.databinding.ObservableField<java.lang.Boolean> Viewmodel, int fieldId) {
        // ObservableField reports fieldId 0 when it is set; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during binding
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelIsEmptyGet = null;
        boolean safeUnboxViewmodelIsEmptyGet = false;
        int viewmodelIsEmptyViewGONEViewVISIBLE = 0;
        com.welrevan.wyt.mvvm.vm.list.LiveListViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsEmpty = null;

        // 0x7 covers every reason to rebind, so any pass re-reads isEmpty.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.isEmpty
                    viewmodelIsEmpty = viewmodel.isEmpty;
                }
                // Points slot 0 at the current viewmodel's field, or drops the old watcher when
                // there is none.
                updateRegistration(0, viewmodelIsEmpty);


                // safeUnbox later turns a null Boolean into false, so a missing viewmodel, a
                // missing field or a null value all count as not empty.
                if (viewmodelIsEmpty != null) {
                    // read viewmodel.isEmpty.get()
                    viewmodelIsEmptyGet = viewmodelIsEmpty.get();
                }


                // read safeUnbox(viewmodel.isEmpty.get())
                safeUnboxViewmodelIsEmptyGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsEmptyGet);

            if((dirtyFlags & 0x7L) != 0) {
                if(safeUnboxViewmodelIsEmptyGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read safeUnbox(viewmodel.isEmpty.get()) ? View.GONE : View.VISIBLE
                viewmodelIsEmptyViewGONEViewVISIBLE = ((safeUnboxViewmodelIsEmptyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: setting isEmpty to true gives bit 0x1, so the pass computes View.GONE and hides
        // both mboundView2 and mboundView3; setting it back to false makes both View.VISIBLE
        // again.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView2.setVisibility(viewmodelIsEmptyViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewmodelIsEmptyViewGONEViewVISIBLE);
        }
    }
}
