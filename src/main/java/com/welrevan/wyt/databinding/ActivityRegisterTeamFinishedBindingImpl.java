/*
 * Finds the views of the team-finished layout and turns the view model into the click handler of
 * the button in bindings slot 1. setViewmodel sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the object lock and, if either bit is set,
 * attaches the listener again. The root LinearLayout and the button stay private; the icon and
 * text view go to the parent's public fields.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ActivityRegisterTeamFinishedBindingImpl extends ActivityRegisterTeamFinishedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon_complete, 2);
        sViewsWithIds.put(R.id.content_1, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    // listeners
    private OnClickListenerImpl mViewmodelBackAndroidViewViewOnClickListener;

    public ActivityRegisterTeamFinishedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array: slot 0 is the root, 1 the button, 2 the icon and
        // 3 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterTeamFinishedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the button's listener is set even before any view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones start value; bit 0x2 alone still passes the 0x3
                // test in executeBindings.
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
        // 75 is the only variable id this binding accepts; any other id returns false and changes
        // nothing.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.RegisterTeamFinishedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.RegisterTeamFinishedViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // After the constructor leaves 0x2, this makes 0x3; either bit is enough for the next
            // executeBindings to rebuild the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setViewmodel during this pass sets a
            // fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.RegisterTeamFinishedViewModel viewmodel = mViewmodel;
        android.view.View.OnClickListener viewmodelBackAndroidViewViewOnClick = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the listener stays null, so the button's earlier handler
                // is removed.
                if (viewmodel != null) {
                    // read viewmodel::back
                    viewmodelBackAndroidViewViewOnClick = (((mViewmodelBackAndroidViewViewOnClickListener == null) ? (mViewmodelBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelBackAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(viewmodelBackAndroidViewViewOnClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.RegisterTeamFinishedViewModel value;
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.RegisterTeamFinishedViewModel value) {
            this.value = value;
            // Returns null for a null model, so the button never holds a listener whose target is
            // null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.back(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
