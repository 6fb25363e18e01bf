/*
 * Binds the select-account screen's login button to a SelectAccountViewModel. The button is
 * enabled when the view model's isSelectAccount observable holds true, and a click calls commit().
 * Setting the view model, or a change in the observed field, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears those bits under the object lock and
 * pushes only the affected values to the view. The constructor calls invalidateAll, so the first
 * pass also installs the click listener.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;

public class ActivitySelectAccountBindingImpl extends ActivitySelectAccountBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression go into fixed slots of the bindings array:
        // include5 to 2, list to 3 and fl_bg to 4. These slots match the casts the constructor
        // passes to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.include5, 2);
        sViewsWithIds.put(R.id.list, 3);
        sViewsWithIds.put(R.id.fl_bg, 4);
    }
    /**
     * Bit 0x1 marks a change in viewmodel.isSelectAccount, 0x2 a new view model and 0x4 a full
     * invalidation. The starting -1 is replaced by 4 in the constructor before any binding runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback209;

    public ActivitySelectAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array. The casts below show that slot 0 is the root
        // ConstraintLayout and slot 1 the login button; slots 2 to 4 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySelectAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single id 0 used with
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.Button) bindings[1]
            );
        // Clears the tags that mapBindings read to locate these views.
        this.login.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback209 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4, so the first executeBindings both reads isSelectAccount and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 falls inside both masks executeBindings tests (0x7
                // and 0x4), so the enabled state and the listener are both reapplied.
                mDirtyFlags = 4L;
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
        // 75 is the same variable id that setViewmodel passes to notifyPropertyChanged. Any other
        // id returns false and leaves state unchanged.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.SelectAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.SelectAccountViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // The view model object itself is never registered for notifications. Only calling
            // this setter, or a change to isSelectAccount, triggers a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsSelectAccount((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsSelectAccount(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsSelectAccount, int fieldId) {
        // Only a whole-object notification (BR._all) sets bit 0x1. Any other field id returns
        // false and requests no rebind.
        if (fieldId == com.welrevan.wyt.BR._all) {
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
        // Copying and clearing under the lock means a change that arrives while views are updated
        // sets fresh bits for the next pass instead of being wiped with this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.SelectAccountViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelIsSelectAccount = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsSelectAccount1 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                    // read viewmodel.isSelectAccount
                    viewmodelIsSelectAccount1 = (viewmodel != null) ? viewmodel.isSelectAccount : null;
                    // Moves the local id 0 watch to the current field, so a replaced view model's
                    // field is followed. With a null view model, null is passed and no field is
                    // watched at id 0.
                    updateRegistration(0, viewmodelIsSelectAccount1);


                    if (viewmodelIsSelectAccount1 != null) {
                        // read viewmodel.isSelectAccount.get()
                        viewmodelIsSelectAccount = viewmodelIsSelectAccount1.get();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null Boolean into false, so the button is disabled whenever the
            // view model or its field is null.
            this.login.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsSelectAccount));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // mCallback209 is final, so it needs setting only on a full invalidation (0x4), not on
            // each field change.
            this.login.setOnClickListener(mCallback209);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        com.welrevan.wyt.mvvm.vm.SelectAccountViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;


        // mViewmodel is read once into a local, so a concurrent setViewmodel(null) cannot clear it
        // between the check and the call. A click with no view model does nothing. sourceId is not
        // checked because the only callback built here carries id 1.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.commit();
        }
    }
}
