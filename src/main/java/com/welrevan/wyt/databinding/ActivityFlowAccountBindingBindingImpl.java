/*
 * Two-way binding between an account form and a FlowAccountBindingViewModel. Its views are a
 * username EditText, an error TextView, a password EditText inside a container shown only for flag
 * "2", and a submit TextView. Changes to errorTips, to isEnabled or to the viewmodel object set
 * bits in mDirtyFlags. executeBindings copies and clears the bits and updates only the views those
 * bits select. Text watchers attached on the first pass copy user edits back into loginName, pwd
 * and errorTips. A reused OnClickListenerImpl sends submit clicks to the viewmodel.
 */
package com.welrevan.wyt.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ActivityFlowAccountBindingBindingImpl extends ActivityFlowAccountBindingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * mboundView0 is the root, mboundView1 the error text, mboundView3 a View that shows and hides
     * with pwdContainer, mboundView5 the password field and mboundView6 the submit text.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final EditText mboundView5;
    @NonNull
    private final TextView mboundView6;
    // listeners
    private OnClickListenerImpl mViewmodelSubmitAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etUsernameandroidTextAttrChanged = new InverseBindingListener() {
        // Copies etUsername's text into viewmodel.loginName on every change. This is a plain field
        // write, so it schedules no rebind by itself; with no viewmodel the text stays only in the
        // view.
        @Override
        public void onChange() {
            // Inverse of viewmodel.loginName
            //         is viewmodel.loginName = (java.lang.String) callbackArg_0
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etUsername);
            // localize variables for thread safety
            // viewmodel
            com.welrevan.wyt.mvvm.vm.FlowAccountBindingViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.loginName = ((java.lang.String) callbackArg_0);
            }
        }
    };
    /**
     * Writes the error TextView's text back through errorTips.set. That notifies local field 0,
     * marks bit 0x1 and schedules a rebind. The write needs both the viewmodel and errorTips to be
     * non-null.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.errorTips.get()
            //         is viewmodel.errorTips.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.errorTips != null
            boolean viewmodelErrorTipsJavaLangObjectNull = false;
            // viewmodel.errorTips
            androidx.databinding.ObservableField<java.lang.String> viewmodelErrorTips = null;
            // viewmodel
            com.welrevan.wyt.mvvm.vm.FlowAccountBindingViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelErrorTips = viewmodel.errorTips;

                viewmodelErrorTipsJavaLangObjectNull = (viewmodelErrorTips) != (null);
                if (viewmodelErrorTipsJavaLangObjectNull) {




                    viewmodelErrorTips.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies the password field's text into viewmodel.pwd as a plain assignment, with no rebind.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.pwd
            //         is viewmodel.pwd = (java.lang.String) callbackArg_0
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.welrevan.wyt.mvvm.vm.FlowAccountBindingViewModel viewmodel = mViewmodel;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.pwd = ((java.lang.String) callbackArg_0);
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 3 observables are local field 0 (errorTips), 1 (isEnabled) and 2 (the viewmodel itself).
     * Slots 2 and 4 become etUsername and pwdContainer in the base class.
     */
    private ActivityFlowAccountBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
                , (android.widget.EditText) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
        );
        this.etUsername.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.pwdContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * mapBindings collects the 7 views at indices 0 to 6.
     */
    public ActivityFlowAccountBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Bits: 0x1 errorTips, 0x2 isEnabled, 0x4 viewmodel, 0x8 everything. Bit 0x8 alone passes
     * every mask below, including the one-time watcher attachment.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 75 is the variable id of viewmodel. Any other id is ignored and reported as false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.FlowAccountBindingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration(2, ...) observes the viewmodel object, so an id-0 notification from it
     * marks bit 0x4. That rereads its plain fields pwd, loginName, buttonText, flag and submit,
     * which are not observable one by one.
     */
    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.FlowAccountBindingViewModel Viewmodel) {
        updateRegistration(2, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * Routes each notification to the handler for its local field. An unknown id returns false, so
     * no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelErrorTips((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewmodelIsEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeViewmodel((com.welrevan.wyt.mvvm.vm.FlowAccountBindingViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Each of these handlers acts only on field id 0, sets its own bit and returns true to request
     * a rebind. Other ids change nothing.
     */
    private boolean onChangeViewmodelErrorTips(androidx.databinding.ObservableField<java.lang.String> ViewmodelErrorTips, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodelIsEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewmodel(com.welrevan.wyt.mvvm.vm.FlowAccountBindingViewModel Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing under the lock keeps changes made during this pass as bits for the next
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelErrorTipsJavaLangObjectNullViewVISIBLEViewGONE = 0;
        String viewmodelPwd = null;
        java.lang.String viewmodelLoginName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsEnabled = null;
        int pwdContainerAndroidViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewmodelIsEnabledGet = null;
        boolean safeUnboxViewmodelIsEnabledGet = false;
        com.welrevan.wyt.mvvm.vm.FlowAccountBindingViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelButtonText = null;
        OnClickListenerImpl viewmodelSubmitAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelErrorTips = null;
        java.lang.String viewmodelFlag = null;
        java.lang.String viewmodelErrorTipsGet = null;

        // 0xf is any bit at all. The inner masks each add 0x4 and 0x8, so a viewmodel swap or full
        // invalidation recomputes every value.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc, a viewmodel swap or full invalidation, rereads the plain fields. The
            // container's visibility comes from flag: "2" gives VISIBLE, while "1" or null gives
            // GONE.
            if ((dirtyFlags & 0xcL) != 0) {

                    // Without a viewmodel these all stay null, so the texts are cleared and the
                    // submit listener is removed. One OnClickListenerImpl is made on first use and
                    // pointed at the current viewmodel on each pass.
                    if (viewmodel != null) {
                        // read viewmodel.pwd
                        viewmodelPwd = viewmodel.pwd;
                        // read viewmodel.buttonText
                        viewmodelButtonText = viewmodel.buttonText;
                        // read viewmodel.loginName
                        viewmodelLoginName = viewmodel.loginName;
                        // read viewmodel.submit
                        viewmodelSubmitAndroidViewViewOnClickListener = (((mViewmodelSubmitAndroidViewViewOnClickListener == null) ? (mViewmodelSubmitAndroidViewViewOnClickListener

                                = new OnClickListenerImpl()) : mViewmodelSubmitAndroidViewViewOnClickListener)

                                .setValue(viewmodel));

                        // read viewmodel.flag
                        viewmodelFlag = viewmodel.flag;
                    }


                    if ((dirtyFlags & 0xcL) != 0) {
                        dirtyFlags |= androidx.databinding.ViewDataBinding.safeUnbox((viewmodelFlag) != null ? viewmodelFlag.equals("2") : false) ? 0x20L : 0x10L;
                    }

                    // read viewmodel.flag.equals("2") ? View.VISIBLE : View.GONE
                    pwdContainerAndroidViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox((viewmodelFlag) != null ? viewmodelFlag.equals("2") : false) ? android.view.View.VISIBLE : android.view.View.GONE;

            }
            // Mask 0xd: an errorTips change, a swap or full invalidation. updateRegistration(0,
            // ...) moves the observer to the current errorTips, or drops it when that is null.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.errorTips
                        viewmodelErrorTips = viewmodel.errorTips;
                    }
                    updateRegistration(0, viewmodelErrorTips);


                    if (viewmodelErrorTips != null) {
                        // read viewmodel.errorTips.get()
                        viewmodelErrorTipsGet = viewmodelErrorTips.get();
                    }


                    // A null or empty errorTips hides mboundView1 (GONE); any non-empty text, such
                    // as "x", shows it.
                    if ((dirtyFlags & 0xdL) != 0) {
                        dirtyFlags |= androidx.databinding.ViewDataBinding.safeUnbox((android.text.TextUtils.isEmpty(viewmodelErrorTipsGet))) ? 0x80L : 0x40L;
                    }

                    // read TextUtils.isEmpty(viewmodel.errorTips.get()) ? View.GONE : View.VISIBLE
                    viewmodelErrorTipsJavaLangObjectNullViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox((android.text.TextUtils.isEmpty(viewmodelErrorTipsGet))) ? android.view.View.GONE : android.view.View.VISIBLE;

            }
            // Mask 0xe: an isEnabled change, a swap or full invalidation. A null isEnabled or a
            // null value unboxes to false, which disables the username field.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isEnabled
                        viewmodelIsEnabled = viewmodel.isEnabled;
                    }
                    updateRegistration(1, viewmodelIsEnabled);


                    if (viewmodelIsEnabled != null) {
                        // read viewmodel.isEnabled.get()
                        viewmodelIsEnabledGet = viewmodelIsEnabled.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isEnabled.get())
                    safeUnboxViewmodelIsEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsEnabledGet);

            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            this.etUsername.setEnabled(safeUnboxViewmodelIsEnabledGet);
        }
        // The same visibility goes to mboundView3 and pwdContainer, so they always show and hide
        // together.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUsername, viewmodelLoginName);
            this.mboundView3.setVisibility(pwdContainerAndroidViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelPwd);
            this.mboundView6.setOnClickListener(viewmodelSubmitAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelButtonText);
            this.pwdContainer.setVisibility(pwdContainerAndroidViewVISIBLEViewGONE);
        }
        // The watchers go on only when bit 0x8 is set, so once per full invalidation. The last
        // argument is the inverse listener that copies edited text back into the viewmodel.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUsername, null, null, null, etUsernameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, null, null, null, mboundView5androidTextAttrChanged);
        }
        // Text and visibility of the error view both follow errorTips, so an error cleared to
        // empty hides the view.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelErrorTipsGet);
            this.mboundView1.setVisibility(viewmodelErrorTipsJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        /**
         * The viewmodel that clicks go to. It is replaced on each 0xc pass and is never read while
         * null.
         */
        private com.welrevan.wyt.mvvm.vm.FlowAccountBindingViewModel value;

        /**
         * Returns null for a null viewmodel, so the caller installs no listener; otherwise returns
         * this for chaining.
         */
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.FlowAccountBindingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        /**
         * Passes the clicked view to submit.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submit(arg0);
        }
    }
}
