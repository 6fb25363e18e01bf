/*
 * Binds the customer online behaviors layout to its view model. It finds the views, attaches five
 * click callbacks and a doNothing listener, and keeps three TextViews' selected state and a
 * position label in step with the view model's currPos and mType fields. setViewmodel,
 * invalidateAll and observed field changes set bits in mDirtyFlags. executeBindings later takes
 * and clears those bits under the lock and updates only the views those bits cover. Clicks reach
 * _internalCallbackOnClick with a source id that picks which view model method to call.
 */
package com.welrevan.wyt.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.list.CustomerOnlineBehaviorsFragmentViewModel;

/**
 * Implementing the callback Listener lets the OnClickListener objects built in the constructor
 * route clicks back here with their source id.
 */
public class FragmentCustomerOnlineBehaviorsBindingImpl extends FragmentCustomerOnlineBehaviorsBinding implements com.welrevan.wyt.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression are found by id and stored at slots 8 to 11 of
        // the bindings array; slots 0 to 7 hold the views the constructor untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_top, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.list, 10);
        sViewsWithIds.put(R.id.tv_mer_total, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // variables
    private com.welrevan.wyt.databinding.FragmentCustomerOnlineBehaviorsBindingImpl.OnClickListenerImpl mViewmodelDoNothingAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means currPos changed, 0x2 means mType changed, 0x4 means a new view model and 0x8
     * means a full rebind. The field starts with every bit set, and the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback134;
    private final android.view.View.OnClickListener mCallback132;
    private final android.view.View.OnClickListener mCallback135;
    private final android.view.View.OnClickListener mCallback133;
    private final android.view.View.OnClickListener mCallback131;

    public FragmentCustomerOnlineBehaviorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 12 is the size of the bindings array, covering the tagged slots 0 to 7 and the id-mapped
        // slots 8 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerOnlineBehaviorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 is the number of observable slots this binding watches: currPos at slot 0 and mType at
        // slot 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            );
        // mapBindings finds these views by their tags, so the tags are cleared once the references
        // are held.
        this.ivTop.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.rlScrollstate.setTag(null);
        this.tvMerPosition.setTag(null);
        setRootTag(root);
        // listeners
        mCallback134 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 4);
        mCallback132 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 2);
        mCallback135 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 5);
        mCallback133 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 3);
        mCallback131 = new com.welrevan.wyt.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8 so the first executeBindings attaches the click listeners and reads every
        // observed value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned, not ORed, because 0x8 alone passes every masked test in
                // executeBindings: 0xc, 0xd, 0xe and 0xf each include 0x8.
                mDirtyFlags = 0x8L;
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
        // 75 is the one variable id this binding accepts; any other id returns false so the caller
        // knows nothing was set.
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.list.CustomerOnlineBehaviorsFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable CustomerOnlineBehaviorsFragmentViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 is part of the 0xc, 0xd and 0xe masks, so a new view model makes the next
            // pass re-read currPos and mType and rebuild the doNothing listener.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding are told that variable 75 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for currPos
        // and 1 for mType.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCurrPos((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelMType((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCurrPos(androidx.databinding.ObservableField<java.lang.String> Viewmodel_currPos, int fieldId) {
        // Only a whole-value change reported as BR._all, which ObservableField.set sends, marks
        // currPos dirty. Returning true tells the caller the change was taken.
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMType(androidx.databinding.ObservableField<java.lang.Integer> Viewmodel_mType, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    // The same rule applies to mType; bit 0x2 makes the next pass recompute the
                    // three selected states.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock. A change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCurrPosGet = null;
        com.welrevan.wyt.mvvm.vm.list.CustomerOnlineBehaviorsFragmentViewModel viewmodel = mViewmodel;
        com.welrevan.wyt.databinding.FragmentCustomerOnlineBehaviorsBindingImpl.OnClickListenerImpl viewmodelDoNothingAndroidViewViewOnClickListener = null;
        int viewmodelMType = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewmodelMType1 = null;
        boolean viewmodelMType6 = false;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCurrPos = null;
        java.lang.Integer viewmodelMTypeJavaLangObjectNullViewmodelMTypeGet = null;
        boolean viewmodelMType3 = false;
        boolean viewmodelMType4 = false;

        // 0xf covers every bit this pass reads values for. For example, a currPos change alone
        // gives 0x1, so only the 0xd work runs and only tvMerPosition is updated.
        if ((dirtyFlags & 0xfL) != 0) {


            // This block runs for a currPos change, a new view model or a full rebind. With a null
            // view model, updateRegistration gets null for slot 0 and the label text stays null.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewmodel != null) {
                        // read viewmodel.currPos
                        viewmodelCurrPos = viewmodel.currPos;
                    }
                    updateRegistration(0, viewmodelCurrPos);


                    if (viewmodelCurrPos != null) {
                        // read viewmodel.currPos.get()
                        viewmodelCurrPosGet = viewmodelCurrPos.get();
                    }
            }
            // The single OnClickListenerImpl is reused and re-pointed at the current view model.
            // With a null view model the listener stays null, so rlScrollstate ends up with no
            // listener.
            if (((dirtyFlags & 0xcL) != 0) && (viewmodel != null)) {
                    // read (viewmodel::doNothing)
                    viewmodelDoNothingAndroidViewViewOnClickListener = ((mViewmodelDoNothingAndroidViewViewOnClickListener == null) ? (mViewmodelDoNothingAndroidViewViewOnClickListener = new com.welrevan.wyt.databinding.FragmentCustomerOnlineBehaviorsBindingImpl.OnClickListenerImpl()) : mViewmodelDoNothingAndroidViewViewOnClickListener).setValue(viewmodel);
            }
            // safeUnbox turns a null Integer into 0, which equals none of 6, 3 or 4, so no
            // TextView is selected. For example, mType holding 3 selects only mboundView2.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.mType
                        viewmodelMType1 = viewmodel.mType;
                    }
                    updateRegistration(1, viewmodelMType1);


                    if (viewmodelMType1 != null) {
                        // read viewmodel.mType.get()
                        viewmodelMTypeJavaLangObjectNullViewmodelMTypeGet = viewmodelMType1.get();
                    }


                    // read safeUnbox(viewmodel.mType.get())
                    viewmodelMType = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelMTypeJavaLangObjectNullViewmodelMTypeGet);


                    // read safeUnbox(viewmodel.mType.get()) == 6
                    viewmodelMType6 = (viewmodelMType) == (6);
                    // read safeUnbox(viewmodel.mType.get()) == 3
                    viewmodelMType3 = (viewmodelMType) == (3);
                    // read safeUnbox(viewmodel.mType.get()) == 4
                    viewmodelMType4 = (viewmodelMType) == (4);
            }
        }
        // The five click callbacks never change, so they are attached only on a full rebind, which
        // the constructor triggers.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivTop.setOnClickListener(mCallback135);
            this.mboundView1.setOnClickListener(mCallback131);
            this.mboundView2.setOnClickListener(mCallback132);
            this.mboundView3.setOnClickListener(mCallback133);
            this.mboundView4.setOnClickListener(mCallback134);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // These are the same numbers the clicks pass to onTabChanged: mboundView1 sends 6 and
            // shows selected for 6, mboundView2 pairs with 3 and mboundView3 with 4.
            this.mboundView1.setSelected(viewmodelMType6);
            this.mboundView2.setSelected(viewmodelMType3);
            this.mboundView3.setSelected(viewmodelMType4);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.rlScrollstate.setOnClickListener(viewmodelDoNothingAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText compares the new text with the current text first, so
            // an unchanged position does not reset the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerPosition, viewmodelCurrPosGet);
        }
    }
    /**
     * Adapts the view model's doNothing method to a View.OnClickListener so it can be set on
     * rlScrollstate.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CustomerOnlineBehaviorsFragmentViewModel value;
        public OnClickListenerImpl setValue(CustomerOnlineBehaviorsFragmentViewModel value) {
            this.value = value;
            // Returning null for a null view model means the caller attaches no listener at all,
            // rather than one whose onClick would go through a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.doNothing(arg0); 
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.welrevan.wyt.mvvm.vm.list.CustomerOnlineBehaviorsFragmentViewModel viewmodel = mViewmodel;


                boolean viewmodelNull = false;



                viewmodelNull = (viewmodel) != (null);
                if (viewmodelNull) {


                    viewmodel.onTabChanged(6);
                }
                break;
            }
            case 2: {
                com.welrevan.wyt.mvvm.vm.list.CustomerOnlineBehaviorsFragmentViewModel viewmodel = mViewmodel;


                boolean viewmodelNull = false;



                viewmodelNull = (viewmodel) != (null);
                if (viewmodelNull) {


                    viewmodel.onTabChanged(3);
                }
                break;
            }
            case 3: {
                com.welrevan.wyt.mvvm.vm.list.CustomerOnlineBehaviorsFragmentViewModel viewmodel = mViewmodel;


                boolean viewmodelNull = false;



                viewmodelNull = (viewmodel) != (null);
                if (viewmodelNull) {


                    viewmodel.onTabChanged(4);
                }
                break;
            }
            case 4: {
                com.welrevan.wyt.mvvm.vm.list.CustomerOnlineBehaviorsFragmentViewModel viewmodel = mViewmodel;


                boolean viewmodelNull = false;



                viewmodelNull = (viewmodel) != (null);
                if (viewmodelNull) {


                    // mboundView4 has no selected state; its click calls clickHelp instead of
                    // changing the tab.
                    viewmodel.clickHelp();
                }
                break;
            }
            case 5: {
                com.welrevan.wyt.mvvm.vm.list.CustomerOnlineBehaviorsFragmentViewModel viewmodel = mViewmodel;


                boolean viewmodelNull = false;



                viewmodelNull = (viewmodel) != (null);
                if (viewmodelNull) {


                    // ivTop's click asks the view model to scroll to the top.
                    viewmodel.scrollTop();
                }
                break;
            }
        }
    }
}
