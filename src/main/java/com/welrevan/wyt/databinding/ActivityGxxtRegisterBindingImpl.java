/*
 * Binds the registration screen's views to a GXXTRegisterViewModel: it fills the branch list text
 * from the view model's observable branchListStr and wires click handlers on five views. Pending
 * work is kept as bits in mDirtyFlags (0x1 branch text changed, 0x2 view model replaced, 0x4 full
 * invalidation), and one executeBindings pass applies whichever bit groups are set. Verify-code
 * and register clicks go through stub listeners that hold the view model seen at the last bind.
 * Password icon, branch list and image-code clicks go through fixed callbacks that read mViewmodel
 * at click time and skip the call when it is null.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing Listener lets the three fixed callbacks, created with source ids 1 to 3, hand their
 * clicks to _internalCallbackOnClick.
 */
public class ActivityGxxtRegisterBindingImpl extends ActivityGxxtRegisterBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by layout ID, placed in slots 6 through 26 of the bindings array; slots 0 to 5
     * are not in this table, and slot 0 is the root layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrevan.wyt.R.id.info_tel, 6);
        sViewsWithIds.put(com.welrevan.wyt.R.id.info_tel_edit, 7);
        sViewsWithIds.put(com.welrevan.wyt.R.id.info_tel_line, 8);
        sViewsWithIds.put(com.welrevan.wyt.R.id.info_imgcode, 9);
        sViewsWithIds.put(com.welrevan.wyt.R.id.info_imgcode_edit, 10);
        sViewsWithIds.put(com.welrevan.wyt.R.id.info_imgcode_line, 11);
        sViewsWithIds.put(com.welrevan.wyt.R.id.info_verifycode, 12);
        sViewsWithIds.put(com.welrevan.wyt.R.id.info_verifycode_edit, 13);
        sViewsWithIds.put(com.welrevan.wyt.R.id.info_verifycode_line, 14);
        sViewsWithIds.put(com.welrevan.wyt.R.id.info_password, 15);
        sViewsWithIds.put(com.welrevan.wyt.R.id.info_password_edit, 16);
        sViewsWithIds.put(com.welrevan.wyt.R.id.info_passwork_line, 17);
        sViewsWithIds.put(com.welrevan.wyt.R.id.info_name, 18);
        sViewsWithIds.put(com.welrevan.wyt.R.id.info_name_edit, 19);
        sViewsWithIds.put(com.welrevan.wyt.R.id.info_name_line, 20);
        sViewsWithIds.put(com.welrevan.wyt.R.id.info_supplier, 21);
        sViewsWithIds.put(com.welrevan.wyt.R.id.info_supplier_edit, 22);
        sViewsWithIds.put(com.welrevan.wyt.R.id.info_supplier_line, 23);
        sViewsWithIds.put(com.welrevan.wyt.R.id.info_branch, 24);
        sViewsWithIds.put(com.welrevan.wyt.R.id.info_branch_line, 25);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_password_rule, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewmodelGetVerifyIdAndroidViewViewOnClickListener;
    /**
     * Together with the field above, caches the stubs for the verify-code and register clicks;
     * each is created on its first bind and afterwards only re-pointed at the current view model.
     */
    private OnClickListenerImpl1 mViewmodelRegisterAndroidViewViewOnClickListener;
    /**
     * These fixed callbacks are built once in the constructor and attached only on passes with bit
     * 0x4, so replacing the view model does not require reattaching them.
     */
    private final android.view.View.OnClickListener mPasswordToggleCallback;
    private final android.view.View.OnClickListener mBranchCallback;
    private final android.view.View.OnClickListener mImgCodeCallback;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * An array size of 27 gives slots 0 to 26, enough for the 21 ID-mapped views plus the root and
     * the other bound views.
     */
    public ActivityGxxtRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityGxxtRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only field 0, the view model's
        // branchListStr, is ever registered.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (com.welrevan.b2b.platform.customview.CustomEditText) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (com.welrevan.b2b.platform.customview.CustomEditText) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (com.welrevan.b2b.platform.customview.CustomEditText) bindings[16]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (com.welrevan.b2b.platform.customview.CustomEditText) bindings[22]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (com.welrevan.b2b.platform.customview.CustomEditText) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (com.welrevan.b2b.platform.customview.CustomEditText) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the tags of views that are now held in fields, while setRootTag marks the root
        // with this binding.
        this.infoBranchList.setTag(null);
        this.infoImgcodeImg.setTag(null);
        this.infoVerifycodeBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pwdIcon.setTag(null);
        this.register.setTag(null);
        setRootTag(root);
        // listeners
        mPasswordToggleCallback = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        mBranchCallback = new com.welrevan.wyt.generated.callback.OnClickListener(this, 3);
        mImgCodeCallback = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        // Bit 0x4 lies inside the 0x7, 0x6 and 0x4 masks in executeBindings, so the first pass
        // binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits, including the all-ones start
                // value, become 0x4 alone; that is enough because 0x4 passes every mask checked in
                // executeBindings.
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
        // Variable id 75 is the only one accepted and goes to setViewmodel; any other id returns
        // false and changes nothing.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.GXXTRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x2 so the next pass re-reads branchListStr and re-points
     * both click stubs; the view model object is not observed itself, only the branchListStr field
     * that executeBindings registers.
     */
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.GXXTRegisterViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the branchListStr ObservableField registered in executeBindings; no
        // other local field exists.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelBranchListStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelBranchListStr(androidx.databinding.ObservableField<java.lang.String> ViewmodelBranchListStr, int fieldId) {
        // Only a change reported with BR._all sets bit 0x1; any other field id returns false and
        // causes no rebind.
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
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are updating sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewmodelBranchListStrGet = null;
        com.welrevan.wyt.mvvm.vm.GXXTRegisterViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelBranchListStr = null;
        com.welrevan.wyt.databinding.ActivityGxxtRegisterBindingImpl.OnClickListenerImpl viewmodelGetVerifyIdAndroidViewViewOnClickListener = null;
        com.welrevan.wyt.databinding.ActivityGxxtRegisterBindingImpl.OnClickListenerImpl1 viewmodelRegisterAndroidViewViewOnClickListener = null;

        // Any of bits 0x1, 0x2 or 0x4 re-reads the branch text; for example a branchListStr change
        // alone gives 0x1 & 0x7 = 1, so the text is refreshed, while 0x1 & 0x6 = 0 leaves the
        // click stubs untouched.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.branchListStr
                    viewmodelBranchListStr = viewmodel.branchListStr;
                }
                // Points local field 0 at the current branchListStr so its later changes reach
                // onFieldChange; this runs even when the view model is null.
                updateRegistration(0, viewmodelBranchListStr);


                if (viewmodelBranchListStr != null) {
                    // read viewmodel.branchListStr.get()
                    ViewmodelBranchListStrGet = viewmodelBranchListStr.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null view model both stub variables stay null, so the verify-code and
                // register views get null listeners on this pass.
                if (viewmodel != null) {
                    // read (viewmodel::getVerifyId)
                    viewmodelGetVerifyIdAndroidViewViewOnClickListener = (((mViewmodelGetVerifyIdAndroidViewViewOnClickListener == null) ? (mViewmodelGetVerifyIdAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelGetVerifyIdAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read (viewmodel::register)
                    viewmodelRegisterAndroidViewViewOnClickListener = (((mViewmodelRegisterAndroidViewViewOnClickListener == null) ? (mViewmodelRegisterAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelRegisterAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        // The fixed callbacks never change after construction, so only a full invalidation
        // attaches them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.infoBranchList.setOnClickListener(mBranchCallback);
            this.infoImgcodeImg.setOnClickListener(mImgCodeCallback);
            this.pwdIcon.setOnClickListener(mPasswordToggleCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoBranchList, ViewmodelBranchListStrGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.infoVerifycodeBtn.setOnClickListener(viewmodelGetVerifyIdAndroidViewViewOnClickListener);
            this.register.setOnClickListener(viewmodelRegisterAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * executeBindings calls setValue only with a non-null view model, so a stub attached to a
         * view always holds one when onClick forwards to getVerifyId; setValue returns null for a
         * null argument.
         */
        private com.welrevan.wyt.mvvm.vm.GXXTRegisterViewModel value;
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.GXXTRegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.getVerifyId(arg0);
        }
    }
    /**
     * Same pattern as the stub above, forwarding the click to the view model's register.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.GXXTRegisterViewModel value;
        public OnClickListenerImpl1 setValue(com.welrevan.wyt.mvvm.vm.GXXTRegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.register(arg0);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies mViewmodel into a local once and calls the view model only when that
        // copy is non-null, so clicks made before a view model is set are dropped.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.GXXTRegisterViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.showHidePassword();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.GXXTRegisterViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.goSelBranch();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.GXXTRegisterViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    viewmodel.getImgCode();
                }
                break;
            }
        }
    }

}
