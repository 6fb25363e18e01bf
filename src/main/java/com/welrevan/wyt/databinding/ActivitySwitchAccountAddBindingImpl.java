/*
 * Binds the add-account screen's layout to a SwitchAccountAddViewModel. It pushes the view model's
 * plain strings and four observable fields into the views, and sends clicks and typed text back to
 * the view model. Setters, observable changes and invalidateAll each OR a bit into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose bits are set. Click listeners and text watchers are attached only on a full pass, because
 * only invalidateAll sets bit 0x20.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.welrevan.wyt.R;

public class ActivitySwitchAccountAddBindingImpl extends ActivitySwitchAccountAddBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 17–23 of the bindings array, for views that have an id but carry
        // no binding expression; the constructor reads slots 0–16 as well, so those come from
        // views the layout tags for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_content, 17);
        sViewsWithIds.put(R.id.iv_tab, 18);
        sViewsWithIds.put(R.id.iv_login_content, 19);
        sViewsWithIds.put(R.id.textInputLayout, 20);
        sViewsWithIds.put(R.id.ll_password, 21);
        sViewsWithIds.put(R.id.textInputLayoutPhone, 22);
        sViewsWithIds.put(R.id.ll_code, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and fills a 24-slot array, one slot per mapped view,
     * then hands it to the private constructor.
     */
    public ActivitySwitchAccountAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivitySwitchAccountAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding can register; it matches ids 0–3
        // used by updateRegistration and onFieldChange. The casts must follow the base
        // constructor's parameter order, and indices 17–23 are the ones set in sViewsWithIds.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.welrevan.wyt.widget.CustomEditTextExpand) bindings[12]
            , (com.welrevan.wyt.widget.CustomEditTextExpand) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.welrevan.wyt.widget.CustomEditTextExpand) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.Button) bindings[15]
            , (com.welrevan.wyt.widget.CustomEditTextExpand) bindings[7]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            );
        // Once a tagged view has been mapped into its field, its tag is reset to null.
        this.clAccount.setTag(null);
        this.clPhone.setTag(null);
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.linkMan.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordView.setTag(null);
        this.save.setTag(null);
        this.showHidePassword.setTag(null);
        this.tvCodeNotReceived.setTag(null);
        this.tvGetCode.setTag(null);
        this.tvGoFindPassword.setTag(null);
        this.tvSelectAccount.setTag(null);
        this.tvSelectPhone.setTag(null);
        this.vAccount.setTag(null);
        this.vPhone.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that root
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback297 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 5);
        mCallback293 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        mCallback298 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 6);
        mCallback294 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        mCallback300 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 8);
        mCallback299 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 7);
        mCallback295 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 3);
        mCallback296 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 4);
        // Schedules the first full pass, which reads every value and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces the all-ones initial value with
                // bit 0x20 alone. 0x20 lies inside every mask executeBindings tests (0x30, 0x31,
                // 0x32, 0x34, 0x38, 0x3f), so one full pass redoes every group.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A dirty bit that is still set means executeBindings has not yet consumed that
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 75 is accepted, the same id setViewmodel passes to notifyPropertyChanged. Any
        // other id returns false and leaves the binding untouched, which tells the caller the
        // variable was not taken.
        boolean variableSet = true;
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.SwitchAccountAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 marks the view model as replaced. Through the 0x30 masks in executeBindings, that
     * bit re-reads the plain string fields and re-registers all four observables from the new
     * object. The listeners already attached stay in place, because they read mViewmodel at the
     * time of each event.
     */
    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.SwitchAccountAddViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 canSend, 1 resendStr, 2
        // enableSubmit, 3 isAccountSave. Returning true tells the base class to schedule a rebind;
        // any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCanSend((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelResendStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelEnableSubmit((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelIsAccountSave((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the four handlers reacts only to fieldId 0, which ObservableField reports when its
     * value changes. Each ORs in its own bit (0x1, 0x2, 0x4 or 0x8), so the next pass refreshes
     * only that field's views.
     */
    private boolean onChangeViewmodelCanSend(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelCanSend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelResendStr(androidx.databinding.ObservableField<java.lang.String> ViewmodelResendStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEnableSubmit(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelEnableSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsAccountSave(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsAccountSave, int fieldId) {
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
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // therefore sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once. If it is null, every value keeps its default (null strings,
        // false booleans), so login and save end up disabled and the phone side is shown.
        com.welrevan.wyt.mvvm.vm.SwitchAccountAddViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelUsername = null;
        java.lang.String viewmodelPassword = null;
        java.lang.String viewmodelPhone = null;
        java.lang.String viewmodelCode = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelCanSend = null;
        java.lang.Boolean viewmodelCanSendGet = null;
        boolean viewmodelCanSend1 = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelResendStr = null;
        java.lang.String viewmodelResendStr1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelEnableSubmit = null;
        java.lang.Boolean viewmodelEnableSubmitGet = null;
        boolean viewmodelEnableSubmit1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsAccountSave = null;
        java.lang.Boolean viewmodelIsAccountSave1 = null;
        boolean viewmodelIsAccountSave2 = false;
        int viewmodelIsAccountSaveViewGONEViewVISIBLE = 0;
        int viewmodelIsAccountSaveViewINVISIBLEViewVISIBLE = 0;
        int viewmodelIsAccountSaveViewVISIBLEViewINVISIBLE = 0;
        int tvSelectPhoneTextColor = 0;
        int tvSelectAccountTextColor = 0;
        float tvSelectPhoneTextSize = 0;
        float tvSelectAccountTextSize = 0;

        // Bit layout: 0x1 canSend, 0x2 resendStr, 0x4 enableSubmit, 0x8 isAccountSave, 0x10 view
        // model replaced, 0x20 full pass. Each group below tests its own bit plus 0x30, so
        // replacing the view model or a full pass refreshes every group.
        if ((dirtyFlags & 0x3fL) != 0) {


            // username, password, phone and code are plain fields, not observables. A change to
            // them in the view model reaches the views only when bit 0x10 or 0x20 is set, for
            // example after setViewmodel is called again.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.username
                        viewmodelUsername = viewmodel.username;
                        // read viewmodel.password
                        viewmodelPassword = viewmodel.password;
                        // read viewmodel.phone
                        viewmodelPhone = viewmodel.phone;
                        // read viewmodel.code
                        viewmodelCode = viewmodel.code;
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.canSend
                        viewmodelCanSend = viewmodel.canSend;
                    }
                    // Registers slot 0 on the current canSend field, replacing any registration on
                    // a previous object. A null field leaves the slot observing nothing.
                    updateRegistration(0, viewmodelCanSend);


                    // safeUnbox turns a null Boolean into false, so a missing canSend field or
                    // value disables tvGetCode.
                    if (viewmodelCanSend != null) {
                        // read viewmodel.canSend.get()
                        viewmodelCanSendGet = viewmodelCanSend.get();
                    }


                    // read safeUnbox(viewmodel.canSend.get())
                    viewmodelCanSend1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCanSendGet);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.resendStr
                        viewmodelResendStr = viewmodel.resendStr;
                    }
                    // Slot 1 ties resendStr to onChangeViewmodelResendStr; its value becomes the
                    // text of tvGetCode.
                    updateRegistration(1, viewmodelResendStr);


                    if (viewmodelResendStr != null) {
                        // read viewmodel.resendStr.get()
                        viewmodelResendStr1 = viewmodelResendStr.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.enableSubmit
                        viewmodelEnableSubmit = viewmodel.enableSubmit;
                    }
                    // Slot 2: enableSubmit drives the enabled state of both login and save, and
                    // null counts as false.
                    updateRegistration(2, viewmodelEnableSubmit);


                    if (viewmodelEnableSubmit != null) {
                        // read viewmodel.enableSubmit.get()
                        viewmodelEnableSubmitGet = viewmodelEnableSubmit.get();
                    }


                    // read safeUnbox(viewmodel.enableSubmit.get())
                    viewmodelEnableSubmit1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelEnableSubmitGet);
            }
            // Worked case with isAccountSave true: clAccount and vAccount become VISIBLE, clPhone
            // GONE and vPhone INVISIBLE. tvSelectAccount gets text_size_normal with text_000000,
            // and tvSelectPhone gets text_size_small with text_999999. With false, these swap:
            // clAccount and vAccount become INVISIBLE, and clPhone and vPhone VISIBLE.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isAccountSave
                        viewmodelIsAccountSave = viewmodel.isAccountSave;
                    }
                    // Slot 3 observes isAccountSave, the single switch behind every visibility,
                    // color and size value below.
                    updateRegistration(3, viewmodelIsAccountSave);


                    if (viewmodelIsAccountSave != null) {
                        // read viewmodel.isAccountSave.get()
                        viewmodelIsAccountSave1 = viewmodelIsAccountSave.get();
                    }


                    // read safeUnbox(viewmodel.isAccountSave.get())
                    viewmodelIsAccountSave2 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsAccountSave1);
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewmodelIsAccountSave2) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read safeUnbox(viewmodel.isAccountSave.get()) ? View.GONE : View.VISIBLE
                    viewmodelIsAccountSaveViewGONEViewVISIBLE = ((viewmodelIsAccountSave2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read safeUnbox(viewmodel.isAccountSave.get()) ? View.INVISIBLE : View.VISIBLE
                    viewmodelIsAccountSaveViewINVISIBLEViewVISIBLE = ((viewmodelIsAccountSave2) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read safeUnbox(viewmodel.isAccountSave.get()) ? View.VISIBLE : View.INVISIBLE
                    viewmodelIsAccountSaveViewVISIBLEViewINVISIBLE = ((viewmodelIsAccountSave2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read safeUnbox(viewmodel.isAccountSave.get()) ? @color/text_999999 : @color/text_000000
                    tvSelectPhoneTextColor = ((viewmodelIsAccountSave2) ? (getColorFromResource(this.tvSelectPhone, R.color.text_999999)) : (getColorFromResource(this.tvSelectPhone, R.color.text_000000)));
                    // read safeUnbox(viewmodel.isAccountSave.get()) ? @dimen/text_size_small : @dimen/text_size_normal
                    tvSelectPhoneTextSize = ((viewmodelIsAccountSave2) ? (this.tvSelectPhone.getResources().getDimension(R.dimen.text_size_small)) : (this.tvSelectPhone.getResources().getDimension(R.dimen.text_size_normal)));
                    // read safeUnbox(viewmodel.isAccountSave.get()) ? @dimen/text_size_normal : @dimen/text_size_small
                    tvSelectAccountTextSize = ((viewmodelIsAccountSave2) ? (this.tvSelectAccount.getResources().getDimension(R.dimen.text_size_normal)) : (this.tvSelectAccount.getResources().getDimension(R.dimen.text_size_small)));
                    // read safeUnbox(viewmodel.isAccountSave.get()) ? @color/text_000000 : @color/text_999999
                    tvSelectAccountTextColor = ((viewmodelIsAccountSave2) ? (getColorFromResource(this.tvSelectAccount, R.color.text_000000)) : (getColorFromResource(this.tvSelectAccount, R.color.text_999999)));
            }
        }
        // Each apply block uses the same mask as the read that computed its values. A view is
        // written only when its inputs were recomputed; values from a skipped read would still be
        // the defaults.
        if ((dirtyFlags & 0x34L) != 0) {

            this.login.setEnabled(viewmodelEnableSubmit1);
            this.save.setEnabled(viewmodelEnableSubmit1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.tvGetCode.setEnabled(viewmodelCanSend1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // An edit of tvGetCode's text is written back into resendStr through set. That fires
            // slot 1 and bit 0x2, so the next pass puts the text back here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetCode, viewmodelResendStr1);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // These four writes run only on 0x10 or 0x20, because the plain string fields send no
            // change notice of their own.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewmodelCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewmodelPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkMan, viewmodelUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordView, viewmodelPassword);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.clAccount.setVisibility(viewmodelIsAccountSaveViewVISIBLEViewINVISIBLE);
            this.clPhone.setVisibility(viewmodelIsAccountSaveViewGONEViewVISIBLE);
            this.tvSelectAccount.setTextColor(tvSelectAccountTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvSelectAccount, tvSelectAccountTextSize);
            this.tvSelectPhone.setTextColor(tvSelectPhoneTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvSelectPhone, tvSelectPhoneTextSize);
            this.vAccount.setVisibility(viewmodelIsAccountSaveViewVISIBLEViewINVISIBLE);
            this.vPhone.setVisibility(viewmodelIsAccountSaveViewINVISIBLEViewVISIBLE);
        }
        // Only the full pass attaches the click listeners and text watchers, so each view gets
        // them once. Each watcher passes null for before, on and after, so a text change calls
        // only the inverse listener.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, null, null, null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.linkMan, null, null, null, linkManandroidTextAttrChanged);
            this.login.setOnClickListener(mCallback299);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordView, null, null, null, passwordViewandroidTextAttrChanged);
            this.save.setOnClickListener(mCallback300);
            this.showHidePassword.setOnClickListener(mCallback295);
            this.tvCodeNotReceived.setOnClickListener(mCallback298);
            this.tvGetCode.setOnClickListener(mCallback297);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGetCode, null, null, null, tvGetCodeandroidTextAttrChanged);
            this.tvGoFindPassword.setOnClickListener(mCallback296);
            this.tvSelectAccount.setOnClickListener(mCallback293);
            this.tvSelectPhone.setOnClickListener(mCallback294);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.welrevan.wyt.mvvm.vm.SwitchAccountAddViewModel viewmodel = mViewmodel;



        // sourceId values: 1 tvSelectAccount, 2 tvSelectPhone, 3 showHidePassword, 4
        // tvGoFindPassword, 5 tvGetCode, 6 tvCodeNotReceived, 7 login, 8 save. The view model is
        // read once per click. A null view model makes every click do nothing, and an unknown id
        // matches no case.
        switch(sourceId) {
            case 5: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.getPhoneCode();
                }
                break;
            }
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {



                    // Ids 1 and 2 call the same method with true and false, so the two selector
                    // labels choose between account login and phone login.
                    viewmodel.isSelectLoginByAccount(true);
                }
                break;
            }
            case 6: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.codeNotReceived();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.isSelectLoginByAccount(false);
                }
                break;
            }
            case 8: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.save();
                }
                break;
            }
            case 7: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.login();
                }
                break;
            }
            case 3: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.showHidePassword();
                }
                break;
            }
            case 4: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // viewmodel != null
                if (viewmodelJavaLangObjectNull) {



                    // The find-password link always passes false.
                    viewmodel.goFindPassword(false);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the current text of etCode into the plain code field. No dirty bit is set, so
        // this write causes no rebind, and a null view model drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewmodel.code
            //         is viewmodel.code = callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.welrevan.wyt.mvvm.vm.SwitchAccountAddViewModel viewmodel = mViewmodel;



            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.code = ((java.lang.String) callbackArg0);
            }
        }
    };
    /**
     * Copies the text of etPhone into phone, with the same null handling and no rebind.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.phone
            //         is viewmodel.phone = callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.welrevan.wyt.mvvm.vm.SwitchAccountAddViewModel viewmodel = mViewmodel;



            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.phone = ((java.lang.String) callbackArg0);
            }
        }
    };
    /**
     * The view named linkMan feeds username, not a field of its own name.
     */
    private InverseBindingListener linkManandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.username
            //         is viewmodel.username = callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(linkMan);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.welrevan.wyt.mvvm.vm.SwitchAccountAddViewModel viewmodel = mViewmodel;



            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.username = ((java.lang.String) callbackArg0);
            }
        }
    };
    /**
     * Copies passwordView's text into password, with no rebind.
     */
    private InverseBindingListener passwordViewandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.password
            //         is viewmodel.password = callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordView);
            // localize variables for thread safety
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.welrevan.wyt.mvvm.vm.SwitchAccountAddViewModel viewmodel = mViewmodel;



            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodel.password = ((java.lang.String) callbackArg0);
            }
        }
    };
    /**
     * resendStr is observable, so set notifies slot 1 and causes a rebind of tvGetCode. A null
     * view model or a null resendStr drops the edit.
     */
    private InverseBindingListener tvGetCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.resendStr
            //         is viewmodel.resendStr.set(callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvGetCode);
            // localize variables for thread safety
            // viewmodel.resendStr
            androidx.databinding.ObservableField<java.lang.String> viewmodelResendStr = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.resendStr != null
            boolean viewmodelResendStrResendStrObjectNull = false;
            // viewmodel
            com.welrevan.wyt.mvvm.vm.SwitchAccountAddViewModel viewmodel = mViewmodel;



            // viewmodel != null
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                // read viewmodel.resendStr
                viewmodelResendStr = viewmodel.resendStr;

                // viewmodel.resendStr != null
                viewmodelResendStrResendStrObjectNull = (viewmodelResendStr) != (null);
                if (viewmodelResendStrResendStrObjectNull) {



                    viewmodelResendStr.set(((java.lang.String) callbackArg0));
                }
            }
        }
    };
    // callbacks
    private final com.welrevan.wyt.generated.callback.OnClickListener mCallback297;
    private final com.welrevan.wyt.generated.callback.OnClickListener mCallback293;
    private final com.welrevan.wyt.generated.callback.OnClickListener mCallback298;
    private final com.welrevan.wyt.generated.callback.OnClickListener mCallback294;
    private final com.welrevan.wyt.generated.callback.OnClickListener mCallback300;
    private final com.welrevan.wyt.generated.callback.OnClickListener mCallback299;
    private final com.welrevan.wyt.generated.callback.OnClickListener mCallback295;
    private final com.welrevan.wyt.generated.callback.OnClickListener mCallback296;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
