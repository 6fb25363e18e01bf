/*
 * Binds an account-state screen to OpenAccountStatusViewModel. Three observable string fields on
 * the view model are pushed into a name edit box and two date picker views, and user edits in
 * those views are written back into the same fields. The query button calls the view model's query
 * method. Pending work is kept as bits in mDirtyFlags: setters and field-change callbacks set bits
 * and request a rebind, and executeBindings later takes and clears the bits under the instance
 * lock and updates only the views whose bits are set.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;
import com.welrevan.wyt.generated.callback.OnClickListener;

public class ActivityAccountStateBindingImpl extends ActivityAccountStateBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array: the tab layout goes to slot 5 and the
        // view pager to slot 6; slots 0 to 4 have no id entry here and are matched by their
        // binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText custNameEdit;
    @NonNull
    private final android.widget.Button queryButton;
    // variables
    @Nullable
    private final android.view.View.OnClickListener queryClickListener;

    /**
     * The 7 slots are indices 0 to 6: 0 is the root LinearLayout, 1 and 2 the date picker views, 3
     * the name box, 4 the query button, and 5 and 6 the tab layout and pager.
     */
    public ActivityAccountStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAccountStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is how many observable fields this binding can register, matching registration ids
        // 0 (custName), 1 (eTime) and 2 (sTime) used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (com.welrevan.b2b.platform.customview.DatePickerTextView) bindings[2]
            , (com.welrevan.b2b.platform.customview.DatePickerTextView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.end.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.custNameEdit = (android.widget.EditText) bindings[3];
        this.custNameEdit.setTag(null);
        this.queryButton = (android.widget.Button) bindings[4];
        this.queryButton.setTag(null);
        this.start.setTag(null);
        setRootTag(root);
        // listeners
        queryClickListener = new OnClickListener(this, 1);
        // The inverse binding listener fields are built by field initializers before this body
        // runs, so the first bind pass can attach them.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x10 rather than ORing it in; every mask in executeBindings
     * includes 0x10, so the next pass re-reads all three fields and reattaches the watchers and
     * the click listener.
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
        // Id 75 is the only variable id accepted; any other id leaves the binding unchanged and
        // returns false.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.OpenAccountStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in all three field masks (0x19, 0x1a, 0x1c), so the next pass re-reads every
     * field from the new view model, or clears the views and drops their registrations when it is
     * null.
     */
    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.OpenAccountStatusViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCustName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelETime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelSTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole ObservableField changed, as set() reports; it marks bit 0x1 and
     * returns true so the base class schedules a rebind. Other ids are ignored.
     */
    private boolean onChangeViewmodelCustName(androidx.databinding.ObservableField<java.lang.String> ViewmodelCustName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelETime(androidx.databinding.ObservableField<java.lang.String> ViewmodelETime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelSTime(androidx.databinding.ObservableField<java.lang.String> ViewmodelSTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags inside the lock means a change that arrives while views
        // are being updated sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCustNameGet = null;
        java.lang.String viewmodelETimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCustName = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelETime = null;
        java.lang.String viewmodelSTimeGet = null;
        com.welrevan.wyt.mvvm.vm.OpenAccountStatusViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelSTime = null;

        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x19 is the custName bit plus the view-model and full-rebind bits. Example:
                // custName.set gives flags 0x1; 0x1 & 0x19 is nonzero but 0x1 & 0x1a and 0x1 &
                // 0x1c are zero, so only the name box is refreshed.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.custName
                        viewmodelCustName = viewmodel.custName;
                    }
                    // Registers the current field under id 0, replacing any earlier one; passing
                    // null removes the old registration, so a replaced view model stops triggering
                    // changes.
                    updateRegistration(0, viewmodelCustName);
                    if (viewmodelCustName != null) {
                        // read viewmodel.custName.get()
                        viewmodelCustNameGet = viewmodelCustName.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.eTime
                        viewmodelETime = viewmodel.eTime;
                    }
                    updateRegistration(1, viewmodelETime);
                    if (viewmodelETime != null) {
                        // read viewmodel.eTime.get()
                        viewmodelETimeGet = viewmodelETime.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.sTime
                        viewmodelSTime = viewmodel.sTime;
                    }
                    updateRegistration(2, viewmodelSTime);
                    if (viewmodelSTime != null) {
                        // read viewmodel.sTime.get()
                        viewmodelSTimeGet = viewmodelSTime.get();
                    }
                }
        }
        // Reading and writing use the same masks, so a view only receives a value that was just
        // read; a null value is passed to the view as null.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.end, viewmodelETimeGet);
        }
        // Only invalidateAll sets 0x10, so watchers and the click listener are attached once per
        // full rebind, not on each field change.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.end, null, null, null, eTimeAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.custNameEdit, null, null, null, custNameAttrChanged);
            this.queryButton.setOnClickListener(queryClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.start, null, null, null, sTimeAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The adapter skips text equal to what the view already shows, which ends the loop of
            // this write firing the watcher, the watcher setting custName, and custName scheduling
            // another write.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.custNameEdit, viewmodelCustNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.start, viewmodelSTimeGet);
        }
    }
    // Inverse binding listeners
    private androidx.databinding.InverseBindingListener eTimeAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in the end view and copies the text into viewmodel.eTime; the
        // edit is dropped when the view model or its eTime field is null.
        @Override
        public void onChange() {
            // Inverse of viewmodel.eTime.get()
            //         is viewmodel.eTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(end);
            // viewmodel.eTime != null
            boolean viewmodelETimeJavaLangObjectNull = false;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.eTime
            androidx.databinding.ObservableField<java.lang.String> viewmodelETime = null;
            // viewmodel
            com.welrevan.wyt.mvvm.vm.OpenAccountStatusViewModel viewmodel = mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelETime = viewmodel.eTime;

                viewmodelETimeJavaLangObjectNull = (viewmodelETime) != (null);
                if (viewmodelETimeJavaLangObjectNull) {

                    // Setting the field reports through registration id 1, so onFieldChange marks
                    // bit 0x2 and a later pass writes the same text back, which the adapter skips.
                    viewmodelETime.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Attached to custNameEdit as its text watcher callback; edits flow into viewmodel.custName,
     * marking bit 0x1, or are dropped when either is null.
     */
    private androidx.databinding.InverseBindingListener custNameAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.custName.get()
            //         is viewmodel.custName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(custNameEdit);
            // viewmodel.custName != null
            boolean viewmodelCustNameJavaLangObjectNull = false;
            // viewmodel.custName
            androidx.databinding.ObservableField<java.lang.String> viewmodelCustName = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel
            com.welrevan.wyt.mvvm.vm.OpenAccountStatusViewModel viewmodel = mViewmodel;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelCustName = viewmodel.custName;

                viewmodelCustNameJavaLangObjectNull = (viewmodelCustName) != (null);
                if (viewmodelCustNameJavaLangObjectNull) {

                    viewmodelCustName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern for the start view and viewmodel.sTime, whose change marks bit 0x4.
     */
    private androidx.databinding.InverseBindingListener sTimeAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.sTime.get()
            //         is viewmodel.sTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(start);
            // viewmodel.sTime != null
            boolean viewmodelSTimeJavaLangObjectNull = false;
            // viewmodel
            com.welrevan.wyt.mvvm.vm.OpenAccountStatusViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.sTime
            androidx.databinding.ObservableField<java.lang.String> viewmodelSTime = null;

            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {

                viewmodelSTime = viewmodel.sTime;

                viewmodelSTimeJavaLangObjectNull = (viewmodelSTime) != (null);
                if (viewmodelSTimeJavaLangObjectNull) {

                    viewmodelSTime.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.welrevan.wyt.mvvm.vm.OpenAccountStatusViewModel viewmodel = mViewmodel;

        // sourceId is not checked because id 1 is the only callback source; with no view model the
        // click does nothing.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {

            viewmodel.query();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.custName
        flag 1 (0x2L): viewmodel.eTime
        flag 2 (0x4L): viewmodel.sTime
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): null
    flag mapping end*/
}
