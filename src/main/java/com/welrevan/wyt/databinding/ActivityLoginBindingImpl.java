/*
 * Binds the login screen's views to a LoginViewModel through the AndroidX data binding runtime. A
 * change in one of the view model's observable fields, or in the view model itself, sets a bit in
 * mDirtyFlags. requestRebind then schedules executeBindings, which copies only the affected values
 * into the views. Text the user types and the checkbox state flow back through inverse binding
 * listeners that write the view model's fields. Clicks and checkbox toggles go through numbered
 * callback objects that _internalCallbackOnClick and _internalCallbackOnCheckedChanged route to
 * view model methods. Until setViewmodel supplies a view model, every read falls back to defaults
 * and every callback does nothing.
 */
package com.welrevan.wyt.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;

/**
 * Implements both callback Listener interfaces so each numbered callback object created in the
 * constructor can call back into this one instance, passing only its fixed id.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener, com.welrevan.wyt.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so mapBindings gets null for them.
        sIncludes = null;
        // Maps the ids of views that have an id but no binding expression to fixed slots 21 to 35
        // of the bindings array. Slots 0 to 20 hold the views that carry binding expressions,
        // which the constructor reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrevan.wyt.R.id.include_check_privacy_policy_layout, 21);
        sViewsWithIds.put(com.welrevan.wyt.R.id.scroll, 22);
        sViewsWithIds.put(com.welrevan.wyt.R.id.frameLayout, 23);
        sViewsWithIds.put(com.welrevan.wyt.R.id.v_sb, 24);
        sViewsWithIds.put(com.welrevan.wyt.R.id.iv_tab, 25);
        sViewsWithIds.put(com.welrevan.wyt.R.id.iv_login_content, 26);
        sViewsWithIds.put(com.welrevan.wyt.R.id.textInputLayout, 27);
        sViewsWithIds.put(com.welrevan.wyt.R.id.v_account_line, 28);
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_password, 29);
        sViewsWithIds.put(com.welrevan.wyt.R.id.v_password_line, 30);
        sViewsWithIds.put(com.welrevan.wyt.R.id.textInputLayoutPhone, 31);
        sViewsWithIds.put(com.welrevan.wyt.R.id.v_phone_line, 32);
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_code, 33);
        sViewsWithIds.put(com.welrevan.wyt.R.id.v_code_line, 34);
        // The highest slot used is 35, which is why the public constructor asks mapBindings for 36
        // entries.
        sViewsWithIds.put(com.welrevan.wyt.R.id.otherLogin, 35);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * These views have bindings but no id, so they are held here rather than in the base class:
     * mboundView19 and mboundView20 only get click listeners (callbacks 11 and 12), and
     * mboundView3 gets the login-type drawable.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.ImageView mboundView20;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    private final View.OnClickListener mCallback188;
    /**
     * Each callback field wraps this binding plus a fixed source id, and the id, not the field
     * name, decides the branch in _internalCallbackOnClick. For example, mCallback196 carries 9,
     * so a tap on login calls login().
     */
    private final View.OnClickListener mCallback196;
    private final CompoundButton.OnCheckedChangeListener mCallback192;
    private final View.OnClickListener mCallback189;
    private final View.OnClickListener mCallback197;
    private final View.OnClickListener mCallback193;
    private final View.OnClickListener mCallback198;
    private final View.OnClickListener mCallback194;
    private final View.OnClickListener mCallback199;
    private final View.OnClickListener mCallback195;
    private final View.OnClickListener mCallback191;
    private final View.OnClickListener mCallback190;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher that the first binding pass puts on etCode, copying the
        // current text into the plain code field. Because code is a plain field, the write
        // schedules no rebind, so etCode is not rewritten while the user types.
        @Override
        public void onChange() {
            // Inverse of viewmodel.code
            java.lang.String etCodeandroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // viewmodel
            com.welrevan.wyt.mvvm.vm.LoginViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            // With no view model bound, the edit is simply dropped; nothing keeps it to apply
            // later.
            if (viewmodelJavaLangObjectNull) {




                viewmodel.code = ((java.lang.String) (etCodeandroidTextString));
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern as the etCode listener: each edit of etPhone is written to the plain phone
        // field, or lost if no view model is bound.
        @Override
        public void onChange() {
            // Inverse of viewmodel.phone
            java.lang.String etPhoneandroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // viewmodel
            com.welrevan.wyt.mvvm.vm.LoginViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.phone = ((java.lang.String) (etPhoneandroidTextString));
            }
        }
    };
    private androidx.databinding.InverseBindingListener linkManandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Each edit of linkMan lands in the plain username field.
        @Override
        public void onChange() {
            // Inverse of viewmodel.username
            java.lang.String linkManandroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(linkMan);
            // viewmodel
            com.welrevan.wyt.mvvm.vm.LoginViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.username = ((java.lang.String) (linkManandroidTextString));
            }
        }
    };
    private androidx.databinding.InverseBindingListener passwordViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Each edit of passwordView lands in the plain password field.
        @Override
        public void onChange() {
            // Inverse of viewmodel.password
            java.lang.String passwordViewandroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordView);
            // viewmodel
            com.welrevan.wyt.mvvm.vm.LoginViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.password = ((java.lang.String) (passwordViewandroidTextString));
            }
        }
    };
    private androidx.databinding.InverseBindingListener saveAccountandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the checkbox state directly, so savePassword always matches the box after a toggle
        // while a view model is bound.
        @Override
        public void onChange() {
            // Inverse of viewmodel.savePassword
            boolean saveAccountIsChecked = saveAccount.isChecked();
            // viewmodel
            com.welrevan.wyt.mvvm.vm.LoginViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                viewmodel.savePassword = saveAccountIsChecked;
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvGetCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Unlike the other inverse listeners, this one writes through an ObservableField, so the
        // write is seen by this binding's own listener on local field 1.
        @Override
        public void onChange() {
            // Inverse of viewmodel.resendStr.get()
            java.lang.String tvGetCodeandroidTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvGetCode);
            // viewmodel.resendStr != null
            boolean viewmodelResendStrJavaLangObjectNull = false;
            // viewmodel
            com.welrevan.wyt.mvvm.vm.LoginViewModel viewmodel = mViewmodel;
            // viewmodel.resendStr
            androidx.databinding.ObservableField<java.lang.String> viewmodelResendStr = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelResendStr = viewmodel.resendStr;

                viewmodelResendStrJavaLangObjectNull = (viewmodelResendStr) != (null);
                // Both the view model and its resendStr field may be null; either one skips the
                // write.
                if (viewmodelResendStrJavaLangObjectNull) {




                    // When the value differs, set() notifies the registration on local field 1,
                    // which sets bit 0x2 and schedules a rebind that writes the same string back
                    // to tvGetCode.
                    viewmodelResendStr.set(((java.lang.String) (tvGetCodeandroidTextString)));
                }
            }
        }
    };

    // fields
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills a 36-slot array that the private
     * constructor unpacks by index.
     */
    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, 0 to 3, matching the cases in
        // onFieldChange. Each array entry is cast to the type the layout must supply; a mismatched
        // view throws ClassCastException here.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.welrevan.wyt.widget.CustomEditTextExpand) bindings[14]
            , (com.welrevan.wyt.widget.CustomEditTextExpand) bindings[13]
            , (android.widget.FrameLayout) bindings[23]
            , (android.view.View) bindings[21]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.welrevan.wyt.widget.CustomEditTextExpand) bindings[7]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.Button) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[35]
            , (com.welrevan.wyt.widget.CustomEditTextExpand) bindings[8]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.ScrollView) bindings[22]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[24]
            );
        // Clears the tags that mapBindings used to locate each bound view, one for every slot 0 to
        // 20.
        this.clAccount.setTag(null);
        this.clContent.setTag(null);
        this.clPhone.setTag(null);
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.ivGoToRegister.setTag(null);
        this.linkMan.setTag(null);
        this.login.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.passwordView.setTag(null);
        this.saveAccount.setTag(null);
        this.showHidePassword.setTag(null);
        this.tvCodeNotReceived.setTag(null);
        this.tvGetCode.setTag(null);
        this.tvGoFindPassword.setTag(null);
        this.tvSelectAccount.setTag(null);
        this.tvSelectPhone.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback188 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        mCallback196 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 9);
        mCallback192 = new com.welrevan.wyt.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback189 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        mCallback197 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 10);
        mCallback193 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 6);
        mCallback198 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 11);
        mCallback194 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 7);
        mCallback199 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 12);
        mCallback195 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 8);
        mCallback191 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 4);
        mCallback190 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 3);
        // Called last so the pass it schedules finds every callback field already set.
        invalidateAll();
    }

    /**
     * Bits of mDirtyFlags are 0x1 canSend, 0x2 resendStr, 0x4 isAccountLogin, 0x8 the view model
     * and 0x10 a full pass. Overwriting with 0x10 alone is enough because every mask tested in
     * executeBindings includes 0x10.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the 0x10 left by the constructor until the
        // first pass runs.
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
        // 75 is the same variable id that setViewmodel reports through notifyPropertyChanged. Any
        // other id returns false with nothing changed, and a value that is not a LoginViewModel
        // throws ClassCastException from the cast.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.LoginViewModel Viewmodel) {
        // Moves slot 3's property listener from the old view model to the new one, or drops it for
        // null, so onChangeViewmodel hears only the current view model.
        updateRegistration(3, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read every value derived from the view model. Since
            // 0x10 stays clear, listeners are not reinstalled; they read mViewmodel at click time
            // anyway.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        // Flags accumulate by OR, so several changes made before the scheduled pass are all
        // handled by one executeBindings call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 canSend, 1 resendStr, 2
        // isAccountLogin, 3 the view model. Returning true tells the runtime a rebind is needed,
        // and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCanSend((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelResendStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsAccountLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodel((com.welrevan.wyt.mvvm.vm.LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCanSend(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelCanSend, int fieldId) {
        // ObservableField.set() notifies with fieldId 0, so only that id marks canSend dirty; any
        // other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelResendStr(androidx.databinding.ObservableField<java.lang.String> ViewmodelResendStr, int fieldId) {
        // Same rule as canSend: only fieldId 0 sets bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsAccountLogin(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsAccountLogin, int fieldId) {
        // Same rule: only fieldId 0 sets bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodel(com.welrevan.wyt.mvvm.vm.LoginViewModel Viewmodel, int fieldId) {
        // Only a whole-object change (fieldId 0) on the view model sets bit 0x8; notifications for
        // a single property id are ignored. Plain fields such as username therefore reach the
        // views only after such a change or a new setViewmodel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being wiped at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelCanSend = null;
        java.lang.String viewmodelUsernameGet = null;
        boolean viewmodelIsAccountLoginGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelResendStr = null;
        boolean viewmodelSavePasswordGet = false;
        java.lang.String viewmodelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsAccountLogin = null;
        java.lang.String viewmodelPhoneGet = null;
        com.welrevan.wyt.mvvm.vm.LoginViewModel viewmodel = mViewmodel;
        boolean viewmodelCanSendGet = false;
        int viewmodelIsAccountLoginBooleanClAccountJavaLangStringViewVISIBLEViewGONE = 0;
        int viewmodelIsAccountLoginBooleanClAccountJavaLangStringViewVISIBLEViewGONEClPhoneJavaLangStringViewGONEViewVISIBLE = 0;
        java.lang.String viewmodelCodeGet = null;
        java.lang.String viewmodelResendStrGet = null;
        android.graphics.drawable.Drawable clContentAndroidDrawableBgLoginPhoneClContentAndroidDrawableBgLoginAccount = null;

        // 0x1f covers all five bits, and with none set nothing is read. Each inner block is keyed
        // by its own field's bit plus 0x8 and 0x10. For example, 0x19 is 0x10, 0x8 and 0x1, so a
        // new view model refreshes canSend but a change in resendStr alone does not.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.canSend
                        viewmodelCanSend = viewmodel.canSend;
                    }
                    // Re-registering on every read keeps slot 0 pointed at the current view
                    // model's canSend, and a null field clears the slot.
                    updateRegistration(0, viewmodelCanSend);


                    // safeUnbox turns a null Boolean into false, so a missing field or value
                    // leaves tvGetCode disabled.
                    if (viewmodelCanSend != null) {
                        // read viewmodel.canSend.get()
                        viewmodelCanSendGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCanSend.get());
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.resendStr
                        viewmodelResendStr = viewmodel.resendStr;
                    }
                    // Keeps slot 1 on the current resendStr, or clears it when the view model or
                    // field is null.
                    updateRegistration(1, viewmodelResendStr);


                    // A null field or value leaves viewmodelResendStrGet null, and that null is
                    // still written to tvGetCode below.
                    if (viewmodelResendStr != null) {
                        // read viewmodel.resendStr.get()
                        viewmodelResendStrGet = viewmodelResendStr.get();
                    }
            }
            // Visibility of both forms and the mboundView3 drawable come from one read of
            // isAccountLogin. For example, true gives clAccount VISIBLE, clPhone GONE and
            // bg_login_account, and false gives the reverse with bg_login_phone.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isAccountLogin
                        viewmodelIsAccountLogin = viewmodel.isAccountLogin;
                    }
                    updateRegistration(2, viewmodelIsAccountLogin);


                    if (viewmodelIsAccountLogin != null) {
                        // read viewmodel.isAccountLogin.get()
                        viewmodelIsAccountLoginGet = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsAccountLogin.get());
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewmodelIsAccountLoginGet) {
                            dirtyFlags |= 0x540L;
                    }
                    else {
                            dirtyFlags |= 0x2a0L;
                    }
                }


                    // read viewmodel.isAccountLogin.get() ? View.VISIBLE : View.GONE
                    viewmodelIsAccountLoginBooleanClAccountJavaLangStringViewVISIBLEViewGONE = ((viewmodelIsAccountLoginGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewmodel.isAccountLogin.get() ? View.GONE : View.VISIBLE
                    viewmodelIsAccountLoginBooleanClAccountJavaLangStringViewVISIBLEViewGONEClPhoneJavaLangStringViewGONEViewVISIBLE = ((viewmodelIsAccountLoginGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read viewmodel.isAccountLogin.get() ? @drawable/bg_login_account : @drawable/bg_login_phone
                    clContentAndroidDrawableBgLoginPhoneClContentAndroidDrawableBgLoginAccount = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), viewmodelIsAccountLoginGet ? R.drawable.bg_login_account : R.drawable.bg_login_phone);
            }
            // The plain fields have no listener of their own, so they are read only under 0x18: on
            // the first pass, after setViewmodel, or after a whole-object change on the view
            // model.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.username
                        viewmodelUsernameGet = viewmodel.username;
                        // read viewmodel.savePassword
                        viewmodelSavePasswordGet = viewmodel.savePassword;
                        // read viewmodel.password
                        viewmodelPasswordGet = viewmodel.password;
                        // read viewmodel.phone
                        viewmodelPhoneGet = viewmodel.phone;
                        // read viewmodel.code
                        viewmodelCodeGet = viewmodel.code;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Both the account form and the phone form use GONE, so a hidden form takes no
            // space. A null isAccountLogin reads as false and shows the phone form.
            this.clAccount.setVisibility(viewmodelIsAccountLoginBooleanClAccountJavaLangStringViewVISIBLEViewGONE);
            this.clPhone.setVisibility(viewmodelIsAccountLoginBooleanClAccountJavaLangStringViewVISIBLEViewGONEClPhoneJavaLangStringViewGONEViewVISIBLE);
            // A fresh drawable is resolved and set each time any of bits 0x4, 0x8 or 0x10 is set,
            // even when the choice is unchanged.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, clContentAndroidDrawableBgLoginPhoneClContentAndroidDrawableBgLoginAccount);
        }
        // On the first pass this block runs before the 0x10 block installs the watchers, so these
        // initial writes are not echoed back. On later passes, a setText that changes the text
        // fires the inverse listener, which stores the same value again.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewmodelCodeGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewmodelPhoneGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkMan, viewmodelUsernameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordView, viewmodelPasswordGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.saveAccount, viewmodelSavePasswordGet);
        }
        // Only invalidateAll sets 0x10, so listeners and watchers are installed once, on the first
        // pass.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            this.ivGoToRegister.setOnClickListener(mCallback197);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.linkMan, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, linkManandroidTextAttrChanged);
            this.login.setOnClickListener(mCallback196);
            this.logo.setOnClickListener(mCallback188);
            this.mboundView19.setOnClickListener(mCallback198);
            this.mboundView20.setOnClickListener(mCallback199);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordViewandroidTextAttrChanged);
            // A CompoundButton holds one OnCheckedChangeListener, so the click callback and the
            // inverse listener go in together. A toggle then both calls checkedChanged and stores
            // savePassword.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.saveAccount, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback192, (androidx.databinding.InverseBindingListener)saveAccountandroidCheckedAttrChanged);
            this.showHidePassword.setOnClickListener(mCallback191);
            this.tvCodeNotReceived.setOnClickListener(mCallback195);
            // tvGetCode gets both a click callback (id 7) and a text watcher that feeds resendStr.
            this.tvGetCode.setOnClickListener(mCallback194);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGetCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvGetCodeandroidTextAttrChanged);
            this.tvGoFindPassword.setOnClickListener(mCallback193);
            this.tvSelectAccount.setOnClickListener(mCallback189);
            this.tvSelectPhone.setOnClickListener(mCallback190);
        }
        // Runs on a change to canSend, a new view model or the first pass; a false value disables
        // tvGetCode so its click callback cannot fire.
        if ((dirtyFlags & 0x19L) != 0) {

            this.tvGetCode.setEnabled(viewmodelCanSendGet);
        }
        // A null value is still applied here, so the button text follows resendStr even when it is
        // cleared.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetCode, viewmodelResendStrGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each callback object in the constructor: 1 logo, 2
        // tvSelectAccount, 3 tvSelectPhone, 4 showHidePassword, 6 tvGoFindPassword, 7 tvGetCode, 8
        // tvCodeNotReceived, 9 login, 10 ivGoToRegister, 11 mboundView19, 12 mboundView20. Id 5
        // belongs to the checked-change callback and does not come here. Each case reads
        // mViewmodel once into a local, so it cannot change between the null check and the call.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.LoginViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.openHostSetting();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.LoginViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // No form values are passed; by now the inverse listeners have already copied
                    // typed text into username, password, phone and code.
                    viewmodel.login();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.LoginViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // true comes from tvSelectAccount; case 3 passes false from tvSelectPhone.
                    viewmodel.selectLoginType(true);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.LoginViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.goToRegister();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.LoginViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // This screen passes false as the argument.
                    viewmodel.goFindPassword(false);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.LoginViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.goToBusinessLogin();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.LoginViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.selectLoginType(false);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.LoginViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // Reached only while tvGetCode is enabled, which the binding ties to canSend.
                    viewmodel.getPhoneCode();
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.LoginViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.clickWechatAuth();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.LoginViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.codeNotReceived();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.LoginViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.showHidePassword();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because id 5 is the only checked-change callback, so every call goes
     * to checkedChanged with the button and its new state.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewmodel
        com.welrevan.wyt.mvvm.vm.LoginViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.checkedChanged(callbackArg_0, callbackArg_1);
        }
    }
}
