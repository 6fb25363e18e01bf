/*
 * Binds the sales-state screen to a SalesInfoStateViewModel. It shows the model's order date and
 * customer-name keyword, writes typed keyword text back into the model, and routes clicks on the
 * branch selector, the date row and the query button to model methods. setViewmodel, invalidateAll
 * and the onChange handlers record changes as bits in a dirty mask: order date, keyword, view
 * model and full refresh. executeBindings later takes and clears that mask under a lock and
 * updates only the views whose inputs changed. Observable slots 0 and 1 follow the model's two
 * ObservableFields and are re-registered on each read; slot 2 follows the model itself.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so each of the three click callbacks can call back into
 * _internalCallbackOnClick with its own source id.
 */
public class ActivitySalesStateBindingImpl extends ActivitySalesStateBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without binding expressions are listed here, at indexes 6 to 11. Indexes 0 to
        // 5 belong to views that mapBindings finds by their binding tags, which the constructor
        // clears once they have been read.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrevan.wyt.R.id.tabLayout, 6);
        sViewsWithIds.put(com.welrevan.wyt.R.id.coordinator, 7);
        sViewsWithIds.put(com.welrevan.wyt.R.id.appbar_layout, 8);
        sViewsWithIds.put(com.welrevan.wyt.R.id.dropDownAnchorView, 9);
        sViewsWithIds.put(com.welrevan.wyt.R.id.viewPager, 10);
        sViewsWithIds.put(com.welrevan.wyt.R.id.v_space, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout dateLayout;
    @NonNull
    private final android.widget.TextView orderDateText;
    @NonNull
    private final android.widget.EditText custNameKwdInput;
    // listeners
    private final View.OnClickListener toggleBranchCallback;
    /**
     * Each callback carries the source id it was built with (1 date, 2 branch, 3 query), and
     * _internalCallbackOnClick switches on that id.
     */
    private final View.OnClickListener openDateCallback;
    private final View.OnClickListener queryCallback;

    public ActivitySalesStateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 array slots cover the six tagged views at 0 to 5 and the six id-mapped views at 6
        // to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySalesStateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed on is the number of observable slots that onFieldChange handles. Each cast
        // relies on mapBindings placing the view at the index listed for it.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (android.view.View) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        this.branchDropDownView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateLayout = (android.widget.LinearLayout) bindings[1];
        this.dateLayout.setTag(null);
        this.orderDateText = (android.widget.TextView) bindings[2];
        this.orderDateText.setTag(null);
        this.custNameKwdInput = (android.widget.EditText) bindings[4];
        this.custNameKwdInput.setTag(null);
        this.query.setTag(null);
        // Records this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        toggleBranchCallback = new OnClickListener(this, 2);
        openDateCallback = new OnClickListener(this, 1);
        queryCallback = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, leaving only the full-refresh bit 0x8. The masks 0xd
                // and 0xe in executeBindings both contain 0x8, so this one bit also refreshes both
                // texts along with the listeners.
                mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings for a later frame instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means some view lags behind its source.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the id this binding uses for its viewmodel variable. Any other id is reported back
        // as not set.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.SalesInfoStateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.SalesInfoStateViewModel Viewmodel) {
        // Moves observable slot 2 from any previous view model to this one, so property notices on
        // it reach onChangeViewmodel. With null, the slot is left empty.
        updateRegistration(2, Viewmodel);
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 falls inside both 0xd and 0xe, so both texts are re-read from the new model
            // on the next pass.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its viewmodel property changed.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 and 1 in executeBindings, 2 in
        // setViewmodel. Returning true tells the base class to schedule a rebind, and an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelOrderDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelOrderCustNameKwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodel((com.welrevan.wyt.mvvm.vm.SalesInfoStateViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelOrderDate(androidx.databinding.ObservableField<java.lang.String> ViewmodelOrderDate, int fieldId) {
        // ObservableField.set reports field id 0, meaning the whole value. Any other id is ignored
        // and causes no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewmodelOrderCustNameKwd(androidx.databinding.ObservableField<java.lang.String> ViewmodelOrderCustNameKwd, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewmodel(com.welrevan.wyt.mvvm.vm.SalesInfoStateViewModel Viewmodel, int fieldId) {
        // Only a notice covering the whole model counts. A notice for a single named property
        // returns false, so that change alone does not refresh the views.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask in one locked step means a change arriving during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelOrderDateGet = null;
        java.lang.String viewmodelOrderCustNameKwdGet = null;
        com.welrevan.wyt.mvvm.vm.SalesInfoStateViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelOrderDate = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelOrderCustNameKwd = null;

        // 0xf covers every bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // Runs when the date field (0x1), the model (0x4) or a full refresh (0x8) is dirty.
            // For example, after setViewmodel the mask is 0x4, and 0x4 & 0xd = 0x4, so the date is
            // re-read. A null model leaves the text null.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.orderDate
                        viewmodelOrderDate = viewmodel.orderDate;
                    }
                    // Re-registering keeps slot 0 on whichever field the current model holds,
                    // moving the listener off any replaced field. With null, the slot is emptied.
                    updateRegistration(0, viewmodelOrderDate);

                if (viewmodelOrderDate != null) {
                    // read viewmodel.orderDate.get()
                    viewmodelOrderDateGet = viewmodelOrderDate.get();
                }
            }
            // Same pattern for the keyword. A keyword change alone gives 0x2: 0x2 & 0xd = 0 leaves
            // the date untouched, and 0x2 & 0xe = 0x2 re-reads the keyword.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.orderCustNameKwd
                        viewmodelOrderCustNameKwd = viewmodel.orderCustNameKwd;
                    }
                    updateRegistration(1, viewmodelOrderCustNameKwd);

                if (viewmodelOrderCustNameKwd != null) {
                    // read viewmodel.orderCustNameKwd.get()
                    viewmodelOrderCustNameKwdGet = viewmodelOrderCustNameKwd.get();
                }
            }
        }
        // Listener wiring does not depend on any data, so only the full-refresh bit triggers it:
        // once after construction and again after each invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.branchDropDownView.setOnClickListener(toggleBranchCallback);
            this.dateLayout.setOnClickListener(openDateCallback);
            // The three hooks are null and only the inverse listener is passed, so each text
            // change in the input calls custNameKwdInputTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.custNameKwdInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, custNameKwdInputTextAttrChanged);
            this.query.setOnClickListener(queryCallback);
        }
        // orderDateText only displays the date. The adapter's setText skips the update when the
        // text is unchanged.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderDateText, viewmodelOrderDateGet);
        }
        // Writing the keyword back into the input could fire the watcher and echo the text into
        // the model. The adapter's check for unchanged text ends that loop when the value came
        // from typing.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.custNameKwdInput, viewmodelOrderCustNameKwdGet);
        }
    }
    /**
     * This is the reverse half of the keyword binding: it reads the input's text and stores it in
     * the model's orderCustNameKwd, and does nothing if the model or the field is null. That set
     * then notifies slot 1, which schedules a rebind whose setText finds the text unchanged.
     */
    private androidx.databinding.InverseBindingListener custNameKwdInputTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.orderCustNameKwd.get()
            //         is viewmodel.orderCustNameKwd.set((java.lang.String) textString)
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(custNameKwdInput);
            com.welrevan.wyt.mvvm.vm.SalesInfoStateViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.orderCustNameKwd
            androidx.databinding.ObservableField<java.lang.String> viewmodelOrderCustNameKwd = null;




            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelOrderCustNameKwd = viewmodel.orderCustNameKwd;

                if (viewmodelOrderCustNameKwd != null) {


                    viewmodelOrderCustNameKwd.set(((java.lang.String)textString));
                }
            }
        }
    };
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is the number each OnClickListener got in the constructor: 1 date row, 2 branch
        // selector, 3 query button. A click that arrives while no view model is set does nothing.
        switch(sourceId) {
            case 2: {
                com.welrevan.wyt.mvvm.vm.SalesInfoStateViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.toggleBranchPpw();
                }
                break;
            }
            case 1: {
                com.welrevan.wyt.mvvm.vm.SalesInfoStateViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.openDate();
                }
                break;
            }
            case 3: {
                com.welrevan.wyt.mvvm.vm.SalesInfoStateViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.query();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.orderDate
        flag 1 (0x2L): viewmodel.orderCustNameKwd
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
