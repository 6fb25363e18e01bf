/*
 * Concrete profile-screen binding: it takes the views found by mapBindings, records which inputs
 * changed as bits in mDirtyFlags, and in executeBindings updates only the views whose bits are
 * set. Setters and observable callbacks routed through onFieldChange set bits and request a
 * rebind. executeBindings takes and clears the mask under the lock, then sets the message badge
 * text and visibility, the account-safety row visibility and three click listeners that forward to
 * the view model, and finally runs the header and footer bindings. setData, setOrder and
 * setClickListener only store their value and set no bit.
 */
package com.welrevan.wyt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class FragmentMyprofileBindingImpl extends FragmentMyprofileBinding  {

    /**
     * Slot table for the 16-entry bindings array: the view in slot 1 contains the header include
     * in slot 6 and the footer include in slot 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"myprofile_header", "myprofile_foot"},
            new int[] {6, 7},
            new int[] { R.layout.myprofile_header,
                R.layout.myprofile_foot});
        // Maps view ids to bindings-array slots 8 to 15; slots 0 to 5 are filled from the layout's
        // binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_sb, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.nsv, 10);
        sViewsWithIds.put(R.id.menuList, 11);
        sViewsWithIds.put(R.id.cl_layout, 12);
        sViewsWithIds.put(R.id.tv_title1, 13);
        sViewsWithIds.put(R.id.messageView, 14);
        sViewsWithIds.put(R.id.v_line, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Container that receives the toMessage click listener in executeBindings.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    // variables
    @Nullable
    private OnClickListenerImpl mViewmodelToMessageAndroidViewViewOnClickListener;
    /**
     * Listener instances are created once on the first bind and reused, with only their view model
     * swapped on later passes.
     */
    @Nullable
    private OnClickListenerImpl1 mViewmodelToSettingAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewmodelEditPasswordAndroidViewViewOnClickListener;

    public FragmentMyprofileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns one entry per slot, 16 in all, which the
        // private constructor casts into the base-class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMyprofileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching cases 0 to 4 of onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.welrevan.wyt.databinding.MyprofileFootBinding) bindings[7]
            , (com.welrevan.wyt.databinding.MyprofileHeaderBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[8]
            );
        // Marks this binding as the container of the includes, so a rebind requested by the header
        // or footer is routed through this binding.
        setContainedBinding(this.footer);
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the view once the view has been picked up.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.messageCount.setTag(null);
        this.settingView.setTag(null);
        this.tvAccountSafety.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Forces a first full bind of every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is flag 8, which every update block tests: 0x100 & 0x108, 0x100 & 0x190
                // and 0x100 & 0x180 are all nonzero, so the next pass refreshes all views; it also
                // replaces the all-ones initial mask.
                mDirtyFlags = 0x100L;
        }
        // Included bindings are invalidated too, so a full refresh also covers their views.
        header.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a local change not yet applied; the includes are checked only
            // after that.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches a variable id to its typed setter; an unknown id returns false so a caller
        // setting variables generically can tell this layout has no such variable. A value of the
        // wrong type fails the cast with ClassCastException.
        if (32 == variableId) {
            setData((com.welrevan.wyt.mvvm.vm.MyProfileViewModel.MyprofileData) variable);
        }
        else if (52 == variableId) {
            setMessage((com.welrevan.wyt.mvvm.vm.MyProfileViewModel.MessageCount) variable);
        }
        else if (16 == variableId) {
            setClickListener((com.welrevan.wyt.mvvm.vm.MyProfileViewModel.ClickListener) variable);
        }
        else if (56 == variableId) {
            setOrder((com.welrevan.wyt.mvvm.vm.MyProfileViewModel.OrderStateNum) variable);
        }
        else if (80 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.MyProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.welrevan.wyt.mvvm.vm.MyProfileViewModel.MyprofileData Data) {
        // Stored only: there is no registration, no dirty bit and no rebind, so no view of this
        // layout changes from it.
        this.mData = Data;
    }
    public void setMessage(@Nullable com.welrevan.wyt.mvvm.vm.MyProfileViewModel.MessageCount Message) {
        // Moves the observer in slot 3 from the previous MessageCount to this one, so its later
        // change notifications reach onChangeMessage; null just drops the observer.
        updateRegistration(3, Message);
        this.mMessage = Message;
        synchronized(this) {
            // Flag 3 selects the badge block: 0x8 & 0x108 = 0x8.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged informs observers of this binding's own bindable property;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.welrevan.wyt.mvvm.vm.MyProfileViewModel.ClickListener clickListener) {
        // Like setData and setOrder, this is stored without any flag or rebind.
        this.mClickListener = clickListener;
    }
    public void setOrder(@Nullable com.welrevan.wyt.mvvm.vm.MyProfileViewModel.OrderStateNum Order) {
        this.mOrder = Order;
    }
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.MyProfileViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x80 selects both the account-safety block (0x80 & 0x190 = 0x80) and the listener
            // block (0x80 & 0x180 = 0x80).
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to the includes, so lifecycle-bound expressions in them follow
        // this binding's owner.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; returning true means a dirty bit
        // was set and the base class should schedule a rebind, while false means the notification
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.welrevan.wyt.databinding.MyprofileHeaderBinding) object, fieldId);
            case 1 :
                return onChangeData((com.welrevan.wyt.mvvm.vm.MyProfileViewModel.MyprofileData) object, fieldId);
            case 2 :
                return onChangeFooter((com.welrevan.wyt.databinding.MyprofileFootBinding) object, fieldId);
            case 3 :
                return onChangeMessage((com.welrevan.wyt.mvvm.vm.MyProfileViewModel.MessageCount) object, fieldId);
            case 4 :
                return onChangeViewmodelShowAccountSafety((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.welrevan.wyt.databinding.MyprofileHeaderBinding Header, int fieldId) {
        // Only a notification with field id 0 sets the bit; a change reported under any other
        // field id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData(com.welrevan.wyt.mvvm.vm.MyProfileViewModel.MyprofileData Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(com.welrevan.wyt.databinding.MyprofileFootBinding Footer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessage(com.welrevan.wyt.mvvm.vm.MyProfileViewModel.MessageCount Message, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowAccountSafety(androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowAccountSafety, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x10 selects only the account-safety block: 0x10 & 0x190 = 0x10.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the mask and clearing it under the same lock means bits set by another thread
            // during this pass are kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageCountCount = null;
        // Fields are read once into locals, so every update in this pass uses the same objects
        // even if a setter runs meanwhile.
        com.welrevan.wyt.mvvm.vm.MyProfileViewModel.MessageCount message = mMessage;
        int messageCountVisibility = 0;
        com.welrevan.wyt.mvvm.vm.MyProfileViewModel viewmodel = mViewmodel;
        boolean safeUnboxViewmodelShowAccountSafetyGet = false;

        int tvAccountSafetyAndroidViewViewVISIBLEViewGONE = 0;
        com.welrevan.wyt.mvvm.vm.MyProfileViewModel viewmodelEditPasswordAndroidViewViewVar = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowAccountSafety = null;
        com.welrevan.wyt.mvvm.vm.MyProfileViewModel viewmodelToSettingAndroidViewViewVar = null;
        com.welrevan.wyt.mvvm.vm.MyProfileViewModel viewmodelToMessageAndroidViewViewVar = null;
        OnClickListenerImpl viewmodelToMessageAndroidViewViewVar_viewmodelToMessageAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewmodelToSettingAndroidViewViewVar_viewmodelToSettingAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewmodelEditPasswordAndroidViewViewVar_viewmodelEditPasswordAndroidViewViewOnClickListener = null;

        // Runs when message changed or on a full refresh; with a null message isShow stays false
        // and count null, so the badge gets null text and is GONE.
        if ((dirtyFlags & 0x108L) != 0) {

                boolean messageIsShow = false;

                if (message != null) {
                    // read message.isShow
                    messageIsShow = message.isShow;
                    // read message.count
                    messageCountCount = message.count;
                }
                if((dirtyFlags & 0x108L) != 0) {
                    if(messageIsShow) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read message.isShow? View.VISIBLE : View.GONE
                messageCountVisibility = ((messageIsShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // Runs when viewmodel or its showAccountSafety field changed, or on a full refresh.
        if ((dirtyFlags & 0x190L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.showAccountSafety
                    viewmodelShowAccountSafety = viewmodel.showAccountSafety;
                }
                // Re-points slot 4 at the current view model's field, so a later set on it calls
                // onChangeViewmodelShowAccountSafety and sets 0x10; a null view model leaves the
                // slot unregistered.
                updateRegistration(4, viewmodelShowAccountSafety);


                // safeUnbox turns a null Boolean into false, so an unset or missing field hides
                // the row.
                if (viewmodelShowAccountSafety != null) {
                    // read viewmodel.showAccountSafety.get()
                    safeUnboxViewmodelShowAccountSafetyGet = ViewDataBinding.safeUnbox(viewmodelShowAccountSafety.get());
                }
            if((dirtyFlags & 0x190L) != 0) {
                if(safeUnboxViewmodelShowAccountSafetyGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewmodel.showAccountSafety.get()? View.VISIBLE : View.GONE
                tvAccountSafetyAndroidViewViewVISIBLEViewGONE = ((safeUnboxViewmodelShowAccountSafetyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only for a viewmodel change or a full refresh, since the listeners depend on
        // nothing else.
        if ((dirtyFlags & 0x180L) != 0) {



                // With a null view model the three locals stay null and setValue returns null, so
                // the views below get no listener instead of one that would call a null view
                // model.
                if (viewmodel != null) {
                    // read viewmodel::toMessage
                    viewmodelToMessageAndroidViewViewVar = viewmodel;
                    // read viewmodel::toSetting
                    viewmodelToSettingAndroidViewViewVar = viewmodel;
                    // read viewmodel::editPassword
                    viewmodelEditPasswordAndroidViewViewVar = viewmodel;
                }


                // read (viewmodel::toMessage)
                viewmodelToMessageAndroidViewViewVar_viewmodelToMessageAndroidViewViewOnClickListener = (((mViewmodelToMessageAndroidViewViewOnClickListener == null) ? (mViewmodelToMessageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelToMessageAndroidViewViewOnClickListener).setValue(viewmodelToMessageAndroidViewViewVar));
                // read (viewmodel::toSetting)
                viewmodelToSettingAndroidViewViewVar_viewmodelToSettingAndroidViewViewOnClickListener = (((mViewmodelToSettingAndroidViewViewOnClickListener == null) ? (mViewmodelToSettingAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewmodelToSettingAndroidViewViewOnClickListener).setValue(viewmodelToSettingAndroidViewViewVar));
                // read (viewmodel::editPassword)
                viewmodelEditPasswordAndroidViewViewVar_viewmodelEditPasswordAndroidViewViewOnClickListener = (((mViewmodelEditPasswordAndroidViewViewOnClickListener == null) ? (mViewmodelEditPasswordAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewmodelEditPasswordAndroidViewViewOnClickListener).setValue(viewmodelEditPasswordAndroidViewViewVar));
        }
        // batch finished

        if ((dirtyFlags & 0x108L) != 0) {

            // TextViewBindingAdapter.setText skips setting when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageCount, messageCountCount);
            this.messageCount.setVisibility(messageCountVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The message container calls toMessage, the settings icon calls toSetting, and the
            // account-safety text calls editPassword, each on the current view model.
            this.mboundView3.setOnClickListener(viewmodelToMessageAndroidViewViewVar_viewmodelToMessageAndroidViewViewOnClickListener);
            this.settingView.setOnClickListener(viewmodelToSettingAndroidViewViewVar_viewmodelToSettingAndroidViewViewOnClickListener);
            this.tvAccountSafety.setOnClickListener(viewmodelEditPasswordAndroidViewViewVar_viewmodelEditPasswordAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Only visibility is set here; this view's click listener comes from the block above.
            this.tvAccountSafety.setVisibility(tvAccountSafetyAndroidViewViewVISIBLEViewGONE);
        }
        // Included bindings run after this binding's own updates, in the same pass, applying
        // whatever changes they have pending.
        executeBindingsOn(header);
        executeBindingsOn(footer);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model whose toMessage receives clicks; it is replaced on every listener-block pass.
         */
        private com.welrevan.wyt.mvvm.vm.MyProfileViewModel value;
        /**
         * Returning null for a null view model lets executeBindings clear the view's listener in
         * the same expression.
         */
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.MyProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null while this listener is attached, since setValue returns this only
            // for a non-null view model.
            value.toMessage(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to toSetting.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.MyProfileViewModel value;
        public OnClickListenerImpl1 setValue(com.welrevan.wyt.mvvm.vm.MyProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.toSetting(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to editPassword.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.MyProfileViewModel value;
        public OnClickListenerImpl2 setValue(com.welrevan.wyt.mvvm.vm.MyProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.editPassword(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): data
        flag 2 (0x4L): footer
        flag 3 (0x8L): message
        flag 4 (0x10L): viewmodel.showAccountSafety
        flag 5 (0x20L): clickListener
        flag 6 (0x40L): order
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewmodel.showAccountSafety.get()? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewmodel.showAccountSafety.get()? View.VISIBLE : View.GONE
        flag 11 (0x800L): message.isShow? View.VISIBLE : View.GONE
        flag 12 (0x1000L): message.isShow? View.VISIBLE : View.GONE
    flag mapping end*/
}
