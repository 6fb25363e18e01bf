/*
 * Binds a two-tab header to a UserInfoTopListViewModel: the viewmodel's observable isThisMonth
 * value decides which of the two tab TextViews is drawn in the highlight color, and each tab's
 * click is passed to the viewmodel. Changes come in through setViewmodel or through the registered
 * isThisMonth field. Each of these ORs a bit into mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and reapplies only the affected
 * parts. Colors are recomputed on any change, while click listeners are rebuilt only when the
 * viewmodel itself changed or everything was invalidated.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;
import com.welrevan.wyt.mvvm.vm.UserInfoTopListViewModel;

public class FragmentTopListBindingImpl extends FragmentTopListBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the RecyclerView with id top_list needs an entry here, at slot 3. Slots 0 to 2 hold
        // the root and the two tab TextViews cast in the private constructor, and they have no
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The this-month tab: it receives clickThisMonthTab and takes the highlight color when
     * isThisMonth is true.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The last-month tab: it receives clickLastMonthTab and takes the highlight color when
     * isThisMonth is false or null.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    private OnClickListenerImpl mViewmodelClickLastMonthTabAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewmodelClickThisMonthTabAndroidViewViewOnClickListener;

    public FragmentTopListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The binding array has four slots, indexes 0 to 3, which are read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTopListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0. Both updateRegistration and
        // onFieldChange use that slot for viewmodel.isThisMonth.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the tabs get colors and listeners before any viewmodel
        // change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x4, so this bit means only "rebind everything". Because it lies
                // inside both the 0x7 and 0x6 masks, it forces the color block and the listener
                // block to run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has come in that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 75 is the variable id this binding uses for the viewmodel. Any other id stores nothing
        // and returns false.
        if (75 == variableId) {
            setViewmodel((UserInfoTopListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable UserInfoTopListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x2 falls inside both masks, so a new viewmodel, or null, refreshes the colors,
            // the listeners and the isThisMonth registration.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the viewmodel property (id 75) has changed.
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable; any other slot falls through to false.
                return onChangeViewmodelIsThisMonth((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIsThisMonth(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelIsThisMonth, int fieldId) {
        // Only a fieldId of 0 sets bit 0x1. Returning true lets the base class schedule a rebind
        // for the new isThisMonth value.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while binding
            // runs therefore sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelIsThisMonthGet = null;
        int viewmodelIsThisMonthTabTextThisMonthViewmodelIsThisMonthTextColorFF6f21TextColorBebebe = 0;
        com.welrevan.wyt.mvvm.vm.UserInfoTopListViewModel viewmodel = mViewmodel;
        int viewmodelIsThisMonthTabTextLastMonthViewmodelIsThisMonthTextColorFF6f21TextColorBebebe = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelIsThisMonth = null;
        boolean viewmodelIsThisMonthBoolean0 = false;
        boolean viewmodelIsThisMonthBooleanNot = false;
        boolean viewmodelIsThisMonthGetBoolean1 = false;
        boolean viewmodelIsThisMonthGetBoolean = false;
        OnClickListenerImpl viewmodelClickLastMonthTabAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewmodelClickThisMonthTabAndroidViewViewOnClickListener = null;

        // Mask 0x7 covers an isThisMonth change, a new viewmodel and a full invalidate. Any of the
        // three can alter the tab colors.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewmodel != null) {
                    // read viewmodel.isThisMonth
                    viewmodelIsThisMonth = viewmodel.isThisMonth;
                }
                // Runs even when the field is null. It points slot 0 at the current viewmodel's
                // field and drops the listener on the previous one, so a replaced viewmodel stops
                // driving this view. With null it only unregisters.
                updateRegistration(0, viewmodelIsThisMonth);


                // If the viewmodel or its field is null, the value stays null, and safeUnbox then
                // turns it into false.
                if (viewmodelIsThisMonth != null) {
                    // read viewmodel.isThisMonth.get()
                    viewmodelIsThisMonthGet = viewmodelIsThisMonth.get();
                }


                // read viewmodel.isThisMonth.get()
                viewmodelIsThisMonthBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIsThisMonthGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelIsThisMonthBoolean0) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewmodel.isThisMonth.get() ? "#FF6F21" : "#bebebe"
                viewmodelIsThisMonthGetBoolean1 = (viewmodelIsThisMonthBoolean0) ? true : false;
                // read viewmodel.isThisMonth.get() ? "#FF6F21" : "#bebebe"
                viewmodelIsThisMonthTabTextThisMonthViewmodelIsThisMonthTextColorFF6f21TextColorBebebe = android.graphics.Color.parseColor((viewmodelIsThisMonthGetBoolean1) ? "#FF6F21" : "#bebebe");
                // read !viewmodel.isThisMonth.get()
                viewmodelIsThisMonthBooleanNot = !viewmodelIsThisMonthBoolean0;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelIsThisMonthBooleanNot) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read !viewmodel.isThisMonth.get() ? "#FF6F21" : "#bebebe"
                viewmodelIsThisMonthGetBoolean = (viewmodelIsThisMonthBooleanNot) ? true : false;
                // read !viewmodel.isThisMonth.get() ? "#FF6F21" : "#bebebe"
                viewmodelIsThisMonthTabTextLastMonthViewmodelIsThisMonthTextColorFF6f21TextColorBebebe = android.graphics.Color.parseColor((viewmodelIsThisMonthGetBoolean) ? "#FF6F21" : "#bebebe");
        }
        // Mask 0x6 leaves out 0x1: toggling isThisMonth changes no listener, so only a new
        // viewmodel or a full invalidate rebuilds the listeners.
        if ((dirtyFlags & 0x6L) != 0) {

                // When the viewmodel is null, both listener locals stay null, and the
                // setOnClickListener calls below remove any listeners set earlier.
                if (viewmodel != null) {
                    // read viewmodel::clickLastMonthTab, reusing the cached listener
                    viewmodelClickLastMonthTabAndroidViewViewOnClickListener = this.mViewmodelClickLastMonthTabAndroidViewViewOnClickListener;
                    if (viewmodelClickLastMonthTabAndroidViewViewOnClickListener == null) {
                        viewmodelClickLastMonthTabAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        this.mViewmodelClickLastMonthTabAndroidViewViewOnClickListener = viewmodelClickLastMonthTabAndroidViewViewOnClickListener;
                    }
                    // Inside this non-null branch, setValue returns the cached object itself; it
                    // returns null only for a null viewmodel.
                    viewmodelClickLastMonthTabAndroidViewViewOnClickListener = viewmodelClickLastMonthTabAndroidViewViewOnClickListener.setValue(viewmodel);

                    // read viewmodel::clickThisMonthTab, reusing the cached listener
                    viewmodelClickThisMonthTabAndroidViewViewOnClickListener = this.mViewmodelClickThisMonthTabAndroidViewViewOnClickListener;
                    if (viewmodelClickThisMonthTabAndroidViewViewOnClickListener == null) {
                        viewmodelClickThisMonthTabAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                        this.mViewmodelClickThisMonthTabAndroidViewViewOnClickListener = viewmodelClickThisMonthTabAndroidViewViewOnClickListener;
                    }
                    viewmodelClickThisMonthTabAndroidViewViewOnClickListener = viewmodelClickThisMonthTabAndroidViewViewOnClickListener.setValue(viewmodel);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The this-month tab gets the listener that calls clickThisMonthTab, and the
            // last-month tab gets the one that calls clickLastMonthTab.
            this.mboundView1.setOnClickListener(viewmodelClickThisMonthTabAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewmodelClickLastMonthTabAndroidViewViewOnClickListener);
        }
        // Worked example: isThisMonth holding true gives the this-month tab #FF6F21 and, through
        // the negation, the last-month tab #bebebe. False or null gives the reverse, so exactly
        // one tab is highlighted.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setTextColor(viewmodelIsThisMonthTabTextThisMonthViewmodelIsThisMonthTextColorFF6f21TextColorBebebe);
            this.mboundView2.setTextColor(viewmodelIsThisMonthTabTextLastMonthViewmodelIsThisMonthTextColorFF6f21TextColorBebebe);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.UserInfoTopListViewModel value;
        /**
         * Replaces the target viewmodel on every bind. A null argument yields a null result, so in
         * that case no listener is attached.
         */
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.UserInfoTopListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the viewmodel's clickLastMonthTab.
            value.clickLastMonthTab(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.UserInfoTopListViewModel value;
        /**
         * Works like the last-month listener: a null viewmodel makes it return null, so no
         * listener is attached.
         */
        public OnClickListenerImpl1 setValue(com.welrevan.wyt.mvvm.vm.UserInfoTopListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the viewmodel's clickThisMonthTab.
            value.clickThisMonthTab(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isThisMonth
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewmodel.isThisMonth.get() ? "#FF6F21" : "#bebebe"
        flag 4 (0x10L): viewmodel.isThisMonth.get() ? "#FF6F21" : "#bebebe"
        flag 5 (0x20L): !viewmodel.isThisMonth.get() ? "#FF6F21" : "#bebebe"
        flag 6 (0x40L): !viewmodel.isThisMonth.get() ? "#FF6F21" : "#bebebe"
    flag mapping end*/
}
