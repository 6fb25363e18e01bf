/*
 * Wires the customers view model into its layout. The constructor maps 21 inflated views into a
 * bindings array, and executeBindings sets click listeners on ivTop, llDownFilter and
 * rlScrollstate and shows viewmodel.currPos in tvMerPosition. Three kinds of change each set a bit
 * in mDirtyFlags that leads to a rebind: setViewmodel, a change event from the observed currPos
 * field, or a change in the included title binding. executeBindings then reads and clears the bits
 * and updates only the views those bits cover. Because the title binding is nested, invalidation,
 * pending checks, the lifecycle owner and execution are forwarded to it.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.mvvm.vm.MyCustomersViewModel;

public class ActivityMyCustomersBindingImpl extends ActivityMyCustomersBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 is the total number of slots; the include below puts the toolbar binding at slot 7,
        // inside the view at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1
            , new String[] {"include_toolbar_my_customer"}
            , new int[] {7}
            , new int[] {com.welrevan.wyt.R.layout.include_toolbar_my_customer});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the slot where the view with that id is stored; slots 0 to 5 are not
        // listed because those views are found by their binding tags.
        sViewsWithIds.put(com.welrevan.wyt.R.id.v_sb, 6);
        sViewsWithIds.put(com.welrevan.wyt.R.id.coordinator, 8);
        sViewsWithIds.put(com.welrevan.wyt.R.id.appbar_layout, 9);
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_filter, 10);
        sViewsWithIds.put(com.welrevan.wyt.R.id.down_filter_txt, 11);
        sViewsWithIds.put(com.welrevan.wyt.R.id.down_filter_img, 12);
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_right_filter, 13);
        sViewsWithIds.put(com.welrevan.wyt.R.id.filter_txt, 14);
        sViewsWithIds.put(com.welrevan.wyt.R.id.filter_img, 15);
        sViewsWithIds.put(com.welrevan.wyt.R.id.search_customers_result, 16);
        sViewsWithIds.put(com.welrevan.wyt.R.id.tv_mer_total, 17);
        sViewsWithIds.put(com.welrevan.wyt.R.id.v_space, 18);
        sViewsWithIds.put(com.welrevan.wyt.R.id.search_container, 19);
        sViewsWithIds.put(com.welrevan.wyt.R.id.filter_container, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private OnClickListenerImpl1 mViewmodelDoNothingAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewmodelOnClickDownFilterAndroidViewViewOnClickListener;
    @NonNull
    private final android.view.View.OnClickListener mCallback63;

    public ActivityMyCustomersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityMyCustomersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, matching the two cases in onFieldChange: slot 0 for
        // viewmodel.currPos and slot 1 for the title binding.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[16]
            , (com.welrevan.wyt.databinding.IncludeToolbarMyCustomerBinding) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[18]
            );
        // Clears the binding tags on the views that carry expressions, leaving the tags free for
        // app use.
        this.ivTop.setTag(null);
        this.llDownFilter.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlScrollstate.setTag(null);
        setContainedBinding(this.title);
        this.tvMerPosition.setTag(null);
        setRootTag(root);
        // listeners
        mCallback63 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 still reruns every block, because the masks 0xd and 0xc both
                // contain 0x8.
                mDirtyFlags = 0x8L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested toolbar also counts as pending for this binding.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75: id of the "viewmodel" binding variable
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.MyCustomersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.MyCustomersViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 marks the view model as replaced; both the listener block and the text block
            // test for it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested toolbar binding observes with the same lifecycle owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the currPos field registered in executeBindings; slot 1 is the title binding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCurrPos((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTitle((com.welrevan.wyt.databinding.IncludeToolbarMyCustomerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCurrPos(androidx.databinding.ObservableField<java.lang.String> ViewmodelCurrPos, int fieldId) {
        // Only fieldId 0, a whole-field change, marks currPos dirty; other ids return false and
        // cause no rebind.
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
    private boolean onChangeTitle(com.welrevan.wyt.databinding.IncludeToolbarMyCustomerBinding Title, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive during the work
        // below set new bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCurrPosGet = null;
        com.welrevan.wyt.mvvm.vm.MyCustomersViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCurrPos = null;
        OnClickListenerImpl viewmodelOnClickDownFilterAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewmodelDoNothingAndroidViewViewOnClickListener = null;

        // 0xd covers currPos, the view model and the initial pass. For example, after setViewmodel
        // the flags are 0x4, and 0x4 & 0xd is nonzero, so currPos is read again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.currPos
                    viewmodelCurrPos = viewmodel.currPos;
                }
                // Moves observation slot 0 to the current currPos and drops the listener on any
                // previous field; passing null only unregisters.
                updateRegistration(0, viewmodelCurrPos);


                if (viewmodelCurrPos != null) {
                    // read viewmodel.currPos.get()
                    viewmodelCurrPosGet = viewmodelCurrPos.get();
                }
            // The listeners depend only on the view model, so a currPos change alone skips them:
            // 0x1 & 0xc is 0.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewmodel != null) {
                    // Holders are created on first use and reused; setValue returns the holder
                    // itself when the view model is non-null.
                    viewmodelOnClickDownFilterAndroidViewViewOnClickListener = (mViewmodelOnClickDownFilterAndroidViewViewOnClickListener == null ? (mViewmodelOnClickDownFilterAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnClickDownFilterAndroidViewViewOnClickListener).setValue(viewmodel);
                    viewmodelDoNothingAndroidViewViewOnClickListener = (mViewmodelDoNothingAndroidViewViewOnClickListener == null ? (mViewmodelDoNothingAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelDoNothingAndroidViewViewOnClickListener).setValue(viewmodel);
                }
            }
        }
        // Runs only on a full invalidation, because ivTop's callback reads the view model when it
        // is clicked and never needs rebinding.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivTop.setOnClickListener(mCallback63);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.llDownFilter.setOnClickListener(viewmodelOnClickDownFilterAndroidViewViewOnClickListener);
            this.rlScrollstate.setOnClickListener(viewmodelDoNothingAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model or no currPos, the value passed here is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerPosition, viewmodelCurrPosGet);
        }
        // Runs on every pass, after this binding's own views, so the toolbar applies its pending
        // changes in the same pass.
        executeBindingsOn(title);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because ivTop is the only view given this callback; the view
        // model is read at click time, and when it is null the click does nothing.
        com.welrevan.wyt.mvvm.vm.MyCustomersViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {


            viewmodel.scrollTop();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.currPos
        flag 1 (0x2L): title
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
    // listeners
        public static class OnClickListenerImpl implements android.view.View.OnClickListener{
            /**
             * Forwards llDownFilter clicks to onClickDownFilter on the stored view model; setValue
             * returns null when given null.
             */
            private MyCustomersViewModel value;
        public OnClickListenerImpl setValue(MyCustomersViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickDownFilter(arg0); 
        }
    }
        public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
            /**
             * Same pattern for the rlScrollstate row, forwarding clicks to doNothing.
             */
            private MyCustomersViewModel value;
        public OnClickListenerImpl1 setValue(MyCustomersViewModel value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doNothing(arg0); 
        }
    }
}
