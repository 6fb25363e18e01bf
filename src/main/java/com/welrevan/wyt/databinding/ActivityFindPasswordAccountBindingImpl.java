/*
 * Binds a FindPasswordAccountViewModel to a layout whose root LinearLayout holds a TextView and a
 * RecyclerView. Setting the view model, or a change in its isVali field, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits, picks the TextView
 * background from isVali and, on the first pass, attaches a click listener. A click calls goSet on
 * whatever view model is set at that moment.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.welrevan.wyt.R;

public class ActivityFindPasswordAccountBindingImpl extends ActivityFindPasswordAccountBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is found by its id. It lands at index 2 of the bindings array,
        // after the two views at 0 and 1.
        sViewsWithIds.put(R.id.rv_list, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback261;

    public ActivityFindPasswordAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, one slot per mapped view (indexes 0 to 2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityFindPasswordAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; slot 0 is the one used for viewmodel.isVali in
        // executeBindings.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback261 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mDirtyFlags with 0x4, so the first executeBindings both
        // sets the background and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, 0x1 is isVali changed and 0x2 is a new view model.
                // The mask 0x7 below therefore means any change at all.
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
        // 75 is the same id that setViewmodel passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.FindPasswordAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.FindPasswordAccountViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The flag is set before notifying and requesting a rebind, so the pass that runs sees the
        // new view model.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsVali((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsVali(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsVali, int fieldId) {
        // Only fieldId 0 counts as a change of the observed field; any other id returns false and
        // leaves the flags untouched.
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
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.FindPasswordAccountViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelIsValiGet = null;
        boolean viewmodelIsVali = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsVali1 = null;
        android.graphics.drawable.Drawable viewmodelIsValiBooleanJavaLangObjectNullBooleanFalseJavaLangObjectNullGetViewRDrawableBtnFindPasswordVi = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.isVali
                    viewmodelIsVali1 = viewmodel.isVali;
                }
                // Also runs when viewmodel is null; passing null drops any earlier registration in
                // slot 0, so a replaced view model's isVali stops triggering rebinds.
                updateRegistration(0, viewmodelIsVali1);


                if (viewmodelIsVali1 != null) {
                    // read viewmodel.isVali.get()
                    viewmodelIsValiGet = viewmodelIsVali1.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isVali.get())
                viewmodelIsVali = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsValiGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelIsVali) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewmodel.isVali ? R.drawable.btn_find_password_vali : R.drawable.btn_find_password
                viewmodelIsValiBooleanJavaLangObjectNullBooleanFalseJavaLangObjectNullGetViewRDrawableBtnFindPasswordVi = ((viewmodelIsVali) ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.btn_find_password_vali)) : (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.btn_find_password)));
        }
        // Example: a null viewmodel or a null isVali value unboxes to false and gives
        // btn_find_password, while true gives btn_find_password_vali.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, viewmodelIsValiBooleanJavaLangObjectNullBooleanFalseJavaLangObjectNullGetViewRDrawableBtnFindPasswordVi);
        }
        // Only a full rebind (0x4) attaches the listener. Changes to isVali or to the view model
        // leave the existing listener in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback261);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.welrevan.wyt.mvvm.vm.FindPasswordAccountViewModel viewmodel = mViewmodel;



        // The view model is read at click time, so a click before setViewmodel, or after setting
        // null, does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.goSet();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
