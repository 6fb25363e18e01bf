/*
 * Binds the customers filter layout to its view model by routing taps on six views to five view
 * model methods. The constructor uses mapBindings to collect the layout's views into a 35-slot
 * array, hands them to the superclass by index, and schedules a first binding pass. A dirty-flag
 * long records what changed: setViewmodel sets bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings takes and clears those flags under the object lock, then reattaches listeners if
 * either bit was set. Each listener is a small reusable object that holds the current model and
 * forwards the clicked view to one method.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMyCustomersFilterBindingImpl extends FragmentMyCustomersFilterBinding  {

    /**
     * Stays null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slots 0 to 5 are absent: the constructor
     * reads them as the root and the five views that receive listeners.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indexes cast in the constructor. For example,
        // center_tip goes to slot 34, which becomes the first view argument, centerTip. That is
        // also the highest slot, so 35 slots are needed.
        sViewsWithIds.put(com.welrevan.wyt.R.id.sl_content, 6);
        sViewsWithIds.put(com.welrevan.wyt.R.id.ll_content, 7);
        sViewsWithIds.put(com.welrevan.wyt.R.id.huiyuandian, 8);
        sViewsWithIds.put(com.welrevan.wyt.R.id.title_1, 9);
        sViewsWithIds.put(com.welrevan.wyt.R.id.sub_1, 10);
        sViewsWithIds.put(com.welrevan.wyt.R.id.filter_1, 11);
        sViewsWithIds.put(com.welrevan.wyt.R.id.filter_1_child_1, 12);
        sViewsWithIds.put(com.welrevan.wyt.R.id.filter_1_child_2, 13);
        sViewsWithIds.put(com.welrevan.wyt.R.id.title_2, 14);
        sViewsWithIds.put(com.welrevan.wyt.R.id.filter_2, 15);
        sViewsWithIds.put(com.welrevan.wyt.R.id.filter_2_child_1, 16);
        sViewsWithIds.put(com.welrevan.wyt.R.id.filter_2_child_2, 17);
        sViewsWithIds.put(com.welrevan.wyt.R.id.filter_2_child_3, 18);
        sViewsWithIds.put(com.welrevan.wyt.R.id.filter_2_child_4, 19);
        sViewsWithIds.put(com.welrevan.wyt.R.id.filter_2_child_5, 20);
        sViewsWithIds.put(com.welrevan.wyt.R.id.filter_2_child_6, 21);
        sViewsWithIds.put(com.welrevan.wyt.R.id.filter_3, 22);
        sViewsWithIds.put(com.welrevan.wyt.R.id.filter_3_child_1, 23);
        sViewsWithIds.put(com.welrevan.wyt.R.id.filter_3_child_2, 24);
        sViewsWithIds.put(com.welrevan.wyt.R.id.filter_3_child_3, 25);
        sViewsWithIds.put(com.welrevan.wyt.R.id.filter_3_child_4, 26);
        sViewsWithIds.put(com.welrevan.wyt.R.id.filter_3_child_5, 27);
        sViewsWithIds.put(com.welrevan.wyt.R.id.filter_4, 28);
        sViewsWithIds.put(com.welrevan.wyt.R.id.filter_4_child_1, 29);
        sViewsWithIds.put(com.welrevan.wyt.R.id.filter_4_child_2, 30);
        sViewsWithIds.put(com.welrevan.wyt.R.id.filter_4_child_3, 31);
        sViewsWithIds.put(com.welrevan.wyt.R.id.filter_4_child_4, 32);
        sViewsWithIds.put(com.welrevan.wyt.R.id.filter_4_child_5, 33);
        sViewsWithIds.put(com.welrevan.wyt.R.id.center_tip, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewmodelResetChoicesAndroidViewViewOnClickListener;
    /**
     * The five listener fields are created lazily in executeBindings and then reused on every
     * rebind, with only their held model replaced.
     */
    private OnClickListenerImpl1 mViewmodelDoNothingAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewmodelConfirmAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewmodelHideMultiChoicesAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewmodelClickHelpAndroidViewViewOnClickListener;

    /**
     * Asks mapBindings for 35 slots, one for each index 0 to 34, filled from sIncludes and
     * sViewsWithIds.
     */
    public FragmentMyCustomersFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields because no observable field of the model is watched. That is why
     * onFieldChange never reports a change.
     */
    private FragmentMyCustomersFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The root LinearLayout is kept only here; it later receives the hideMultiChoices
        // listener.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags used to locate these six views during mapping are cleared, so the views no longer
        // carry the layout's marker tags.
        this.mboundView0.setTag(null);
        this.slideMultiChoices.setTag(null);
        this.title3.setTag(null);
        this.title4.setTag(null);
        this.tvDialogNegative.setTag(null);
        this.tvDialogPositive.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Schedules the first pass. If no view model has been set by then, every listener is
        // attached as null.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than OR-ing it in, so any pending 0x1 bit is dropped.
     * Nothing is lost, because 0x2 alone still passes the 0x3 mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any flag bit is set, for example after setViewmodel and before
     * executeBindings runs. The flags are read under the same lock that setViewmodel and
     * executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 75, the same id passed to notifyPropertyChanged in setViewmodel, is accepted. Any
     * other id returns false and changes nothing. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.MyCustomersFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the field first, then sets bit 0x1 under the lock, so the pass triggered by
     * requestRebind sees the new model. notifyPropertyChanged tells callbacks registered on this
     * binding that property 75 changed.
     */
    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.MyCustomersFilterViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * Always false, since no observable fields are registered and so no field change can mark this
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs the work scheduled by requestRebind, and rebuilds and applies listeners only when a
     * tracked bit is set.
     */
    @Override
    protected void executeBindings() {
        // Copying and then zeroing the flags inside the lock means a setViewmodel call that
        // arrives during this pass sets a fresh bit and triggers another pass, instead of being
        // cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every listener built in this pass holds the same model even
        // if the field changes meanwhile.
        com.welrevan.wyt.mvvm.vm.MyCustomersFilterViewModel viewmodel = mViewmodel;
        OnClickListenerImpl1 viewmodelDoNothingAndroidViewViewOnClickListener = null;
        OnClickListenerImpl viewmodelResetChoicesAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewmodelHideMultiChoicesAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewmodelConfirmAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewmodelClickHelpAndroidViewViewOnClickListener = null;

        // The mask 0x3 covers both a new model (0x1) and a full refresh (0x2). For example, flags
        // 0x2 give 0x2 & 0x3 = 0x2, which is not 0, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all five locals stay null, and the block below attaches null
                // listeners, which removes any earlier ones.
                if (viewmodel != null) {
                    // read viewmodel::resetChoices
                    viewmodelResetChoicesAndroidViewViewOnClickListener = (((mViewmodelResetChoicesAndroidViewViewOnClickListener == null) ? (mViewmodelResetChoicesAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelResetChoicesAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::doNothing
                    viewmodelDoNothingAndroidViewViewOnClickListener = (((mViewmodelDoNothingAndroidViewViewOnClickListener == null) ? (mViewmodelDoNothingAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelDoNothingAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::confirm
                    viewmodelConfirmAndroidViewViewOnClickListener = (((mViewmodelConfirmAndroidViewViewOnClickListener == null) ? (mViewmodelConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelConfirmAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::hideMultiChoices
                    viewmodelHideMultiChoicesAndroidViewViewOnClickListener = (((mViewmodelHideMultiChoicesAndroidViewViewOnClickListener == null) ? (mViewmodelHideMultiChoicesAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewmodelHideMultiChoicesAndroidViewViewOnClickListener).setValue(viewmodel));
                    // read viewmodel::clickHelp
                    viewmodelClickHelpAndroidViewViewOnClickListener = (((mViewmodelClickHelpAndroidViewViewOnClickListener == null) ? (mViewmodelClickHelpAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewmodelClickHelpAndroidViewViewOnClickListener).setValue(viewmodel));
                }
        }
        // title3 and title4 share the clickHelp listener. tvDialogNegative calls confirm and
        // tvDialogPositive calls resetChoices.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(viewmodelHideMultiChoicesAndroidViewViewOnClickListener);
            this.slideMultiChoices.setOnClickListener(viewmodelDoNothingAndroidViewViewOnClickListener);
            this.title3.setOnClickListener(viewmodelClickHelpAndroidViewViewOnClickListener);
            this.title4.setOnClickListener(viewmodelClickHelpAndroidViewViewOnClickListener);
            this.tvDialogNegative.setOnClickListener(viewmodelConfirmAndroidViewViewOnClickListener);
            this.tvDialogPositive.setOnClickListener(viewmodelResetChoicesAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model a listener forwards to. It is only set with a non-null value in
         * executeBindings, so an attached listener always has a model to call.
         */
        private com.welrevan.wyt.mvvm.vm.MyCustomersFilterViewModel value;
        /**
         * Returns null for a null model, so the result can be handed straight to
         * setOnClickListener to clear the listener.
         */
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.MyCustomersFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view through to resetChoices.
            value.resetChoices(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.MyCustomersFilterViewModel value;
        public OnClickListenerImpl1 setValue(com.welrevan.wyt.mvvm.vm.MyCustomersFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view through to doNothing; the panel is wired to this so its taps
            // do not reach the root.
            value.doNothing(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.MyCustomersFilterViewModel value;
        public OnClickListenerImpl2 setValue(com.welrevan.wyt.mvvm.vm.MyCustomersFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view through to confirm.
            value.confirm(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.MyCustomersFilterViewModel value;
        public OnClickListenerImpl3 setValue(com.welrevan.wyt.mvvm.vm.MyCustomersFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view through to hideMultiChoices; only the root LinearLayout has
            // this listener.
            value.hideMultiChoices(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.MyCustomersFilterViewModel value;
        public OnClickListenerImpl4 setValue(com.welrevan.wyt.mvvm.vm.MyCustomersFilterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view through to clickHelp; both title3 and title4 share this one
            // instance.
            value.clickHelp(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
