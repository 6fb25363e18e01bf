/*
 * Binds a WelcomeViewModel to the welcome screen. It shows or hides a dialog, a download-error
 * panel and an internet-setting panel, fills in a version description, and sends five click
 * targets back into the view model. Changes arrive two ways: setViewmodel marks the view-model
 * bit, and listeners on four ObservableFields reach onFieldChange, which marks one bit each in
 * mDirtyFlags. executeBindings later takes and clears those bits under the object lock, reads only
 * the values the bits cover, and touches only the views that depend on them. Clicks read the
 * current view model when they happen, not when the binding ran.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

/**
 * Implements the click Listener so that each of the five OnClickListener objects built in the
 * constructor can hand its click, tagged with its own source id, to _internalCallbackOnClick.
 */
public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by id and stored at the given slot of the bindings array: the dialog
     * title at 12, the dialog content at 13 and the error animator at 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_dialog_title, 12);
        sViewsWithIds.put(R.id.tv_dialog_content, 13);
        sViewsWithIds.put(R.id.error_animator, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Its visibility follows showInternetSetting alone.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * A click here opens internet settings (source id 5).
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * mboundView2 and mboundView3 both follow showDialog and are always set to the same
     * visibility.
     */
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    /**
     * Shows versionDescription, or null text when there is no VersionBean.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * A click here cancels the upgrade (source 2), and the view is hidden when isMustUpdate is
     * true.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Visible when either showDownloadError or showInternetSetting is true.
     */
    @NonNull
    private final android.view.View mboundView7;
    /**
     * Visible only while showDownloadError is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback306;
    /**
     * The number in each field name does not match its source id. The ids passed in the
     * constructor (1 to 5) are what select the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback308;
    @Nullable
    private final android.view.View.OnClickListener mCallback305;
    @Nullable
    private final android.view.View.OnClickListener mCallback309;
    @Nullable
    private final android.view.View.OnClickListener mCallback307;

    /**
     * Maps the inflated root into a 15-slot array, with indices 0 to 14 for the bound and
     * id-bearing views, and hands it to the private constructor.
     */
    public ActivityWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable slots this binding listens to, matching local field ids
        // 0 to 3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ViewAnimator) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each tag is cleared once the view is held in a field, since mapping has already used it.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.medicineIcon.setTag(null);
        setRootTag(root);
        // listeners
        mCallback306 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        mCallback308 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 4);
        mCallback305 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        mCallback309 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 5);
        mCallback307 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 3);
        // Runs after every view and callback field is assigned, so the first pass finds them all
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any other bits with 0x20 alone. Every mask tested in executeBindings
                // includes 0x20, so this one bit forces a full pass, and it is the only bit that
                // attaches click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 75, the id setViewmodel notifies, is accepted. Any other id changes
        // nothing and returns false.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.WelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.WelcomeViewModel Viewmodel) {
        // The field is written before its bit is set, so a pass that sees 0x10 reads the new
        // model. A null model makes every bound value fall back to false, null or its default
        // visibility.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 is part of every value mask, so a new model refreshes all four observables and
            // moves their listeners to the new model's fields. It does not re-attach click
            // listeners, which need 0x20.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is showDownloadError, 1
        // showDialog, 2 showInternetSetting and 3 versionBean. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowDownloadError((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelShowDialog((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelShowInternetSetting((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelVersionBean((androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.VersionResult.VersionBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowDownloadError(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowDownloadError, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField.set reports, marks the bit.
        // Returning true asks the base class for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowDialog(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowDialog, int fieldId) {
        // Same rule, marking 0x2 for showDialog.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowInternetSetting(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowInternetSetting, int fieldId) {
        // Same rule, marking 0x4 for showInternetSetting.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelVersionBean(androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.VersionResult.VersionBean> ViewmodelVersionBean, int fieldId) {
        // Same rule, marking 0x8 for versionBean.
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
        // Copying and zeroing the bits in one locked step means a change arriving during this pass
        // sets fresh bits and gets its own pass. Branch bits of 0x40 and up are ORed into the
        // local copy only and never reach mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelVersionBeanVersionDescription = null;
        int viewmodelShowDialogViewVISIBLEViewGONE = 0;
        int viewmodelShowDownloadErrorViewVISIBLEViewGONE = 0;
        int viewmodelShowInternetSettingViewVISIBLEViewGONE = 0;
        int viewmodelVersionBeanIsMustUpdateViewGONEViewVISIBLE = 0;
        int viewmodelShowDownloadErrorOrShowInternetSettingViewVISIBLEViewGONE = 0;
        boolean viewmodelVersionBeanIsMustUpdate = false;
        boolean viewmodelShowInternetSettingGetValue = false;
        boolean viewmodelShowDialogGetValue = false;
        boolean viewmodelShowDownloadErrorGetValue = false;
        boolean viewmodelShowDownloadErrorOrShowInternetSetting = false;
        com.welrevan.wyt.mvvm.vm.WelcomeViewModel viewmodel = mViewmodel;
        com.welrevan.wyt.cgi.data.VersionResult.VersionBean viewmodelVersionBeanGetValue = null;
        androidx.databinding.ObservableField<com.welrevan.wyt.cgi.data.VersionResult.VersionBean> viewmodelVersionBean = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowDownloadError = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowDialog = null;
        java.lang.Boolean viewmodelShowInternetSettingGetValue1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowInternetSetting = null;
        java.lang.Boolean viewmodelShowDialogGetValue1 = null;
        java.lang.Boolean viewmodelShowDownloadErrorGetValue1 = null;

        // 0x3f covers the six input bits. If none is set, every value keeps its default, and the
        // view updates below, which test the same masks, do nothing.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x35 is 0x20|0x10|0x4|0x1, so showDownloadError is also read when only
            // showInternetSetting changed, because the combined visibility below needs it.
            // Example: dirty 0x4 enters here, since 0x4 & 0x35 is 0x4, but it fails the 0x31 test,
            // so mboundView8 is left alone.
            if ((dirtyFlags & 0x35L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.showDownloadError
                    viewmodelShowDownloadError = viewmodel.showDownloadError;
                }
                // Points local slot 0's listener at the current observable, or drops it when the
                // model or its field is null. Without this, later set calls would never reach
                // onFieldChange.
                updateRegistration(0, viewmodelShowDownloadError);

                if (viewmodelShowDownloadError != null) {
                    // read viewmodel.showDownloadError.get()
                    viewmodelShowDownloadErrorGetValue1 = viewmodelShowDownloadError.get();
                }
                // read safeUnbox(viewmodel.showDownloadError.get())
                viewmodelShowDownloadErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowDownloadErrorGetValue1);
                // safeUnbox has turned a null value into false. 0x4000 records the false side,
                // meaning the or-expression below still needs showInternetSetting, and 0x8000
                // records the true side.
                if((dirtyFlags & 0x35L) != 0) {
                    if(viewmodelShowDownloadErrorGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // These bits are recorded only when 0x31 is dirty, that is, when mboundView8's own
                // visibility is due for an update.
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewmodelShowDownloadErrorGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read viewmodel.showDownloadError.get() ? View.VISIBLE : View.GONE
                viewmodelShowDownloadErrorViewVISIBLEViewGONE = ((boolean) (viewmodelShowDownloadErrorGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x32 is 0x20|0x10|0x2. The dialog views depend on nothing else.
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.showDialog
                    viewmodelShowDialog = viewmodel.showDialog;
                }
                updateRegistration(1, viewmodelShowDialog);

                if (viewmodelShowDialog != null) {
                    // read viewmodel.showDialog.get()
                    viewmodelShowDialogGetValue1 = viewmodelShowDialog.get();
                }
                // read safeUnbox(viewmodel.showDialog.get())
                viewmodelShowDialogGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowDialogGetValue1);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewmodelShowDialogGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewmodel.showDialog.get() ? View.VISIBLE : View.GONE
                viewmodelShowDialogViewVISIBLEViewGONE = ((boolean) (viewmodelShowDialogGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x34 is 0x20|0x10|0x4, and this value feeds mboundView10's visibility.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.showInternetSetting
                    viewmodelShowInternetSetting = viewmodel.showInternetSetting;
                }
                updateRegistration(2, viewmodelShowInternetSetting);

                if (viewmodelShowInternetSetting != null) {
                    // read viewmodel.showInternetSetting.get()
                    viewmodelShowInternetSettingGetValue1 = viewmodelShowInternetSetting.get();
                }
                // read safeUnbox(viewmodel.showInternetSetting.get())
                viewmodelShowInternetSettingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowInternetSettingGetValue1);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewmodelShowInternetSettingGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // read viewmodel.showInternetSetting.get() ? View.VISIBLE : View.GONE
                viewmodelShowInternetSettingViewVISIBLEViewGONE = ((boolean) (viewmodelShowInternetSettingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.versionBean
                    viewmodelVersionBean = viewmodel.versionBean;
                }
                updateRegistration(3, viewmodelVersionBean);

                if (viewmodelVersionBean != null) {
                    // read viewmodel.versionBean.get()
                    viewmodelVersionBeanGetValue = viewmodelVersionBean.get();
                }

                // A null VersionBean skips both reads, leaving isMustUpdate false and the
                // description null. mboundView5 then stays VISIBLE and mboundView4 gets null text.
                if (viewmodelVersionBeanGetValue != null) {
                    // read viewmodel.versionBean.get().isMustUpdate
                    viewmodelVersionBeanIsMustUpdate = viewmodelVersionBeanGetValue.isMustUpdate;
                    // read viewmodel.versionBean.get().versionDescription
                    viewmodelVersionBeanVersionDescription = viewmodelVersionBeanGetValue.versionDescription;
                }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewmodelVersionBeanIsMustUpdate) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read viewmodel.versionBean.get().isMustUpdate ? View.GONE : View.VISIBLE
                viewmodelVersionBeanIsMustUpdateViewGONEViewVISIBLE = ((boolean) (viewmodelVersionBeanIsMustUpdate) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // showInternetSetting is only needed here when showDownloadError is false
        if ((dirtyFlags & 0x4000L) != 0) {
                // The 0x34 block may not have run. Example: dirty 0x1 alone with showDownloadError
                // false; 0x1 & 0x34 is 0, so showInternetSetting is fetched, and its slot-2
                // listener registered, here.
                if (viewmodel != null) {
                    // read viewmodel.showInternetSetting
                    viewmodelShowInternetSetting = viewmodel.showInternetSetting;
                }
                updateRegistration(2, viewmodelShowInternetSetting);

                if (viewmodelShowInternetSetting != null) {
                    // read viewmodel.showInternetSetting.get()
                    viewmodelShowInternetSettingGetValue1 = viewmodelShowInternetSetting.get();
                }
                // read safeUnbox(viewmodel.showInternetSetting.get())
                viewmodelShowInternetSettingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowInternetSettingGetValue1);
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewmodelShowInternetSettingGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
        }
        // Acts as a short-circuit or: a true download error gives true without consulting
        // showInternetSetting. Example: error false and internet true gives VISIBLE for
        // mboundView7.
        if ((dirtyFlags & 0x35L) != 0) {
                // read viewmodel.showDownloadError.get() ? true : viewmodel.showInternetSetting.get()
                viewmodelShowDownloadErrorOrShowInternetSetting = ((viewmodelShowDownloadErrorGetValue) ? (true) : (viewmodelShowInternetSettingGetValue));
                if((dirtyFlags & 0x35L) != 0) {
                    if(viewmodelShowDownloadErrorOrShowInternetSetting) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read (viewmodel.showDownloadError.get() || viewmodel.showInternetSetting.get()) ? View.VISIBLE : View.GONE
                viewmodelShowDownloadErrorOrShowInternetSettingViewVISIBLEViewGONE = ((boolean) (viewmodelShowDownloadErrorOrShowInternetSetting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each view is written only under the mask of the values it depends on. A change to
        // showDialog alone (0x2) updates mboundView2 and mboundView3 and nothing else.
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView10.setVisibility(viewmodelShowInternetSettingViewVISIBLEViewGONE);
        }
        // Click listeners attach only on a full pass. They need no replacing when the model
        // changes, because each callback looks up mViewmodel when clicked.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView11.setOnClickListener(mCallback309);
            this.mboundView5.setOnClickListener(mCallback306);
            this.mboundView6.setOnClickListener(mCallback307);
            this.mboundView9.setOnClickListener(mCallback308);
            this.medicineIcon.setOnClickListener(mCallback305);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.mboundView2.setVisibility(viewmodelShowDialogViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewmodelShowDialogViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelVersionBeanVersionDescription);
            // Hiding mboundView5 for a mandatory update removes its cancelUpgrade target (source
            // 2). mboundView9 also cancels (source 4) and is not hidden here.
            this.mboundView5.setVisibility(viewmodelVersionBeanIsMustUpdateViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            this.mboundView7.setVisibility(viewmodelShowDownloadErrorOrShowInternetSettingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView8.setVisibility(viewmodelShowDownloadErrorViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // viewmodel
        com.welrevan.wyt.mvvm.vm.WelcomeViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;

        // A click that arrives while no view model is set does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

            // 1 is medicineIcon, which opens host settings. 2 (mboundView5) and 4 (mboundView9)
            // cancel the upgrade. 3 (mboundView6) starts the upgrade. 5 (mboundView11) opens
            // internet settings. Any other id does nothing.
            switch(sourceId) {
                case 2: {
                    // viewmodel.cancelUpgrade()
                    viewmodel.cancelUpgrade();
                    break;
                }
                case 4: {
                    // viewmodel.cancelUpgrade()
                    viewmodel.cancelUpgrade();
                    break;
                }
                case 1: {
                    // viewmodel.openHostSetting()
                    viewmodel.openHostSetting();
                    break;
                }
                case 5: {
                    // viewmodel.openInternetSetting()
                    viewmodel.openInternetSetting();
                    break;
                }
                case 3: {
                    // viewmodel.goUpgrade()
                    viewmodel.goUpgrade();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.showDownloadError
        flag 1 (0x2L): viewmodel.showDialog
        flag 2 (0x4L): viewmodel.showInternetSetting
        flag 3 (0x8L): viewmodel.versionBean
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewmodel.showDialog.get() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewmodel.showDialog.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): (viewmodel.showDownloadError.get() || viewmodel.showInternetSetting.get()) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): (viewmodel.showDownloadError.get() || viewmodel.showInternetSetting.get()) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewmodel.versionBean.get().isMustUpdate ? View.GONE : View.VISIBLE
        flag 11 (0x800L): viewmodel.versionBean.get().isMustUpdate ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): viewmodel.showInternetSetting.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewmodel.showInternetSetting.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewmodel.showDownloadError.get() ? true : viewmodel.showInternetSetting.get()
        flag 15 (0x8000L): viewmodel.showDownloadError.get() ? true : viewmodel.showInternetSetting.get()
        flag 16 (0x10000L): viewmodel.showDownloadError.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewmodel.showDownloadError.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
