/*
 * Connects the update-password layout to UpdatePasswordViewModel in both directions.
 * executeBindings copies the view model's loginPassword, newPassword and verifyPassword strings
 * into the three EditTexts and points four clickable views at its showHideNewPassword,
 * showHideVerifyPassword, submit and findPassword methods. Three InverseBindingListeners copy
 * edited text back into those fields. The view model is registered as observable field 0, so a
 * whole-object change sets dirty bit 0x1 and triggers a rebind, while invalidateAll sets bit 0x2,
 * which also installs the text watchers. Every access to mDirtyFlags is under synchronized(this),
 * and executeBindings snapshots and clears it before touching views.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrevan.wyt.mvvm.vm.UpdatePasswordViewModel;

public class ActivityUpdatePasswordBindingImpl extends ActivityUpdatePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Views without an id, kept privately: 3 and 5 are the ImageViews given the show/hide
     * handlers, 6 and 7 the TextViews given submit and findPassword in executeBindings.
     */
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    // variables
    @Nullable
    private OnClickListenerImpl mViewmodelShowHideVerifyPasswordAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewmodelFindPasswordAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mViewmodelShowHideNewPasswordAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewmodelSubmitAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener loginPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.loginPassword
            String textString = TextViewBindingAdapter.getTextString(loginPassword);
            UpdatePasswordViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                viewmodel.loginPassword = textString;
            }
        }
    };
    /**
     * Same as the login listener, for the newPassword field.
     */
    private InverseBindingListener newPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.newPassword
            String textString = TextViewBindingAdapter.getTextString(newPassword);
            UpdatePasswordViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                viewmodel.newPassword = textString;
            }
        }
    };
    /**
     * Same as the login listener, for the verifyPassword field.
     */
    private InverseBindingListener verifyPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.verifyPassword
            String textString = TextViewBindingAdapter.getTextString(verifyPassword);
            UpdatePasswordViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                viewmodel.verifyPassword = textString;
            }
        }
    };
    /**
     * -1L sets every bit; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityUpdatePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 the root, 1, 2 and 4 the EditTexts, 3 and 5 the ImageViews, 6 and 7 the
        // TextViews. sViewsWithIds is null because every view is found by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observable field, used by updateRegistration(0, ...) in setViewmodel. The
        // EditTexts come from slots 1, 2 and 4, not in layout order.
        super(bindingComponent, root, 1
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (EditText) bindings[4]
            );
        this.loginPassword.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.newPassword.setTag(null);
        this.verifyPassword.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings with bit 0x2, which both fills the views and
        // attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 75 is the generated id of the "viewmodel" variable
        if (75 == variableId) {
            setViewmodel((UpdatePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable UpdatePasswordViewModel Viewmodel) {
        // Registers the new view model under local field 0, replacing the previous registration,
        // so its change notifications reach onFieldChange.
        updateRegistration(0, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // OR keeps a pending 0x2, so a view model set just after invalidateAll still gets the
            // watchers installed.
            mDirtyFlags |= 0x1L;
        }
        // 75 is the viewmodel variable id, as in setVariable; callbacks on this binding are told
        // the variable changed.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the view model registered in setViewmodel; no other field id is
                // tracked.
                return onChangeViewmodel((UpdatePasswordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodel(UpdatePasswordViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            // 0 means any property changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock, so a change arriving during this pass sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelVerifyPassword = null;
        com.welrevan.wyt.mvvm.vm.UpdatePasswordViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelLoginPassword = null;
        java.lang.String viewmodelNewPassword = null;
        com.welrevan.wyt.databinding.ActivityUpdatePasswordBindingImpl.OnClickListenerImpl2 viewmodelSubmitAndroidViewViewOnClickListener = null;
        com.welrevan.wyt.databinding.ActivityUpdatePasswordBindingImpl.OnClickListenerImpl3 viewmodelShowHideNewPasswordAndroidViewViewOnClickListener = null;
        com.welrevan.wyt.databinding.ActivityUpdatePasswordBindingImpl.OnClickListenerImpl viewmodelShowHideVerifyPasswordAndroidViewViewOnClickListener = null;
        com.welrevan.wyt.databinding.ActivityUpdatePasswordBindingImpl.OnClickListenerImpl1 viewmodelFindPasswordAndroidViewViewOnClickListener = null;

        // Either bit triggers a refresh: 0x1 (view model replaced or changed) or 0x2 (full
        // invalidate). With a null view model every local stays null, so texts and click listeners
        // are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel::showHideVerifyPassword
                    viewmodelShowHideVerifyPasswordAndroidViewViewOnClickListener = ((mViewmodelShowHideVerifyPasswordAndroidViewViewOnClickListener == null) ? (mViewmodelShowHideVerifyPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelShowHideVerifyPasswordAndroidViewViewOnClickListener).setValue(viewmodel);
                    // read viewmodel::findPassword
                    viewmodelFindPasswordAndroidViewViewOnClickListener = ((mViewmodelFindPasswordAndroidViewViewOnClickListener == null) ? (mViewmodelFindPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelFindPasswordAndroidViewViewOnClickListener).setValue(viewmodel);
                    // read viewmodel.verifyPassword
                    viewmodelVerifyPassword = viewmodel.verifyPassword;
                    // read viewmodel.loginPassword
                    viewmodelLoginPassword = viewmodel.loginPassword;
                    // read viewmodel.newPassword
                    viewmodelNewPassword = viewmodel.newPassword;
                    // read viewmodel::submit
                    viewmodelSubmitAndroidViewViewOnClickListener = ((mViewmodelSubmitAndroidViewViewOnClickListener == null) ? (mViewmodelSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelSubmitAndroidViewViewOnClickListener).setValue(viewmodel);
                    // read viewmodel::showHideNewPassword
                    viewmodelShowHideNewPasswordAndroidViewViewOnClickListener = ((mViewmodelShowHideNewPasswordAndroidViewViewOnClickListener == null) ? (mViewmodelShowHideNewPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewmodelShowHideNewPasswordAndroidViewViewOnClickListener).setValue(viewmodel);
                }
        }
        // Same mask as above, writing the values just read. Example: after setViewmodel the flags
        // are 0x1, so this block runs but the watcher block below does not.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginPassword, viewmodelLoginPassword);
            this.mboundView3.setOnClickListener(viewmodelShowHideNewPasswordAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewmodelShowHideVerifyPasswordAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewmodelSubmitAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewmodelFindPasswordAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPassword, viewmodelNewPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyPassword, viewmodelVerifyPassword);
        }
        // Only bit 0x2 attaches the watchers, because the listener objects never change; a view
        // model swap (0x1) keeps the watchers already installed, and they read mViewmodel at
        // change time.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, newPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verifyPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verifyPasswordandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private UpdatePasswordViewModel value;
        /**
         * Stores the target and returns this, or null when value is null, so executeBindings hands
         * setOnClickListener null and onClick never runs without a view model.
         */
        public OnClickListenerImpl setValue(UpdatePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls showHideVerifyPassword on the view model from the last bind, passing the
            // clicked view.
            this.value.showHideVerifyPassword(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to findPassword.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private UpdatePasswordViewModel value;
        public OnClickListenerImpl1 setValue(UpdatePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.findPassword(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to showHideNewPassword.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private UpdatePasswordViewModel value;
        public OnClickListenerImpl3 setValue(UpdatePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showHideNewPassword(arg0); 
        }
    }
    /**
     * Same pattern, forwarding clicks to submit.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private UpdatePasswordViewModel value;
        public OnClickListenerImpl2 setValue(UpdatePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.submit(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
