/*
 * Connects a BindingErpAccountViewModel to the ERP account form: model values are pushed into the
 * views, edited text is written back, and clicks call the model's submit, showHidePassword and
 * toggleBranch. Change notices from the model and its five ObservableFields arrive in
 * onFieldChange, which ORs one bit into mDirtyFlags; setViewmodel and invalidateAll also set bits
 * and request a rebind. executeBindings takes and clears the flags under the lock, reads only the
 * values whose bits are set, re-registers observers on the fields it read, and touches only the
 * views tied to those bits. Three inverse listeners, installed on the first pass only, copy typed
 * text back into the model.
 */
package com.welrevan.wyt.databinding;

import android.graphics.Color;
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrevan.wyt.mvvm.vm.BindingErpAccountViewModel;

/**
 * Every read and write of mDirtyFlags is inside synchronized(this), so change callbacks can merge
 * bits while a pass is taking its snapshot.
 */
public class ActivityBindingErpAccountBindingImpl extends ActivityBindingErpAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so the layout has no included layouts and no views found by id
        // alone; mapBindings relies only on the binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Has no public id; its visibility always matches pwdContainer, and both are driven by flag.
     */
    private final ImageView mboundView3;
    /**
     * Message line: its text comes from erpUserMsg and its color from erpUserState, and each is
     * refreshed under its own bit.
     */
    private final TextView mboundView8;
    /**
     * Submit control: it takes its text from buttonText, and a click is routed to the model's
     * submit.
     */
    private final TextView mboundView9;
    // variables
    private OnClickListenerImpl mViewmodelSubmitAndroidViewViewOnClickListener;
    /**
     * These click listeners are created on the first pass that has a model and are then reused;
     * later passes only repoint them at the current model.
     */
    private OnClickListenerImpl1 mViewmodelShowHidePasswordAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewmodelToggleBranchAndroidViewViewOnClickListener;
    // listeners
    private InverseBindingListener etErpPwdandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in etErpPwd and writes the plain field pwd; pwd is not
        // observable, so the write does not schedule a rebind.
        @Override
        public void onChange() {
            // Inverse of viewmodel.pwd
            //         is viewmodel.pwd = callbackArg_0
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etErpPwd);
            // localize variables for thread safety
            BindingErpAccountViewModel viewmodel = mViewmodel;
            // Edits made while no model is set are dropped rather than stored.
            if (viewmodel != null) {
                viewmodel.pwd = callbackArg_0;
            }
        }
    };
    /**
     * Same write-back for the user-name box; erpUserLoginName is also a plain field, so the views
     * are not refreshed afterwards.
     */
    private InverseBindingListener etErpUserandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.erpUserLoginName
            //         is viewmodel.erpUserLoginName = callbackArg_0
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etErpUser);
            // localize variables for thread safety
            BindingErpAccountViewModel viewmodel = mViewmodel;
            if (viewmodel != null) {
                viewmodel.erpUserLoginName = callbackArg_0;
            }
        }
    };
    /**
     * Unlike the other two listeners, this one writes through ObservableField.set, which notifies
     * slot 0. That sets bit 0x1, and the next pass writes the branch text back into tvBranchName.
     */
    private InverseBindingListener tvBranchNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.erpUserBranchName.get()
            //         is viewmodel.erpUserBranchName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvBranchName);
            // localize variables for thread safety
            // viewmodel
            BindingErpAccountViewModel viewmodel = mViewmodel;
            // viewmodel.erpUserBranchName
            ObservableField<java.lang.String> viewmodelErpUserBranchName = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;

            // Either a null model or a null erpUserBranchName field stops the write without an
            // error.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelErpUserBranchName = viewmodel.erpUserBranchName;

                viewmodelJavaLangObjectNull = (viewmodelErpUserBranchName) != (null);
                if (viewmodelJavaLangObjectNull) {

                    viewmodelErpUserBranchName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // bits 0x1-0x10: observable fields of the view model, 0x20: the view model itself, 0x40: first binding pass
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks root, collects the ten tagged views into an array indexed by their binding
     * position, and hands it to the private constructor.
     */
    public ActivityBindingErpAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBindingErpAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots: 0 to 4 for erpUserBranchName, flag, isEnabled,
        // erpUserState and erpUserMsg, and 5 for the model, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (EditText) bindings[6]
            , (EditText) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags only served to locate the views; they are cleared once each reference is held.
        this.etErpPwd.setTag(null);
        this.etErpUser.setTag(null);
        this.ivPwd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.pwdContainer.setTag(null);
        this.tvBranch.setTag(null);
        this.tvBranchName.setTag(null);
        // Marks root with this binding so later lookups on that view find this instance instead of
        // binding again.
        setRootTag(root);
        // Schedules the first full pass; until it runs, the views show only what the layout
        // declares.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, but nothing is lost: every mask in
                // executeBindings includes 0x40, so the pass refreshes all views and installs the
                // text watchers.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings rather than running it now; several requests made before the
        // pass share that one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bits merged by onFieldChange after the last pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare, so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        // 75 is the id that maps to viewmodel; every other id falls through to false.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.BindingErpAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.BindingErpAccountViewModel Viewmodel) {
        // Slot 5 watches the model itself: the listener moves from the old model to the new one,
        // or is simply removed when Viewmodel is null.
        updateRegistration(5, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x20 is ORed in, so bits that are already pending survive. 0x20 appears in every
            // mask except the watcher-only 0x40 check, so all model-driven views refresh. For
            // example, 0x20 & 0x61 and 0x20 & 0x70 are both nonzero.
            mDirtyFlags |= 0x20L;
        }
        // Tells anything observing this binding's viewmodel property that it changed.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so each cast matches the
        // object registered in that slot. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelErpUserBranchName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelFlag((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelErpUserState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewmodelErpUserMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodel((com.welrevan.wyt.mvvm.vm.BindingErpAccountViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelErpUserBranchName(androidx.databinding.ObservableField<java.lang.String> ViewmodelErpUserBranchName, int fieldId) {
        switch (fieldId) {
            // An ObservableField reports set() with fieldId 0. Any other id is ignored, and
            // returning false tells the caller no rebind is needed.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelFlag(androidx.databinding.ObservableField<java.lang.Integer> ViewmodelFlag, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 reruns only the flag section, which sets the visibility of the password row.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelIsEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsEnabled, int fieldId) {
        switch (fieldId) {
            // Bit 0x4 reruns only the isEnabled section, which enables or disables the user-name
            // box.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelErpUserState(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelErpUserState, int fieldId) {
        switch (fieldId) {
            // Bit 0x8 reruns only the color of the message line, not its text.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelErpUserMsg(androidx.databinding.ObservableField<java.lang.String> ViewmodelErpUserMsg, int fieldId) {
        switch (fieldId) {
            // Bit 0x10 reruns only the text of the message line.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodel(com.welrevan.wyt.mvvm.vm.BindingErpAccountViewModel Viewmodel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a whole-object notification, marks the model dirty; a change report
            // for any single property id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock, so a change that arrives during the
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelPwd = null;
        java.lang.String viewmodelErpUserBranchNameGet = null;
        com.welrevan.wyt.mvvm.vm.BindingErpAccountViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelIsEnabledGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewmodelFlag = null;
        java.lang.String viewmodelButtonText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelErpUserState = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelErpUserBranchName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsEnabled = null;
        int ErpUserStateViewCOLORFF02CF80ViewCOLORFFFF6F21 = 0;
        int viewmodelFlagViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewmodelErpUserMsg = null;
        java.lang.String viewmodelErpUserLoginName = null;
        java.lang.String viewmodelErpUserMsgGet = null;
        boolean viewmodelIsEnabledGetBoolean = false;
        OnClickListenerImpl1 viewmodelShowHidePasswordAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewmodelToggleBranchAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewmodelShowHidePasswordAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl2 viewmodelToggleBranchAndroidViewViewOnClickListenerValue = null;
        OnClickListenerImpl viewmodelSubmitAndroidViewViewOnClickListenerValue = null;
        boolean viewmodelFlagObservableFieldGetInt1 = false;
        OnClickListenerImpl viewmodelSubmitAndroidViewViewOnClickListener = null;
        java.lang.String viewmodelErpUserBranchNameGetJavaLangString = null;
        boolean viewmodelErpUserStateGetBoolean = false;
        java.lang.Boolean viewmodelErpUserStateGet = null;
        java.lang.Integer viewmodelFlagGet = null;
        java.lang.String viewmodelErpUserMsgGetJavaLangString = null;
        boolean viewmodelJavaLangObjectNull = false;

        // 0x7f covers all seven meaningful bits; if none is set, no model values are read and
        // every later section is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Under 0x60 (a new model or the first pass), the plain fields are reread and the
            // click listeners are repointed at the current model.
            if ((dirtyFlags & 0x60L) != 0) {

                    // read viewmodel != null
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // With a null model these values stay null, so the texts are cleared and all three
                // click listeners are removed when they are applied below.
                if (viewmodelJavaLangObjectNull) {


                    // read viewmodel.pwd
                    viewmodelPwd = viewmodel.pwd;
                    // read viewmodel.buttonText
                    viewmodelButtonText = viewmodel.buttonText;
                    // read viewmodel.submit(v)
                    viewmodelSubmitAndroidViewViewOnClickListener = mViewmodelSubmitAndroidViewViewOnClickListener;
                    // Allocated only once, on the first pass with a model; afterwards only its
                    // target changes.
                    if (mViewmodelSubmitAndroidViewViewOnClickListener == null) {
                        viewmodelSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mViewmodelSubmitAndroidViewViewOnClickListener = viewmodelSubmitAndroidViewViewOnClickListener;
                    }
                    viewmodelSubmitAndroidViewViewOnClickListenerValue = viewmodelSubmitAndroidViewViewOnClickListener.setValue(viewmodel);

                    // read viewmodel.showHidePassword(v)
                    viewmodelShowHidePasswordAndroidViewViewOnClickListener = mViewmodelShowHidePasswordAndroidViewViewOnClickListener;
                    if (mViewmodelShowHidePasswordAndroidViewViewOnClickListener == null) {
                        viewmodelShowHidePasswordAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        mViewmodelShowHidePasswordAndroidViewViewOnClickListener = viewmodelShowHidePasswordAndroidViewViewOnClickListener;
                    }
                    viewmodelShowHidePasswordAndroidViewViewOnClickListenerValue = viewmodelShowHidePasswordAndroidViewViewOnClickListener.setValue(viewmodel);

                    // read viewmodel.toggleBranch(v)
                    viewmodelToggleBranchAndroidViewViewOnClickListener = mViewmodelToggleBranchAndroidViewViewOnClickListener;
                    if (mViewmodelToggleBranchAndroidViewViewOnClickListener == null) {
                        viewmodelToggleBranchAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                        mViewmodelToggleBranchAndroidViewViewOnClickListener = viewmodelToggleBranchAndroidViewViewOnClickListener;
                    }
                    viewmodelToggleBranchAndroidViewViewOnClickListenerValue = viewmodelToggleBranchAndroidViewViewOnClickListener.setValue(viewmodel);

                    // read viewmodel.erpUserLoginName
                    viewmodelErpUserLoginName = viewmodel.erpUserLoginName;
                }
            }
            // Under 0x61, the branch field itself changed, or the model changed or this is the
            // first pass.
            if ((dirtyFlags & 0x61L) != 0) {

                    // read viewmodel != null
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // read viewmodel.erpUserBranchName
                    viewmodelErpUserBranchName = viewmodel.erpUserBranchName;
                }

                    // This runs even when the field is null: slot 0's observer moves to whichever
                    // ObservableField the model holds now, or is dropped. A replaced field is
                    // therefore watched instead of the old one.
                    updateRegistration(0, viewmodelErpUserBranchName);


                // A null field leaves the branch text null, which clears tvBranchName.
                if ((viewmodelErpUserBranchName) != (null)) {
                    // read viewmodel.erpUserBranchName.get()
                    viewmodelErpUserBranchNameGet = viewmodelErpUserBranchName.get();


                    // read viewmodel.erpUserBranchName.get()
                    viewmodelErpUserBranchNameGetJavaLangString = viewmodelErpUserBranchNameGet;
                }
            }
            // Under 0x62, flag or the model changed, so the visibility of the password row is
            // recomputed.
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewmodel != null
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // read viewmodel.flag
                    viewmodelFlag = viewmodel.flag;
                }

                    updateRegistration(1, viewmodelFlag);


                // safeUnbox turns a null field or a null value into 0, so only a value of exactly
                // 1 shows the password row. For example, 1 gives VISIBLE, while 0, 2 or null give
                // GONE.
                if ((viewmodelFlag) != (null)) {
                    // read viewmodel.flag.get()
                    viewmodelFlagGet = viewmodelFlag.get();
                }
                // read viewmodel.flag.get() == 1
                viewmodelFlagObservableFieldGetInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewmodelFlagGet)) == (1);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewmodelFlagObservableFieldGetInt1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewmodel.flag.get() == 1 ? View.VISIBLE : View.GONE
                    viewmodelFlagViewVISIBLEViewGONE = ((viewmodelFlagObservableFieldGetInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Under 0x64, safeUnbox maps a null isEnabled field or value to false, so the
            // user-name box is disabled until the model supplies true.
            if ((dirtyFlags & 0x64L) != 0) {

                    // read viewmodel != null
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // read viewmodel.isEnabled
                    viewmodelIsEnabled = viewmodel.isEnabled;
                }

                    updateRegistration(2, viewmodelIsEnabled);


                if ((viewmodelIsEnabled) != (null)) {
                    // read viewmodel.isEnabled.get()
                    viewmodelIsEnabledGet = viewmodelIsEnabled.get();
                }


                // read viewmodel.isEnabled.get()
                viewmodelIsEnabledGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsEnabledGet);
            }
            // Under 0x68, erpUserState true picks the first hex string, and false or null picks
            // the second. parseColor turns the "#RRGGBB" string into an int color with full alpha.
            if ((dirtyFlags & 0x68L) != 0) {

                    // read viewmodel != null
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // read viewmodel.erpUserState
                    viewmodelErpUserState = viewmodel.erpUserState;
                }

                    updateRegistration(3, viewmodelErpUserState);


                if ((viewmodelErpUserState) != (null)) {
                    // read viewmodel.erpUserState.get()
                    viewmodelErpUserStateGet = viewmodelErpUserState.get();
                }


                // read viewmodel.erpUserState.get()
                viewmodelErpUserStateGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelErpUserStateGet);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewmodelErpUserStateGetBoolean) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewmodel.erpUserState.get() ? #02cf80 : #ff6f21
                    ErpUserStateViewCOLORFF02CF80ViewCOLORFFFF6F21 = Color.parseColor((viewmodelErpUserStateGetBoolean) ? ("#02cf80") : ("#ff6f21"));
            }
            // Under 0x70, the message text is recomputed. For example, erpUserMsg.set sets 0x10,
            // which matches 0x70 but not 0x68, so only the text is redrawn and not the color.
            if ((dirtyFlags & 0x70L) != 0) {

                    // read viewmodel != null
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    // read viewmodel.erpUserMsg
                    viewmodelErpUserMsg = viewmodel.erpUserMsg;
                }

                    updateRegistration(4, viewmodelErpUserMsg);


                if ((viewmodelErpUserMsg) != (null)) {
                    // read viewmodel.erpUserMsg.get()
                    viewmodelErpUserMsgGet = viewmodelErpUserMsg.get();
                }


                // read viewmodel.erpUserMsg.get()
                viewmodelErpUserMsgGetJavaLangString = viewmodelErpUserMsgGet;
            }
        }
        // Under 0x60, the two input boxes and the submit label take their text from plain fields,
        // so later edits to those fields show only after setViewmodel or invalidateAll.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etErpPwd, viewmodelPwd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etErpUser, viewmodelErpUserLoginName);
            this.ivPwd.setOnClickListener(viewmodelShowHidePasswordAndroidViewViewOnClickListenerValue);
            this.mboundView9.setOnClickListener(viewmodelSubmitAndroidViewViewOnClickListenerValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewmodelButtonText);
            this.tvBranch.setOnClickListener(viewmodelToggleBranchAndroidViewViewOnClickListenerValue);
        }
        // Only the first pass installs the watchers. They read mViewmodel when a change happens,
        // so a new model does not need them installed again.
        if ((dirtyFlags & 0x40L) != 0) {

            // The before, on and after callbacks are null, so only the inverse listener reacts to
            // typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etErpPwd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etErpPwdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etErpUser, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etErpUserandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBranchName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBranchNameandroidTextAttrChanged);
        }
        // Applied on every isEnabled change, not only on a new model.
        if ((dirtyFlags & 0x64L) != 0) {

            this.etErpUser.setEnabled(viewmodelIsEnabledGetBoolean);
        }
        // Both views get the same value, so the image and the password row always appear or hide
        // together.
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView3.setVisibility(viewmodelFlagViewVISIBLEViewGONE);
            this.pwdContainer.setVisibility(viewmodelFlagViewVISIBLEViewGONE);
        }
        // The text and color of the message line are set separately, so a change to one does not
        // rewrite the other.
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewmodelErpUserMsgGetJavaLangString);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView8.setTextColor(ErpUserStateViewCOLORFF02CF80ViewCOLORFFFF6F21);
        }
        // Writes the branch name back even when the change came from tvBranchName's own inverse
        // listener.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBranchName, viewmodelErpUserBranchNameGetJavaLangString);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it is replaced on every pass that runs under
         * 0x60.
         */
        private com.welrevan.wyt.mvvm.vm.BindingErpAccountViewModel value;
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.BindingErpAccountViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass null to setOnClickListener, so
            // no listener with a null target is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the model's submit.
            this.value.submit(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.BindingErpAccountViewModel value;
        public OnClickListenerImpl1 setValue(com.welrevan.wyt.mvvm.vm.BindingErpAccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to showHidePassword; the result depends entirely on the
            // model's handler.
            this.value.showHidePassword(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.BindingErpAccountViewModel value;
        public OnClickListenerImpl2 setValue(com.welrevan.wyt.mvvm.vm.BindingErpAccountViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to toggleBranch.
            this.value.toggleBranch(arg0); 
        }
    }
}
