/*
 * Binds the edit-training screen's layout to an EditTrainingDataViewModel by wiring three click
 * targets to the model's preview, help and submit methods. The constructor maps the inflated views
 * into a 14-slot array, hands most of them to the parent class, clears their tags and marks the
 * binding fully dirty. setViewmodel stores the model, sets a dirty bit and requests a rebind.
 * executeBindings then reads and clears the bits and attaches or removes the listeners. No
 * observable fields are watched, so only a new model or a full invalidation changes anything.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ActivityEditTrainingDataBindingImpl extends ActivityEditTrainingDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array. Slots 0 to 3 are not listed here and are
     * found through the layout's binding tags, so these ids fill slots 4 to 13.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tip, 4);
        sViewsWithIds.put(R.id.invalid_product_num, 5);
        sViewsWithIds.put(R.id.prodAlias_title, 6);
        sViewsWithIds.put(R.id.infoTitle, 7);
        sViewsWithIds.put(R.id.title_h5, 8);
        sViewsWithIds.put(R.id.h5_fl, 9);
        sViewsWithIds.put(R.id.trainLink, 10);
        sViewsWithIds.put(R.id.input_text_num, 11);
        sViewsWithIds.put(R.id.tip_ll, 12);
        sViewsWithIds.put(R.id.tip_bottom, 13);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView2;
    // cached click listeners
    private OnClickListenerImpl mViewmodelPreviewAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewmodelHelpAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewmodelSubmitAndroidViewViewOnClickListener;

    public ActivityEditTrainingDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passes 14 as the slot count, one more than the highest slot index 13 used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityEditTrainingDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding registers, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (com.welrevan.b2b.platform.customview.CustomEditText) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker used to find this view while mapping, leaving the
        // tag free for other uses.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.preview.setTag(null);
        this.submit.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs after every view field is assigned, because the rebind it requests touches those
        // views; it also replaces the all-ones initial value of mDirtyFlags with just 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR, so a pending view-model bit is dropped; 0x2 alone still
            // passes the 0x3 mask in executeBindings, so everything is rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // sIncludes is null, so there are no child bindings and pending work means only this
            // binding's own dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 75 is the only variable id accepted; any other id returns false so the caller knows the
        // variable was not applied.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.EditTrainingDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(com.welrevan.wyt.mvvm.vm.EditTrainingDataViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings rebuild the listeners for the new model, even
            // when that model is null.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the id-75 change before the rebind is requested.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change made while bindings run
        // sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrevan.wyt.mvvm.vm.EditTrainingDataViewModel viewmodel = mViewmodel;
        OnClickListenerImpl viewmodelPreviewAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewmodelHelpAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewmodelSubmitAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers the view-model bit and the full-invalidation bit; after invalidateAll
        // the flags are 0x2, and 0x2 & 0x3 = 0x2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model all three locals stay null, so the setOnClickListener calls below
            // remove the click handlers.
            if (viewmodel != null) {
                // read viewmodel::preview
                viewmodelPreviewAndroidViewViewOnClickListener = (mViewmodelPreviewAndroidViewViewOnClickListener == null) ? (mViewmodelPreviewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelPreviewAndroidViewViewOnClickListener;
                // setValue hands back the same cached instance once it holds a non-null model.
                viewmodelPreviewAndroidViewViewOnClickListener = viewmodelPreviewAndroidViewViewOnClickListener.setValue(viewmodel);
                // read viewmodel::help
                viewmodelHelpAndroidViewViewOnClickListener = (mViewmodelHelpAndroidViewViewOnClickListener == null) ? (mViewmodelHelpAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelHelpAndroidViewViewOnClickListener;
                viewmodelHelpAndroidViewViewOnClickListener = viewmodelHelpAndroidViewViewOnClickListener.setValue(viewmodel);
                // read viewmodel::submit
                viewmodelSubmitAndroidViewViewOnClickListener = (mViewmodelSubmitAndroidViewViewOnClickListener == null) ? (mViewmodelSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelSubmitAndroidViewViewOnClickListener;
                viewmodelSubmitAndroidViewViewOnClickListener = viewmodelSubmitAndroidViewViewOnClickListener.setValue(viewmodel);
            }
        }
        // Listeners are applied in a separate step so that a null model still clears them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView2.setOnClickListener(viewmodelHelpAndroidViewViewOnClickListener);
            this.preview.setOnClickListener(viewmodelPreviewAndroidViewViewOnClickListener);
            this.submit.setOnClickListener(viewmodelSubmitAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.EditTrainingDataViewModel value;
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.EditTrainingDataViewModel value) {
            this.value = value;
            // Returning null for a null model lets the result go straight to setOnClickListener to
            // clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.preview(arg0); 
        }
    }
    /**
     * Forwards a click to the held model's help method; it is attached to mboundView2.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.EditTrainingDataViewModel value;
        public OnClickListenerImpl1 setValue(com.welrevan.wyt.mvvm.vm.EditTrainingDataViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.help(arg0); 
        }
    }
    /**
     * Forwards a click to the held model's submit method.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.EditTrainingDataViewModel value;
        public OnClickListenerImpl2 setValue(com.welrevan.wyt.mvvm.vm.EditTrainingDataViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.submit(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
