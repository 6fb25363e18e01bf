/*
 * Keeps the customer join list screen's views in step with a CustomerJoinListViewModel. The search
 * box is bound both ways to the viewmodel's content field, and the time label shows the
 * viewmodel's date-time formatted by DateUtils.getYearMonth. The search icon and the time area
 * forward clicks to doSearch and doChooseTime. Setters and field-change callbacks only set bits in
 * mDirtyFlags and ask for a rebind; executeBindings later takes and clears those bits and
 * refreshes only the views whose masks they hit. Typing in the search box flows back through
 * editSearchandroidTextAttrChanged into the content field, which then marks bit 0x1 like any other
 * change.
 */
package com.welrevan.wyt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrevan.wyt.R;

public class ActivityCustomerJoinListBindingImpl extends ActivityCustomerJoinListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 5 to 11 are
        // found by id, while slots 0 to 4 are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 5);
        sViewsWithIds.put(R.id.layout_search, 6);
        sViewsWithIds.put(R.id.ib_clear1, 7);
        sViewsWithIds.put(R.id.image_arrow, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.line1, 10);
        sViewsWithIds.put(R.id.viewPager, 11);
    }
    @Nullable
    private com.welrevan.wyt.databinding.ActivityCustomerJoinListBindingImpl.OnClickListenerImpl mViewmodelDoSearchAndroidViewViewOnClickListener;
    @Nullable
    private com.welrevan.wyt.databinding.ActivityCustomerJoinListBindingImpl.OnClickListenerImpl1 mViewmodelDoChooseTimeAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editSearchandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewmodel.getContent()
            //         is viewmodel.getContent().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editSearch);
            // localize variables for thread safety
            // viewmodel
            com.welrevan.wyt.mvvm.vm.CustomerJoinListViewModel viewmodel = mViewmodel;
            // viewmodel.getContent()
            androidx.databinding.ObservableField<java.lang.String> viewmodelContent = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.getContent() != null
            boolean viewmodelContentJavaLangObjectNull = false;



            // Pushes text typed into editSearch into viewmodel.getContent(). If the viewmodel or
            // its content field is null, the edit is dropped and nothing is stored.
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {


                viewmodelContent = viewmodel.getContent();

                viewmodelContentJavaLangObjectNull = (viewmodelContent) != (null);
                if (viewmodelContentJavaLangObjectNull) {




                    viewmodelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // State fields
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and returns 12 slots, indices 0 to 11, which matches the highest
     * index in sViewsWithIds.
     */
    public ActivityCustomerJoinListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerJoinListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch: local id 0 (content)
        // and local id 1 (dateTime), as dispatched in onFieldChange. Each cast must match the view
        // type at its slot in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[10]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            );
        // These five views are the ones reached without an id; their tags are cleared once mapping
        // has located them.
        this.editSearch.setTag(null);
        this.imageSearch.setTag(null);
        this.layoutParent.setTag(null);
        this.layoutTime.setTag(null);
        this.textTime.setTag(null);
        setRootTag(root);
        // Starting with the full-invalidation bit ensures the first executeBindings fills every
        // view and installs every listener.
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, which every mask in executeBindings includes, so one pass refreshes
     * everything. It is also the only bit that installs the text watcher. Assigning rather than
     * OR-ing drops the earlier bits, since 0x8 already covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has work to do. The check reads under the same lock
     * as the writers.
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
     * Only variable id 75 is accepted, the same id that setViewmodel reports. Any other id returns
     * false, so the caller knows the value was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (75 == variableId) {
            setViewmodel((com.welrevan.wyt.mvvm.vm.CustomerJoinListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 marks a new viewmodel. It lies in masks 0xd, 0xe and 0xc, so the content, the date
     * text and both click listeners are all rebound.
     */
    @Override
    public void setViewmodel(@Nullable com.welrevan.wyt.mvvm.vm.CustomerJoinListViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 for the content
     * field and 1 for the date-time field. Any other slot reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelDateTime((androidx.databinding.ObservableField<org.joda.time.DateTime>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks bit 0x1 and returns true, so a rebind follows. A
     * change reported with any other id is ignored.
     */
    private boolean onChangeViewmodelContent(androidx.databinding.ObservableField<java.lang.String> ViewmodelContent, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like the content handler, but for the date-time field and bit 0x2.
     */
    private boolean onChangeViewmodelDateTime(androidx.databinding.ObservableField<org.joda.time.DateTime> ViewmodelDateTime, int fieldId) {
        if (fieldId == com.welrevan.wyt.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while binding
        // therefore sets fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelDateTimeGetTimeViewmodelDateTime = null;
        com.welrevan.wyt.mvvm.vm.CustomerJoinListViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelContentGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelContent = null;
        com.welrevan.wyt.databinding.ActivityCustomerJoinListBindingImpl.OnClickListenerImpl hackViewmodelDoSearchAndroidViewView = null;
        com.welrevan.wyt.databinding.ActivityCustomerJoinListBindingImpl.OnClickListenerImpl1 hackViewmodelDoChooseTimeAndroidViewView = null;
        org.joda.time.DateTime viewmodelDateTimeGet = null;
        boolean viewmodelJavaLangObjectNull = false;
        androidx.databinding.ObservableField<org.joda.time.DateTime> viewmodelDateTime = null;

        // 0xf is the union of all four bits. For example, a content-only change gives 0x1, which
        // passes 0xd but fails 0xe and 0xc, so only the search text is refreshed.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getContent()
                        viewmodelContent = viewmodel.getContent();
                    }
                    // Registering on every pass moves the observation to whatever field the
                    // current viewmodel holds, including null. Changes to a replaced viewmodel's
                    // field then no longer reach this binding.
                    updateRegistration(0, viewmodelContent);


                    if (viewmodelContent != null) {
                        // read viewmodel.getContent().get()
                        viewmodelContentGet = viewmodelContent.get();
                    }
                }
                // The label text is recomputed when the date-time field, the viewmodel or
                // everything is dirty (0x2, 0x4 or 0x8). getYearMonth receives null when there is
                // no viewmodel or the field holds nothing.
                if ((dirtyFlags & 0xeL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.getDateTime()
                        viewmodelDateTime = viewmodel.getDateTime();
                    }
                    updateRegistration(1, viewmodelDateTime);


                    if (viewmodelDateTime != null) {
                        // read viewmodel.getDateTime().get()
                        viewmodelDateTimeGet = viewmodelDateTime.get();
                    }


                        // read com.welrevan.wyt.utils.DateUtils.getYearMonth(viewmodel.getDateTime().get())
                        viewmodelDateTimeGetTimeViewmodelDateTime = com.welrevan.wyt.utils.DateUtils.getYearMonth(viewmodelDateTimeGet);
                }
            // The listeners depend only on which viewmodel is set, so they are rebuilt only for
            // bits 0x4 and 0x8. With a null viewmodel both locals stay null, and the views have
            // their click listeners cleared below.
            if ((dirtyFlags & 0xcL) != 0) {
                    // viewmodel != null
                    viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull != false) {


                    if (mViewmodelDoSearchAndroidViewViewOnClickListener == null) {
                        mViewmodelDoSearchAndroidViewViewOnClickListener = new com.welrevan.wyt.databinding.ActivityCustomerJoinListBindingImpl.OnClickListenerImpl();
                    }
                    // setValue returns the listener itself for a non-null viewmodel and null
                    // otherwise.
                    hackViewmodelDoSearchAndroidViewView = mViewmodelDoSearchAndroidViewViewOnClickListener.setValue(viewmodel);
                    if (mViewmodelDoChooseTimeAndroidViewViewOnClickListener == null) {
                        mViewmodelDoChooseTimeAndroidViewViewOnClickListener = new com.welrevan.wyt.databinding.ActivityCustomerJoinListBindingImpl.OnClickListenerImpl1();
                    }
                    hackViewmodelDoChooseTimeAndroidViewView = mViewmodelDoChooseTimeAndroidViewViewOnClickListener.setValue(viewmodel);
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSearch, viewmodelContentGet);
        }
        // The watcher that feeds typed text back to the viewmodel is installed only on a full
        // invalidation, not on each content change, because the watcher object itself never
        // changes.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSearchandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.imageSearch.setOnClickListener(hackViewmodelDoSearchAndroidViewView);
            this.layoutTime.setOnClickListener(hackViewmodelDoChooseTimeAndroidViewView);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTime, viewmodelDateTimeGetTimeViewmodelDateTime);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The viewmodel that clicks are forwarded to; it is replaced on each listener rebind.
         */
        private com.welrevan.wyt.mvvm.vm.CustomerJoinListViewModel value;
        public OnClickListenerImpl setValue(com.welrevan.wyt.mvvm.vm.CustomerJoinListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue hands out
            // null instead of the listener when given null.
            this.value.doSearch(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.welrevan.wyt.mvvm.vm.CustomerJoinListViewModel value;
        public OnClickListenerImpl1 setValue(com.welrevan.wyt.mvvm.vm.CustomerJoinListViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to doChooseTime, with the same non-null guarantee as the search listener.
            this.value.doChooseTime(arg0); 
        }
    }
}
