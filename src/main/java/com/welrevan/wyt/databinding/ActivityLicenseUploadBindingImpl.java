/*
 * Keeps the license-upload screen's views and a LicenseUploadViewModel in step in both directions.
 * Five ObservableField<String> members of the viewmodel are watched through registration slots 0
 * to 4. A change sets one bit in mDirtyFlags and schedules a rebind, and executeBindings then
 * reads only the fields whose bits are set and pushes their text into the views. The reverse path
 * runs through three InverseBindingListener instances, attached as text watchers, that copy edited
 * text from the end and start views and the ID-number EditText back into the viewmodel. Clicks on
 * submit are forwarded to the viewmodel through a reusable OnClickListenerImpl.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ActivityLicenseUploadBindingImpl extends ActivityLicenseUploadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts for mapBindings to resolve.
        sIncludes = null;
        // These views are found by id rather than by binding tag, and each id maps to its slot in
        // the bindings array given to the private constructor, so slots 7 to 10 here must stay in
        // step with the casts there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welrevan.wyt.R.id.imagePickerView, 7);
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_button, 8);
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_invalid_tip, 9);
        sViewsWithIds.put(com.welrevan.wyt.R.id.invalid_text, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * mboundView1, mboundView2 and mboundView3 are bound views with no field in the base class;
     * they receive the addName, picNum and personIDNum text respectively.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    // listeners
    private OnClickListenerImpl mViewmodelOnClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener endandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after the text of end changes and copies that text into viewmodel.endTime; when the
        // viewmodel or its endTime field is null, the edit is dropped and not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewmodel.endTime.get()
            //         is viewmodel.endTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(end);
            // viewmodel.endTime != null
            boolean viewmodelEndTimeJavaLangObjectNull = false;
            // viewmodel
            com.welrevan.wyt.mvvm.vm.LicenseUploadViewModel viewmodel = mViewmodel;
            // viewmodel.endTime
            androidx.databinding.ObservableField<java.lang.String> viewmodelEndTime = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelEndTime = viewmodel.endTime;

                viewmodelEndTimeJavaLangObjectNull = (viewmodelEndTime) != (null);
                if (viewmodelEndTimeJavaLangObjectNull) {




                    // Setting the field notifies the registration in slot 2, which marks bit 0x4
                    // and schedules a rebind that writes this same text back into end.
                    viewmodelEndTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip as for end, but from the EditText mboundView3 into viewmodel.personIDNum,
     * which is watched in slot 0 under bit 0x1.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.personIDNum.get()
            //         is viewmodel.personIDNum.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewmodel
            com.welrevan.wyt.mvvm.vm.LicenseUploadViewModel viewmodel = mViewmodel;
            // viewmodel.personIDNum != null
            boolean viewmodelPersonIDNumJavaLangObjectNull = false;
            // viewmodel.personIDNum
            androidx.databinding.ObservableField<java.lang.String> viewmodelPersonIDNum = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelPersonIDNum = viewmodel.personIDNum;

                viewmodelPersonIDNumJavaLangObjectNull = (viewmodelPersonIDNum) != (null);
                if (viewmodelPersonIDNumJavaLangObjectNull) {




                    viewmodelPersonIDNum.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for the start view into viewmodel.startTime, which is watched in slot 3
     * under bit 0x8.
     */
    private InverseBindingListener startandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.startTime.get()
            //         is viewmodel.startTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(start);
            // viewmodel
            com.welrevan.wyt.mvvm.vm.LicenseUploadViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.startTime != null
            boolean viewmodelStartTimeJavaLangObjectNull = false;
            // viewmodel.startTime
            androidx.databinding.ObservableField<java.lang.String> viewmodelStartTime = null;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelStartTime = viewmodel.startTime;

                viewmodelStartTimeJavaLangObjectNull = (viewmodelStartTime) != (null);
                if (viewmodelStartTimeJavaLangObjectNull) {




                    viewmodelStartTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * One bit per reason to rebind: 0x1 personIDNum, 0x2 picNum, 0x4 endTime, 0x8 startTime, 0x10
     * addName, 0x20 a new viewmodel and 0x40 a full invalidation. It starts with every bit set
     * until the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = -1;

    public ActivityLicenseUploadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an 11-slot array, taking slots 0 to 6 from layout tags
        // and slots 7 to 10 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityLicenseUploadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable registration slots, which matches the five cases in
        // onFieldChange; the casts fix which array slot backs each base-class view field.
        super(bindingComponent, root, 5
            , (com.welrevan.b2b.platform.customview.DatePickerTextView) bindings[5]
            , (com.welrevan.wyt.widget.imagepicker.ImagePickerView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (com.welrevan.b2b.platform.customview.DatePickerTextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Each bound view's tag is cleared once mapBindings has used it to find the view.
        this.end.setTag(null);
        this.llParent.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.start.setTag(null);
        this.submit.setTag(null);
        // Links root to this binding so that later lookups from the view return it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view and also attaches
        // the three text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, but every mask tested in executeBindings includes 0x40, so all
                // views are refreshed and the watchers, which are gated on 0x40 alone, are
                // attached.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending rebind, including the -1 the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the only variable id this binding accepts, and it takes it as the viewmodel; any
        // other id returns false, meaning the variable is not part of this layout.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.LicenseUploadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.LicenseUploadViewModel Viewmodel) {
        // The field is assigned before the dirty bit is set, so the rebind that follows reads the
        // new viewmodel. A null viewmodel is accepted, and the next pass then sets null text on
        // the bound views and removes the click listener.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's own viewmodel property that it has been swapped.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings;
        // returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelPersonIDNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelPicNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelAddName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelPersonIDNum(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        // ObservableField reports fieldId 0 when its value is set, so only that change marks bit
        // 0x1 and any other id is ignored; the four handlers below follow the same rule for their
        // own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPicNum(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelEndTime(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelStartTime(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAddName(androidx.databinding.ObservableField<java.lang.String> Viewmodel, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a field change arriving while
        // binding runs sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelPersonIDNumGet = null;
        java.lang.String viewmodelPicNumGet = null;
        java.lang.String viewmodelEndTimeGet = null;
        java.lang.String viewmodelStartTimeGet = null;
        com.welrevan.wyt.databinding.ActivityLicenseUploadBindingImpl.OnClickListenerImpl viewmodelOnClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelPersonIDNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelPicNum = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelEndTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelStartTime = null;
        java.lang.String viewmodelAddNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelAddName = null;
        com.welrevan.wyt.mvvm.vm.LicenseUploadViewModel viewmodel = mViewmodel;

        // 0x7f covers every bit. Each block below pairs its own field bit with 0x60, meaning a new
        // viewmodel or a full invalidation. Example: if only personIDNum changed, the flags are
        // 0x1, so of the reads only the 0x61 block runs, and of the writes only mboundView3 gets
        // new text.
        if ((dirtyFlags & 0x7fL) != 0) {



                if ((dirtyFlags & 0x60L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel::onClick
                            if (mViewmodelOnClickAndroidViewViewOnClickListener == null) {
                                // Created once and then reused; setValue points it at the current
                                // viewmodel.
                                mViewmodelOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            }
                        viewmodelOnClickAndroidViewViewOnClickListener = mViewmodelOnClickAndroidViewViewOnClickListener.setValue(viewmodel);
                        }
                }
                if ((dirtyFlags & 0x61L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.personIDNum
                            viewmodelPersonIDNum = viewmodel.personIDNum;
                        }
                        // Runs even when the field is null, which drops any listener left on a
                        // previous viewmodel's field; otherwise it starts watching the current
                        // field in slot 0.
                        updateRegistration(0, viewmodelPersonIDNum);


                        if (viewmodelPersonIDNum != null) {
                            // read viewmodel.personIDNum.get()
                            viewmodelPersonIDNumGet = viewmodelPersonIDNum.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.picNum
                            viewmodelPicNum = viewmodel.picNum;
                        }
                        updateRegistration(1, viewmodelPicNum);


                        if (viewmodelPicNum != null) {
                            // read viewmodel.picNum.get()
                            viewmodelPicNumGet = viewmodelPicNum.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.endTime
                            viewmodelEndTime = viewmodel.endTime;
                        }
                        updateRegistration(2, viewmodelEndTime);


                        if (viewmodelEndTime != null) {
                            // read viewmodel.endTime.get()
                            viewmodelEndTimeGet = viewmodelEndTime.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.startTime
                            viewmodelStartTime = viewmodel.startTime;
                        }
                        updateRegistration(3, viewmodelStartTime);


                        if (viewmodelStartTime != null) {
                            // read viewmodel.startTime.get()
                            viewmodelStartTimeGet = viewmodelStartTime.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.addName
                            viewmodelAddName = viewmodel.addName;
                        }
                        updateRegistration(4, viewmodelAddName);


                        if (viewmodelAddName != null) {
                            // read viewmodel.addName.get()
                            viewmodelAddNameGet = viewmodelAddName.get();
                        }
                }
        }
        // All writes into views happen after all reads, and each write is guarded by the same mask
        // as its read.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.end, viewmodelEndTimeGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The text watchers are attached only on a full invalidation. A new viewmodel does not
            // reattach them, and the listeners read mViewmodel at the moment of each edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.end, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, endandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.start, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, startandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewmodelAddNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelPicNumGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelPersonIDNumGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.start, viewmodelStartTimeGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Receives null when there is no viewmodel, which removes any earlier click handler.
            this.submit.setOnClickListener(viewmodelOnClickAndroidViewViewOnClickListener);
        }
    }

    /**
     * Holds one viewmodel and forwards clicks to its onClick; because the class is static, it
     * keeps no reference to the binding.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.LicenseUploadViewModel value;
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.LicenseUploadViewModel value) {
            this.value = value;
            // Returning null for a null viewmodel lets the caller install no listener rather than
            // one with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
