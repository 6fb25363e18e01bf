/*
 * Keeps four text fields of an address view model in two-way sync with the screen and forwards two
 * clicks to that model. Changes to the model or its ObservableFields set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock, re-reads only
 * the fields whose bits are set, re-registers observers on them and pushes their text into the
 * views. The first pass, flagged by 0x20, also attaches text watchers and click listeners. The
 * watchers write edited text back into the fields, and click source ids 1 and 2 go to
 * chooseAreaSel and submit.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Implements the callback Listener so the shared OnClickListener instances can report clicks here
 * with their source id.
 */
public class ActivityAddOrModifyAddressLayoutBindingImpl extends ActivityAddOrModifyAddressLayoutBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have ids but no expressions, placed in bindings slots 6–10; the root
        // and the expression views take slots 0–5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrevan.wyt.R.id.tool_bar, 6);
        sViewsWithIds.put(com.welrevan.wyt.R.id.addresseeTv, 7);
        sViewsWithIds.put(com.welrevan.wyt.R.id.phoneTv, 8);
        sViewsWithIds.put(com.welrevan.wyt.R.id.locationTv, 9);
        sViewsWithIds.put(com.welrevan.wyt.R.id.locationInfoTv, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mCallback243 carries source id 2 (save) and mCallback242 carries source id 1 (address
     * label), as built in the constructor.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback243;
    @Nullable
    private final android.view.View.OnClickListener mCallback242;

    public ActivityAddOrModifyAddressLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, covering slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddOrModifyAddressLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, matching onFieldChange cases 0–3; each view is cast from its
        // slot, e.g. slot 4 to addressInfoEt and slot 5 to saveTv.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // Tags on the mapped expression views are cleared after mapping, so later tag lookups on
        // these views do not see the markers used to find them.
        this.addressInfoEt.setTag(null);
        this.addressTv.setTag(null);
        this.addresseeEt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneEt.setTag(null);
        this.saveTv.setTag(null);
        // Attaches this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback243 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        mCallback242 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        // Must run last, after the callbacks exist, because the first pass installs mCallback242
        // and mCallback243 on the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed. Flag 5 alone is enough because every field mask
                // below includes it: for example, 0x20 & 0x31 = 0x20, which is not zero.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until executeBindings resets the flags to 0.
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
        // Only variable id 75 is accepted. Any other id returns false and changes nothing.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.AddOrModifyAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.AddOrModifyAddressViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 is contained in all four field masks 0x31, 0x32, 0x34 and 0x38, so a new or
            // null model re-reads every field. It is not 0x20, so the listeners are not attached
            // again.
            mDirtyFlags |= 0x10L;
        }
        // Uses the same id 75 that setVariable accepts, so observers of this binding hear that the
        // model changed.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration in executeBindings: 0
        // detailedAddress, 1 linkMan, 2 address, 3 linkPhone. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDetailedAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelLinkMan((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelAddress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelLinkPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDetailedAddress(androidx.databinding.ObservableField<java.lang.String> ViewmodelDetailedAddress, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports from set(). Only that
        // change sets the bit and returns true, which lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLinkMan(androidx.databinding.ObservableField<java.lang.String> ViewmodelLinkMan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAddress(androidx.databinding.ObservableField<java.lang.String> ViewmodelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelLinkPhone(androidx.databinding.ObservableField<java.lang.String> ViewmodelLinkPhone, int fieldId) {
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
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.AddOrModifyAddressViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelLinkManGet = null;
        java.lang.String viewmodelDetailedAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelLinkPhone = null;
        java.lang.String viewmodelAddressGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddress = null;
        java.lang.String viewmodelLinkPhoneGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelLinkMan = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDetailedAddress = null;

        // 0x3f covers all six flags, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The mask is the detailedAddress bit 0x1 plus the model bit 0x10 plus the first-pass
            // bit 0x20. The same pattern with 0x2, 0x4 and 0x8 guards the other three fields.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.detailedAddress
                        viewmodelDetailedAddress = viewmodel.getDetailedAddress();
                    }
                    // Registers the current field object under local id 0, so its later set()
                    // calls reach onFieldChange. This runs even when the object is null.
                    updateRegistration(0, viewmodelDetailedAddress);


                    // With no model, or a null field, the text stays null and the view is set to
                    // null.
                    if (viewmodelDetailedAddress != null) {
                        // read viewmodel.detailedAddress.get()
                        viewmodelDetailedAddressGet = viewmodelDetailedAddress.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.linkMan
                        viewmodelLinkMan = viewmodel.getLinkMan();
                    }
                    updateRegistration(1, viewmodelLinkMan);


                    if (viewmodelLinkMan != null) {
                        // read viewmodel.linkMan.get()
                        viewmodelLinkManGet = viewmodelLinkMan.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.address
                        viewmodelAddress = viewmodel.getAddress();
                    }
                    updateRegistration(2, viewmodelAddress);


                    if (viewmodelAddress != null) {
                        // read viewmodel.address.get()
                        viewmodelAddressGet = viewmodelAddress.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.linkPhone
                        viewmodelLinkPhone = viewmodel.getLinkPhone();
                    }
                    updateRegistration(3, viewmodelLinkPhone);


                    if (viewmodelLinkPhone != null) {
                        // read viewmodel.linkPhone.get()
                        viewmodelLinkPhoneGet = viewmodelLinkPhone.get();
                    }
            }
        }
        // Each setText below runs only when its own field mask matched above, so the value passed
        // is the one just read rather than the initial null.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressInfoEt, viewmodelDetailedAddressGet);
        }
        // Runs only on the pass started by invalidateAll, because no other path sets 0x20.
        // Watchers and click listeners are therefore attached once per binding.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressInfoEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressInfoEtandroidTextAttrChanged);
            // The address label is both clickable, which opens area selection, and watched, so
            // text put into it flows back to address.
            this.addressTv.setOnClickListener(mCallback242);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addressTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressTvandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.addresseeEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addresseeEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneEtandroidTextAttrChanged);
            this.saveTv.setOnClickListener(mCallback243);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTv, viewmodelAddressGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addresseeEt, viewmodelLinkManGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEt, viewmodelLinkPhoneGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source ids come from the constructor: 1 for the address label and 2 for the save
        // button. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.AddOrModifyAddressViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                // The model is read once into a local. With no model set, the click is ignored.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // Reached by clicking addressTv through mCallback242.
                    viewmodel.chooseAreaSel();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.welrevan.wyt.mvvm.vm.AddOrModifyAddressViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    // Reached by clicking saveTv through mCallback243.
                    viewmodel.submit();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener addressInfoEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when addressInfoEt's text changes. It reads the current text and stores it in
        // detailedAddress, which notifies that field's observers, this binding among them through
        // onFieldChange case 0.
        @Override
        public void onChange() {
            // Inverse of viewmodel.detailedAddress.get()
            //         is viewmodel.detailedAddress.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressInfoEt);
            // localize variables for thread safety
            // viewmodel.detailedAddress
            androidx.databinding.ObservableField<java.lang.String> viewmodelDetailedAddress = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.detailedAddress != null
            boolean viewmodelDetailedAddressJavaLangObjectNull = false;
            // viewmodel
            com.welrevan.wyt.mvvm.vm.AddOrModifyAddressViewModel viewmodel = mViewmodel;



            // A missing model or a null detailedAddress drops the edit without error.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                viewmodelDetailedAddress = viewmodel.getDetailedAddress();

                viewmodelDetailedAddressJavaLangObjectNull = (viewmodelDetailedAddress) != (null);
                if (viewmodelDetailedAddressJavaLangObjectNull) {




                    viewmodelDetailedAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back as above, for addressTv into address. Text set on the label, such as a
     * chosen area, reaches the model this way.
     */
    private InverseBindingListener addressTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.address.get()
            //         is viewmodel.address.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addressTv);
            // localize variables for thread safety
            // viewmodel
            com.welrevan.wyt.mvvm.vm.AddOrModifyAddressViewModel viewmodel = mViewmodel;
            // viewmodel.address
            androidx.databinding.ObservableField<java.lang.String> viewmodelAddress = null;
            // viewmodel.address != null
            boolean viewmodelAddressJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                viewmodelAddress = viewmodel.getAddress();

                viewmodelAddressJavaLangObjectNull = (viewmodelAddress) != (null);
                if (viewmodelAddressJavaLangObjectNull) {




                    viewmodelAddress.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies addresseeEt's text into linkMan. Nothing is written when the model or the field is
     * null.
     */
    private InverseBindingListener addresseeEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.linkMan.get()
            //         is viewmodel.linkMan.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(addresseeEt);
            // localize variables for thread safety
            // viewmodel
            com.welrevan.wyt.mvvm.vm.AddOrModifyAddressViewModel viewmodel = mViewmodel;
            // viewmodel.linkMan
            androidx.databinding.ObservableField<java.lang.String> viewmodelLinkMan = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.linkMan != null
            boolean viewmodelLinkManJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                viewmodelLinkMan = viewmodel.getLinkMan();

                viewmodelLinkManJavaLangObjectNull = (viewmodelLinkMan) != (null);
                if (viewmodelLinkManJavaLangObjectNull) {




                    viewmodelLinkMan.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies phoneEt's text into linkPhone as a plain string, under the same null checks.
     */
    private InverseBindingListener phoneEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.linkPhone.get()
            //         is viewmodel.linkPhone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEt);
            // localize variables for thread safety
            // viewmodel.linkPhone != null
            boolean viewmodelLinkPhoneJavaLangObjectNull = false;
            // viewmodel
            com.welrevan.wyt.mvvm.vm.AddOrModifyAddressViewModel viewmodel = mViewmodel;
            // viewmodel.linkPhone
            androidx.databinding.ObservableField<java.lang.String> viewmodelLinkPhone = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {



                viewmodelLinkPhone = viewmodel.getLinkPhone();

                viewmodelLinkPhoneJavaLangObjectNull = (viewmodelLinkPhone) != (null);
                if (viewmodelLinkPhoneJavaLangObjectNull) {




                    viewmodelLinkPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.detailedAddress
        flag 1 (0x2L): viewmodel.linkMan
        flag 2 (0x4L): viewmodel.address
        flag 3 (0x8L): viewmodel.linkPhone
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
