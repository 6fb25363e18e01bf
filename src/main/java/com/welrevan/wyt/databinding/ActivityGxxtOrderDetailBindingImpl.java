/*
 * Pushes GXXTOrderDetailViewModel state into the order-detail views and routes two clicks back to
 * the viewmodel. The constructor maps the layout's views into an eight-slot array, keeps the ones
 * that have no public field, creates two click callbacks and calls invalidateAll. Calling
 * setViewmodel, or changing the viewmodel's pageStatus field, sets a bit in mDirtyFlags and leads
 * to a rebind. executeBindings then takes and clears those bits, reads pageStatus once and sets
 * the visibility of three views; it attaches the click listeners only on a full invalidation.
 * After its initializer, every access to mDirtyFlags takes the instance lock.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;

/**
 * Implementing Listener lets both click callbacks report to _internalCallbackOnClick, each with
 * its own id.
 */
public class ActivityGxxtOrderDetailBindingImpl extends ActivityGxxtOrderDetailBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by their resource id get slots 6 and 7 of the bindings array; mapBindings
        // fills slots 0 to 5 from the other mapped views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_view_img, 6);
        sViewsWithIds.put(R.id.empty_view_txt, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView2 takes the same visibility value as list, and mboundView4 takes the other one;
     * mboundView0 only has its tag cleared, and mboundView5 also gets a click listener.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    /**
     * mCallback88 carries id 1 and is set on submit; mCallback89 carries id 2 and is set on
     * mboundView5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityGxxtOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, matching slots 0 to 7 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGxxtOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches the single observable watched here, pageStatus, which
        // is registered as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The tags served only to locate these views during mapping, so they are reset to null
        // once the views are held.
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.submit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        mCallback88 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of ORing it, which drops any pending bits, because a full
                // pass covers them all. 0x1 marks a pageStatus change and 0x2 a new viewmodel.
                // executeBindings recomputes visibility when any of the three bits (mask 0x7) is
                // set, but only 0x4 reattaches the click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit set by invalidateAll, setViewmodel or a pageStatus change
            // has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the variable id this binding accepts for the viewmodel, and setViewmodel reports
        // changes under the same id. Any other id returns false and leaves the binding unchanged.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.GXXTOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.GXXTOrderDetailViewModel Viewmodel) {
        // There is no equality check, so setting the same viewmodel again still marks 0x2 and
        // schedules a rebind.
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
            // Local field 0 is the pageStatus registration made in executeBindings; no other local
            // field is registered, so any other id returns false and causes no rebind.
            case 0 :
                return onChangeViewmodelPageStatus((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPageStatus(androidx.databinding.ObservableField<java.lang.Integer> ViewmodelPageStatus, int fieldId) {
        // Only fieldId 0, the whole-object change that an ObservableField reports when set, marks
        // the field dirty. Returning true makes the base class schedule a rebind; other ids return
        // false.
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
        // Copies and clears the flags under the lock, so a change that arrives while binding runs
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewmodelPageStatusGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelPageStatusGet = 0;
        com.welrevan.wyt.mvvm.vm.GXXTOrderDetailViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.Integer> viewmodelPageStatus = null;
        int viewmodelPageStatus1 = 0;
        int viewmodelPageStatusInt21 = 0;

        // Any of bits 0x1, 0x2 or 0x4 means pageStatus may differ, so it is read again from the
        // current viewmodel.
        if ((dirtyFlags & 0x7L) != 0) {


                // With no viewmodel, viewmodelPageStatus stays null and the views below end up
                // GONE.
                if (viewmodel != null) {
                    // read viewmodel.pageStatus
                    viewmodelPageStatus = viewmodel.pageStatus;
                }
                // Points local field 0 at the pageStatus object found now, so after the viewmodel
                // is replaced, changes are observed on the new object rather than the old one.
                updateRegistration(0, viewmodelPageStatus);


                // If either the field or its value is null, safeUnbox turns the value into 0.
                if (viewmodelPageStatus != null) {
                    // read viewmodel.pageStatus.get()
                    viewmodelPageStatusGetValue = viewmodelPageStatus.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.pageStatus.get())
                androidxDatabindingViewDataBindingSafeUnboxViewmodelPageStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelPageStatusGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelPageStatusGet==1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewmodelPageStatusGet==2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.pageStatus.get())==1 ? View.VISIBLE : View.GONE
                viewmodelPageStatus1 = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelPageStatusGet==1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.pageStatus.get())==2 ? View.VISIBLE : View.GONE
                viewmodelPageStatusInt21 = ((androidxDatabindingViewDataBindingSafeUnboxViewmodelPageStatusGet==2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, pageStatus 1 makes list and mboundView2 VISIBLE and mboundView4 GONE; 2
        // makes list and mboundView2 GONE and mboundView4 VISIBLE; 0, null or any other value
        // makes all three GONE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.list.setVisibility(viewmodelPageStatus1);
            this.mboundView2.setVisibility(viewmodelPageStatus1);
            this.mboundView4.setVisibility(viewmodelPageStatusInt21);
        }
        // Only a full invalidation attaches the listeners; setViewmodel and pageStatus changes
        // leave them as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView5.setOnClickListener(mCallback89);
            this.submit.setOnClickListener(mCallback88);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor: 1 for submit and 2 for
        // mboundView5.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.GXXTOrderDetailViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                // The test uses the local copy, so the call below goes to the same viewmodel that
                // was checked.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // A tap on submit calls buyAgain; with no viewmodel set, the tap is ignored.
                    viewmodel.buyAgain();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.GXXTOrderDetailViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // A tap on mboundView5 calls getDetail; with no viewmodel set, the tap is
                    // ignored.
                    viewmodel.getDetail();
                }
                break;
            }
        }
    }
}
