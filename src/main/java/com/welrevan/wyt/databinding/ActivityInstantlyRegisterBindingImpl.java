/*
 * Connects the activity_instantly_register layout to its view model, so that taps on the two
 * ConstraintLayout containers call the view model's joinTeam and createTeam. The constructor maps
 * nine view slots, clears the binding tags on the unnamed views and schedules a first pass through
 * invalidateAll. setViewmodel marks bit 0x1 and invalidateAll sets 0x2. executeBindings takes and
 * clears the flags, then for either bit builds or clears both listeners. The two listener objects
 * are cached in fields and reused, and each one is pointed at the current view model through
 * setValue.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityInstantlyRegisterBindingImpl extends ActivityInstantlyRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 8 are looked up by view id. Slots 0 to 2 are absent from this table, yet the
        // constructor still reads them from the same array.
        sViewsWithIds.put(com.welrevan.wyt.R.id.label_1_title, 3);
        sViewsWithIds.put(com.welrevan.wyt.R.id.label_1_content, 4);
        sViewsWithIds.put(com.welrevan.wyt.R.id.label_1_btn, 5);
        sViewsWithIds.put(com.welrevan.wyt.R.id.label_2_title, 6);
        sViewsWithIds.put(com.welrevan.wyt.R.id.label_2_content, 7);
        sViewsWithIds.put(com.welrevan.wyt.R.id.label_2_btn, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mViewmodelJoinTeamAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewmodelCreateTeamAndroidViewViewOnClickListener;

    public ActivityInstantlyRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the highest slot used, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInstantlyRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example,
        // label1Btn is slot 5 while label1Title is slot 3, and the second group maps 8, 7, 6 to
        // button, content, title.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Triggers the first binding pass, so the click listeners are set even before any view
        // model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit with 0x2; since both bits fall under the 0x3
                // mask, the next pass still rebinds everything.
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
        // Only id 75 is accepted; any other id returns false without touching the view model.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.InstantlyRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.InstantlyRegisterViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners for id 75 are told right away, while the view update waits for the rebind
        // requested on the next line.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step keeps changes made during this
            // pass for a later rebind.
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.InstantlyRegisterViewModel viewmodel = mViewmodel;
        com.welrevan.wyt.mvvm.vm.InstantlyRegisterViewModel androidViewViewOnClickListenerMViewmodel = null;
        com.welrevan.wyt.mvvm.vm.InstantlyRegisterViewModel androidViewViewOnClickListener1MViewmodel = null;
        OnClickListenerImpl androidViewViewOnClickListener = null;
        OnClickListenerImpl1 androidViewViewOnClickListener1 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel::joinTeam
                    androidViewViewOnClickListenerMViewmodel = viewmodel;
                }
                // read (viewmodel::joinTeam) ?: (null)
                androidViewViewOnClickListenerMViewmodel = ((androidViewViewOnClickListenerMViewmodel) != (null)) ? (viewmodel) : (null);

            // For a null view model the listener stays null, and the container loses its click
            // handler below.
            if (androidViewViewOnClickListenerMViewmodel != null) {
                androidViewViewOnClickListener = (mViewmodelJoinTeamAndroidViewViewOnClickListener == null) ? (mViewmodelJoinTeamAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelJoinTeamAndroidViewViewOnClickListener;
                androidViewViewOnClickListener = androidViewViewOnClickListener.setValue(androidViewViewOnClickListenerMViewmodel);
            }
                if (viewmodel != null) {
                    // read viewmodel::createTeam
                    androidViewViewOnClickListener1MViewmodel = viewmodel;
                }
                // read (viewmodel::createTeam) ?: (null)
                androidViewViewOnClickListener1MViewmodel = ((androidViewViewOnClickListener1MViewmodel) != (null)) ? (viewmodel) : (null);

            if (androidViewViewOnClickListener1MViewmodel != null) {
                androidViewViewOnClickListener1 = (mViewmodelCreateTeamAndroidViewViewOnClickListener == null) ? (mViewmodelCreateTeamAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelCreateTeamAndroidViewViewOnClickListener;
                androidViewViewOnClickListener1 = androidViewViewOnClickListener1.setValue(androidViewViewOnClickListener1MViewmodel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The handlers go on the containers in slots 1 and 2; label1Btn and label2Btn get no
            // click handler from this binding.
            this.mboundView1.setOnClickListener(androidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(androidViewViewOnClickListener1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.InstantlyRegisterViewModel value;
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.InstantlyRegisterViewModel value) {
            this.value = value;
            // A null target returns null instead of a listener whose onClick would have nothing to
            // call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped container view on to the view model.
            this.value.joinTeam(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.InstantlyRegisterViewModel value;
        /**
         * Same contract as the joinTeam listener: stores the target and returns itself only when
         * that target is non-null.
         */
        public OnClickListenerImpl1 setValue(com.welrevan.wyt.mvvm.vm.InstantlyRegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.createTeam(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
