/*
 * Binds a FindPasswordAuthViewModel to the views of the activity_find_password_auth layout. Five
 * observable fields on the view model (showAccount, accountStr, isCodeVali, canSend, resendStr)
 * each own one registration slot and one dirty bit (0x1 to 0x10). Setting the view model owns
 * 0x20, and a full rebind owns 0x40. executeBindings takes the pending bits, recomputes only the
 * groups whose masks they hit, then writes visibility, text, backgrounds and text colour. Three
 * click callbacks and one text-change callback, attached on the first pass, call sendCode,
 * codeNotReceived, submitCode and valiCode on the view model current at that moment.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.welrevan.wyt.R;

public class ActivityFindPasswordAuthBindingImpl extends ActivityFindPasswordAuthBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener, com.welrevan.wyt.generated.callback.OnTextChanged.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_mobiletip is found by id, at index 9. Indexes 0 to 8 are the other mapped views,
        // with etCode at index 5.
        sViewsWithIds.put(R.id.tv_mobiletip, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 and mboundView4 are visible only while showAccount is false, the inverse of
     * mboundView2.
     */
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Shows viewmodel.accountStr.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    /**
     * Shows resendStr. Its background and text colour follow canSend, and a click on it calls
     * sendCode.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * A click calls codeNotReceived.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Its background follows isCodeVali, and a click calls submitCode.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    /**
     * Receives every text change of etCode and leads to valiCode.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;

    public ActivityFindPasswordAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, indexes 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFindPasswordAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observable slots, numbered 0 to 4 in the order handled by onFieldChange.
        super(bindingComponent, root, 5
            , (com.welrevan.b2b.platform.customview.CustomEditText) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.etCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 3);
        mCallback94 = new com.welrevan.wyt.generated.callback.OnTextChanged(this, 1);
        mCallback97 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 4);
        mCallback95 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        // Overwrites the all-ones initial mDirtyFlags with 0x40, so the first pass runs every
        // group and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every group mask below (0x61, 0x62, 0x64, 0x68, 0x70), so a full
                // rebind refreshes every view.
                mDirtyFlags = 0x40L;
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
        // 75 is the id setViewmodel passes to notifyPropertyChanged. Any other id returns false
        // and leaves the binding unchanged.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.FindPasswordAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.FindPasswordAuthViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x20 is also in every group mask, so a new view model reruns all five reads and
            // re-registers its observables. It does not reattach listeners, which needs 0x40.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot given to updateRegistration in executeBindings, and its
        // bit is 1 shifted left by the slot. For example, slot 3 (canSend) sets 0x8. An unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowAccount((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelAccountStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsCodeVali((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelCanSend((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelResendStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowAccount(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowAccount, int fieldId) {
        // Only fieldId 0 marks the field as changed; other ids return false and set no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAccountStr(androidx.databinding.ObservableField<java.lang.String> ViewmodelAccountStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsCodeVali(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsCodeVali, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelCanSend(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelCanSend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelResendStr(androidx.databinding.ObservableField<java.lang.String> ViewmodelResendStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. Changes that arrive while views are
            // written set new bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every group below reads this one local, so all of them see the same view model within a
        // pass.
        com.welrevan.wyt.mvvm.vm.FindPasswordAuthViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAccountStr = null;
        java.lang.String viewmodelAccountStrJavaLangObjectNull = null;
        java.lang.Boolean viewmodelIsCodeVali = null;
        boolean viewmodelShowAccountBooleanFalseInt8 = false;
        int androidViewViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewmodelCanSend1 = null;
        android.graphics.drawable.Drawable viewmodelCanSendBooleanFalseJavaLangObjectNullBooleanFalseJavaLangObjectNullGetViewRDrawableBtnSendcodeEnableViewmodelCanSendBooleanFalseJavaLangObjectNullGetViewRDrawableBtnSendcodeDisable = null;
        java.lang.String viewmodelResendStrJavaLangObjectNull = null;
        android.graphics.drawable.Drawable viewmodelIsCodeValiBooleanFalseJavaLangObjectNullGetViewRDrawableBtnFindPasswordViewmodelIsCodeValiBooleanFalseJavaLangObjectNullGetViewRDrawableBtnFindPassword = null;
        boolean viewmodelIsCodeVali1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowAccount1 = null;
        java.lang.Boolean viewmodelShowAccount2 = null;
        boolean viewmodelCanSendBooleanFalse1 = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelCanSend2 = null;
        com.welrevan.wyt.mvvm.vm.FindPasswordAuthViewModel viewmodel1 = null;
        int androidViewViewGONEAndroidViewViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelResendStr1 = null;
        int viewmodelCanSendBooleanFalseJavaLangObjectNullColorMainJavaLangObjectNullColorItemDescViewmodelCanSendBooleanFalseJavaLangObjectNullColorMainJavaLangObjectNullColorItemDesc = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsCodeVali2 = null;

        // 0x7f covers the five field bits plus 0x20 and 0x40. Example: only resendStr changed
        // gives 0x10, so the 0x61, 0x62, 0x64 and 0x68 groups are skipped and only the 0x70 group
        // reruns.
        if ((dirtyFlags & 0x7fL) != 0) {


                // read viewmodel
                viewmodel1 = viewmodel;
            // showAccount group, run for bit 0x1, 0x20 or 0x40.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewmodel1 != null) {
                        // read viewmodel.showAccount
                        viewmodelShowAccount1 = viewmodel1.showAccount;
                    }
                    // Also runs with null; passing null drops any earlier registration in slot 0,
                    // so an old view model's showAccount no longer triggers rebinds.
                    updateRegistration(0, viewmodelShowAccount1);


                    // If viewmodel or showAccount is null, the value stays null and safeUnbox
                    // gives false. mboundView2 is then GONE while mboundView1 and mboundView4 are
                    // VISIBLE.
                    if (viewmodelShowAccount1 != null) {
                        // read viewmodel.showAccount.get()
                        viewmodelShowAccount2 = viewmodelShowAccount1.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showAccount.get())
                    viewmodelShowAccountBooleanFalseInt8 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowAccount2);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewmodelShowAccountBooleanFalseInt8) {
                            dirtyFlags |= 0x1400L;
                    }
                    else {
                            dirtyFlags |= 0xa00L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showAccount.get()) ? android.view.View.VISIBLE:android.view.View.GONE
                    androidViewViewGONEViewVISIBLE = ((viewmodelShowAccountBooleanFalseInt8) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showAccount.get()) ? android.view.View.GONE:android.view.View.VISIBLE
                    androidViewViewGONEAndroidViewViewVISIBLE = ((viewmodelShowAccountBooleanFalseInt8) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // accountStr group. A null field or value leaves the text null, and that null is
            // passed to setText for mboundView3.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewmodel1 != null) {
                        // read viewmodel.accountStr
                        viewmodelAccountStr = viewmodel1.accountStr;
                    }
                    updateRegistration(1, viewmodelAccountStr);


                    if (viewmodelAccountStr != null) {
                        // read viewmodel.accountStr.get()
                        viewmodelAccountStrJavaLangObjectNull = viewmodelAccountStr.get();
                    }
            }
            // isCodeVali group. False, including a null that unboxes to false, picks
            // btn_find_password for mboundView8; true picks btn_find_password_vali.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewmodel1 != null) {
                        // read viewmodel.isCodeVali
                        viewmodelIsCodeVali2 = viewmodel1.isCodeVali;
                    }
                    updateRegistration(2, viewmodelIsCodeVali2);


                    if (viewmodelIsCodeVali2 != null) {
                        // read viewmodel.isCodeVali.get()
                        viewmodelIsCodeVali = viewmodelIsCodeVali2.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.isCodeVali.get())
                    viewmodelIsCodeVali1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsCodeVali);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewmodelIsCodeVali1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewmodel.isCodeVali ? R.drawable.btn_find_password_vali : R.drawable.btn_find_password
                    viewmodelIsCodeValiBooleanFalseJavaLangObjectNullGetViewRDrawableBtnFindPasswordViewmodelIsCodeValiBooleanFalseJavaLangObjectNullGetViewRDrawableBtnFindPassword = ((viewmodelIsCodeVali1) ? (AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.btn_find_password_vali)) : (AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.btn_find_password)));
            }
            // canSend group, computing two values from one read. True gives btn_sendcode_enable
            // with colour main; false or null gives btn_sendcode_disable with colour item_desc.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewmodel1 != null) {
                        // read viewmodel.canSend
                        viewmodelCanSend2 = viewmodel1.canSend;
                    }
                    updateRegistration(3, viewmodelCanSend2);


                    if (viewmodelCanSend2 != null) {
                        // read viewmodel.canSend.get()
                        viewmodelCanSend1 = viewmodelCanSend2.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.canSend.get())
                    viewmodelCanSendBooleanFalse1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelCanSend1);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewmodelCanSendBooleanFalse1) {
                            dirtyFlags |= 0x10100L;
                    }
                    else {
                            dirtyFlags |= 0x8080L;
                    }
                }


                    // read viewmodel.canSend ? R.drawable.btn_sendcode_enable : R.drawable.btn_sendcode_disable
                    viewmodelCanSendBooleanFalseJavaLangObjectNullBooleanFalseJavaLangObjectNullGetViewRDrawableBtnSendcodeEnableViewmodelCanSendBooleanFalseJavaLangObjectNullGetViewRDrawableBtnSendcodeDisable = (viewmodelCanSendBooleanFalse1) ? (AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.btn_sendcode_enable))
                     : (AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.btn_sendcode_disable));
                    // read viewmodel.canSend ? R.color.main : R.color.item_desc
                    viewmodelCanSendBooleanFalseJavaLangObjectNullColorMainJavaLangObjectNullColorItemDescViewmodelCanSendBooleanFalseJavaLangObjectNullColorMainJavaLangObjectNullColorItemDesc = ((viewmodelCanSendBooleanFalse1) ? (getColorFromResource(mboundView6, R.color.main)) : (getColorFromResource(mboundView6, R.color.item_desc)));
            }
            // resendStr group, handled the same way as accountStr but for the text of mboundView6.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewmodel1 != null) {
                        // read viewmodel.resendStr
                        viewmodelResendStr1 = viewmodel1.resendStr;
                    }
                    updateRegistration(4, viewmodelResendStr1);


                    if (viewmodelResendStr1 != null) {
                        // read viewmodel.resendStr.get()
                        viewmodelResendStrJavaLangObjectNull = viewmodelResendStr1.get();
                    }
            }
        }
        // View writes happen outside the lock and only for groups whose bits were set, using the
        // values computed above. A group that was not hit keeps its earlier view state.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, viewmodelCanSendBooleanFalseJavaLangObjectNullBooleanFalseJavaLangObjectNullGetViewRDrawableBtnSendcodeEnableViewmodelCanSendBooleanFalseJavaLangObjectNullGetViewRDrawableBtnSendcodeDisable);
            this.mboundView6.setTextColor(viewmodelCanSendBooleanFalseJavaLangObjectNullColorMainJavaLangObjectNullColorItemDescViewmodelCanSendBooleanFalseJavaLangObjectNullColorMainJavaLangObjectNullColorItemDesc);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, viewmodelIsCodeValiBooleanFalseJavaLangObjectNullGetViewRDrawableBtnFindPasswordViewmodelIsCodeValiBooleanFalseJavaLangObjectNullGetViewRDrawableBtnFindPassword);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // mboundView1 and mboundView4 always take the opposite of mboundView2's visibility, so
            // exactly one side is shown.
            this.mboundView1.setVisibility(androidViewViewGONEAndroidViewViewVISIBLE);
            this.mboundView2.setVisibility(androidViewViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(androidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelAccountStrJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewmodelResendStrJavaLangObjectNull);
        }
        // Only a full rebind (0x40) attaches the listeners. Of the text-watcher hooks only
        // on-text-changed is given; the before, after and inverse-binding hooks are null.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback94, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            this.mboundView6.setOnClickListener(mCallback95);
            this.mboundView7.setOnClickListener(mCallback96);
            this.mboundView8.setOnClickListener(mCallback97);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id that matches no case falls through the switch and does nothing.
        switch(sourceId) {
            case 3: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull2 = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.FindPasswordAuthViewModel viewmodel2 = mViewmodel;



                // Each case reads mViewmodel at click time; with no view model set, the click is
                // ignored.
                viewmodelJavaLangObjectNull2 = (viewmodel2) != (null);
                if (viewmodelJavaLangObjectNull2) {




                    // Reached from a click on mboundView7.
                    viewmodel2.codeNotReceived();
                }
                break;
            }
            case 2: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.FindPasswordAuthViewModel viewmodel = mViewmodel;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    // Reached from a click on mboundView6.
                    viewmodel.sendCode();
                }
                break;
            }
            case 4: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull1 = false;
                // viewmodel
                com.welrevan.wyt.mvvm.vm.FindPasswordAuthViewModel viewmodel1 = mViewmodel;



                viewmodelJavaLangObjectNull1 = (viewmodel1) != (null);
                if (viewmodelJavaLangObjectNull1) {




                    // Reached from a click on mboundView8.
                    viewmodel1.submitCode();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.welrevan.wyt.mvvm.vm.FindPasswordAuthViewModel viewmodel = mViewmodel;



        // Runs on every text change in etCode. The new text and its positions are not passed on;
        // valiCode is called with no arguments, and only when a view model is set.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.valiCode();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
