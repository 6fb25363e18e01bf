/*
 * Keeps the registration form in step with a RegisterInfoViewModel. Two ObservableField<Boolean>
 * values on the model show or hide the verification-code row and the progress bar, and clicks on
 * register, verify and the password icon go to model methods. setViewmodel, invalidateAll and the
 * field callbacks set bits in mDirtyFlags under a lock and request a rebind. executeBindings takes
 * and clears the bits and redoes only the work each one touches. 0x1 means isShowVerifyProgress
 * changed, 0x2 means isShowVerifyCode changed, 0x4 means a new model and 0x8 means full
 * invalidation.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import com.welrevan.wyt.R;

public class ActivityRegisterInfoBindingImpl extends ActivityRegisterInfoBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions are found by id and placed at indexes 8 to 22. Indexes
        // 0 to 7 hold the root and the bound views whose tags the constructor clears.
        sViewsWithIds.put(R.id.view11, 8);
        sViewsWithIds.put(R.id.top_tip, 9);
        sViewsWithIds.put(R.id.info_tel, 10);
        sViewsWithIds.put(R.id.info_tel_edit, 11);
        sViewsWithIds.put(R.id.info_tel_line, 12);
        sViewsWithIds.put(R.id.info_pwd, 13);
        sViewsWithIds.put(R.id.info_pwd_edit, 14);
        sViewsWithIds.put(R.id.info_pwd_line, 15);
        sViewsWithIds.put(R.id.info_username, 16);
        sViewsWithIds.put(R.id.info_username_edit, 17);
        sViewsWithIds.put(R.id.info_username_line, 18);
        sViewsWithIds.put(R.id.info_reason, 19);
        sViewsWithIds.put(R.id.info_reason_edit, 20);
        sViewsWithIds.put(R.id.info_reason_line, 21);
        sViewsWithIds.put(R.id.tv_password_rule, 22);
    }
    // views
    private final android.widget.LinearLayout rootView;
    /**
     * One shared listener for the password icon. It calls back into _internalCallbackOnClick with
     * source id 1 and reads the view model at click time.
     */
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private OnClickListenerImpl verifyIdListener;
    /**
     * Both listener objects are reused on each rebind, so a new model changes their target without
     * allocating new listeners.
     */
    private OnClickListenerImpl1 registerListener;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * mDirtyFlags starts with all bits set until invalidateAll in the constructor replaces it with
     * 0x8. The binding array has 23 slots, covering indexes 0 to 22.
     */
    public ActivityRegisterInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of watched model fields, matching the two cases in onFieldChange. Each
        // index matches the id table, for example info_pwd is put at 13 and bindings[13] becomes
        // infoPwd.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.EditText) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[7]
            , (com.welrevan.wyt.widget.SeekBarFrameLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        this.infoVerificationCode.setTag(null);
        this.infoVerificationCodeEdit.setTag(null);
        this.infoVerificationCodeLine.setTag(null);
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.pwdIcon.setTag(null);
        this.register.setTag(null);
        this.sbProgress.setTag(null);
        this.verifyBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback1 is created, so the first pass, which sets the pwdIcon listener
        // under bit 0x8, never installs a null callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x8 overlaps every mask executeBindings tests (0xc,
                // 0xd, 0xe and 0x8), so a full refresh follows.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 75 is accepted, the same id setViewmodel announces through
        // notifyPropertyChanged. Any other id returns false.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.RegisterInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(com.welrevan.wyt.mvvm.vm.RegisterInfoViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x4 hits the 0xc, 0xd and 0xe masks but not 0x8. A new model therefore rebuilds both
            // button listeners and both visibilities, while the pwdIcon listener stays, since it
            // reads mViewmodel on each click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for isShowVerifyProgress, 1 for
        // isShowVerifyCode.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsShowVerifyProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelIsShowVerifyCode((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowVerifyProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsShowVerifyProgress, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Returning true makes the base class schedule a
        // rebind; false leaves the views alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsShowVerifyCode(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsShowVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
            // Copying and zeroing under the lock means bits set while views are being updated
            // survive into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsShowVerifyProgress = null;
        int viewmodelIsShowVerifyProgressViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsShowVerifyCode = null;
        OnClickListenerImpl viewmodelGetVerifyIdAndroidVIewViewJavaLangObject = null;
        int boolean2viewmodelIsShowVerifyCodeViewGONEViewVISIBLE = 0;
        OnClickListenerImpl1 viewmodelRegisterAndroidVIewViewJavaLangObject = null;
        boolean viewmodelIsShowVerifyProgressJavaLangObjectBoolean = false;
        com.welrevan.wyt.mvvm.vm.RegisterInfoViewModel viewmodel = mViewmodel;
        boolean viewmodelIsShowVerifyCodeJavaLangObjectBoolean = false;

        // 0xf is the union of all four bits. The inner blocks narrow it to the inputs each value
        // depends on.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {

                // With a null model both listener variables stay null, so register and verifyBtn
                // get null listeners and their clicks do nothing.
                if (viewmodel != null) {
                    // read viewmodel.getVerifyId(android.view.View)
                    OnClickListenerImpl Viewmodel_GetVerifyIdAndroidVIewViewJavaLangObject = verifyIdListener;
                    if (verifyIdListener == null) {
                        verifyIdListener = new OnClickListenerImpl();
                    }
                    Viewmodel_GetVerifyIdAndroidVIewViewJavaLangObject = verifyIdListener.setValue(viewmodel);

                    viewmodelGetVerifyIdAndroidVIewViewJavaLangObject = Viewmodel_GetVerifyIdAndroidVIewViewJavaLangObject;
                }
                if (viewmodel != null) {
                    // read viewmodel.register(View)
                    OnClickListenerImpl1 Viewmodel_registerAndroidVIewViewJavaLangObject = registerListener;
                    if (registerListener == null) {
                        registerListener = new OnClickListenerImpl1();
                    }
                    Viewmodel_registerAndroidVIewViewJavaLangObject = registerListener.setValue(viewmodel);

                    viewmodelRegisterAndroidVIewViewJavaLangObject = Viewmodel_registerAndroidVIewViewJavaLangObject;
                }
            }


            // Entered for 0x1, 0x4 or 0x8. The field is read and registered again each time, so
            // after a model swap slot 0 watches the new model's field.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewmodel.isShowVerifyProgress
                viewmodelIsShowVerifyProgress = null;
                if (viewmodel != null) {
                    viewmodelIsShowVerifyProgress = viewmodel.isShowVerifyProgress;
                }
                updateRegistration(0, viewmodelIsShowVerifyProgress);


                // safeUnbox turns a null Boolean into false, so a missing field or unset value
                // leaves the progress bar GONE, taking no space.
                if (viewmodelIsShowVerifyProgress != null) {
                    // read viewmodel.isShowVerifyProgress.get()
                    viewmodelIsShowVerifyProgressJavaLangObjectBoolean = safeUnbox(viewmodelIsShowVerifyProgress.get());
                }


                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewmodelIsShowVerifyProgressJavaLangObjectBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewmodel.isShowVerifyProgress.get() ? View.VISIBLE : View.GONE
                viewmodelIsShowVerifyProgressViewVISIBLEViewGONE = ((viewmodelIsShowVerifyProgressJavaLangObjectBoolean) ? (View.VISIBLE) : (View.GONE));
            }
            // Same pattern for slot 1, entered on 0x2, 0x4 or 0x8. Example: isShowVerifyCode set
            // to true fires onFieldChange(1, field, 0), which sets 0x2. The next pass then makes
            // the three verification-code views VISIBLE without touching listeners or the progress
            // bar.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewmodel.isShowVerifyCode
                viewmodelIsShowVerifyCode = null;
                if (viewmodel != null) {
                    viewmodelIsShowVerifyCode = viewmodel.isShowVerifyCode;
                }
                updateRegistration(1, viewmodelIsShowVerifyCode);


                if (viewmodelIsShowVerifyCode != null) {
                    // read viewmodel.isShowVerifyCode.get()
                    viewmodelIsShowVerifyCodeJavaLangObjectBoolean = safeUnbox(viewmodelIsShowVerifyCode.get());
                }


                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewmodelIsShowVerifyCodeJavaLangObjectBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewmodel.isShowVerifyCode.get() ? View.VISIBLE : View.GONE
                boolean2viewmodelIsShowVerifyCodeViewGONEViewVISIBLE = ((viewmodelIsShowVerifyCodeJavaLangObjectBoolean) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The three verification-code views share one visibility value.
            this.infoVerificationCode.setVisibility(boolean2viewmodelIsShowVerifyCodeViewGONEViewVISIBLE);
            this.infoVerificationCodeEdit.setVisibility(boolean2viewmodelIsShowVerifyCodeViewGONEViewVISIBLE);
            this.infoVerificationCodeLine.setVisibility(boolean2viewmodelIsShowVerifyCodeViewGONEViewVISIBLE);
        }
        // Only a full invalidation sets the pwdIcon listener, and it is the same mCallback1 each
        // time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.pwdIcon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.register.setOnClickListener(viewmodelRegisterAndroidVIewViewJavaLangObject);
            this.verifyBtn.setOnClickListener(viewmodelGetVerifyIdAndroidVIewViewJavaLangObject);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.sbProgress.setVisibility(viewmodelIsShowVerifyProgressViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that clicks reach. setValue replaces it whenever a rebind runs under
         * 0xc.
         */
        private com.welrevan.wyt.mvvm.vm.RegisterInfoViewModel value;
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.RegisterInfoViewModel value) {
            this.value = value;
            // A null result lets executeBindings clear the verify button's listener instead of
            // keeping one with no model to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to getVerifyId on the stored model.
            this.value.getVerifyId(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.RegisterInfoViewModel value;
        public OnClickListenerImpl1 setValue(com.welrevan.wyt.mvvm.vm.RegisterInfoViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to register on the stored model.
            this.value.register(arg0); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, since mCallback1 with id 1 is the only callback created here.
        boolean viewmodelJavaLangObjectNull = false;
        com.welrevan.wyt.mvvm.vm.RegisterInfoViewModel viewmodel = mViewmodel;



        // Read at click time, so a click before any model is set, or after it is cleared, does
        // nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.showHidePassword();
        }
    }
}
