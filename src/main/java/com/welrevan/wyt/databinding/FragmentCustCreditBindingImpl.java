/*
 * Binds a credit layout to a CustCreditViewModel. Four observable string fields on the view model
 * feed four text views, and a click on the inner constraint layout calls goCurrentAccount on the
 * view model. Both setViewmodel and the field callbacks in onFieldChange OR a bit into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose mask matches. Every mask also includes the view-model bit 0x10 and the invalidateAll
 * bit 0x20, so replacing the view model or calling invalidateAll refreshes all four texts.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

/**
 * Implements the callback Listener so that click wrappers created with an integer id call back
 * into _internalCallbackOnClick on this instance.
 */
public class FragmentCustCreditBindingImpl extends FragmentCustCreditBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go into bindings-array slots 6 to 9.
        // Slots 0 to 5 are filled from tagged views that carry expressions, which is why
        // mapBindings is asked for 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.iv_arr, 8);
        sViewsWithIds.put(R.id.ll_value, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback35;

    public FragmentCustCreditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the root's view tree into a 10-entry array once, then delegates so that the
        // final view fields can be assigned from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCustCreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding may listen to, matching local
        // field ids 0 to 3 in updateRegistration and onFieldChange. The remaining arguments hand
        // the id-only views from slots 8, 9, 7 and 6 to the base class.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag on each bound view removes the marker mapBindings used to locate it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback35 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback35 is created so the first binding pass, driven by bit 0x20, can
        // attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value with the single
                // invalidateAll bit. Every mask in executeBindings includes 0x20, so this one bit
                // still refreshes every view and reattaches the click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left here means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the only variable id this binding accepts. Any other id leaves state untouched and
        // returns false.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.CustCreditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.CustCreditViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is part of all four field masks, so a new view model, or null, makes the
            // next pass re-read and re-register every field.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that property 75 changed before scheduling the
        // rebind.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 is
        // xdedValue, 1 is xdqValue, 2 is ysyeValue and 3 is qktsValue. Any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelXdedValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelXdqValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelYsyeValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelQktsValue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelXdedValue(androidx.databinding.ObservableField<java.lang.String> ViewmodelXdedValue, int fieldId) {
        // Only fieldId 0 marks the field dirty. Returning true reports that a rebind is needed,
        // while false leaves the view as it is. The three handlers below follow the same pattern
        // with bits 0x2, 0x4 and 0x8.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelXdqValue(androidx.databinding.ObservableField<java.lang.String> ViewmodelXdqValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelYsyeValue(androidx.databinding.ObservableField<java.lang.String> ViewmodelYsyeValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewmodelQktsValue(androidx.databinding.ObservableField<java.lang.String> ViewmodelQktsValue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that lands while views are being
        // updated sets fresh bits and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelXdedValueGet = null;
        java.lang.String viewmodelXdqValueGet = null;
        java.lang.String viewmodelYsyeValueGet = null;
        java.lang.String viewmodelQktsValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelXdedValue = null;
        com.welrevan.wyt.mvvm.vm.CustCreditViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelXdqValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelYsyeValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelQktsValue = null;

        // 0x3f covers all six flags. With none set, no field is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the xded bit 0x1 plus view-model 0x10 plus invalidateAll 0x20. For example,
            // if only xdqValue changed, dirtyFlags is 0x2, 0x2 & 0x31 is 0, and this block is
            // skipped while the 0x32 block runs.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.xdedValue
                        viewmodelXdedValue = viewmodel.xdedValue;
                    }
                    // Called even when the field is null, so slot 0 always tracks the current view
                    // model's field, or nothing when there is none.
                    updateRegistration(0, viewmodelXdedValue);
                    // With a null view model or null field, the string stays null and the text
                    // view is given null text.
                    if (viewmodelXdedValue != null) {
                        // read viewmodel.xdedValue.get()
                        viewmodelXdedValueGet = viewmodelXdedValue.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.xdqValue
                        viewmodelXdqValue = viewmodel.xdqValue;
                    }
                    updateRegistration(1, viewmodelXdqValue);
                    if (viewmodelXdqValue != null) {
                        // read viewmodel.xdqValue.get()
                        viewmodelXdqValueGet = viewmodelXdqValue.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.ysyeValue
                        viewmodelYsyeValue = viewmodel.ysyeValue;
                    }
                    updateRegistration(2, viewmodelYsyeValue);
                    if (viewmodelYsyeValue != null) {
                        // read viewmodel.ysyeValue.get()
                        viewmodelYsyeValueGet = viewmodelYsyeValue.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.qktsValue
                        viewmodelQktsValue = viewmodel.qktsValue;
                    }
                    updateRegistration(3, viewmodelQktsValue);
                    if (viewmodelQktsValue != null) {
                        // read viewmodel.qktsValue.get()
                        viewmodelQktsValueGet = viewmodelQktsValue.get();
                    }
            }
        }
        // Only a full invalidation reattaches the click listener. The callback reads mViewmodel at
        // click time, so a view-model change does not need to touch it.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback35);
        }
        // Field-to-view mapping: xdqValue goes to mboundView2, qktsValue to mboundView3, xdedValue
        // to mboundView4 and ysyeValue to mboundView5. Each view is guarded by the same mask that
        // was used to read its value.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelXdqValueGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewmodelQktsValueGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelXdedValueGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelYsyeValueGet);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel
        com.welrevan.wyt.mvvm.vm.CustCreditViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // The view model is read at click time, so a click after setViewmodel(null) does nothing.
        // sourceId is not checked because only the callback with id 1 exists here.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.goCurrentAccount();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.xdedValue
        flag 1 (0x2L): viewmodel.xdqValue
        flag 2 (0x4L): viewmodel.ysyeValue
        flag 3 (0x8L): viewmodel.qktsValue
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
